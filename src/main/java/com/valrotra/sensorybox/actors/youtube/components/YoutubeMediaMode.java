/*
 * Lists the YouTube player control modes. Each mode names an image file for its normal and
 * selected states, and the IMediaMode getters return full paths made by prefixing the folder from
 * YoutubeSearchConstants.
 */
package com.valrotra.sensorybox.actors.youtube.components;

import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaMode;
import com.valrotra.sensorybox.actors.youtube.YoutubeSearchConstants;

public enum YoutubeMediaMode implements IMediaMode {
    /**
     * Every mode gives the same file for both states, so selected and unselected look alike.
     */
    Resume("Play.png", "Play.png"),
    Pause("Pause.png", "Pause.png"),
    Stop("Stop.png", "Stop.png"),
    Loop("RepeatLoop.png", "RepeatLoop.png"),
    Once("RepeatOnce.png", "RepeatOnce.png");

    private String mediaModeResource;
    private String mediaModeSelectedResource;

    YoutubeMediaMode(String mediaModeResource, String mediaModeSelectedResource) {
        this.mediaModeResource = mediaModeResource;
        this.mediaModeSelectedResource = mediaModeSelectedResource;
    }

    @Override
    public String getMediaFolder() {
        // A new constants object is built on each call; Pause, for example, yields this folder
        // path followed by Pause.png.
        return new YoutubeSearchConstants().getYoutubeMediaControllerResource();
    }

    @Override
    public String getMediaModeResource() {
        return getMediaFolder() + this.mediaModeResource;
    }

    @Override
    public String getMediaModeSelectedResource() {
        return getMediaFolder() + this.mediaModeSelectedResource;
    }
}
