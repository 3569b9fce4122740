/*
 * Minimal sub-category for a streamed selection: it holds the selected media, tracks only a
 * stopped state, and on update pushes the selection into the active media singleton and refreshes
 * the wings. Thumbnails, pause and resume are not handled.
 */
package com.valrotra.sensorybox.actors.media.stream;

import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMediaWingsController;
import com.valrotra.sensorybox.actors.ThumbnailsLoader.SBMediaThumbnailsTextureLoader;
import com.valrotra.sensorybox.actors.media.ISBSubCategory;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.enums.MediaState;

public class StreamSubCategory implements ISBSubCategory {
	private final SelectedMedia selectedMedia;
	private MediaState mediaState;

	public StreamSubCategory(SelectedMedia selectedMedia) {
		this.selectedMedia = selectedMedia;
		mediaState = MediaState.STOPPED;
	}

	@Override
	public void stopSubCategory() {
		mediaState = MediaState.STOPPED;
	}

	@Override
	public void updateUIWithSelectedSubCategory() {
		ActiveMedia activeMedia = ActiveMedia.getInstance();

		// The selection is always set as the video; media of type MUSIC is also set as the music.
		activeMedia.setSelectedVideo(getSelectedMedia());
		switch (getSelectedMedia().getMediaType()) {
			case MUSIC:
				activeMedia.setSelectedMusic(getSelectedMedia());
				break;
			default:
				break;
		}

		// A selection already tied to a wing unit updates that unit; otherwise all wings are
		// redrawn.
		if (getSelectedMedia().getActiveMediaWingsUnit() != null) {
			getSelectedMedia().getActiveMediaWingsUnit().changeWingUnit(getSelectedMedia());
		} else {
			ActiveMediaWingsController.getInstance().reDrawWings();
		}
	}

	private SelectedMedia getSelectedMedia() {
		return selectedMedia;
	}

	@Override
	public void dispose() {
	}

	@Override
	public String getSubCategoryID() {
		return StreamCategory.StreamCategoryID;
	}

	@Override
	public SBMediaThumbnailsTextureLoader getSubCategoryThumbnail() {
		return null;
	}

	@Override
	public void setResumeStateSubCategory() {

	}

	@Override
	public void setPauseStateSubCategory() {

	}

	@Override
	public boolean isStreamIcon() {
		// Marks this sub-category as the stream one.
		return true;
	}
}
