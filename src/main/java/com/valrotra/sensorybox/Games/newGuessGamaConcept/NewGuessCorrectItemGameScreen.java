/*
 * Hosts one guess-the-item game, chosen by matching the given apk name against GuessTheItems. The
 * constructor builds the UI handler on this screen's stage, the game logic and the first round.
 * show then adds the background and the game menu to the stage, and dispose releases the game
 * logic before the base screen.
 */
package com.valrotra.sensorybox.Games.newGuessGamaConcept;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameMenu.SBNewGuessGameMenu;
import com.valrotra.sensorybox.screens.GamesScreen;

public class NewGuessCorrectItemGameScreen extends GamesScreen {
    private NewGuessCorrectItemGame guessItemGameLogic;


    public NewGuessCorrectItemGameScreen(String apkName, SBNewGuessGameMenu sbNewGuessGameMenu) {
        super(apkName);
        gameMenu = sbNewGuessGameMenu;
        Gdx.app.log("tag", "new screen");
        NewGuessItemUIHandler uiHandler = new NewGuessItemUIHandler(stage);
        NewGuessGamesData.GuessTheItems chosenGame = getGuessItemObject(apkName);
        if (chosenGame != null) {
            guessItemGameLogic = new NewGuessCorrectItemGame(chosenGame, uiHandler, (SBNewGuessGameMenu) gameMenu);
        }
        gameMenu.setGameMenuGameLogic(guessItemGameLogic);
        guessItemGameLogic.initializeBackground();
        // Starts the first round; its sprites appear only once the correct-item request's callback
        // runs.
        guessItemGameLogic.generateItemsAndPlaceThemOnScreen();
    }

    private NewGuessGamesData.GuessTheItems getGuessItemObject(String apkName) {
        for (NewGuessGamesData.GuessTheItems items : NewGuessGamesData.GuessTheItems.values()) {
            if (items.getApkName().equals(apkName)) {
                return items;
            }
        }
        return null;
    }

    @Override
    public void show() {
        super.show();
        guessItemGameLogic.addBackgroundToStage();
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void render(float delta) {
        try {
            // Clears to opaque black each frame; a NullPointerException while drawing is printed
            // instead of ending the app.
            setBackgroundColor(new Color(0, 0, 0, 1f));
            super.render(delta);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispose() {
        if (guessItemGameLogic != null) {
            guessItemGameLogic.dispose();
        }
        super.dispose();
    }
}
