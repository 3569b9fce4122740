package com.valrotra.sensorybox.actors.ThumbnailsLoader;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Each loader fills only one side. Media loaders use the texture methods and SFX loaders use the
 * atlas methods; the other side does nothing or returns null.
 */
interface IThumbnailsTextureLoader {

    /*
     * Loads texture to AssetManager (from disk to LocalAssetManager)
     */
    void loadTexture();

    /*
     * Loads textureAtlas to AssetManager (from disk to LocalAssetManager)
     * */
    void loadAtlasTexture();

    /*
     * Returns an existing texture or a default texture
     */
    Texture getTexture();

    /*
     * Returns an existing textureAtlas or a default textureAtlas
     */
    TextureAtlas getAtlasTexture();
}
