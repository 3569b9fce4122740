/*
 * Screen for the five senses learn game. The constructor creates one LearnFiveSensesData, which
 * both the UI handler and the game logic use, along with the network logic, and it registers the
 * game logic with the menu passed in. show adds the game actors and then the menu to the stage.
 * dispose releases the game logic, the UI handler and the menu, in that order, before the
 * superclass.
 */
package com.valrotra.sensorybox.Games.LearnFiveSenses;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.screens.GamesScreen;

public class LearnFiveSensesScreen extends GamesScreen {
    private LearnGamesUIHandler learnFiveSensesUIHandler;
    private LearnGameLogic learnFiveSensesGameLogic;

    public LearnFiveSensesScreen(String screenName, SBGameMenuWithBack gameMenu) {
        super(screenName);
        // gameMenu is an inherited field and must be assigned before setGameMenuGameLogic is
        // called below.
        this.gameMenu = gameMenu;
        LearnFiveSensesData data = new LearnFiveSensesData();
        LearnFiveSensesNetworkLogic learnFiveSensesNetworkLogic = new LearnFiveSensesNetworkLogic();
        // The handler is built on the stage inherited from GamesScreen, so its actors belong to
        // this screen.
        learnFiveSensesUIHandler = new LearnGamesUIHandler(data, stage);
        learnFiveSensesGameLogic = new LearnGameLogic(data, learnFiveSensesUIHandler, learnFiveSensesNetworkLogic);
        // The page indicator is added once here, while the other actors are added on every call to
        // show.
        learnFiveSensesGameLogic.addPageIndicator();
        this.gameMenu.setGameMenuGameLogic(learnFiveSensesGameLogic);
    }

    @Override
    public void show() {
        super.show();
        learnFiveSensesGameLogic.addActorsToStage();
        // The menu is added after the game actors; a libGDX Stage draws actors in the order they
        // were added, so the menu is drawn on top.
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose() {
        // The null checks guard each release; the superclass is disposed last, after the parts
        // built on its stage.
        if (learnFiveSensesGameLogic != null) {
            learnFiveSensesGameLogic.dispose();
        }

        if (learnFiveSensesUIHandler != null) {
            learnFiveSensesUIHandler.dispose();
        }
        if (gameMenu != null) {
            gameMenu.dispose();
        }
        super.dispose();
    }
}
