/*
 * Loading-screen hook for the bubble game: loadAssetsAsynchronously queues the background and
 * every colour's normal and popped bubble textures on the shared asset manager.
 * didFinishLoadingAssets is then polled and passes back the manager's update result until loading
 * completes.
 */
package com.valrotra.sensorybox.Games.PopBubble;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class BubbleUILoader implements IUILoader {
	private SBAssetManager assetManager;
	private PopBubbleData bubbleData;

	public BubbleUILoader() {
		assetManager = ChangeScreen.getInstance().getAssetManager();
		bubbleData = new PopBubbleData();
	}

	@Override
	public void loadAssetsAsynchronously() {
		assetManager.loadTexture(bubbleData.getBackground());

		for (PopBubbleData.BubbleColors color : PopBubbleData.BubbleColors.values()) {
			assetManager.loadTexture(color.getBubble());
			assetManager.loadTexture(color.getPoppedBubble());
		}
	}

	@Override
	public boolean didFinishLoadingAssets() {
		return assetManager.update();
	}

	@Override
	public void goToNextScreen() {
		Gdx.app.error("IUILoader", "Go to next screen is not implemented");
	}

	@Override
	public void dispose() {

	}
}
