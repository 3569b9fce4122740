package com.valrotra.sensorybox.desktop;

import com.valrotra.sensorybox.assets.texture_packer.ITextureFolderMethods;
import com.valrotra.sensorybox.assets.texture_packer.ITexturePackerMethods;

import java.io.File;

/**
 * Walks the input folder on the desktop's storage: each folder in it is packed into an atlas
 * named after the folder.
 */
public class TextureFolderMethods implements ITextureFolderMethods {

    @Override
    public void accessContentOfFolder(String folderPath, ITexturePackerMethods texturePackerMethods) {
        // Only folders are packed; files lying directly in the input folder are left out.
        File[] folders = new File(folderPath).listFiles(File::isDirectory);
        if (folders == null) {
            return;
        }
        for (File folder : folders) {
            texturePackerMethods.packTextureInsideFolder(folder.getPath(), folder.getName());
        }
    }
}
