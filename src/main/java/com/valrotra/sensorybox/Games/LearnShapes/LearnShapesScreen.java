/*
 * Builds the shapes learning screen. It wires LearnShapesData, a LearnGamesUIHandler on the
 * inherited stage and LearnShapesNetworkLogic into one LearnGameLogic, and registers that logic
 * with the game menu. The constructor adds the page indicator. show adds the game actors and then
 * the menu. dispose releases the logic, the UI handler and the menu before the superclass.
 */
package com.valrotra.sensorybox.Games.LearnShapes;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.screens.GamesScreen;

public class LearnShapesScreen extends GamesScreen {

    private LearnGameLogic learnShapesGameLogic;

    private LearnGamesUIHandler learnShapesUIHandler;

    public LearnShapesScreen(String screenName, SBGameMenuWithBack gameMenu) {
        super(screenName);
        this.gameMenu = gameMenu;

        final LearnShapesData learnShapesData = new LearnShapesData();
        LearnShapesNetworkLogic learnShapesNetworkLogic = new LearnShapesNetworkLogic();

        // stage is inherited from GamesScreen and must already exist after super(screenName) for
        // this handler to use it.
        learnShapesUIHandler = new LearnGamesUIHandler(learnShapesData, stage);

        learnShapesGameLogic = new LearnGameLogic(learnShapesData, learnShapesUIHandler, learnShapesNetworkLogic);
        learnShapesGameLogic.addPageIndicator();
        this.gameMenu.setGameMenuGameLogic(learnShapesGameLogic);
    }

    @Override
    public void show() {
        super.show();

        learnShapesGameLogic.addActorsToStage();
        // Added after the game actors, so the menu is drawn above them on the stage.
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose() {
        // Each field is null-checked before release.
        if (learnShapesGameLogic != null)
            learnShapesGameLogic.dispose();
        if (learnShapesUIHandler != null)
            learnShapesUIHandler.dispose();
        if (gameMenu != null)
            gameMenu.dispose();

        super.dispose();
    }

}
