/*
 * Normal and selected resource names for a media mode, plus its folder.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

public interface IMediaMode {
    String getMediaModeResource();

    String getMediaModeSelectedResource();

    String getMediaFolder();
}
