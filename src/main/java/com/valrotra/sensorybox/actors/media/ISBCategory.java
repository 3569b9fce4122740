/*
 * Common contract for local and stream categories, which lets CategoryMediaView and SelectedMedia
 * handle both alike for playback state, pause, resume and disposal.
 */
package com.valrotra.sensorybox.actors.media;

import com.valrotra.sensorybox.enums.MediaState;

public interface ISBCategory {
    void setPauseStateCategory();

    void setResumeStateCategory();

    boolean checkCategorySavedStatus(SelectedMedia selectedMedia1);

    void stopPlaying();

    MediaState getMediaState();

    void startPlaying();

    void setMediaStateToPlay();

    String getCategoryID();

    void dispose();
}
