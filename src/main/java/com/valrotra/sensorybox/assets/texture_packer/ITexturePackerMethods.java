package com.valrotra.sensorybox.assets.texture_packer;

/**
 * Packing called back by the folder walker of {@link ITextureFolderMethods}.
 */
public interface ITexturePackerMethods {

    /**
     * Packs the images of one folder into an atlas.
     *
     * @param currentFolder the folder holding the images
     * @param filename      the name of the atlas to write
     */
    void packTextureInsideFolder(String currentFolder, String filename);
}
