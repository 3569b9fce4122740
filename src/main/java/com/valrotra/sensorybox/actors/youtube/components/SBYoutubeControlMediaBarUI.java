/*
 * Builds and animates the YouTube media bar: a background sprite under a table whose first row
 * holds the repeat, stop and play/pause buttons and whose second row holds the seek slider
 * spanning all three columns. The group starts just below the screen at y = -height. When the bar
 * is enabled or disabled, it slides up to y = 0 or back down over 0.6 seconds. pauseMedia and
 * resumeMedia also call the delegate, so setYouTubeControlBarDelegate must be called before either
 * is used.
 */
package com.valrotra.sensorybox.actors.youtube.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBProgressBar.SBSeekBarData;
import com.valrotra.sensorybox.actors.SBProgressBar.SBSeekBarSlider;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IControlMediaStateFromSeekBar;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlBarUI;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaModeButton;
import com.valrotra.sensorybox.actors.youtube.YoutubeSearchConstants;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.screens.ChangeScreen;

class SBYoutubeControlMediaBarUI implements IMediaControlBarUI, IControlMediaStateFromSeekBar {


    private final SBSprite mediaBarBackground;
    private SBSeekBarSlider seekBarSlider;


    private final MediaModeButton pauseBtn;
    private final MediaModeButton stopBtn;
    private final MediaModeButton repeatBtn;

    private final Group youtubeMediaBar;

    /**
     * Set only by enableMediaControlBar and disableMediaControlBar, and reported by
     * isMediaControlBarEnabled; no button method here checks it.
     */
    private boolean isMediaControlBarEnabled = false;
    private IYouTubeControlBarDelegate youTubeControlBarDelegate;

    SBYoutubeControlMediaBarUI(){


        DeviceResolution deviceResolution = DeviceResolution.getInstance();
        SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
        mediaBarBackground = new SBSprite(assetManager.getTexture(new YoutubeSearchConstants().getYoutube_MediaBar()));
        mediaBarBackground.setWidth(SpritePositionMethods.getScreenSize().getWidth());

        // Slider width is 753 scaled by device density, and this object is passed as the slider's
        // IControlMediaStateFromSeekBar.
        seekBarSlider = new SBSeekBarSlider(MediaControlBarData.MediaTypes.Video, DeviceResolution.getInstance().getNumberBasedOnDeviceDensity(753), SBSeekBarData.SliderUpdateEnum.LeftToRight,0,this);

        Table controlBar = new Table();

        // Each button takes a primary and an alternate mode: pause alternates with Resume, repeat
        // alternates with Once, and stop has no alternate.
        pauseBtn = new MediaModeButton(YoutubeMediaMode.Pause, YoutubeMediaMode.Resume);
        stopBtn = new MediaModeButton(YoutubeMediaMode.Stop,null);
        repeatBtn = new MediaModeButton(YoutubeMediaMode.Loop, YoutubeMediaMode.Once);
        // The bar's height covers one button row, the slider and 60 density-scaled units of
        // spacing; the table and the group take the same size.
        mediaBarBackground.setHeight(seekBarSlider.getSeekBarSlider().getHeight() + pauseBtn.getActor().getHeight() + deviceResolution.getNumberBasedOnDeviceDensity(60));
        controlBar.setSize(mediaBarBackground.getWidth(),mediaBarBackground.getHeight());
        controlBar.add(repeatBtn.getActor()).padRight(deviceResolution.getNumberBasedOnDeviceDensity(15)).right();
        controlBar.add(stopBtn.getActor()).padRight(deviceResolution.getNumberBasedOnDeviceDensity(15)).padLeft(deviceResolution.getNumberBasedOnDeviceDensity(15)).center();
        controlBar.add(pauseBtn.getActor()).padLeft(deviceResolution.getNumberBasedOnDeviceDensity(15)).left();
        controlBar.center();
        controlBar.row().padTop(deviceResolution.getNumberBasedOnDeviceDensity(10));
        controlBar.add(seekBarSlider.getSeekBarSlider()).colspan(3);
        youtubeMediaBar = new Group();
        youtubeMediaBar.setSize(mediaBarBackground.getWidth(),mediaBarBackground.getHeight());
        youtubeMediaBar.addActor(mediaBarBackground);
        youtubeMediaBar.addActor(controlBar);
        // Starts hidden below the screen; showYoutubeControlBar later moves the group to y = 0.
        youtubeMediaBar.setY( -youtubeMediaBar.getHeight());
    }

    void setYouTubeControlBarDelegate(IYouTubeControlBarDelegate youTubeControlBarDelegate){
        this.youTubeControlBarDelegate = youTubeControlBarDelegate;
    }

    @Override
    public SBSeekBarSlider getSeekBarSlider() {
        return seekBarSlider;
    }

    @Override
    public MediaModeButton getPlayOrPauseButton() {
        return pauseBtn;
    }

    @Override
    public MediaModeButton getStopButton() {
        return stopBtn;
    }

    @Override
    public MediaModeButton getMuteButton() {
        // This bar has no mute button, so callers get null.
        return null;
    }

