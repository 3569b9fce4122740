package com.valrotra.sensorybox.actors.ThumbnailsLoader;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SFX.SBSFXData;
import com.valrotra.sensorybox.assets.AssetDownloader.AssetsConstantInStorage;

/**
 * Loads an SFX atlas and its image from the SFX storage directory. Only the atlas side of the
 * interface is used.
 */
public class SBSFXThumbnailsTextureLoader implements IThumbnailsTextureLoader {

    private final FileHandle sfxTextureAtlasFileHandle;
    private final FileHandle sfxImageFileHandle;

    private SBAssetManager assetManager;

    public SBSFXThumbnailsTextureLoader(SBAssetManager assetManager,  String textureAtlasPath, String imagePath) {

        this.assetManager = assetManager;


        //Load the textureAtlas
        sfxTextureAtlasFileHandle = new AssetsConstantInStorage().getFileHandlerForFile(AssetsConstantInStorage.FilePathInStorage.SFXPath, textureAtlasPath);
        //Load the image
        sfxImageFileHandle = new AssetsConstantInStorage().getFileHandlerForFile(AssetsConstantInStorage.FilePathInStorage.SFXPath, imagePath);
    }

    
    /**
     * SFX thumbnails come only from the atlas, so no standalone texture is loaded.
     */
    @Override
    public void loadTexture() {}

    /*
     * Loads the textureAtlas to the local asset manager
     */
    @Override
    public void loadAtlasTexture() {

        //Check if both textureAtlas and texture exist, then load the textureAtlas from local storage
        if (isTextureAtlasAndImageTextureExists()) {
            // Runs only when both files exist on disk; an atlas or image on its own loads nothing.
            assetManager.loadTextureAtlasFromLocalStorage(sfxTextureAtlasFileHandle.path());

            assetManager.finishLoadingTextureToLocalAssetManager();
        }
    }

    /*
     * Returns the SFX image if the textureAtlas and texture exist, if not a default will return
     */
    public String getSFXImage(String requestedRegionImage) {

        // Returns the region name to look up. "default" is used when either file is missing or the
        // image is not in the local asset manager.
        if (isTextureAtlasAndImageTextureExists() && assetManager.isTextureExistsInLocalAssetManager(sfxImageFileHandle.path())) {
            //Get the actual thumbnail
            return requestedRegionImage;
        } else {
            //If there's no thumbnail, get the default one
            return "default";
        }
    }

    /*
     * Returns textureAtlas if exists, if not a default will return
     */
    @Override
    public TextureAtlas getAtlasTexture() {

        //If textureAtlas and texture exist and the textureAtlas exists in assetManager then return the textureAtlas from Texturestorage
        if (isTextureAtlasAndImageTextureExists() && assetManager.isTextureAtlasExistsInLocalAssetManager(sfxTextureAtlasFileHandle.path())) {
            // Otherwise the default SFX atlas comes from the shared asset manager.
            return assetManager.getTextureAtlasFromLocalStorage(sfxTextureAtlasFileHandle.path());
        } else {
            //If there's no thumbnail, get the default one
            return assetManager.getTextureAtlas(new SBSFXData().getDefaultSFXAtlas());
        }
    }

    /*
     * Returns true if both textureAtlas and texture exist
     */
    private boolean isTextureAtlasAndImageTextureExists() {
        // Checks the files on disk only, not whether anything has been loaded.
        return (sfxTextureAtlasFileHandle.exists() && sfxImageFileHandle.exists());
    }

    @Override
    public Texture getTexture() {
        // Only an atlas is provided; use getAtlasTexture.
        return null;
    }
}
