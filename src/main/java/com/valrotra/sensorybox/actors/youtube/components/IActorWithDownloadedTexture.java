/*
 * Contract for an actor that downloads its own texture, receives it, and frees it.
 */
package com.valrotra.sensorybox.actors.youtube.components;

import com.badlogic.gdx.graphics.Texture;

public interface IActorWithDownloadedTexture {
    void downloadActorTexture();
    void setActorTexture(Texture texture);
    void dispose();
}
