package com.valrotra.sensorybox.Games.GuessCorrectItemGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameMenu.SBGuessGameGameMenu;
import com.valrotra.sensorybox.screens.GamesScreen;

/**
 * Initialize the game screen
 */
public class GuessCorrectItemGameScreen extends GamesScreen {

    private GuessCorrectItemGame guessItemGameLogic;

    /**
     * start the game screen
     *
     * @param APKName             the apk name of the chosen game
     * @param sbGuessGameGameMenu the game menu
     */
    public GuessCorrectItemGameScreen(String APKName, SBGuessGameGameMenu sbGuessGameGameMenu) {
        // call the parent constructor
        super(APKName);
        // initialize the game menu
        gameMenu = sbGuessGameGameMenu;
        // initialize the guess item handler and class (logic)
        GuessItemUIHandler guessItemUIHandler = new GuessItemUIHandler(stage);
        // APKName must match one game; otherwise guessItemGameLogic stays null for the calls
        // below.
        GuessGamesData.GuessTheItems chosenGame = getGuessItemObject(APKName);
        if (chosenGame != null) {
            guessItemGameLogic = new GuessCorrectItemGame(chosenGame, guessItemUIHandler, (SBGuessGameGameMenu) gameMenu);
        }
        gameMenu.setGameMenuGameLogic(guessItemGameLogic);
        // initialize game background
        guessItemGameLogic.initializeBackground();
        // The first round is requested here, but its sprites appear only after the backend
        // acknowledges the correct item.
        guessItemGameLogic.generateItemsAndPlaceThemOnScreen();
    }

    /**
     * Returns the first game whose APK name equals apkName, or null if none does.
     */
    private GuessGamesData.GuessTheItems getGuessItemObject(String apkName) {
        for (GuessGamesData.GuessTheItems guessItemObject : GuessGamesData.GuessTheItems.values()) {
            if (guessItemObject.getApkName().equals(apkName)) {
                return guessItemObject;
            }
        }
        return null;
    }

    @Override
    public void show() {
        super.show();
        // display background
        guessItemGameLogic.addBackgroundToStage();
        // display game menu
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void render(float delta) {
        try{
            setBackgroundColor(new Color(0, 0, 0, 1));
           super.render(delta);
        } catch (NullPointerException npE) {
            npE.printStackTrace();
        }
    }

    @Override
    public void dispose() {
        // The logic is null when no game matched the APK name.
        if (guessItemGameLogic != null) {
            guessItemGameLogic.dispose();
        }
        super.dispose();
    }
}
