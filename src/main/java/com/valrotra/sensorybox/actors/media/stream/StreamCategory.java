/*
 * Builds the stream category button with a small state circle laid over it in one group, and keeps
 * that circle in step with playback: hidden when stopped, the playing texture when playing or
 * resumed, the paused texture when paused. drawElements must run first, because it creates the
 * button, the circle and the asset manager that the other methods use, and bindListeners then
 * needs the button. A click is forwarded to the stream delegate, which is held only weakly.
 * checkCategorySavedStatus restores a saved video selection whose category is this one, rebuilding
 * the sub-category and restoring duration and position.
 */
package com.valrotra.sensorybox.actors.media.stream;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.media.ISBCategory;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData.MediaTypes;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.enums.MediaState;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBButton;

import java.lang.ref.WeakReference;

public class StreamCategory implements IStreamActor, ISBCategory {
	public static final String StreamCategoryID = "YoutubeCategory";
	/**
	 * Supplies the texture names for the playing and paused circles.
	 */
	private MediaControlBarData mediaControlBarData = new MediaControlBarData();

	private SBSprite stateCircle;
	private SBButton streamCategoryActor;
	private Group streamCategoryGroup;
	private SBAssetManager assetManager;

	@Override
	public void drawElements() {
		String imagePath_stream_Category_Unselected = StreamSubCategoryUIData.Stream_Category_Unselected
				.getIconImagePath();
		String imagePath_stream_Category_Selected = StreamSubCategoryUIData.Stream_Category_Selected
				.getIconImagePath();

		assetManager = ChangeScreen.getInstance().getAssetManager();

		streamCategoryActor = new SBButton(imagePath_stream_Category_Unselected,
				imagePath_stream_Category_Selected);
		streamCategoryActor.initSound(SBSoundEnum.Sound2.getSound());

		stateCircle = new SBSprite(assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));

		// Places the circle's corner at five eighths of the button's width and height; an 80 by 80
		// button gives (50, 50).
		stateCircle.setPosition(
				streamCategoryActor.getWidth() / 2 + (streamCategoryActor.getWidth() / 8),
				streamCategoryActor.getHeight() / 2 + (streamCategoryActor.getHeight() / 8));

		// Hidden until a playing or paused state is shown.
		stateCircle.setVisible(false);

		streamCategoryGroup = new Group();
		streamCategoryGroup.setSize(streamCategoryActor.getWidth(), streamCategoryActor.getHeight());
		streamCategoryGroup.addActor(streamCategoryActor);
		// Added after the button so the circle is drawn on top of it.
		streamCategoryGroup.addActor(stateCircle);
	}

	@Override
	public Group getParentActor() {
		// Null until drawElements has run.
		return streamCategoryGroup;
	}

	@Override
	public void dispose() {
		// The null checks let dispose run even if drawElements or setStreamDelegate never did;
		// clearing the reference stops later clicks from reaching the delegate.
		if (streamDelegateWeakReference != null) {
			streamDelegateWeakReference.clear();
		}

		if (streamCategoryActor != null) {
			streamCategoryActor.dispose();
		}

		if (stateCircle != null) {
			// The circle is only detached from its group, not disposed.
			stateCircle.remove();
		}
	}

	@Override
	public void stopPlaying() {
		if (stateCircle != null) {
			stateCircle.setVisible(false);
		}
	}

	@Override
	public void startPlaying() {
		if (stateCircle != null) {
			stateCircle.setVisible(true);
			// The texture is set again on each start because a pause may have swapped in the
			// paused circle.
			stateCircle.changeTextureWithoutDispose(
					assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));
		}
	}

	@Override
	public void setPauseStateCategory() {
		if (stateCircle != null) {
			stateCircle.setVisible(true);
			stateCircle.changeTextureWithoutDispose(
					assetManager.getTexture(mediaControlBarData.getIsPausedCircle()));
		}
	}

	@Override
	public void setResumeStateCategory() {
		if (stateCircle != null) {
			// Visibility is left as it is; only the texture switches back from paused to playing.
			stateCircle.changeTextureWithoutDispose(
					assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));
		}
	}

	@Override
	public boolean checkCategorySavedStatus(final SelectedMedia selectedMedia) {
		// Only a saved video whose category name equals StreamCategoryID is restored here;
		// anything else returns false and changes nothing.
		if (SaveSensoryBoxStatus.getInstance().getSelectedMedia(MediaTypes.Video) != null) {
			if (SaveSensoryBoxStatus.getInstance().getSelectedMedia(MediaTypes.Video).getCategoryName()
					.equals(StreamCategoryID)) {
				startPlaying();

				StreamSubCategory streamSubCategory = new StreamSubCategory(selectedMedia);
				selectedMedia.setSelectedMedia(this, streamSubCategory);
				streamSubCategory.updateUIWithSelectedSubCategory();

				selectedMedia.resetMediaController();

				// Duration and position are restored only when the saved duration is non-zero; a
				// zero duration leaves the freshly reset controller as it is.
				if (SaveSensoryBoxStatus.getInstance()
						.getSelectedMedia(MediaTypes.Video).getMediaDuration() != 0) {
					selectedMedia.setMediaDuration(
							SaveSensoryBoxStatus.getInstance().getSelectedMedia(MediaTypes.Video).getMediaDuration());
					selectedMedia.setMediaCurrentTime(SaveSensoryBoxStatus.getInstance()
							.getSelectedMedia(MediaTypes.Video).getMediaCurrentTime());
				}

				return true;
			}
		}

		return false;
	}

	@Override
	public void bindListeners() {
		streamCategoryActor.addInputListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				streamCategoryActor.touchDownButtonAction(true);

				// setStreamDelegate must have run before the first click, since the reference
				// itself is read here; if the delegate has been cleared or collected, only the
				// button's pressed action takes place.
				IStreamDelegate delegate = streamDelegateWeakReference.get();
				if (delegate != null) {
					delegate.gotoSearchYoutubeScreen();
				}
			}
		});
	}

	/**
	 * Weak, so the category does not keep its delegate alive.
	 */
	private WeakReference<IStreamDelegate> streamDelegateWeakReference;

	@Override
	public void setStreamDelegate(IStreamDelegate streamDelegate) {
		this.streamDelegateWeakReference = new WeakReference<>(streamDelegate);
	}

	@Override
	public String getCategoryID() {
		return StreamCategoryID;
	}

	@Override
	public MediaState getMediaState() {
		// This category keeps no media state of its own: it reports null and ignores requests to
		// play.
		return null;
	}

	@Override
	public void setMediaStateToPlay() {
	}

	public enum StreamSubCategoryUIData {
		Stream_Category_Selected("Stream_Category_Selected.png"),
		Stream_Category_Unselected("Stream_Category_Unselected.png");

		/**
		 * Field initialisers run before the constructor body, so this is ready when the path is
		 * built.
		 */
		private MediaControlBarData mediaControlBarData = new MediaControlBarData();
		private final String iconImagePath;

		public String getIconImagePath() {
			return iconImagePath;
		}

		StreamSubCategoryUIData(String imageFileName) {
			// The path is the music and video resource root, then Stream/, then the file name.
			String mediaControlBarPath = mediaControlBarData.getMusicVideoResources() + "Stream/";
			iconImagePath = mediaControlBarPath + imageFileName;
		}
	}
}
