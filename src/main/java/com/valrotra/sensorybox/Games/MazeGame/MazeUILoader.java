/*
 * Queues the maze game's textures with the shared asset manager from ChangeScreen, so a loading
 * screen can poll until they are ready. The two circle images are queued first, then the maze
 * image and next-menu image of every SBMazeEnum value; didFinishLoadingAssets is then called
 * repeatedly until it returns true.
 */
package com.valrotra.sensorybox.Games.MazeGame;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class MazeUILoader implements IUILoader {
    private SBAssetManager assetManager;

    public MazeUILoader() {
        assetManager = ChangeScreen.getInstance().getAssetManager();
    }
    @Override
    public void loadAssetsAsynchronously() {
        // A fresh SBMazeGameData instance is used here only to read the two circle texture names.
        SBMazeGameData mazeGameData = new SBMazeGameData();
        assetManager.loadTexture(mazeGameData.getFinalMazeCircle());
        assetManager.loadTexture(mazeGameData.getMazeCircle());
        for (SBMazeGameData.SBMazeEnum sbMazeEnum : SBMazeGameData.SBMazeEnum.values()) {
            assetManager.loadTexture(sbMazeEnum.getMazeResource());
            assetManager.loadTexture(sbMazeEnum.getNextMazeGameMenu());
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
