/*
 * One method-name string per media command: mute, unmute, stop, play once, play in loop, pause,
 * resume and restart-and-resume.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

public interface IMediaControlMethods {
    String getMuteMediaMethod();

    String getUnMuteMediaMethod();

    String getStopMediaMethod();

    String getPlayMediaOnceMethod();

    String getPlayMediaInLoopMethod();

    String getPauseMediaMethod();

    String getResumeMediaMethod();

    String getRestartAndResumeMedia();
}
