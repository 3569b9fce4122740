/*
 * Builds the color-learning screen by plugging a new LearnColorsData and LearnColorsNetworkLogic
 * into the shared learn-game UI handler and logic, and by giving that logic to the game menu. The
 * UI handler is created first because the logic takes it as an argument. Page indicators are added
 * at construction, while game actors and the menu reach the stage only in show().
 */
package com.valrotra.sensorybox.Games.LearnColors;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.screens.GamesScreen;

public class LearnColorsScreen extends GamesScreen
{

    private LearnGamesUIHandler learnGameUIHandler;
    private LearnGameLogic learnGameLogic;


    public LearnColorsScreen(String parentScreenName, SBGameMenuWithBack gameMenu)
    {
        super(parentScreenName);
        // The gameMenu field is inherited from GamesScreen.
        this.gameMenu = gameMenu;

        LearnColorsData learnColorsData = new LearnColorsData();
        LearnColorsNetworkLogic learnColorsNetworkLogic = new LearnColorsNetworkLogic();

        this.learnGameUIHandler = new LearnGamesUIHandler(learnColorsData, stage);
        this.learnGameLogic = new LearnGameLogic(learnColorsData, learnGameUIHandler, learnColorsNetworkLogic);

        this.learnGameLogic.addPageIndicator();
        this.gameMenu.setGameMenuGameLogic(this.learnGameLogic);
    }


    @Override
    public void show()
    {
        super.show();

        learnGameLogic.addActorsToStage();
        // Added after the game actors, so the menu is drawn above them, since a scene2d stage
        // draws actors in the order they were added.
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose()
    {
        // Each part is null-checked and released before the base screen's dispose runs.
        if(learnGameLogic != null)
        {
            learnGameLogic.dispose();
        }

        if(learnGameUIHandler != null)
        {
            learnGameUIHandler.dispose();
        }

        if(gameMenu != null)
        {
            gameMenu.dispose();
        }

        super.dispose();
    }
}
