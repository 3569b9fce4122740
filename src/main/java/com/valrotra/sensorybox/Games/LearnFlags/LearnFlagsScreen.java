/*
 * Builds the flags learning screen by giving one data object to a UI handler, a game logic and a
 * network logic, then handing the logic to the game menu. show puts the logic's actors and then
 * the menu on the stage; dispose releases the logic, UI handler and menu, each only if non-null,
 * before the base screen.
 */
package com.valrotra.sensorybox.Games.LearnFlags;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.screens.GamesScreen;

public class LearnFlagsScreen extends GamesScreen {
    private LearnGamesUIHandler learnFlagsUIHandler;
    private LearnGameLogic learnGameLogic;

    public LearnFlagsScreen(String gameName, SBGameMenuWithBack gameMenu) {
        super(gameName);
        this.gameMenu = gameMenu;
        LearnFlagsData data = new LearnFlagsData();
        LearnFlagsNetworkLogic networkLogic = new LearnFlagsNetworkLogic();
        learnFlagsUIHandler = new LearnGamesUIHandler(data, stage);
        learnGameLogic = new LearnGameLogic(data,
                learnFlagsUIHandler, networkLogic);
        learnGameLogic.addPageIndicator();
        this.gameMenu.setGameMenuGameLogic(learnGameLogic);
        // Before the screen is first shown, the network logic is told that the "Main" page is
        // selected.
        networkLogic.sendSelectedCategoryNetworkRequest("Main");
    }

    @Override
    public void show() {
        super.show();
        learnGameLogic.addActorsToStage();
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose() {
        if (learnGameLogic != null) learnGameLogic.dispose();
        if (learnFlagsUIHandler != null) learnFlagsUIHandler.dispose();
        if(gameMenu != null) gameMenu.dispose();
        super.dispose();
    }
}
