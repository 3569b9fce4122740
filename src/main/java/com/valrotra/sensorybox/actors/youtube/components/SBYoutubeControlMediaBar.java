/*
 * Ties the YouTube media bar's buttons to playback of one selected video and keeps shared playback
 * state in step. The constructor builds the UI, registers itself as the UI's delegate and attaches
 * touch listeners to the play/pause, stop and repeat buttons. Those listeners send requests
 * through YoutubeMediaControlBarNetworkRequests instead of acting on the video directly. Pause and
 * resume pass through the UI and back: pauseMedia asks the UI to toggle the button and seek bar,
 * and the UI then calls pauseYouTubeVideoState or resumeYouTubeVideoState here, which update the
 * Video entry in ActiveMedia and drive the selected video. Selecting or clearing a video also
 * writes the saved status held by SaveSensoryBoxStatus.
 */
package com.valrotra.sensorybox.actors.youtube.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.SBProgressBar.SBSeekBarSlider;
import com.valrotra.sensorybox.actors.SaveStatus.MediaSavedStatus;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlBar;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlBarUI;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaModeButton;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.actors.media.stream.StreamCategory;
import com.valrotra.sensorybox.actors.media.stream.StreamSubCategory;
import com.valrotra.sensorybox.actors.youtube.YoutubeMediaControlBarNetworkRequests;
import com.valrotra.sensorybox.actors.youtube.YoutubeMediaControlMethods;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

public class SBYoutubeControlMediaBar implements IMediaControlBar, IYouTubeControlBarDelegate {

    private final SBYoutubeControlMediaBarUI youtubeControlMediaBarUI;
    /**
     * Reused for every selected video: setSelectedVideo gives it a fresh stream subcategory each
     * time and registers it in ActiveMedia as the Video entry.
     */
    private SelectedMedia selectedMedia = new SelectedMedia(GroupTypes.VIDEO,this);
    /**
     * Null while no video is chosen; stopMedia relies on that to ignore stop requests, while the
     * pause and resume callbacks use it without a null check.
     */
    private IYoutubeVideoState selectedVideo;

    public SBYoutubeControlMediaBar() {
        this.youtubeControlMediaBarUI = new SBYoutubeControlMediaBarUI();
        // The delegate has to be set here, before any pause or resume, because the UI's pauseMedia
        // and resumeMedia call back through it.
        this.youtubeControlMediaBarUI.setYouTubeControlBarDelegate(this);
        playOrPauseListener playOrPauseListener = new playOrPauseListener(SBYoutubeControlMediaBar.this);
        StopListener stopListener = new StopListener(SBYoutubeControlMediaBar.this);
        RepeatModeListener repeatModeListener = new RepeatModeListener(SBYoutubeControlMediaBar.this,youtubeControlMediaBarUI.getRepeatButton());
        youtubeControlMediaBarUI.getPlayOrPauseButton().addListener(playOrPauseListener);
        youtubeControlMediaBarUI.getStopButton().addListener(stopListener);
        youtubeControlMediaBarUI.getRepeatButton().addListener(repeatModeListener);
        // Starts the slider at its reset position so the bar shows no progress before a video is
        // picked.
        youtubeControlMediaBarUI.getSeekBarSlider().resetSeekBar();
    }

    @Override
    public Group addToStage() {
        return this.youtubeControlMediaBarUI.addToStage();
    }

    @Override
    public void resetMediaControl() {
        this.youtubeControlMediaBarUI.resetMediaControlBar();
    }

    @Override
    public void disableMediaControl() {
        this.youtubeControlMediaBarUI.disableMediaControlBar();
    }

    @Override
    public void enableMediaControl() {
        this.youtubeControlMediaBarUI.enableMediaControlBar();
    }

    /**
     * Left empty because this bar has no mute button; the UI returns null from getMuteButton.
     */
    @Override
    public void showMuteButton(boolean value) {
    }

    @Override
    public void toggleMuteButtonMediaMode() {

    }

    @Override
    public void touchUpStopButton() {
        this.youtubeControlMediaBarUI.touchUpStopButton();
    }

    @Override
    public void touchUpPauseButton() {
        this.youtubeControlMediaBarUI.touchUpPauseButton();
    }

    @Override
    public void dispose() {
        this.youtubeControlMediaBarUI.dispose();
    }


    /**
     * A non-null video shows and enables the bar, registers selectedMedia as the active Video and
     * saves it under the fixed category id "YoutubeCategory" with the stream flag set to true.
     * Null only clears the saved video. Both paths end by resetting the buttons and slider, so
     * every new selection starts from the default button modes.
     */
    public void setSelectedVideo(IYoutubeVideoState selectedVideo) {
        this.selectedVideo = selectedVideo;
        if(this.selectedVideo != null){
            this.enableMediaControl();
            StreamSubCategory streamSubCategory = new StreamSubCategory(this.selectedMedia);
            this.selectedMedia.setSelectedMedia(new StreamCategory(),streamSubCategory );
            // Must run before the MediaSavedStatus below, which reads the controller state back
            // from this ActiveMedia entry.
            ActiveMedia.getInstance().setSelectedMedia(MediaControlBarData.MediaTypes.Video, this.selectedMedia);

            MediaSavedStatus mediaSavedStatus = new MediaSavedStatus("YoutubeCategory",
                    streamSubCategory.getSubCategoryID(),
                    true,
                    ActiveMedia.getInstance().getSelectedMedia(MediaControlBarData.MediaTypes.Video).getMediaControllerState());

            SaveSensoryBoxStatus.getInstance().setSelectedVideo(mediaSavedStatus);

        }else{
            SaveSensoryBoxStatus.getInstance().setSelectedVideo(null);
        }
        this.resetMediaControl();
    }


