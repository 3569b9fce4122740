/*
 * Queues the Track Object game's background and button textures for a loading screen. That screen
 * then polls didFinishLoadingAssets, and each call passes on the asset manager's update result,
 * which is true once loading is done.
 */
package com.valrotra.sensorybox.Games.TrackObject;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class TrackObjectUILoader implements IUILoader {

    private SBAssetManager assetManager;

    private SBTrackObjectGameConstants trackObjectGameConstants;

    public TrackObjectUILoader() {
        assetManager = ChangeScreen.getInstance().getAssetManager();
        trackObjectGameConstants = new SBTrackObjectGameConstants();
    }

    @Override
    public void loadAssetsAsynchronously() {
        assetManager.loadTexture(trackObjectGameConstants.getBackground());
        assetManager.loadTexture(trackObjectGameConstants.getButtonBackground());
    }

    @Override
    public boolean didFinishLoadingAssets() {
        // Each call moves loading forward by one step, so this must be called repeatedly until it
        // returns true.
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