    @Override
    public MediaModeButton getRepeatButton() {
        return repeatBtn;
    }

    private void hideYoutubeControlBar(){
        MoveToAction moveToAction = new MoveToAction();
        moveToAction.setDuration(0.6f);
        moveToAction.setY( -youtubeMediaBar.getHeight());
        youtubeMediaBar.addAction(moveToAction);
    }

    private void showYoutubeControlBar(){
        MoveToAction moveToAction = new MoveToAction();
        moveToAction.setDuration(0.6f);
        moveToAction.setY(0);
        youtubeMediaBar.addAction(moveToAction);
    }


    @Override
    public Group addToStage() {
        return youtubeMediaBar;
    }

    @Override
    public void dispose() {
        if(pauseBtn != null) pauseBtn.dispose();
        if(stopBtn != null) stopBtn.dispose();
        if(mediaBarBackground != null) mediaBarBackground.dispose();
        if(repeatBtn != null) repeatBtn.dispose();

    }

    @Override
    public void resetMediaControlBar() {
        pauseBtn.resetMediaButton();
        stopBtn.resetMediaButton();
        repeatBtn.resetMediaButton();
        seekBarSlider.resetSeekBar();

    }

    /**
     * Dims all three buttons to 30% alpha, returns them and the slider to their defaults, and
     * slides the bar off screen.
     */
    @Override
    public void disableMediaControlBar()   {
        isMediaControlBarEnabled = false;
        pauseBtn.setColor(1,1,1,0.3f);
        stopBtn.setColor(1,1,1,0.3f);
        repeatBtn.setColor(1,1,1,0.3f);
        this.resetMediaControlBar();
        this.hideYoutubeControlBar();

    }

    /**
     * Restores full alpha and slides the bar in. Unlike disabling, it leaves the button modes and
     * the slider as they are.
     */
    @Override
    public void enableMediaControlBar() {
        isMediaControlBarEnabled = true;
        pauseBtn.setColor(1,1,1,1f);
        stopBtn.setColor(1,1,1,1f);
        repeatBtn.setColor(1,1,1,1f);
        this.showYoutubeControlBar();

    }

    @Override
    public void touchUpStopButton() {
        stopBtn.touchUp();
    }

    public boolean isMediaControlBarEnabled() {
        return isMediaControlBarEnabled;
    }

    @Override
    public void touchUpPauseButton() {
        pauseBtn.touchUp();
    }

    /**
     * Calls touchUp on the pause button, since one button serves both pause and resume.
     */
    void touchUpResumeButton(){
        pauseBtn.touchUp();
    }

    @Override
    public void touchUpMuteButton() {}

    @Override
    public void togglePauseButtonMediaMode() {
        pauseBtn.toggleMediaMode();
    }

    @Override
    public void toggleMuteButtonMediaMode() {}

    @Override
    public void setDebug(boolean isDebug){
        mediaBarBackground.setDebug(isDebug);
        pauseBtn.setDebug(isDebug);
        repeatBtn.setDebug(isDebug);
        stopBtn.setDebug(isDebug);
        seekBarSlider.setDebug(isDebug);

        youtubeMediaBar.setDebug(isDebug);

    }

    @Override
    public long getSeekBarValue() {
        return seekBarSlider.getSeekBarValue();
    }

    @Override
    public void pauseSeekBar() {
        seekBarSlider.pauseSeekBar();
    }

    @Override
    public void resumeSeekBar() {
        seekBarSlider.resumeSeekBar();
    }

    @Override
    public void setRepeatSeekBarState(MediaRepeatStateData.MediaRepeatState mediaRepeatState) {
        seekBarSlider.updateRepeatState(mediaRepeatState);
    }

    @Override
    public float getYoutubeControlMediaBarHeight() {
        return youtubeMediaBar.getHeight();
    }

    @Override
    public void toggleRepeatButtonMediaMode() {
        repeatBtn.toggleMediaMode();
    }

    @Override
    public void touchUpRepeatButton() {
        repeatBtn.touchUp();
    }

    @Override
    public boolean isTrackEnded() {
        return seekBarSlider.isTrackEnds();
    }

    /**
     * Toggles once when the wanted state differs from the default, so the result is correct only
     * if the button is at its default mode, as it is after resetMediaControlBar.
     */
    @Override
    public void setRepeatButtonMode(MediaRepeatStateData.MediaRepeatState mediaMode) {
        if(MediaRepeatStateData.DefaultRepeatState != mediaMode){
            repeatBtn.toggleMediaMode();
        }
    }

    /**
     * Flips the button to its other mode and stops the slider, then calls the delegate, which
     * marks the active Video as paused and pauses the video.
     */
    @Override
    public void pauseMedia() {
        togglePauseButtonMediaMode();
        pauseSeekBar();
        youTubeControlBarDelegate.pauseYouTubeVideoState();
    }

    @Override
    public void resumeMedia() {
        togglePauseButtonMediaMode();
        resumeSeekBar();
        youTubeControlBarDelegate.resumeYouTubeVideoState();
    }






}
