/*
 * Screen for the animal-learning game, which plugs this game's data and network logic into the
 * shared learn-game UI handler and logic. The constructor builds and connects these parts and
 * hands the logic to the game menu; show then places the game's actors and the menu on the stage.
 */
package com.valrotra.sensorybox.Games.LearnAnimals;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.screens.GamesScreen;

public class LearnAnimalsScreen extends GamesScreen {

    private LearnGamesUIHandler learnAnimalsUIHandler;
    private LearnGameLogic learnAnimalsGameLogic;

    public LearnAnimalsScreen(String backScreenName, SBGameMenuWithBack gameMenu) {
        super(backScreenName);
        this.gameMenu = gameMenu;
        LearnAnimalsData learnAnimalsData = new LearnAnimalsData();
        LearnAnimalsNetworkLogic learnAnimalsNetworkLogic = new LearnAnimalsNetworkLogic();
        // stage is the field inherited from GamesScreen.
        learnAnimalsUIHandler = new LearnGamesUIHandler(learnAnimalsData,stage);
        learnAnimalsGameLogic = new LearnGameLogic(learnAnimalsData, learnAnimalsUIHandler, learnAnimalsNetworkLogic);
        learnAnimalsGameLogic.addPageIndicator();
        this.gameMenu.setGameMenuGameLogic(learnAnimalsGameLogic);
    }


    @Override
    public void show() {
        super.show();
        learnAnimalsGameLogic.addActorsToStage();
        // Added after the game actors, so the menu is drawn above them.
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose() {
        // Each part is released only if it is not null, and the parent's dispose runs last.
        if(learnAnimalsGameLogic != null)
            learnAnimalsGameLogic.dispose();
        if(learnAnimalsUIHandler != null)
            learnAnimalsUIHandler.dispose();
        if(gameMenu != null)
            gameMenu.dispose();
        super.dispose();
    }
}
