/*
 * Requests for mute, pause, resume, restart and repeat changes; setMediaControlMethods chooses
 * which control-method set later requests use.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

public interface IMediaControlBarNetworkRequests {

    void muteMediaRequest();

    void unMuteMediaRequest();

    void pauseMediaRequest();

    void resumeMediaRequest();

    void restartAndResumeMediaRequest();

    void playMediaInLoopRequest(MediaControlBarData.MediaTypes mediaType);

    void playMediaOnceRequest(MediaControlBarData.MediaTypes mediaType);

    void setMediaControlMethods(IMediaControlMethods mediaControlMethods);
}
