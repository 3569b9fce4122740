package com.valrotra.sensorybox.assets.texture_packer;

/**
 * Walks a folder on the platform's storage and asks the packer to pack its content.
 */
public interface ITextureFolderMethods {

    /**
     * @param folderPath           the folder whose content is packed
     * @param texturePackerMethods  called for each folder to pack
     */
    void accessContentOfFolder(String folderPath, ITexturePackerMethods texturePackerMethods);
}
