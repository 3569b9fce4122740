package com.valrotra.sensorybox.Games.GuessCorrectItemGame;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

/**
 * Asset loader for the guess games
 */
public class GuessGameUILoader implements IUILoader {

    private final GuessGamesData.GuessTheItems guessTheItemGame;
    private final SBAssetManager assetManager;

    /**
     * Create the loader for the given game
     *
     * @param APKName the apk name
     */
    public GuessGameUILoader(String APKName) {
        // Get the guess item game
        this.guessTheItemGame = getGuessItemObject(APKName);
        // get the asset manager
        assetManager = ChangeScreen.getInstance().getAssetManager();
    }

    @Override
    public void loadAssetsAsynchronously() {
        // Load background
        assetManager.loadTexture(guessTheItemGame.getBackground());
        // Load items per game (shapes,fruits,etc)
        for (int i = 0; i < guessTheItemGame.getGameItems().length; i++) {
            Gdx.app.log("GuessTheItemGame", guessTheItemGame.getItemFromIndex(i));
            assetManager.loadTexture(guessTheItemGame.getItemFromIndex(i));
        }
    }

    /**
     * Get the guess item object according to the apk name
     *
     * @param APKName the apk name as String
     * @return the wanted guess item object
     */
    private GuessGamesData.GuessTheItems getGuessItemObject(String APKName) {
        for (GuessGamesData.GuessTheItems guessItemObject : GuessGamesData.GuessTheItems.values())
            if (guessItemObject.getApkName().equals(APKName))
                return guessItemObject;
        return null;

    }

    @Override
    public boolean didFinishLoadingAssets() {
        // Meant to be called repeatedly until it returns true.
        return assetManager.update();
    }

    @Override
    public void goToNextScreen() {
        // Only logs an error; no screen change happens here.
        Gdx.app.error("IUILoader", "Go to next screen is not implemented");
    }

    @Override
    public void dispose() {

    }
}
