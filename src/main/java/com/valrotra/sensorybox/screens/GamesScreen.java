package com.valrotra.sensorybox.screens;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenu;
import com.valrotra.sensorybox.actors.SBSprite;

/**
 * This abstract class extends {@link IrisScreen}. All game screens inherit
 * from this class.
 *
 */
public abstract class GamesScreen extends IrisScreen implements IGameScreen {
    protected SBSprite gameBackground;
    /**
     * Set by subclasses; it may stay null, which dispose allows for.
     */
    protected SBGameMenu gameMenu;
    private String chosenGameName;

    /**
     * Constructor initialize variables to its default values
     *
     * @param chosenGameName
     *            name of the game
     */
    public GamesScreen(String chosenGameName) {
        // Also stored on ChangeScreen so the shared screen name follows the current game.
        ChangeScreen.getInstance().setScreenName(chosenGameName);
        this.chosenGameName = chosenGameName;
        gameBackground = new SBSprite();
    }

    /**
     * @return the name of this screen
     */
    @Override
    public String getScreenName() {
        return chosenGameName;
    }

    /**
     * This method inherit from {@link IrisScreen}, and is called when this
     * screen become the current screen for the game.
     */
    @Override
    public void show() {
        super.show();
        // Clears the pause that startSensoryBox set before loading.
        ChangeScreen.getInstance().setGamePaused(false);
        ChangeScreen.getInstance().checkMemory();
    }

    /**
     * @return the name of the game
     */
    public String getGameName() {
        return chosenGameName;
    }

    /**
     * @return the menu of the game
     */
    public SBGameMenu getGameMenu() {
        return gameMenu;
    }

    /**
     * This method is called when this screen is no longer needed
     */
    @Override
    public void dispose() {
        // assetManager comes from IrisScreen and may be null. This class's resources are released
        // first, and the base cleanup runs last.
        if (assetManager != null) {
            assetManager.clear();
        }

        if (gameMenu != null) {
            gameMenu.dispose();
        }

        if (gameBackground != null) {
            gameBackground.dispose();
        }

        super.dispose();
    }

}