    public IYoutubeVideoState getSelectedYoutubeVideo(){
        return this.selectedVideo;
    }

    /**
     * Delegates to the UI, which toggles the button, pauses the slider and then calls
     * pauseYouTubeVideoState on this bar.
     */
    @Override
    public void setPauseMode() {
        youtubeControlMediaBarUI.pauseMedia();
    }

    /**
     * Has no effect, because toggleMuteButtonMediaMode is empty for YouTube.
     */
    @Override
    public void setMuteMode() {
        this.toggleMuteButtonMediaMode();
    }

    @Override
    public void setRepeatButtonMode(MediaRepeatStateData.MediaRepeatState mediaMode) {
        youtubeControlMediaBarUI.setRepeatButtonMode(mediaMode);
    }

    @Override
    public IMediaControlBarUI getMediaControlBarUI() {
        return youtubeControlMediaBarUI;
    }

    @Override
    public void pauseMedia() {
        setPauseMode();
    }

    @Override
    public void resumeMedia() {
        this.youtubeControlMediaBarUI.resumeMedia();
    }

    /**
     * Ignores the call when no video is selected. Otherwise it stops the shared media state, dims
     * and hides the bar, and stops the video. The reference is cleared only after that, because
     * setSelectedVideo(null) nulls the field and also clears the saved video.
     */
    @Override
    public void stopMedia() {
        if(this.selectedVideo == null) return;

        this.selectedMedia.stopSelectedMedia();
        this.disableMediaControl();

        this.selectedVideo.stopYoutubeVideo();
        this.setSelectedVideo(null);
    }

    /**
     * Callback from the UI's pauseMedia: marks the ActiveMedia Video entry as paused, then pauses
     * the video. A video must already have been set through setSelectedVideo.
     */
    @Override
    public void pauseYouTubeVideoState() {
        ActiveMedia.getInstance().getSelectedMedia(MediaControlBarData.MediaTypes.Video)
                .getMediaControllerState().setPaused(true);
        getSelectedYoutubeVideo().pauseYoutubeVideo();
    }

    @Override
    public void resumeYouTubeVideoState() {
        ActiveMedia.getInstance().getSelectedMedia(MediaControlBarData.MediaTypes.Video)
                .getMediaControllerState().setPaused(false);
        getSelectedYoutubeVideo().resumeYoutubeVideo();
    }

    @Override
    public void resetSeekBarValueIfTrackIsEnded() {
        this.youtubeControlMediaBarUI.getSeekBarSlider().resetSeekBarValueIfTrackIsEnded();
    }

    /**
     * Integer division truncates the slider value before the exact comparison. With a max of 61, a
     * value of 61,999 counts as ended and 60,999 does not.
     */
    @Override
    public boolean isTrackEnded() {
        int seekBarValue = (int)( this.youtubeControlMediaBarUI.getSeekBarSlider().getSeekBarValue() / 1000);
        int seekBarMaxValue = (int)this.youtubeControlMediaBarUI.getSeekBarSlider().getSeekBarMaxValue();
        return seekBarValue == seekBarMaxValue;
    }



    public void setDebug(boolean isDebug){
        youtubeControlMediaBarUI.setDebug(isDebug);
    }


    /**
     * Sets the slider's maximum and records the duration on selectedMedia, so
     * saveMediaDurationAndCurrentTime can store it later.
     */
    public void setSeekBarDuration(int duration){
        this.youtubeControlMediaBarUI.getSeekBarSlider().updateMaxValue(duration);

        if(this.selectedMedia != null){
            this.selectedMedia.setMediaDuration(duration);
        }else{
            Gdx.app.error("Selected media", " is null");
        }
    }

    /**
     * Pauses the seekbar, or resumes it when the track has not ended
     * @param pause true to pause, false to resume
     */

    public void pauseSeekBar(boolean pause){
        if(pause){
            this.youtubeControlMediaBarUI.pauseSeekBar();
        }else{
            // Resuming is skipped once the track has ended, so the slider stays at its end
            // position until something restarts or resets it.
            if(!youtubeControlMediaBarUI.isTrackEnded()){
                this.youtubeControlMediaBarUI.resumeSeekBar();
            }
        }
    }

    public void updateSeekBar(float delta){
        if(this.youtubeControlMediaBarUI.getSeekBarSlider() != null){
            this.youtubeControlMediaBarUI.getSeekBarSlider().updateSeekBar(delta);
        }
    }

