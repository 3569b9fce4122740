/*
 * Issues YouTube playback commands through SBNetworkWrapper. Each request builds RequestParameters
 * with the "SensoryBoxAPK" target, a command name from the current IMediaControlMethods and a null
 * argument array. It pairs these with the matching success and failure callbacks from
 * YoutubeMediaCallBacks, and the wrapper object is not kept. setMediaControlMethods can replace
 * the command source; this affects instance requests built afterwards but not the static stop
 * request.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlBar;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlBarNetworkRequests;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlMethods;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

public class YoutubeMediaControlBarNetworkRequests implements IMediaControlBarNetworkRequests {
    private IMediaControlMethods mediaControlMethods;

    private YoutubeMediaCallBacks youtubeMediaCallBacks;

    /**
     * The callbacks object is built once here around the given control bar, so every request from
     * this instance updates that same bar.
     */
    public YoutubeMediaControlBarNetworkRequests(IMediaControlBar youtubeControlMediaBar, IMediaControlMethods mediaControlMethods) {
        youtubeMediaCallBacks = new YoutubeMediaCallBacks(youtubeControlMediaBar);
        this.mediaControlMethods = mediaControlMethods;

    }

    @Override
    public void pauseMediaRequest() {
        new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK", mediaControlMethods.getPauseMediaMethod(), null), youtubeMediaCallBacks.onSuccessPauseMediaRunnable(), youtubeMediaCallBacks.onFailedPauseMediaRunnable());
    }

    @Override
    public void resumeMediaRequest() {
        new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK", mediaControlMethods.getResumeMediaMethod(), null), youtubeMediaCallBacks.onSuccessResumeMedia(), youtubeMediaCallBacks.onFailedResumeMedia());
    }

    @Override
    public void muteMediaRequest() {

    }

    @Override
    public void unMuteMediaRequest() {

    }

    /**
     * Later requests read the new command names; the callbacks object and its control bar stay the
     * same.
     */
    @Override
    public void setMediaControlMethods(IMediaControlMethods mediaControlMethods) {
        this.mediaControlMethods = mediaControlMethods;
    }

    @Override
    public void playMediaOnceRequest(MediaControlBarData.MediaTypes types) {
        new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK", mediaControlMethods.getPlayMediaOnceMethod(), null), youtubeMediaCallBacks.onSuccessPlayOnceRunnable(types), youtubeMediaCallBacks.onFailedPlayOnce());
    }

    @Override
    public void playMediaInLoopRequest(MediaControlBarData.MediaTypes types) {
        new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK", mediaControlMethods.getPlayMediaInLoopMethod(), null), youtubeMediaCallBacks.onSuccessPlayLoopRunnable(types), youtubeMediaCallBacks.onFailedPlayLoop());
    }

    /**
     * Restart reuses the resume callbacks, so on success the bar runs the same pause-button,
     * seek-bar and resume steps as a plain resume.
     */
    @Override
    public void restartAndResumeMediaRequest() {
        new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK", mediaControlMethods.getRestartAndResumeMedia(), null), youtubeMediaCallBacks.onSuccessResumeMedia(), youtubeMediaCallBacks.onFailedResumeMedia());
    }

    /**
     * Static variant: it always sends MStopYouTubeVideo, whatever IMediaControlMethods is set. It
     * picks its callbacks by media type so that the stopped music or video is dropped from its
     * wing unit.
     */
    public static void stopMediaRequest( MediaControlBarData.MediaTypes types) {
        new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK", YoutubeSearchConstants.MStopYouTubeVideo ,null), YoutubeMediaCallBacks.onSuccessStopMediaResponseListener(types),YoutubeMediaCallBacks.onFailedStopMediaResponseListener());
    }
    /**
     * Instance variant: it takes the stop name from the current command source, runs the caller's
     * callback on success and passes null as the failure callback.
     */
    public void stopMediaRequest(ISBRequestRunnable iSbRequestRunnable) {
        new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK",mediaControlMethods.getStopMediaMethod(),null),iSbRequestRunnable,null);
    }
}
