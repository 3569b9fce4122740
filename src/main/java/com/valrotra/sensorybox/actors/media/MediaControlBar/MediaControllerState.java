/*
 * Holds the pause, mute and repeat flags of a media control bar and, when a protocol is attached,
 * reports repeat changes to it. The constructor calls resetMediaControllerState, so a new object
 * starts unmuted, unpaused and at the default repeat state. setMediaRepeatState stores and
 * notifies, setMediaRepeatStateWithoutUpdate only stores, and shouldRepeatMedia hands the stored
 * repeat state to the protocol on demand.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.media.IMediaRepeatStateProtocol;

public class MediaControllerState {
    private boolean isPaused;
    private boolean isMute;
    private MediaRepeatStateData.MediaRepeatState mediaRepeatState;

    /**
     * Optional: every use is null-checked, so the state works before setMediaRepeatStateProtocol
     * is called, and calls made then only store values.
     */
    private IMediaRepeatStateProtocol mediaRepeatStateProtocol;

    public MediaControllerState() {
        resetMediaControllerState();
    }

    public void resetMediaControllerState() {
        isMute = false;
        isPaused = false;
        mediaRepeatState = MediaRepeatStateData.DefaultRepeatState;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void setPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }


    public MediaRepeatStateData.MediaRepeatState getMediaRepeatState() {
        return mediaRepeatState;
    }

    /**
     * Use when updateSelectedMedia should not be called for this value, for example when loading a
     * state instead of changing it.
     */
    public void setMediaRepeatStateWithoutUpdate(MediaRepeatStateData.MediaRepeatState mediaRepeatState) {
        this.mediaRepeatState = mediaRepeatState;
    }

    public void setMediaRepeatState(MediaRepeatStateData.MediaRepeatState mediaRepeatState) {
        this.mediaRepeatState = mediaRepeatState;
        if (mediaRepeatStateProtocol!=null){
            mediaRepeatStateProtocol.updateSelectedMedia(mediaRepeatState);
        }
    }

    /**
     * Sends the stored repeat state to the protocol's shouldRepeatMedia; does nothing when no
     * protocol is attached.
     */
    public void shouldRepeatMedia() {
        if (mediaRepeatStateProtocol!=null){
            mediaRepeatStateProtocol.shouldRepeatMedia(mediaRepeatState);
        }
    }

    public void setMediaRepeatStateProtocol(IMediaRepeatStateProtocol mediaRepeatStateProtocol) {
        this.mediaRepeatStateProtocol = mediaRepeatStateProtocol;
    }
}
