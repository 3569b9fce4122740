/*
 * Game screen that builds the emotion game's data, network logic, UI handler and logic, where the
 * logic needs the handler already bound to the stage. On construction it asks the remote side to
 * clear its animation and closes the game menu. show adds the wheel actors and then the menu.
 */
package com.valrotra.sensorybox.Games.EmotionGame;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.screens.GamesScreen;

public class EmotionGameScreen extends GamesScreen
{
    private EmotionGameUIHandler emotionGameUIHandler;
    private EmotionGameLogic emotionGameLogic;

    public EmotionGameScreen(String name, SBGameMenuWithBack gameMenu)
    {
        super(name);
        this.gameMenu = gameMenu;
        EmotionGameData emotionGameData = new EmotionGameData();
        EmotionGameNetworkLogic emotionGameNetworkLogic = new EmotionGameNetworkLogic();
        this.emotionGameUIHandler = new EmotionGameUIHandler(emotionGameData, stage);
        // The logic constructor loads assets and builds the wheels through the handler, so the
        // handler must exist first.
        this.emotionGameLogic = new EmotionGameLogic(emotionGameData, this.emotionGameUIHandler, emotionGameNetworkLogic);
        emotionGameNetworkLogic.sendClearAnimationNetworkRequest();
        this.gameMenu.closeGameMenu();
    }

    @Override
    public void show()
    {
        super.show();
        this.emotionGameLogic.addActorsToStage();
        // The menu is added after the wheel actors, so scene2d draws it above them.
        this.stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose()
    {
        super.dispose();
        if (emotionGameUIHandler != null) emotionGameUIHandler.dispose();
        if (emotionGameLogic != null) emotionGameLogic.dispose();

    }
}
