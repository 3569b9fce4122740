/*
 * Callbacks a seek bar calls to pause or resume media.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

public interface IControlMediaStateFromSeekBar {

    void pauseMedia();

    void resumeMedia();

}
