package com.valrotra.sensorybox.actors.ThumbnailsLoader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.MediaDefaultThumbnails;
import com.valrotra.sensorybox.assets.AssetDownloader.AssetsConstantInStorage;

/*
 * The SBMediaThumbnailsTextureLoader is a specific class that loads the thumbnail's texture from the local storage
 */
public class SBMediaThumbnailsTextureLoader implements IThumbnailsTextureLoader {

    private static final String TAG = SBMediaThumbnailsTextureLoader.class.getName();

    /**
     * Both fields are fixed at construction, so the file path is resolved only once. A new path
     * needs a new loader.
     */
    private final MediaThumbnailType mediaThumbnailType;
    private final FileHandle mediaThumbnailFileHandle;

    private SBAssetManager assetManager;
    // The media type can be music or video
    private MediaControlBarData.MediaTypes mediaType;

    /*
     * The calling method must describe the media type (Music/Video/...) and the type of the thumbnail image type, is it a category thumbnail
     * or a sub category thumbnail.
     */
    public SBMediaThumbnailsTextureLoader(SBAssetManager assetManager, String imagePath, MediaControlBarData.MediaTypes MediaType, MediaThumbnailType mediaThumbnailType) {

        this.assetManager = assetManager;
        this.mediaType = MediaType;
        this.mediaThumbnailType = mediaThumbnailType;

        //Choose the correct resources based on the media type;
        AssetsConstantInStorage.FilePathInStorage directoryPath = (MediaType == MediaControlBarData.MediaTypes.Music )
                ? AssetsConstantInStorage.FilePathInStorage.MusicPath
                : AssetsConstantInStorage.FilePathInStorage.VideoPath;

        //Load the image
        AssetsConstantInStorage assetsConstantInStorage = new AssetsConstantInStorage();
        // Music is looked up under the music path, and every other media type under the video
        // path.
        mediaThumbnailFileHandle = assetsConstantInStorage.getFileHandlerForFile(directoryPath, imagePath);

    }

    /*
     * Loads the texture2D to the local asset manager
     */
    @Override
    public void loadTexture() {
        //Check if file exist and finish loadTexture
        if (mediaThumbnailFileHandle.exists()) {
            // The load is queued and then finished inside this call, so getTexture can find it
            // right afterwards. A missing file loads nothing, and getTexture then falls back to
            // the default.
            assetManager.loadTextureFromLocalStorage(mediaThumbnailFileHandle.path());
            assetManager.finishLoadingTextureToLocalAssetManager();
        }
    }

    /*
     * Media thumbnails have no textureAtlas, nothing to load
     */
    @Override
    public void loadAtlasTexture() {}

    /*
     * Returns the actual texture2D or if it does not exists it returns the default texture2D
     */
    @Override
    public Texture getTexture() {

        // Looked up by the same path string that loadTexture used. If loadTexture was never called
        // or the file was missing, the default texture is returned.
        if (assetManager.isTextureExistsInLocalAssetManager(mediaThumbnailFileHandle.path())) {
            //Get the actual thumbnail
            return assetManager.getTextureFromLocalStorage(mediaThumbnailFileHandle.path());
        } else {
            //If there's no thumbnail, get the default one
            return getDefaultTexture();
        }
    }

    @Override
    public TextureAtlas getAtlasTexture() {
        // Media thumbnails have no atlas, so callers must use getTexture.
        return null;
    }

    /*
     * Get the default texture2D the current requested media type
     */
    private Texture getDefaultTexture() {

        //Get the texture from the MediaDefaultThumbnail class
        MediaDefaultThumbnails mediaDefaultThumbnails = new MediaDefaultThumbnails();

        // The default depends on both the media type and the thumbnail type, giving four default
        // images in all.
        switch (mediaType) {

            //Get the default music images for the music category and sub category thumbnails
            case Music:
                if (mediaThumbnailType == MediaThumbnailType.Category) {
                    return assetManager.getTexture(mediaDefaultThumbnails.getDefaultMusicCategory());
                } else {
                    return assetManager.getTexture(mediaDefaultThumbnails.getDefaultMusicSubCategory());
                }

            //Get the default Video images for the video category and sub category thumbnails
            case Video:
                if (mediaThumbnailType == MediaThumbnailType.Category) {
                    return assetManager.getTexture(mediaDefaultThumbnails.getDefaultVideoCategory());
                } else {
                    return assetManager.getTexture(mediaDefaultThumbnails.getDefaultVideoSubCategory());
                }

            default:
                Gdx.app.error(TAG, "Something went wrong in loading the default thumbnail. Fix it Felix!");
                break;
        }

        // Reached only for media types other than Music and Video; getTexture then returns null.
        return null;
    }
}
