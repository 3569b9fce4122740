/*
 * Supplies the YouTube command names that YoutubeMediaControlBarNetworkRequests puts in each
 * request's method field. There is one getter per playback operation, and each returns a constant
 * from YoutubeSearchConstants.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlMethods;

public class YoutubeMediaControlMethods implements IMediaControlMethods {

    @Override
    public String getMuteMediaMethod() {
        return YoutubeSearchConstants.MMuteYouTubeVideo;
    }

    @Override
    public String getPauseMediaMethod() {
        return YoutubeSearchConstants.MPauseYouTubeVideo;
    }

    @Override
    public String getResumeMediaMethod() {
        return YoutubeSearchConstants.MResumeYouTubeVideo;
    }

    @Override
    public String getPlayMediaOnceMethod() {
        return YoutubeSearchConstants.MPlayOnceYouTubeVideo;
    }

    @Override
    public String getPlayMediaInLoopMethod() {
        return YoutubeSearchConstants.MLoopPlayYouTubeVideo;
    }

    @Override
    public String getStopMediaMethod() {
        return YoutubeSearchConstants.MStopYouTubeVideo;
    }

    @Override
    public String getRestartAndResumeMedia() {
        return YoutubeSearchConstants.MRestartAndResumeYouTubeVideo;
    }

    /**
     * The constant named MUmMuteYouTubeVideo holds the UnMuteYouTubeVideo command.
     */
    @Override
    public String getUnMuteMediaMethod() {
        return YoutubeSearchConstants.MUmMuteYouTubeVideo;
    }
}
