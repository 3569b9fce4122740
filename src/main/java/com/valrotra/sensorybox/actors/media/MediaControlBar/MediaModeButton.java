/*
 * Wraps an SBButton that shows one of two media modes and swaps its textures when toggled. The
 * primary mode is shown first; toggleMediaMode flips between it and the opposite mode, and
 * resetMediaButton returns to the primary. With a null opposite mode the button keeps its primary
 * mode. touchDown and touchUp swap the selected and default textures for press feedback.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Disposable;
import com.valrotra.sensorybox.uielements.SBButton;

public class MediaModeButton implements Disposable {

    private SBButton mediaModeBtn;
    private IMediaMode mediaMode;
    private IMediaMode oppositeMediaMode;
    private IMediaMode currentMediaMode;

    public MediaModeButton(IMediaMode mediaModeParam, IMediaMode oppositeMediaModeParam){
        this.mediaMode = mediaModeParam;
        this.oppositeMediaMode = oppositeMediaModeParam;

        currentMediaMode = mediaMode;

        mediaModeBtn = new SBButton(currentMediaMode.getMediaModeResource(), currentMediaMode.getMediaModeSelectedResource());
    }

    public void toggleMediaMode(){
        if (oppositeMediaMode != null) {
            // Comparison is by reference: if the current mode is anything other than the primary
            // it becomes the primary, otherwise it becomes the opposite.
            currentMediaMode = currentMediaMode != mediaMode ? mediaMode : oppositeMediaMode;
            mediaModeBtn.changeButtonTextures(currentMediaMode.getMediaModeResource(), currentMediaMode.getMediaModeSelectedResource());
        }
    }

    public void resetMediaButton(){
        // Textures are reloaded only when the opposite mode is showing, so resetting a button
        // already on its primary mode changes nothing.
        if (oppositeMediaMode != null && currentMediaMode == oppositeMediaMode) {
            currentMediaMode = mediaMode;
            mediaModeBtn.changeButtonTextures(currentMediaMode.getMediaModeResource(), currentMediaMode.getMediaModeSelectedResource());
        }
    }

    public SBButton getActor() {
        return mediaModeBtn;
    }

    public void addListener(InputListener listener){
        mediaModeBtn.addInputListener(listener);
    }

    public void setColor(int r, int g, int b, float alpha){
        mediaModeBtn.setColor(r,g,b, alpha);
    }

    @Override
    public void dispose() {
        mediaModeBtn.clear();
        mediaModeBtn.dispose();
    }

    public void touchDown() {
        mediaModeBtn.setSelectedTexture();
    }

    public void touchUp() {
        mediaModeBtn.setDefaultTexture();
    }

    public IMediaMode getCurrentMediaMode() {
        return currentMediaMode;
    }

    /**
     * Scales the actor and also multiplies its width and height, so layout sees the scaled size;
     * e.g. a 100 by 50 button at scale 0.5 becomes 50 by 25, and a second call compounds to 25 by
     * 12.5.
     */
    void setScale(float scale) {
        mediaModeBtn.setScale(scale);
        mediaModeBtn.setWidth(mediaModeBtn.getWidth()*scale);
        mediaModeBtn.setHeight(mediaModeBtn.getHeight()*scale);
    }

    public void setDebug(boolean isDebug) {
        mediaModeBtn.setDebug(isDebug);
    }
}
