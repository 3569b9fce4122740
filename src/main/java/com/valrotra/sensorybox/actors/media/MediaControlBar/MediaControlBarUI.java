/*
 * Builds and drives the on-screen media control bar for one media type. It is a group holding a
 * background actor and a table, with repeat, pause and optional mute buttons in one row above a
 * seek bar. Enabling restores the buttons to full alpha and slides the group up to its shown
 * position over half a second. Disabling dims the buttons, resets them and the seek bar, and
 * slides the group down. Pause and resume toggle the pause button, pause or resume the seek bar,
 * and update the selected media of this type in ActiveMedia. The constructor ends by disabling, so
 * the bar starts hidden and dimmed.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.SBProgressBar.SBSeekBarData;
import com.valrotra.sensorybox.actors.SBProgressBar.SBSeekBarSlider;
import com.valrotra.sensorybox.actors.media.SelectedMedia;

import java.lang.ref.WeakReference;

class MediaControlBarUI implements IMediaControlBarUI, IControlMediaStateFromSeekBar {

  /** Store the UI of the media control bar into this group. */
  private Group mediaControlGroup;
  //this table holds the most inner container for the media control bar ui.
  private final Table buttonsMediaTable;
  /**
   * A Boolean Flag to indicate whether the media bar is enabled(Visible/usable) or not.
   */
  private Boolean isMediaControlBarEnabled;
  /**
   * here we calculate the y-location of the mediaControlBar if it is visible/invisible so that
   * when calling showMediaControlBar/hideMediaControlBar, we can scroll in suitable time
   * efficiency in addition to calculate it only once.
   */
  private float[] mediaControlBarYLocations;

  private MediaControlBarActor mediaControlBarBackground;
  private MediaModeButton muteBtn;
  private MediaModeButton pauseBtn;
  private MediaModeButton stopBtn;
  private MediaModeButton repeatBtn;
  /**
   * Held weakly: isActiveMedia treats a cleared reference as no active media, while getActiveMedia
   * can return null.
   */
  private final WeakReference<ActiveMedia> activeMediaWeakReference;
  private final MediaControlBarData.MediaTypes mediaType;
  private SBSeekBarSlider seekBar;


  MediaControlBarUI(final MediaControlBarData.MediaTypes mediaType) {
    this.mediaType = mediaType;
    mediaControlGroup = new Group();
    Table table = new Table();
    // This table is the container of the main media control bar features(repeat/play/pause/mute).
    buttonsMediaTable = new Table();
    mediaControlBarBackground=new MediaControlBarActor();
    muteBtn = new MediaModeButton(MediaControlBarData.MediaMode.Mute,
        MediaControlBarData.MediaMode.UnMute);
    pauseBtn = new MediaModeButton(MediaControlBarData.MediaMode.Pause,
        MediaControlBarData.MediaMode.Resume);
    stopBtn = new MediaModeButton(MediaControlBarData.MediaMode.Stop, null);
    repeatBtn = new MediaModeButton(MediaControlBarData.MediaMode.Loop,
        MediaControlBarData.MediaMode.Once);
    // the seek bar is as wide as five buttons
    int numberOfSlices = 5;
    // The cast applies to the width before multiplying, so a button 64.5 wide gives 64 * 5 = 320.
    int rowWidth = (int) muteBtn.getActor().getWidth() * numberOfSlices;
    // Passing this lets the seek bar call back into this class through
    // IControlMediaStateFromSeekBar.
    seekBar = new SBSeekBarSlider(mediaType,
        rowWidth,
        SBSeekBarData.SliderUpdateEnum.LeftToRight,
        0,
        this
        );

    table.center();
    table.setSize(
        mediaControlBarBackground.getVisibleAreaSize().getWidth(),
        mediaControlBarBackground.getSize().getHeight());
    // for the video media bar, the table is pushed to the right by the background padding,
    // so the buttonsMediaTable is aligned on the middle area.
    if(mediaType == MediaControlBarData.MediaTypes.Video){
      table.padLeft(mediaControlBarBackground.getPadding());
    }
    // The inner table takes the outer width before its buttons are added.
    buttonsMediaTable.setWidth(table.getWidth());
    // The mute button is shown at first; showMuteButton rebuilds the row to drop it or bring it
    // back.
    addMediaControllersButtonToTable(true);
    table.add(buttonsMediaTable);
    table.row();
    table.add(seekBar.getSeekBarSlider());

    mediaControlGroup.setSize(
        mediaControlBarBackground.getSize().getWidth(),
        mediaControlBarBackground.getSize().getHeight());
    // The background is added first so it is drawn beneath the button table.
    mediaControlGroup.addActor(mediaControlBarBackground.addToStage());
    mediaControlGroup.addActor(table);

    // This must run after the group is sized. It runs once, while the group is still at its
    // starting y, so the hidden position is the background height below that.
    calculateMediaControlBarYLocations();
    // This needs the buttons, the seek bar and the y locations already built; without the y
    // locations, hideMediaControlBar would skip the move.
    disableMediaControlBar();
    activeMediaWeakReference = new WeakReference<>(ActiveMedia.getInstance());
  }

  private void addMediaControllersButtonToTable(boolean showMuteButton) {
    // add the repeat btn to the cell. The padRight will ensure spacing between them.
    buttonsMediaTable.add(repeatBtn.getActor()).padRight(30f);
    buttonsMediaTable.add(pauseBtn.getActor());
    if(showMuteButton){
      buttonsMediaTable.add(muteBtn.getActor()).padLeft(30f);
    }
    buttonsMediaTable.center();
  }

  private void calculateMediaControlBarYLocations(){
    mediaControlBarYLocations=new float[2];
    // Index 0 is the hidden position, one background height below; index 1 is the shown position
    // at y 0. For example, a background 150 high gives { -150, 0 }.
    mediaControlBarYLocations[0]=mediaControlGroup.getY()-mediaControlBarBackground.getSize().getHeight();
    mediaControlBarYLocations[1]=0;
  }

  @Override
  public void enableMediaControlBar(){
    isMediaControlBarEnabled=true;
    // Full alpha undoes the 0.3 alpha set by disableMediaControlBar.
    muteBtn.setColor(1,1,1,1);
    pauseBtn.setColor(1,1,1,1);
    stopBtn.setColor(1,1,1,1);
    repeatBtn.setColor(1,1,1,1);
    showMediaControlBar();
  }

  @Override
  public void disableMediaControlBar(){
    isMediaControlBarEnabled=false;
    seekBar.enableSeekBar(false);
    muteBtn.setColor(1,1,1,0.3f);
    pauseBtn.setColor(1,1,1,0.3f);
    stopBtn.setColor(1,1,1,0.3f);
    repeatBtn.setColor(1,1,1,0.3f);
    // Buttons and seek bar return to their default state before the bar slides away, so the next
    // enable starts fresh.
    resetMediaControlBar();
    hideMediaControlBar();
  }

  private void showMediaControlBar(){
    // The null check covers calls made before the locations are computed; each call adds a new
    // half-second move from wherever the group currently is.
    if(mediaControlBarYLocations!=null){
      MoveToAction moveToAction=new MoveToAction();
      moveToAction.setY(mediaControlBarYLocations[1]);
      moveToAction.setDuration(0.5f);
      mediaControlGroup.addAction(moveToAction);
    }
  }

  private void hideMediaControlBar(){
    if(mediaControlBarYLocations!=null){
      MoveToAction moveToAction=new MoveToAction();
      moveToAction.setY(mediaControlBarYLocations[0]);
      moveToAction.setDuration(0.5f);
      mediaControlGroup.addAction(moveToAction);
    }
  }

  /**
   * Returns false right after construction, because the constructor disables the bar.
   */
  Boolean isMediaControlBarEnabled() {
    return isMediaControlBarEnabled;
  }

  @Override
  public void resetMediaControlBar() {
    muteBtn.resetMediaButton();
    pauseBtn.resetMediaButton();
    // The stop button is left out because it was built with no second mode to reset from.
    repeatBtn.resetMediaButton();
    seekBar.resetSeekBar();
  }


  void showSeekBar(final boolean seekBarVisibility){
    seekBar.setVisible(seekBarVisibility);
  }
  
  @Override
  public void dispose() {
    if(stopBtn!=null){
      stopBtn.dispose();
    }
    if(muteBtn!=null){
      muteBtn.dispose();
    }
    if(pauseBtn!=null){
      pauseBtn.dispose();
    }
    if(repeatBtn!=null){
      repeatBtn.dispose();
    }
    if(mediaControlBarBackground!=null){
      mediaControlBarBackground.dispose();
    }
    if(seekBar!=null){
      seekBar.dispose();
    }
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
    return muteBtn;
  }

  @Override
  public MediaModeButton getRepeatButton() {
    return repeatBtn;
  }

  @Override
  public SBSeekBarSlider getSeekBarSlider() {
    return seekBar;
  }

  @Override
  public Group addToStage() {
    return mediaControlGroup;
  }

  void touchDownStopButton(){
    stopBtn.touchDown();
  }

  void touchDownPauseButton(){
    pauseBtn.touchDown();
  }

  void touchDownMuteButton(){
    muteBtn.touchDown();
  }

  void touchDownRepeatButton(){
    repeatBtn.touchDown();
  }

  @Override
  public void touchUpStopButton() {
    stopBtn.touchUp();
  }

  @Override
  public void touchUpPauseButton() {
    pauseBtn.touchUp();
  }

  @Override
  public void touchUpMuteButton() {
    muteBtn.touchUp();
  }

  @Override
  public void touchUpRepeatButton() {
    repeatBtn.touchUp();
  }

  @Override
  public float getYoutubeControlMediaBarHeight() {
    // This is the background height, since the constructor sizes the group to the background.
    return mediaControlGroup.getHeight();
  }

  @Override
  public void toggleRepeatButtonMediaMode() {
    repeatBtn.toggleMediaMode();
  }

  boolean isMediaPlayInLoop(){
    return repeatBtn.getCurrentMediaMode() == MediaControlBarData.MediaMode.Loop;
  }

  @Override
  public void toggleMuteButtonMediaMode() {
    muteBtn.toggleMediaMode();
  }

  @Override
  public void togglePauseButtonMediaMode() {
    pauseBtn.toggleMediaMode();
  }

  @Override
  public void resumeSeekBar() {
    seekBar.resumeSeekBar();
  }

  @Override
  public void pauseSeekBar() {
    seekBar.pauseSeekBar();
  }

  @Override
  public void setRepeatSeekBarState(final MediaRepeatStateData.MediaRepeatState currentMediaRepeatState) {
    seekBar.updateRepeatState(currentMediaRepeatState);
  }

  boolean isActiveMedia(){
    ActiveMedia activeMeida = activeMediaWeakReference.get();
    // Returns false when the reference was cleared or when neither music nor video is selected.
    return activeMeida != null
        && (activeMeida.getSelectedMusic() != null || activeMeida.getSelectedVideo() != null);
  }

  boolean isPauseMode() {
    return pauseBtn.getCurrentMediaMode() == MediaControlBarData.MediaMode.Pause;
  }

  boolean isMuteMode() {
    return muteBtn.getCurrentMediaMode() == MediaControlBarData.MediaMode.Mute;
  }

  ActiveMedia getActiveMedia() {
    return activeMediaWeakReference.get();
  }

  @Override
  public void setDebug(final boolean debug) {
    mediaControlGroup.setDebug(debug);
    mediaControlBarBackground.setDebug(debug);
    muteBtn.setDebug(debug);
    pauseBtn.setDebug(debug);
    stopBtn.setDebug(debug);
    repeatBtn.setDebug(debug);
    seekBar.setDebug(debug);
  }

  void showMuteButton(boolean visible){
    // Clearing and re-adding rebuilds the row in the same order and spacing, with or without the
    // mute cell.
    buttonsMediaTable.clearChildren();
    addMediaControllersButtonToTable(visible);
  }

  @Override
  public long getSeekBarValue() {
    return seekBar.getSeekBarValue();
  }

  @Override
  public boolean isTrackEnded() {
    return seekBar.isTrackEnds();
  }

  @Override
  public void setRepeatButtonMode(final MediaRepeatStateData.MediaRepeatState mediaRepeatState) {
    // The button is toggled only for a non-default state, so this relies on the button being in
    // its default mode beforehand; two calls with a non-default state toggle it back.
    if (MediaRepeatStateData.DefaultRepeatState != mediaRepeatState) {
      repeatBtn.toggleMediaMode();
    }
  }

  @Override
  public void pauseMedia() {
    // The button and seek bar change even when no media of this type is selected; only the model
    // update is skipped then.
    togglePauseButtonMediaMode();
    pauseSeekBar();
    SelectedMedia media = ActiveMedia.getInstance().getSelectedMedia(mediaType);
    if (media != null) {
      media.getMediaControllerState().setPaused(true);
      media.getSelectedSubCategory().setPauseStateSubCategory();
      media.getSelectedCategory().setPauseStateCategory();
    }
  }

  @Override
  public void resumeMedia() {
    ActiveMedia activeMedia = ActiveMedia.getInstance();
    // This mirrors pauseMedia: toggle the button, run the seek bar, then clear the paused flag and
    // set the resume state on the subcategory and category.
    togglePauseButtonMediaMode();
    resumeSeekBar();
    SelectedMedia media = activeMedia.getSelectedMedia(mediaType);
    if (media != null) {
      media.getMediaControllerState().setPaused(false);
      media.getSelectedSubCategory().setResumeStateSubCategory();
      media.getSelectedCategory().setResumeStateCategory();
    }
  }
}
