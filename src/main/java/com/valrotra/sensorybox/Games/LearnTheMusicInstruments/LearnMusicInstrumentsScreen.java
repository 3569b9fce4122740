/*
 * Wires up the music-instrument learning screen. The constructor builds the data, network logic,
 * UI handler and game logic, and connects the game logic to the menu. show then adds the game's
 * actors and the menu to the stage, and dispose releases the logic, the UI handler and the menu.
 */
package com.valrotra.sensorybox.Games.LearnTheMusicInstruments;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.screens.GamesScreen;

public class LearnMusicInstrumentsScreen extends GamesScreen
{
    private LearnGameLogic learnMusicInstrumentsGameLogic;
    private LearnGamesUIHandler learnMusicInstrumentsUIHandler;

    public LearnMusicInstrumentsScreen(String gameName, SBGameMenuWithBack gameDemoMenu)
    {
        super(gameName);

        this.gameMenu = gameDemoMenu;
        LearnMusicInstrumentsData learnMusicInstrumentsData = new LearnMusicInstrumentsData();
        LearnMusicInstrumentsNetworkLogic learnMusicInstrumentsNetworkLogic = new LearnMusicInstrumentsNetworkLogic();

        /**********Order of calls!!**********/
        this.learnMusicInstrumentsUIHandler = new LearnGamesUIHandler(learnMusicInstrumentsData, stage);
        // The game logic takes the UI handler as an argument, so the handler has to be built
        // first, using the stage inherited from GamesScreen.
        this.learnMusicInstrumentsGameLogic = new LearnGameLogic(learnMusicInstrumentsData,
                                                                          learnMusicInstrumentsUIHandler,
                                                                          learnMusicInstrumentsNetworkLogic);
        // Needs both the data and the UI handler already passed in, so it runs only after the game
        // logic exists.
        this.learnMusicInstrumentsGameLogic.addPageIndicator();
        // Gives the menu the game logic it will act on.
        this.gameMenu.setGameMenuGameLogic(learnMusicInstrumentsGameLogic);

    }

    @Override
    public void show() {
        super.show();

        // The game's actors are added before the menu, so the stage draws the menu last, on top of
        // them.
        learnMusicInstrumentsGameLogic.addActorsToStage();
        this.stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose() {
        // Each null check lets dispose run even if the constructor stopped partway; the parent's
        // dispose runs last, after the game's own objects.
        if (learnMusicInstrumentsGameLogic != null)
            this.learnMusicInstrumentsGameLogic.dispose();

        if (learnMusicInstrumentsUIHandler != null)
            this.learnMusicInstrumentsUIHandler.dispose();

        if (gameMenu != null)
            gameMenu.dispose();

        super.dispose();

    }

}
