/*
 * Queues the textures of one guess-the-item game, found by apk name, on the asset manager shared
 * through ChangeScreen. loadAssetsAsynchronously queues the background and each item path by
 * index, and didFinishLoadingAssets passes on the result of each asset manager update.
 */
package com.valrotra.sensorybox.Games.newGuessGamaConcept;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class NewGuessGameUILoader implements IUILoader {
    private final SBAssetManager assetManager;
    private final NewGuessGamesData.GuessTheItems guessTheItemGame;


    public NewGuessGameUILoader(String apkName) {
        guessTheItemGame = getGuessItemObject(apkName);
        assetManager = ChangeScreen.getInstance().getAssetManager();
    }

    @Override
    public void loadAssetsAsynchronously() {
        assetManager.loadTexture(guessTheItemGame.getBackground());
        for (int i = 0; i < guessTheItemGame.getGameItems().length; i++) {
            Gdx.app.log("GuessTheItemGame", guessTheItemGame.getItemFromIndex(i));
            assetManager.loadTexture(guessTheItemGame.getItemFromIndex(i));
        }
    }

    /**
     * Linear search over GuessTheItems; returns null if no game has this apk name.
     */
    private NewGuessGamesData.GuessTheItems getGuessItemObject(String apkName) {
        for (NewGuessGamesData.GuessTheItems items : NewGuessGamesData.GuessTheItems.values()) {
            if (items.getApkName().equals(apkName)) {
                return items;
            }
        }
        return null;
    }

    @Override
    public boolean didFinishLoadingAssets() {
        return assetManager.update();
    }


    @Override
    public void dispose() {

    }



    @Override
    public void goToNextScreen() {
        Gdx.app.error("IUILoader", "Go to next screen is not implemented");

    }
}
