/*
 * Wires a control bar's buttons to media commands for one media type. The constructor builds the
 * UI, a network-request object and four input listeners (stop, play/pause, mute, repeat), each
 * attached to its own button. On touch-down a listener updates its button only when the bar is
 * enabled and media is active; on touch-up the pause, mute and repeat listeners pick streaming or
 * standard control methods from the selected subcategory and send the matching request, while stop
 * goes through ActiveMedia. Most other public methods forward to the UI or its seek-bar slider.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.media.ISBSubCategory;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.actors.youtube.YoutubeMediaControlMethods;
import com.valrotra.sensorybox.actors.youtube.components.IYoutubeVideoState;
import com.valrotra.sensorybox.enums.GroupTypes;

public class MediaControlBar implements IMediaControlBar {
    /**
     * Built first in the constructor; every listener reads it back through getMediaControlBarUI()
     * and keeps its own reference.
     */
    private MediaControlBarUI mediaControlBarUI;
    /**
     * Shared by the pause, mute and repeat listeners, which replace its control methods on
     * touch-up before sending a request.
     */
    private MediaControlBarNetworkRequests mediaControlBarNetworkRequests;
    private GroupTypes mediaType;
    /**
     * Null until setSelectedMedia is called; setSeekBarDuration and pauseSeekBar read it.
     */
    private SelectedMedia selectedMedia;
    private PauseMediaListener pauseMediaListener;
    private StopMediaListener stopMediaListener;
    private MuteMediaListener muteMediaListener;
    private final RepeatMediaListener repeatMediaListener;

    public MediaControlBar(GroupTypes mediaType) {
        // The UI must exist before the listeners below, because each listener constructor casts
        // getMediaControlBarUI() to MediaControlBarUI and would otherwise capture null.
        mediaControlBarUI = new MediaControlBarUI(mediaType.getMediaType());
        this.mediaType = mediaType;
        // Default control methods for this media type; the listeners later swap in streaming or
        // standard methods per touch.
        IMediaControlMethods iMediaControlMethods = new MediaControlMethods(mediaType.getMediaType());
        mediaControlBarNetworkRequests = new MediaControlBarNetworkRequests(mediaType.getMediaType(),this, iMediaControlMethods);
        stopMediaListener = new StopMediaListener(mediaType.getMediaType(), this);
        pauseMediaListener = new PauseMediaListener(mediaType.getMediaType(), this);
        muteMediaListener = new MuteMediaListener(mediaType.getMediaType(), this);
        repeatMediaListener = new RepeatMediaListener(mediaType.getMediaType(), this);

        // Each listener is attached to exactly one button, so a listener's touch events always
        // refer to that button.
        mediaControlBarUI.getStopButton().addListener(stopMediaListener);
        mediaControlBarUI.getPlayOrPauseButton().addListener(pauseMediaListener);
        mediaControlBarUI.getMuteButton().addListener(muteMediaListener);
        mediaControlBarUI.getRepeatButton().addListener(repeatMediaListener);
    }

    @Override
    public Group addToStage() {
        return mediaControlBarUI.addToStage();
    }

    @Override
    public void touchUpPauseButton() {
        mediaControlBarUI.touchUpPauseButton();
    }

    @Override
    public void toggleMuteButtonMediaMode() {
        mediaControlBarUI.toggleMuteButtonMediaMode();
    }

    @Override
    public void setPauseMode() {
        mediaControlBarUI.pauseMedia();
    }

    @Override
    public void setMuteMode() {
        mediaControlBarUI.toggleMuteButtonMediaMode();
    }

    @Override
    public void setRepeatButtonMode(MediaRepeatStateData.MediaRepeatState state) {
        mediaControlBarUI.setRepeatButtonMode(state);
    }

    /**
     * Advances the seek bar by deltaTime; the slider moves only while this keeps being called.
     */
    public void updateSeekBar(float deltaTime) {
        mediaControlBarUI.getSeekBarSlider().updateSeekBar(deltaTime);
    }

    @Override
    public void resetMediaControl() {
        mediaControlBarUI.resetMediaControlBar();
    }

    @Override
    public void disableMediaControl() {
        mediaControlBarUI.disableMediaControlBar();
    }

    @Override
    public void enableMediaControl() {
        mediaControlBarUI.enableMediaControlBar();
    }

    @Override
    public void touchUpStopButton() {
        mediaControlBarUI.touchUpStopButton();
    }

    @Override
    public void dispose() {
        // Each part is null-checked before disposal; each listener's dispose also calls dispose on
        // the same UI instance disposed here.
        if (mediaControlBarUI != null) {
            mediaControlBarUI.dispose();
        }
        if (stopMediaListener != null) {
            stopMediaListener.dispose();
        }
        if (pauseMediaListener != null) {
            pauseMediaListener.dispose();
        }
        if(muteMediaListener != null) {
            muteMediaListener.dispose();
        }
        if(repeatMediaListener != null) {
            repeatMediaListener.dispose();
        }

    }

    public void setDebug(boolean isDebug) {
        mediaControlBarUI.setDebug(isDebug);
    }

    @Override
    public void showMuteButton(boolean show) {
        mediaControlBarUI.showMuteButton(show);
        // Enables the seek bar whether show is true or false.
        mediaControlBarUI.getSeekBarSlider().enableSeekBar(true);
    }

    @Override
    public IMediaControlBarUI getMediaControlBarUI() {
        return mediaControlBarUI;
    }

    @Override
    public void pauseMedia() {
        setPauseMode();
    }

    @Override
    public void resumeMedia() {
        mediaControlBarUI.resumeMedia();
    }

    @Override
    public void resetSeekBarValueIfTrackIsEnded() {
        mediaControlBarUI.getSeekBarSlider().resetSeekBarValueIfTrackIsEnded();
    }

    @Override
    public boolean isTrackEnded() {
        // The seek-bar value is divided by 1000 and truncated before comparing with the truncated
        // max, so it sits on a scale 1000 times finer; e.g. value 183400 gives 183, and max 183.9
        // gives 183, so the track counts as ended.
        return (int) (mediaControlBarUI.getSeekBarSlider().getSeekBarValue() / 1000L) == (int) mediaControlBarUI.getSeekBarSlider().getSeekBarMaxValue();
    }

    public void seekSeekBarCurrentTime(long value) {
        mediaControlBarUI.getSeekBarSlider().setSeekBarValue(value);
    }

    public void setSeekBarDuration(long value) {
        // Enables the seek bar and sets its max first, then stores the duration on the selected
        // media; if setSelectedMedia was never called, only an error is logged and the slider is
        // still updated.
        mediaControlBarUI.getSeekBarSlider().enableSeekBar(true);
        mediaControlBarUI.getSeekBarSlider().updateMaxValue(value);

        if (selectedMedia != null) {
            selectedMedia.setMediaDuration(value);
        } else {
            Gdx.app.error("Selected media", " is null");
        }
    }

    public void setSelectedMedia(SelectedMedia selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    @Override
    public void pauseSeekBar(boolean pause) {
        // Pausing always pauses the slider; resuming can be refused below.
        if (pause) {
            mediaControlBarUI.getSeekBarSlider().pauseSeekBar();
        } else {
            // A streaming track that has reached its end keeps the slider paused; selectedMedia is
            // read only when the track has ended, and it must be set at that point.
            if (mediaControlBarUI.isTrackEnded() && selectedMedia.isStreaming()) {
                return;
            }

            mediaControlBarUI.getSeekBarSlider().resumeSeekBar();
        }
    }

    /**
     * Looks up the subcategory of the selected item in the ActiveMedia singleton: selected music
     * for Music, selected video for Video; any other type, or no selected item, yields null.
     */
    private ISBSubCategory getSelectedSubCategory() {
        ISBSubCategory subCategory = null;
        ActiveMedia activeMedia = ActiveMedia.getInstance();
        if (this.mediaType.getMediaType() == MediaControlBarData.MediaTypes.Music) {
            if (activeMedia.getSelectedMusic() != null) {
                subCategory = activeMedia.getSelectedMusic().getSelectedSubCategory();
            }
        } else if (this.mediaType.getMediaType() == MediaControlBarData.MediaTypes.Video) {
            if (activeMedia.getSelectedVideo() != null) {
                subCategory = activeMedia.getSelectedVideo().getSelectedSubCategory();
            }

        }

        return subCategory;
    }

    @Override
    public IYoutubeVideoState getSelectedYoutubeVideo() {
        return null;
    }

    @Override
    public void stopMedia() {
    }

    /**
     * Handles the stop button; unlike the other listeners it sends no network request and
     * delegates stopping to ActiveMedia.
     */
    private class StopMediaListener extends InputListener {

        private MediaControlBarData.MediaTypes mediaType;
        private final MediaControlBarUI mediaControlBarUI;

        StopMediaListener(MediaControlBarData.MediaTypes mediaType, IMediaControlBar iMediaControlBar) {
            this.mediaType = mediaType;
            mediaControlBarUI = (MediaControlBarUI) iMediaControlBar.getMediaControlBarUI();
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (mediaControlBarUI.isMediaControlBarEnabled() && mediaControlBarUI.isActiveMedia()) {
                mediaControlBarUI.touchDownStopButton();
                return true;
            }

            return false;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Read at touch-up, so it reflects whatever is selected when the finger lifts.
            ISBSubCategory selectedSubCategory = getSelectedSubCategory();

            if (mediaControlBarUI.isActiveMedia()) {
                // The flag is true only when a subcategory exists and is a stream icon, telling
                // ActiveMedia whether the selection is streamed.
                mediaControlBarUI.getActiveMedia().stopSelectedMedia(mediaType, selectedSubCategory != null && selectedSubCategory.isStreamIcon());

            }

        }

        public void dispose() {
            mediaControlBarUI.dispose();
        }
    }

    /**
     * Handles the play/pause button, deciding between pause, resume and restart from the UI state
     * read at touch-up.
     */
    private class PauseMediaListener extends InputListener {
        private final MediaControlBarData.MediaTypes mediaType;
        private MediaControlBarUI mediaControlBarUI;

        PauseMediaListener(MediaControlBarData.MediaTypes mediaType, IMediaControlBar iMediaControlBar) {
            this.mediaType = mediaType;
            mediaControlBarUI = (MediaControlBarUI) iMediaControlBar.getMediaControlBarUI();
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if (mediaControlBarUI.isMediaControlBarEnabled() && mediaControlBarUI.isActiveMedia()) {
                mediaControlBarUI.touchDownPauseButton();
                return true;
            }
            return false;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            ISBSubCategory selectedSubCategory = getSelectedSubCategory();
            // Control methods are replaced on every touch-up: YouTube methods for a stream-icon
            // subcategory, otherwise standard methods for this listener's media type, including
            // when no subcategory is found.
            if (selectedSubCategory != null && selectedSubCategory.isStreamIcon()) {
                mediaControlBarNetworkRequests.setMediaControlMethods(new YoutubeMediaControlMethods());
            } else {
                mediaControlBarNetworkRequests.setMediaControlMethods(new MediaControlMethods(mediaType));
            }
            // Three outcomes: active media in pause mode sends pause; otherwise an ended track
            // sends restart-and-resume and any other state sends resume.
            if (mediaControlBarUI.isActiveMedia() && mediaControlBarUI.isPauseMode()) {
                mediaControlBarNetworkRequests.pauseMediaRequest();
            } else {
                if (mediaControlBarUI.isTrackEnded()) {
                    mediaControlBarNetworkRequests.restartAndResumeMediaRequest();
                } else {
                    mediaControlBarNetworkRequests.resumeMediaRequest();
                }

            }



        }

        void dispose() {
            mediaControlBarUI.dispose();
        }
    }

    /**
     * Handles the mute button; the request sent follows the UI's mute mode as read at touch-up.
     */
    private class MuteMediaListener extends InputListener {
        private final MediaControlBarData.MediaTypes mediaType;
        private MediaControlBarUI mediaControlBarUI;

        MuteMediaListener(MediaControlBarData.MediaTypes mediaType, IMediaControlBar iMediaControlBar) {
            this.mediaType = mediaType;
            mediaControlBarUI = (MediaControlBarUI) iMediaControlBar.getMediaControlBarUI();
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if (mediaControlBarUI.isMediaControlBarEnabled() && mediaControlBarUI.isActiveMedia()) {
                mediaControlBarUI.touchDownMuteButton();
                return true;
            }
            return false;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            ISBSubCategory selectedSubCategory = getSelectedSubCategory();
            // Same method choice as the pause listener: stream icon selects YouTube methods,
            // anything else including no subcategory selects standard methods.
            if (selectedSubCategory != null && selectedSubCategory.isStreamIcon()) {
                mediaControlBarNetworkRequests.setMediaControlMethods(new YoutubeMediaControlMethods());
            } else {
                mediaControlBarNetworkRequests.setMediaControlMethods(new MediaControlMethods(mediaType));
            }
            // Mute is requested only for active media in mute mode; every other case sends unmute.
            if (mediaControlBarUI.isActiveMedia() && mediaControlBarUI.isMuteMode()) {
                mediaControlBarNetworkRequests.muteMediaRequest();
            } else {
                mediaControlBarNetworkRequests.unMuteMediaRequest();
            }



        }

        public void dispose() {
            mediaControlBarUI.dispose();
        }
    }

    /**
     * Handles the repeat button, flipping between looped and single playback.
     */
    private class RepeatMediaListener extends InputListener {
        private final MediaControlBarData.MediaTypes mediaType;
        private final MediaControlBarUI mediaControlBarUI;

        RepeatMediaListener(MediaControlBarData.MediaTypes mediaType, IMediaControlBar iMediaControlBar) {
            this.mediaType = mediaType;
            mediaControlBarUI = (MediaControlBarUI) iMediaControlBar.getMediaControlBarUI();
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if (mediaControlBarUI.isMediaControlBarEnabled() && mediaControlBarUI.isActiveMedia()) {
                mediaControlBarUI.touchDownRepeatButton();
                return true;
            }
            return false;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            ISBSubCategory selectedSubCategory = getSelectedSubCategory();
            // Control methods change only when a subcategory is found; with none, whichever
            // methods the last request used stay in place.
            if (selectedSubCategory != null) {
                if (selectedSubCategory.isStreamIcon()) {
                    mediaControlBarNetworkRequests.setMediaControlMethods(new YoutubeMediaControlMethods());
                } else {
                    mediaControlBarNetworkRequests.setMediaControlMethods(new MediaControlMethods(mediaType));
                }
            }
            if (mediaControlBarUI.isActiveMedia()) {
                // Toggles: media already looping is asked to play once, otherwise it is asked to
                // loop; nothing is sent when no media is active.
                if (mediaControlBarUI.isMediaPlayInLoop()) {

                    mediaControlBarNetworkRequests.playMediaOnceRequest(mediaType);
                } else {
                    mediaControlBarNetworkRequests.playMediaInLoopRequest(this.mediaType);


                }
            }

        }

        void dispose() {
            mediaControlBarUI.dispose();
        }
    }
}