    /**
     * Writes a Video status with duration and current time only when the category, subcategory and
     * controller state are all present. If any of them is missing, nothing is written and the
     * earlier saved status stays. A null selectedMedia clears the saved Video entry instead.
     */
    public void saveMediaDurationAndCurrentTime(){
        SaveSensoryBoxStatus saveSensoryBoxStatus = SaveSensoryBoxStatus.getInstance();
        if(this.selectedMedia != null){
            if(this.selectedMedia.getSelectedCategory() != null &&
                    this.selectedMedia.getSelectedSubCategory() != null &&
                    this.selectedMedia.getMediaControllerState() != null ){

                MediaSavedStatus mediaSavedStatus = new MediaSavedStatus(this.selectedMedia.getSelectedCategory().getCategoryID(),
                        this.selectedMedia.getSelectedSubCategory().getSubCategoryID(),
                        this.selectedMedia.getSelectedSubCategory().isStreamIcon(),
                        this.selectedMedia.getMediaControllerState());
                mediaSavedStatus.setMediaDuration(this.selectedMedia.getMediaDuration());
                mediaSavedStatus.setMediaCurrentTime(this.selectedMedia.getMediaSavedCurrentTime());
                saveSensoryBoxStatus.setSelectedVideo(mediaSavedStatus);
            }

        }else{
            saveSensoryBoxStatus.clearSavedSelectedMedia(MediaControlBarData.MediaTypes.Video);
        }

    }


    /**
     * Stopping takes two steps. The touch sends a stop request, and the runnable handed to that
     * request posts stopMedia to the libGDX application thread through Gdx.app.postRunnable, so
     * the scene changes happen on the render thread whichever thread runs the runnable.
     */
    private class StopListener extends InputListener {

        private YoutubeMediaControlBarNetworkRequests youtubeMediaControlBarNetworkRequests;
        StopListener(SBYoutubeControlMediaBar mediaControlBar){
            youtubeMediaControlBarNetworkRequests = new YoutubeMediaControlBarNetworkRequests(mediaControlBar,new YoutubeMediaControlMethods());
        }
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            SBRunnable youtubeRunnableMethod = new SBRunnable() {
                @Override
                public void run() {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            stopMedia();
                        }
                    });
                }
            };
            youtubeMediaControlBarNetworkRequests.stopMediaRequest(youtubeRunnableMethod);
            // Returning true claims the touch, so scene2d delivers the matching touchUp to this
            // listener.
            return true;
        }
    }


    /**
     * Picks the request from the button's current mode. Pause sends a pause request. Resume sends
     * restartAndResume when the track has ended and a plain resume otherwise. Any other mode does
     * nothing.
     */
    private class playOrPauseListener extends InputListener{

        private YoutubeMediaControlBarNetworkRequests youtubeMediaControlBarNetworkRequests;

         playOrPauseListener(SBYoutubeControlMediaBar mediaControlBar){
            youtubeMediaControlBarNetworkRequests = new YoutubeMediaControlBarNetworkRequests(mediaControlBar,new YoutubeMediaControlMethods());
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if(youtubeControlMediaBarUI.getPlayOrPauseButton().getCurrentMediaMode().equals(YoutubeMediaMode.Pause)){
                youtubeMediaControlBarNetworkRequests.pauseMediaRequest();
            }else if(youtubeControlMediaBarUI.getPlayOrPauseButton().getCurrentMediaMode().equals(YoutubeMediaMode.Resume)){
                if(youtubeControlMediaBarUI.isTrackEnded()){
                    youtubeMediaControlBarNetworkRequests.restartAndResumeMediaRequest();
                }else{
                    youtubeMediaControlBarNetworkRequests.resumeMediaRequest();
                }
            }
            return true;
        }
    }

    /**
     * Sends the request for the opposite of the button's current mode: Once asks for looped play
     * and Loop asks for play once.
     */
    private class RepeatModeListener extends InputListener{

        private final YoutubeMediaControlBarNetworkRequests youtubeMediaControlBarNetworkRequests;
        private final MediaModeButton repeatButton;

        RepeatModeListener(SBYoutubeControlMediaBar youtubeControlMediaBar, MediaModeButton youtubeRepeatButton){
            youtubeMediaControlBarNetworkRequests = new YoutubeMediaControlBarNetworkRequests(youtubeControlMediaBar,new YoutubeMediaControlMethods());
            this.repeatButton = youtubeRepeatButton;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if(repeatButton.getCurrentMediaMode().equals(YoutubeMediaMode.Once)){
                youtubeMediaControlBarNetworkRequests.playMediaInLoopRequest(MediaControlBarData.MediaTypes.Video);
            }else if(repeatButton.getCurrentMediaMode().equals(YoutubeMediaMode.Loop)){
                youtubeMediaControlBarNetworkRequests.playMediaOnceRequest(MediaControlBarData.MediaTypes.Video);
            }
            return true;
        }
    }
}
