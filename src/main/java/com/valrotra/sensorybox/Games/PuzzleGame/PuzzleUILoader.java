/*
 * Loads every texture the puzzle game can show into the shared asset manager so a loading screen
 * can run it. The loading screen calls loadAssetsAsynchronously once, then polls
 * didFinishLoadingAssets until it returns true.
 */
package com.valrotra.sensorybox.Games.PuzzleGame;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class PuzzleUILoader implements IUILoader{

    private SBAssetManager assetManager;

    public PuzzleUILoader() {
        this.assetManager = ChangeScreen.getInstance().getAssetManager();
    }

    @Override
    public void dispose() {

    }

    @Override
    public void loadAssetsAsynchronously() {

        assetManager.loadTexture(new SBPuzzleGameData().getBackground());

        SBPuzzleGameData.PuzzleGameResources gameResource [] = SBPuzzleGameData.PuzzleGameResources.values();

        for (SBPuzzleGameData.PuzzleGameResources pResource: gameResource) {

            String gameItems [] = pResource.getGameItems();

            for (String gItems : gameItems) {
                // Each path is the density-specific group folder, then the item name, then ".png".
                // SBPuzzleGame later looks up the same group folder and item name with ".png"
                // added, so both places must build names the same way.
                assetManager.loadTexture(pResource.getGameResources()+""+gItems+".png");
            }
        }
    }

    @Override
    public boolean didFinishLoadingAssets() {
        return assetManager.update();
    }

    @Override
    public void goToNextScreen() {
        Gdx.app.error("IUILoader","Go to next screen is not implemented");
    }
}
