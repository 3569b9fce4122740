/*
 * Contract for a media control bar: placing its UI group on a stage, showing play, pause, mute,
 * stop and repeat state on its buttons, driving the seek bar, and enabling, disabling, resetting
 * or disposing the whole bar.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.youtube.components.IYoutubeVideoState;

public interface IMediaControlBar {

    Group addToStage();

    void touchUpPauseButton();

    void showMuteButton(boolean show);

    IYoutubeVideoState getSelectedYoutubeVideo();

    IMediaControlBarUI getMediaControlBarUI();

    void toggleMuteButtonMediaMode();

    void setMuteMode();

    void setPauseMode();

    void pauseMedia();

    void resumeMedia();

    void resetSeekBarValueIfTrackIsEnded();

    boolean isTrackEnded();

    /**
     * True pauses the seek bar; false resumes it.
     */
    void pauseSeekBar(boolean pause);

    void stopMedia();

    void touchUpStopButton();

    void setRepeatButtonMode(MediaRepeatStateData.MediaRepeatState state);

    void dispose();

    void disableMediaControl();

    void enableMediaControl();

    void resetMediaControl();

}
