/*
 * Answers each IMediaControlMethods query with the method-name string held by the MediaTypes value
 * given at construction, forwarding one getter to one getter with no logic of its own.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

class MediaControlMethods implements IMediaControlMethods {
    /**
     * Set only in the constructor, so every answer comes from the same media type for the life of
     * this object.
     */
    private MediaControlBarData.MediaTypes mediaTypes;

    MediaControlMethods(MediaControlBarData.MediaTypes mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    @Override
    public String getPauseMediaMethod() {
        return mediaTypes.getPauseMediaMethod();
    }

    @Override
    public String getResumeMediaMethod() {
        return mediaTypes.getResumeMediaMethod();
    }

    @Override
    public String getRestartAndResumeMedia() {
        return mediaTypes.getRestartAndResumeMedia();
    }

    @Override
    public String getStopMediaMethod() {
        return mediaTypes.getStopMediaMethod();
    }

    @Override
    public String getMuteMediaMethod() {
        return mediaTypes.getMuteMediaMethod();
    }

    @Override
    public String getUnMuteMediaMethod() {
        return mediaTypes.getUnMuteMediaMethod();
    }

    /**
     * The interface name differs from the delegate's here: play-once maps to getPlayOnceMethod,
     * and loop play below maps to getLoopPlayMethod.
     */
    @Override
    public String getPlayMediaOnceMethod() {
        return mediaTypes.getPlayOnceMethod();
    }

    @Override
    public String getPlayMediaInLoopMethod() {
        return mediaTypes.getLoopPlayMethod();
    }
}
