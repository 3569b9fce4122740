/*
 * Tracks which category and sub-category of one media type are selected, and keeps a shared
 * MediaControllerState and an IMediaControlBar in step with that selection. New selections go
 * through setSelectedMedia, which stops the previous pair before storing the new one and resetting
 * the controller state. stopSelectedMedia and hideSelectedMedia both end in
 * clearSelectedCategoryAndSubCategory, which removes this object from ActiveMedia and selects
 * nothing. hideSelectedMedia first saves the pair's IDs and the paused flag so they can be read
 * back later, while stopSelectedMedia wipes those IDs. Repeat-state changes arrive through
 * shouldRepeatMedia and updateSelectedMedia and reach the control bar and the wings unit.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMediaWingsUnit;
import com.valrotra.sensorybox.actors.ActiveMediaWings.IActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlBar;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBar;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControllerState;
import com.valrotra.sensorybox.enums.CategoryState;
import com.valrotra.sensorybox.enums.GroupTypes;

public class SelectedMedia implements IActiveMedia, IMediaRepeatStateProtocol {

	private ISBSubCategory selectedSubCategory;
	private ISBCategory selectedCategory;
	
	private GroupTypes mediaType;
	private long mediaDuration;
	private long mediaCurrentTime;
	private IMediaControlBar mediaControlBar;
	private MediaControllerState mediaControllerState;
	
	/**
	 * Saved by hideSelectedMedia for later restore; stopSelectedMedia sets both to null, and they
	 * stay null until a hide runs with both halves selected.
	 */
	private String lastSelectedCategoryID;
	private String lastSelectedSubCategoryID;
	private String openedCategoryID;
	
	/**
	 * Written by hideSelectedMedia from the controller state, and set to true by
	 * updateMediaControllerState when the incoming state is paused.
	 */
	private boolean lastSelectedSubCategoryPausedState;
	
	private CategoryState categoryState;
	
	/**
	 * Optional; updateSelectedMedia and dispose skip it while it is null.
	 */
	private ActiveMediaWingsUnit activeMediaWingsUnit;
	
	public SelectedMedia(GroupTypes mediaType, IMediaControlBar mediaControlBar){
		this.mediaType=mediaType;
		this.mediaControlBar=mediaControlBar;
		selectedCategory=null;
		selectedSubCategory=null;
		openedCategoryID = "";
		categoryState = CategoryState.CLOSE;
		
		mediaControllerState = new MediaControllerState();
		// The controller state gets this object as its repeat-state protocol, so it can call back
		// into the protocol methods below.
		mediaControllerState.setMediaRepeatStateProtocol(this);
	}
	
	//=============================================
	//      Sub Category
	//=============================================
	
	public ISBSubCategory getSelectedSubCategory() {
		return selectedSubCategory;
	}
	
	/**
	 * Replaces only one half of the selection without stopping the old value, unlike
	 * setSelectedMedia, and resets the controller state.
	 */
	void setSelectedSubCategory(ISBSubCategory selectedSubCategory) {
		this.selectedSubCategory = selectedSubCategory;
		mediaControllerState.resetMediaControllerState();
	}
	
	//=============================================
	//       Category
	//=============================================
	
	public ISBCategory getSelectedCategory() {
		return selectedCategory;
	}
	
	void setSelectedCategory(ISBCategory selectedCategory) {
		this.selectedCategory = selectedCategory;
		mediaControllerState.resetMediaControllerState();
	}
	
	public GroupTypes getMediaType() {
		return mediaType;
	}
	public void setMediaType(GroupTypes mediaType) {
		this.mediaType = mediaType;
	}


	/**
	 * The old sub-category and category are stopped before the new ones get their resume state and
	 * before the fields are overwritten, since the old references are lost afterwards. Passing
	 * (null, null) just stops and clears. A stream sub-category also gets a reset controller and a
	 * paused seek bar.
	 */
	public void setSelectedMedia(ISBCategory selectedCategory, ISBSubCategory selectedSubCategory) {
		//If a previous SubCategory Selected
		if (getSelectedSubCategory() != null) {
			getSelectedSubCategory().stopSubCategory();
		}
		
		//If a previous Category Selected
		if(getSelectedCategory() != null) {
			getSelectedCategory().stopPlaying();			
		}
		
		if(selectedSubCategory!= null)
			selectedSubCategory.setResumeStateSubCategory();
		
		if(selectedCategory!= null)
			selectedCategory.setResumeStateCategory();

		
		this.selectedCategory = selectedCategory;
		this.selectedSubCategory = selectedSubCategory;
		mediaControllerState.resetMediaControllerState();
		if(selectedSubCategory != null && selectedSubCategory.isStreamIcon()){
			resetMediaController();
			pauseSeekBar();
		}
	}
	
	/**
	 * Controls are enabled only while something is selected; after stopSelectedMedia both fields
	 * are null, so the bar ends up disabled.
	 */
	public void resetMediaController() {
		mediaControlBar.resetMediaControl();
		mediaControllerState.resetMediaControllerState();
		if(selectedCategory==null && selectedSubCategory==null)
			mediaControlBar.disableMediaControl();
		else
			mediaControlBar.enableMediaControl();
	}
	
	private void pauseSeekBar() {
		boolean isBar = true;
		mediaControlBar.pauseSeekBar(isBar);
	}
	
	private void showMuteButton() {
		if(selectedCategory.getCategoryID().equals("YoutubeCategory")
				&& selectedSubCategory.getSubCategoryID().equals("YoutubeCategory"))
			mediaControlBar.showMuteButton(false);
		else if(selectedSubCategory.isStreamIcon()) {
			mediaControlBar.showMuteButton(false);
		}else
			mediaControlBar.showMuteButton(true);
	}
	
	public boolean isStreaming() {
		if(selectedSubCategory!=null && selectedSubCategory.isStreamIcon()) {
			return true;
		}else 
			return false;
	}
	
	
	/**
	 * Paused and mute are copied only when true, so a false value leaves the current state
	 * unchanged; repeat state is copied only when non-null. Duration and current time come from
	 * the values stored earlier by setMediaDuration and setMediaCurrentTime. The casts require the
	 * bar to be a MediaControlBar instance.
	 */
	void updateMediaControllerState(MediaControllerState newMediaControllerState) {
		mediaControlBar.enableMediaControl();
		if(newMediaControllerState.isPaused()) {	
			lastSelectedSubCategoryPausedState = true;			
			mediaControlBar.setPauseMode();
			mediaControllerState.setPaused(newMediaControllerState.isPaused());
		}

		if(newMediaControllerState.isMute()) {			
			mediaControlBar.setMuteMode();
			mediaControllerState.setMute(newMediaControllerState.isMute());
		}
		
		if(newMediaControllerState.getMediaRepeatState()!=null) {
			mediaControlBar.setRepeatButtonMode(newMediaControllerState.getMediaRepeatState());
			mediaControlBar.getMediaControlBarUI().setRepeatSeekBarState(newMediaControllerState.getMediaRepeatState());
			mediaControllerState.setMediaRepeatState(newMediaControllerState.getMediaRepeatState());
		}
		
		((MediaControlBar)mediaControlBar).setSeekBarDuration(mediaDuration);
		((MediaControlBar)mediaControlBar).seekSeekBarCurrentTime(mediaCurrentTime);
	}
	
	/**
	 * Both halves are stopped here only when both are set, and the saved IDs are dropped so
	 * nothing is restored. Clearing then runs setSelectedMedia(null, null), and the final reset
	 * disables the bar because the selection is empty.
	 */
	public void stopSelectedMedia() {
		if(selectedCategory!=null && selectedSubCategory!=null) {
			selectedCategory.stopPlaying();			
			selectedSubCategory.stopSubCategory();
			lastSelectedCategoryID = null;
			lastSelectedSubCategoryID = null;
		}
		
		mediaControlBar.touchUpStopButton();
		clearSelectedCategoryAndSubCategory();
		resetMediaController();
	}
	
	
	private void  clearSelectedCategoryAndSubCategory() {
		ActiveMedia.getInstance().removeMedia(this);
		setSelectedMedia(null, null);
	}
	
	/**
	 * IDs are saved only when both halves are set, otherwise the earlier saved IDs remain. The
	 * paused flag is read before clearing, because setSelectedMedia resets the controller state.
	 */
	void hideSelectedMedia() {
		if(selectedCategory != null && selectedSubCategory != null) {
			lastSelectedCategoryID = selectedCategory.getCategoryID();
			lastSelectedSubCategoryID = selectedSubCategory.getSubCategoryID();
		}
		lastSelectedSubCategoryPausedState = mediaControllerState.isPaused();
		
		clearSelectedCategoryAndSubCategory();

	}

	public ActiveMediaWingsUnit getActiveMediaWingsUnit() {
		return activeMediaWingsUnit;
	}

	public void setActiveMediaWingsUnit(ActiveMediaWingsUnit activeMediaWingsUnit) {
		this.activeMediaWingsUnit = activeMediaWingsUnit;
	}
	
	
	@Override
	public void updateSelectedMedia(MediaRepeatStateData.MediaRepeatState mediaRepeatState) {
		if(activeMediaWingsUnit!=null)
			activeMediaWingsUnit.changeMediaRepeatStateCircle(mediaRepeatState);
	}

	/**
	 * Disposes each owned object that is non-null; the fields keep their references afterwards.
	 */
	public void dispose() {
		if(selectedSubCategory!=null)
			selectedSubCategory.dispose();
		if(selectedCategory!=null)
			selectedCategory.dispose();
		if(mediaControlBar!=null)
			mediaControlBar.dispose();
		if(activeMediaWingsUnit!=null)
			activeMediaWingsUnit.dispose();
	}

	String getLastSelectedCategoryID() {
		return lastSelectedCategoryID;
	}

	String getLastSelectedSubCategoryID() {
		return lastSelectedSubCategoryID;
	}

	CategoryState getCategoryState() {
		return categoryState;
	}

	void setCategoryState(CategoryState categoryState) {
		this.categoryState = categoryState;
	}

	public long getMediaDuration() {
		return mediaDuration;
	}
	public void setMediaDuration(long mediaDuration) {
		this.mediaDuration = mediaDuration;
	}
	
	private long getMediaCurrentTime() {
		return mediaCurrentTime;
	}
	
	
	/**
	 * A zero time is still stored, but it is logged as a cue to check the caller.
	 */
	public void setMediaCurrentTime(long mediaCurrentTime) {
		this.mediaCurrentTime = mediaCurrentTime;
		
		if(mediaCurrentTime == 0){
			Gdx.app.log("setMediaCurrentTime", "Check media current time");
		}
	}


	public MediaControllerState getMediaControllerState() {
		return mediaControllerState;
	}
	
	/**
	 * Copies the bar's button modes into the shared state: Resume on play/pause marks paused,
	 * UnMute on the mute button marks mute, and Loop on the repeat button sets Loop without
	 * triggering an update. These flags are only ever set here, never cleared, and the mute and
	 * repeat buttons may be absent.
	 */
	public MediaControllerState getCurrentMediaControllerState() {
		if(mediaControlBar.getMediaControlBarUI().getPlayOrPauseButton().getCurrentMediaMode()==MediaControlBarData.MediaMode.Resume) {
			mediaControllerState.setPaused(true);
		}
		if(mediaControlBar.getMediaControlBarUI().getMuteButton()!= null && (mediaControlBar.getMediaControlBarUI().getMuteButton().getCurrentMediaMode()==MediaControlBarData.MediaMode.UnMute)) {
			mediaControllerState.setMute(true);
		}
		if(mediaControlBar.getMediaControlBarUI().getRepeatButton() != null && (mediaControlBar.getMediaControlBarUI().getRepeatButton().getCurrentMediaMode()==MediaControlBarData.MediaMode.Loop)) {
			mediaControllerState.setMediaRepeatStateWithoutUpdate(MediaRepeatStateData.MediaRepeatState.Loop);
		}
		return mediaControllerState;
	}
	
	/**
	 * Reads the position from the seek bar UI, not from mediaCurrentTime.
	 */
	public long getMediaSavedCurrentTime() {
		return mediaControlBar.getMediaControlBarUI().getSeekBarValue();
	}
	
	/**
	 * Resumes only when all three hold: Loop requested, state paused, and track ended. For
	 * example, Loop while paused mid-track does nothing.
	 */
	@Override
	public void shouldRepeatMedia(MediaRepeatStateData.MediaRepeatState mediaRepeatState) {
		if(mediaRepeatState == MediaRepeatStateData.MediaRepeatState.Loop && mediaControllerState.isPaused() && mediaControlBar.isTrackEnded()){
			mediaControlBar.resumeMedia();
		}
	}
	boolean isLastSelectedSubCategoryPausedState() {
		return lastSelectedSubCategoryPausedState;
	}

	String getOpenedCategoryID() {
		return openedCategoryID;
	}

	void setOpenedCategoryID(String categoryID) {
		this.openedCategoryID = categoryID;
	}
}
