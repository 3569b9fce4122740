/*
 * Wraps a text waiting screen and a cancel button in one group that the caller adds to the stage,
 * and tracks whether that group is shown. Pressing cancel sends a cancel request through the
 * network wrapper, with a callback that removes the screen and asks the delegate to stop the
 * YouTube video. A delegate must therefore be set before cancel can be pressed.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.uielements.SBTextButton;
import com.valrotra.sensorybox.waiting_screen.SBWaitingScreenWithText;

class YouTubeWaitingScreen {
	private IYouTubeWaitingScreenProtocol youTubeWaitingScreenDelegate;

	private class CancelButtonListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
								 int pointer, int button) {
			// Removal comes before the stop call, so the screen is already gone when the delegate
			// reacts.
			SBRunnable runnable = new SBRunnable() {
				@Override
				public void run() {
					super.run();
					removeWaitingScreen();
					youTubeWaitingScreenDelegate.stopYouTubeVideo();
				}
			};

			RequestParameters params = new RequestParameters("SensoryBoxAPK", "CancelLoadingYouTubeVideo", null);
			new SBNetworkWrapper(params, runnable, null);

			// The base InputListener returns false, so this listener does not claim the touch.
			return super.touchDown(event, x, y, pointer, button);
		}
	}

	/**
	 * The text screen is built with English, while the cancel label comes from a default
	 * SBLanguage.
	 */
	private final SBWaitingScreenWithText waitingScreenWithoutCancelButton = new SBWaitingScreenWithText(
			"Waiting", new SBLanguage(SupportedLanguageKey.English.name()));
	private final Group waitingScreenWithCancelButton = new Group();

	private final SBTextButton cancelButton;
	private boolean isWaitingScreenOnStage;

	YouTubeWaitingScreen() {
		SBLanguage language = new SBLanguage();
		cancelButton = new SBTextButton(language.getBundle().get("cancelOption"));
		cancelButton.setPositionFromPercentagePosition(50, 16);
		isWaitingScreenOnStage = false;

		cancelButton.addInputListener(new CancelButtonListener());
	}

	void setYouTubeWaitingScreenDelegate(IYouTubeWaitingScreenProtocol youTubeWaitingScreenDelegate) {
		this.youTubeWaitingScreenDelegate = youTubeWaitingScreenDelegate;
	}

	Group addWaitingScreen() {
		waitingScreenWithCancelButton
				.addActor(waitingScreenWithoutCancelButton.addWaitingScreen());
		waitingScreenWithCancelButton.addActor(cancelButton.addToStage());
		isWaitingScreenOnStage = true;
		return waitingScreenWithCancelButton;
	}

	void removeWaitingScreen() {
		// The flag is cleared first; then the group is detached from its parent and both parts are
		// taken down.
		isWaitingScreenOnStage = false;
		waitingScreenWithCancelButton.remove();
		cancelButton.removeFromStage();
		waitingScreenWithoutCancelButton.removeWaitingScreen();
	}

	boolean isWaitingScreenOnScreen() {
		return isWaitingScreenOnStage;
	}

	void dispose() {
		waitingScreenWithoutCancelButton.dispose();
		cancelButton.dispose();
		waitingScreenWithCancelButton.remove();
	}
}
