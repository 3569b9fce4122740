/*
 * Supplies one success callback and one failure callback for each media command: play once, play
 * in a loop, mute, resume and pause.
 */
package com.valrotra.sensorybox.actors.media;

import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

/**
 * Define the various media control callBacks.
 */
public interface IMediaCallBacks {

    /**
     * The play success callbacks take the media type, so one implementation can act differently
     * for music and video; success callbacks are ISBRequestRunnable, failure callbacks plain
     * SBRunnable.
     */
    ISBRequestRunnable onSuccessPlayOnceRunnable(final MediaControlBarData.MediaTypes mediaType);
    ISBRequestRunnable onSuccessPlayLoopRunnable(final MediaControlBarData.MediaTypes mediaType);
    SBRunnable onFailedPlayOnce();
    SBRunnable onFailedPlayLoop();
    ISBRequestRunnable onSuccessMuteMedia();
    SBRunnable onFailedMuteMedia();
    ISBRequestRunnable onSuccessResumeMedia() ;
    SBRunnable onFailedResumeMedia() ;
    ISBRequestRunnable onSuccessPauseMediaRunnable();
    SBRunnable onFailedPauseMediaRunnable();
}
