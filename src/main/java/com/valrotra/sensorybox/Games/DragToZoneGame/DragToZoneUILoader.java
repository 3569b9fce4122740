/*
 * Queues the big and small circle textures of every color in the shared asset manager so the
 * game's sprites can draw them, and readiness is polled through didFinishLoadingAssets. Moving to
 * the next screen only logs an error, and dispose does nothing.
 */
package com.valrotra.sensorybox.Games.DragToZoneGame;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class DragToZoneUILoader implements IUILoader {

    private SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();

    @Override
    public void loadAssetsAsynchronously() {
        for(DragToZoneColors colors : DragToZoneColors.values()) {
            assetManager.loadTexture(colors.getBigCircle());
            assetManager.loadTexture(colors.getSmallCircle());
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
