package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.valrotra.sensorybox.ErrorMsgs.ErrorMsgsConstants;
import com.valrotra.sensorybox.uielements.MsgType;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;

/**
 * Asset Manager that loads the textures and texture atlases of the game and gets them when needed.
 * It holds an internal asset manager (set from outside) and a local storage asset manager.
 *
 * For having an AssetManager it is first needed to setAssetManager() then you can use the assetManager that
 * you have set.
 */
public class SBAssetManager {
    /**
     * Singleton that wraps two AssetManagers. The main one is null until setAssetManager() is
     * called, and every method that uses it throws before then. The local one resolves paths
     * against local storage.
     */
    private final static String TAG = SBAssetManager.class.getName();
    private AssetManager assetManager;
    private AssetManager localAssetManager = new AssetManager(new LocalFileHandleResolver());

    private static final SBAssetManager ourInstance = new SBAssetManager();

    public static SBAssetManager getInstance() {
        return ourInstance;
    }

    /**
     * Sets the asset manager to load the asset from it
     */
    public void setAssetManager(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /**
     * Queues a texture for loading into the asset manager, unless it is already loaded.
     */
    public void loadTexture(String assetName) {
        // This only queues the texture. It can't be read until finishLoading() or update() has
        // completed it.
        loadTextureFromAssetManager(assetName, assetManager);
    }

    /**
     * Queues a texture for loading into the local asset manager, unless it is already loaded.
     */
    public void loadTextureFromLocalStorage(String assetName) {
        loadTextureFromAssetManager(assetName, localAssetManager);
    }

    private void loadTextureFromAssetManager(String assetName, AssetManager manager) {
        // Loading an asset that is already loaded raises its reference count in AssetManager.
        // Skipping it keeps the count at one, so a single unload frees it.
        if (!manager.isLoaded(assetName, Texture.class))
            manager.load(assetName, Texture.class);
    }

    /**
     * Blocks until all queued assets are loaded.
     */
    public void finishLoading() {
        // Only the main manager is loaded here. Local assets need
        // finishLoadingTextureToLocalAssetManager().
        assetManager.finishLoading();
    }

    /**
     * In case a queued file could not be loaded the error is logged instead of thrown.
     */
    public void finishLoadingTextureToLocalAssetManager() {
        try {
            // A file that fails stops the load with a GdxRuntimeException. Here it is only logged,
            // so callers must check isTextureExistsInLocalAssetManager() before reading.
            localAssetManager.finishLoading();
        } catch (GdxRuntimeException e) {
            Gdx.app.error(TAG, e.getMessage());
        }
    }

    /**
     * Returns the Texture file that has been loaded from the Asset Manager
     */
    public Texture getTexture(String assertName) {
        return getTextureFromAssetManager(assertName, assetManager);
    }

    /**
     * Returns the Texture file that has been loaded from the local Asset Manager
     */
    public Texture getTextureFromLocalStorage(String assertName) {
        return getTextureFromAssetManager(assertName, localAssetManager);
    }

    /**
     * Returns true if the texture is loaded to the local asset manager, false otherwise.
     */
    public boolean isTextureExistsInLocalAssetManager(String assetName) {
        return localAssetManager.isLoaded(assetName, Texture.class);
    }

    /**
     * Returns true if the textureAtlas is loaded to the local asset manager, false otherwise.
     */
    public boolean isTextureAtlasExistsInLocalAssetManager(String assetName) {
        return localAssetManager.isLoaded(assetName, TextureAtlas.class);
    }

    private Texture getTextureFromAssetManager(String assetName, AssetManager manager) {

        // If the texture is not loaded, this logs and returns null, so callers must handle null.
        if (manager.isLoaded(assetName, Texture.class)) {
            Texture texture = manager.get(assetName, Texture.class);
            /** A texture that was disposed while still registered in the asset manager has no GL handle;
             * it is reloaded here so it can still be used.
             *
             * THIS IS A TEMPORARY FIX, YOU NEED TO FIGURE OUT WHAT MAKE THE TEXTURE TO DISPOSED AND WHY THAT TEXTURE
             * STAYS IN ASSET MANAGER.
             *******************************************************************************************************/
            if (texture.getTextureObjectHandle() == 0) {
                Gdx.app.error(TAG, assetName + " was reloaded!" +
                        "\nWhich means that the texture was disposed but it still exists in the Asset Manager" +
                        "\nTry to figure out what makes it to dispose then fix it." +
                        "\n Or try to clear the texture from the asset manager after dispose it** This is a temporary fix to avoid crashing while running the app. But it is a bad behaviour, try to fix the reason! **\n");
                texture = reloadTexture(assetName, manager);
            }
            return texture;
        }
        // The error is logged on every miss, including repeated lookups of the same name.
        Gdx.app.error(TAG + " get Texture", "* Texture " + assetName + " is not loaded to AssetManager *");
        return null;
    }

    private Texture reloadTexture(String textureName, AssetManager manager) {
        manager.unload(textureName);
        loadTextureFromAssetManager(textureName, manager);
        manager.finishLoading();
        return manager.get(textureName, Texture.class);
    }

    /**
     * Queues a texture atlas for loading into the asset manager, unless it is already loaded.
     */
    public void loadTextureAtlas(String textureAtlas) {
        loadTextureAtlas(textureAtlas, assetManager);
    }

    /**
     * Queues a texture atlas for loading into the local asset manager, unless it is already loaded.
     */
    public void loadTextureAtlasFromLocalStorage(String textureAtlasPath) {
        Gdx.app.log(TAG, "textureAtlas: " + textureAtlasPath);
        loadTextureAtlas(textureAtlasPath, localAssetManager);
    }


    private void loadTextureAtlas(String textureAtlasPath, AssetManager manager) {
        if (!manager.isLoaded(textureAtlasPath, TextureAtlas.class)) {
            manager.load(textureAtlasPath, TextureAtlas.class);
        }
    }

    /**
     * Return the texture Atlas that load to the asset manager.
     */
    public TextureAtlas getTextureAtlas(String assertName) {
        return getTextureAtlas(assertName, assetManager);
    }

    /**
     * Return the texture Atlas that load to the local asset manager.
     */
    public TextureAtlas getTextureAtlasFromLocalStorage(String texturePath) {
        return getTextureAtlas(texturePath, localAssetManager);
    }

    private TextureAtlas getTextureAtlas(String assertName, AssetManager manager) {

        if (manager.isLoaded(assertName, TextureAtlas.class)) {
            return manager.get(assertName, TextureAtlas.class);
        }
        // Returns null when the atlas isn't loaded. The log text says "Texture" for atlases too.
        Gdx.app.error(TAG + " getTextureAtlas", "* Texture " + assertName + " is not loaded to AssetManager *");
        return null;
    }

    /**
     * Queues the textures and texture atlases of the shared UI elements and error messages.
     */
    public void loadUIElementsTexture() {

        /** Load SBButton Textures */
        SBUIElementsConstants UIElementsConstants = new SBUIElementsConstants();
        // Only queued here. A finishLoading() or update() pass must follow before any of these can
        // be read.
        loadTexture(UIElementsConstants.getButton());
        loadTexture(UIElementsConstants.getBigButton());
        loadTexture(UIElementsConstants.getToast());
        loadTextureAtlas(UIElementsConstants.getTextFieldAtlas());


        MsgType[] msgTypes = MsgType.values();
        // One colour texture is queued for each MsgType, so a new MsgType needs its texture file
        // present.
        for (MsgType msgType : msgTypes) {
            loadTexture(msgType.getMsgColor());
        }

        /** Load Error Msgs Textures */
        ErrorMsgsConstants errorMsgsConstants = new ErrorMsgsConstants();
        loadTexture("ErrorMsgs/DarkerBackground.png");
        loadTexture(errorMsgsConstants.getResumeRestartButton());
        loadTexture(errorMsgsConstants.getResumeRestartRectangle());



    }

    /**
     * Disposes and unloads all assets of both asset managers, then clears them.
     */
    public void clear() {
        // Each name is sorted into texture or atlas by its loaded type, disposed, and then unloaded
        // from its own manager.
        for (String assetName : assetManager.getAssetNames()) {
            if (assetManager.getAssetType(assetName) != TextureAtlas.class) {
                if(assetManager.isLoaded(assetName)){
                    getTexture(assetName).dispose();
                    assetManager.unload(assetName);
                }else{
                    Gdx.app.log(TAG + " clear" , "Texture with name " + assetName + " is not loaded");
                }
            } else {
                if(assetManager.isLoaded(assetName)){
                    getTextureAtlas(assetName).dispose();
                    assetManager.unload(assetName);
                }else{
                    Gdx.app.log(TAG + " clear" , "Texture Atlas with name " + assetName + " is not loaded");
                }
            }
        }
        // clear() also drops anything still queued but not yet loaded.
        assetManager.clear();


        // Same pass for the local manager, using its own getters so nothing is looked up in the
        // main manager.
        for (String localAsset : localAssetManager.getAssetNames()) {
            if (localAssetManager.getAssetType(localAsset) != TextureAtlas.class) {
                if(localAssetManager.isLoaded(localAsset)){
                    getTextureFromLocalStorage(localAsset).dispose();
                    localAssetManager.unload(localAsset);
                }else{
                    Gdx.app.log(TAG + " clear" , "Texture with name " + localAsset + " is not loaded");
                }
            } else {
                if(localAssetManager.isLoaded(localAsset)){
                    getTextureAtlasFromLocalStorage(localAsset).dispose();
                    localAssetManager.unload(localAsset);
                }else{
                    Gdx.app.log(TAG + " clear" , "Texture Atlas with name " + localAsset + " is not loaded");
                }
            }
        }
        localAssetManager.clear();
    }

    private boolean isTextureAtlas(String textureAtlasName){
        // Any name containing "atlas" counts, anywhere in the path. For example
        // "ui/textfield.atlas" matches, but so would "atlas/bg.png".
        if(textureAtlasName.contains("atlas")){
            return true;
        }
        return false;
    }

    public boolean update() {
        // Advances loading one step. Returns true once everything queued on the main manager is
        // loaded.
        return assetManager.update();
    }

    public float getProgress() {
        // Ranges from 0 to 1 for the main manager only.
        return assetManager.getProgress();
    }

    /**
     * Unload a texture with specific asset name from the asset manager
     */
    public void unloadTexture(String textureName) {

        // The check skips names the manager doesn't know, which unload would otherwise reject with
        // an exception.
        if (assetManager.isLoaded(textureName)) {
            assetManager.unload(textureName);
        }
    }
}
