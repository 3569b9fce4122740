/*
 * Keeps the saved state of one music or video item: its category and subcategory, a streaming
 * flag, the controller state, its duration and its playback position. setMediaCurrentTime records
 * a position together with the moment it was saved. While the controller is not paused,
 * getMediaCurrentTime adds the milliseconds passed since then, so the position keeps advancing
 * with wall-clock time. clearState is package-private; SaveSensoryBoxStatus calls it before
 * dropping its reference.
 */
package com.valrotra.sensorybox.actors.SaveStatus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.TimeUtils;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControllerState;

/**
 * Contains saved state of the media file or video
 */
public class MediaSavedStatus {

    public static final String TAG = "MediaSavedStatus";
    private String categoryName;
    private String subCategoryName;
    private boolean isStreamingMedia;
    private long startTime;
    private long timeBased;
    private long mediaDuration;
    private long mediaCurrentTime;
    /**
     * False until setMediaCurrentTime runs, and false again after clearState. While false,
     * getMediaCurrentTime returns the stored value without adding elapsed time.
     */
    private boolean isMediaCurrentTimeSet;
    private MediaControllerState mediaControllerState;

    /**
     * @param categoryName of the local or internet media
     * @param subCategoryName of the local or internet media
     * @param isStreamingMedia internet
     * @param mediaControllerState state of the controller
     */
    public MediaSavedStatus(String categoryName, String subCategoryName, boolean isStreamingMedia,
                            MediaControllerState mediaControllerState) {
        this.categoryName = categoryName;
        this.subCategoryName = subCategoryName;
        this.isStreamingMedia = isStreamingMedia;
        this.mediaControllerState = mediaControllerState;
        isMediaCurrentTimeSet = false;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    /**
     * Empties the fields in place rather than replacing the object, so any code still holding this
     * instance sees blank names, a null controller state and zero times. startTime and timeBased
     * are left untouched.
     */
    void clearState() {
        categoryName = "";
        subCategoryName = "";
        isStreamingMedia = false;
        mediaControllerState = null;
        mediaDuration = 0;
        mediaCurrentTime = 0;
        isMediaCurrentTimeSet = false;
    }

    public long getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(long mediaDuration) {
        Gdx.app.log("MediaSavedStatus duration", mediaDuration+"");
        this.mediaDuration = mediaDuration;
    }

    public void setMediaCurrentTime(long mediaCurrentTime) {
        isMediaCurrentTimeSet = true;
        this.mediaCurrentTime = mediaCurrentTime;
        Gdx.app.log("MediaSavedStatus currentTime", mediaCurrentTime+"");
        // With startTime at 0, timeSinceMillis(0) is simply the current millisecond clock, so
        // timeBased stores the moment of saving. For example, if the position 5000 is saved at
        // clock 1000, a read at clock 3500 gives 5000 + |1000 - 3500| = 7500.
        startTime = 0;
        timeBased = TimeUtils.timeSinceMillis(startTime);
    }

    /**
     * Returns the saved position plus the time since saving while playing, and the plain saved
     * position when paused or never set.
     */
    public long getMediaCurrentTime() {
        // Reads mediaControllerState, which may be null once clearState has run.
        if(isMediaCurrentTimeSet && !mediaControllerState.isPaused()) {
            // time elapsed since the current time was saved
            long elapsedTime = Math.abs(timeBased - TimeUtils.timeSinceMillis(startTime));
            Gdx.app.log(TAG+" Elapsed TIME", (mediaCurrentTime+elapsedTime)+"");
            return (mediaCurrentTime+elapsedTime);
        } else if(mediaControllerState != null && mediaControllerState.isPaused()) {
            Gdx.app.log(TAG+" Paused TIME", (mediaCurrentTime)+"");
        }
        return mediaCurrentTime;
    }

    public boolean isStreamingMedia() {
        return isStreamingMedia;
    }

    public MediaControllerState getMediaControllerState() {
        return mediaControllerState;
    }
}
