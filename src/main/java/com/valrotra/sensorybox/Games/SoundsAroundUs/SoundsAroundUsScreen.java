/*
 * Builds the Sounds Around Us screen by wiring one data object and one network logic into the
 * shared UI handler and learn-game logic, then hands that logic to the game menu. The UI handler
 * needs the inherited stage, so it is built after the super call. The logic is built after the
 * handler because it takes the handler as an argument.
 */
package com.valrotra.sensorybox.Games.SoundsAroundUs;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.screens.GamesScreen;

public class SoundsAroundUsScreen extends GamesScreen {

    private LearnGameLogic soundsAroundUsGameLogic;
    private LearnGamesUIHandler soundsAroundUsUIHandler;

    public SoundsAroundUsScreen(String ScreenName, SBGameMenuWithBack gameMenu) {
        super(ScreenName);
        this.gameMenu = gameMenu;
        SoundsAroundUsData soundsAroundUsData = new SoundsAroundUsData();
        SoundsAroundUsNetworkLogic soundsAroundUsNetworkLogic = new SoundsAroundUsNetworkLogic();
        soundsAroundUsUIHandler = new LearnGamesUIHandler(soundsAroundUsData, stage);
        soundsAroundUsGameLogic = new LearnGameLogic(soundsAroundUsData, soundsAroundUsUIHandler, soundsAroundUsNetworkLogic);
        // Page indicators are added once here, while the game's actors reach the stage only in
        // show.
        soundsAroundUsGameLogic.addPageIndicator();
        this.gameMenu.setGameMenuGameLogic(soundsAroundUsGameLogic);

    }

    @Override
    public void show() {
        super.show();
        soundsAroundUsGameLogic.addActorsToStage();
        // The menu actor is added after the game's actors, so it is the later child of the stage.
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose() {
        // Each owned object is null-checked before disposal. The superclass is disposed last,
        // after the handler that was given its stage.
        if (soundsAroundUsGameLogic != null) soundsAroundUsGameLogic.dispose();
        if (soundsAroundUsUIHandler != null) soundsAroundUsUIHandler.dispose();
        if (gameMenu != null) gameMenu.dispose();
        super.dispose();
    }
}
