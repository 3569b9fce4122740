/*
 * Contract for the visible control bar: it exposes its play/pause, mute, stop and repeat buttons
 * and its seek-bar slider, switches their displayed modes, handles touch-up on each button,
 * reports whether the track has ended, and can be enabled, disabled, reset or disposed.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.SBProgressBar.SBSeekBarSlider;

public interface IMediaControlBarUI {

    void toggleRepeatButtonMediaMode();

    void touchUpPauseButton();

    void setRepeatButtonMode(MediaRepeatStateData.MediaRepeatState state);

    void dispose();

    Group addToStage();

    void toggleMuteButtonMediaMode();

    MediaModeButton getPlayOrPauseButton();

    MediaModeButton getMuteButton();

    MediaModeButton getStopButton();

    MediaModeButton getRepeatButton();

    SBSeekBarSlider getSeekBarSlider();

    boolean isTrackEnded();

    void setRepeatSeekBarState(MediaRepeatStateData.MediaRepeatState state);

    void touchUpMuteButton();

    void resetMediaControlBar();

    void pauseSeekBar();

    void resumeSeekBar();

    void enableMediaControlBar();

    void disableMediaControlBar();

    void togglePauseButtonMediaMode();

    void touchUpStopButton();

    void setDebug(boolean debug);

    long getSeekBarValue();

    float getYoutubeControlMediaBarHeight();

    void touchUpRepeatButton();
}
