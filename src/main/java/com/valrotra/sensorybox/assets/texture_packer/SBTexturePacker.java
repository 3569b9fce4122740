/*
 * Packs images from the app's external-storage input folder into a texture atlas in the output
 * folder, using libGDX TexturePacker. packTextureFromFolder gives the input path and this packer
 * to a folder helper, which can call packTextureInsideFolder back to pack one folder at a time.
 */
package com.valrotra.sensorybox.assets.texture_packer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.tools.texturepacker.TexturePacker;

public class SBTexturePacker implements ITexturePackerMethods {

    private static final String TAG = SBTexturePacker.class.getCanonicalName();

    /**
     * Both paths are built when the class loads, so Gdx.files must already be set up before this
     * class is first used.
     */
    private static final String INPUT_DIR = Gdx.files.getExternalStoragePath()+"SensoryBoxImages/input";
    private static final String OUTPUT_DIR = Gdx.files.getExternalStoragePath()+"SensoryBoxImages/output";

    public void packTexture(String packFileName) {
        // Process the folder
        try {
            TexturePacker.process(INPUT_DIR, OUTPUT_DIR,packFileName);
        } catch (Exception e) {
            // Any exception is only logged and printed, not rethrown, so the caller gets no sign
            // that packing failed.
            Gdx.app.log(TAG,e.getMessage());
            if("Error packing images".equals(e.getMessage())){
                Gdx.app.log(TAG,"Error Packing images");
            }
            e.printStackTrace();
        }
    }

    public void packTextureFromFolder(ITextureFolderMethods iTextureFolderMethods){
        iTextureFolderMethods.accessContentOfFolder(INPUT_DIR,this);
    }

    @Override
    public void packTextureInsideFolder(String currentFolder,String filename) {
        // Unlike packTexture, this does not catch exceptions, so they reach the folder helper that
        // called it.
        TexturePacker.process(currentFolder, OUTPUT_DIR, filename);
    }

}
