/*
 * Screen for the Turkey alphabet game. The constructor builds an AlphabetGameLogic from
 * TurkeyAlphabetGameData and a request helper keyed by the screen name, and hands that logic to
 * the menu so the menu buttons act on it. It loads the background texture before applying it.
 * show() then stacks the background, the letters and the menu onto the stage, and dispose()
 * releases the logic and the menu after the base screen.
 */
package com.valrotra.sensorybox.Games.TurkeyAlphabetGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameLogic;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameNetworkRequests;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.GamesScreen;

public class TurkeyAlphabetGameScreen extends GamesScreen {

    private AlphabetGameLogic alphabetGameLogic;

    public TurkeyAlphabetGameScreen(String screenName, SBGameMenuWithBack gameMenu) {
        super(screenName);

        this.gameMenu = gameMenu;

        //game logic
        TurkeyAlphabetGameData alphabetGameData = new TurkeyAlphabetGameData();
        AlphabetGameNetworkRequests gameNetworkRequests = new AlphabetGameNetworkRequests(screenName);
        alphabetGameLogic = new AlphabetGameLogic(alphabetGameData, gameNetworkRequests);

        //load background texture
        ChangeScreen.getInstance().getAssetManager().loadTexture(alphabetGameData.getGameBackground());

        //set game menu into AlphabetGameLogic to handle menu buttons
        gameMenu.setGameMenuGameLogic(alphabetGameLogic);

        //set game background
        gameBackground.changeTexture(ChangeScreen.getInstance().getAssetManager().getTexture(alphabetGameData.getGameBackground()));
        gameBackground.setPositionFromPercentagePosition(50, 50);

    }

    @Override
    public void show() {
        super.show();
        // Actors added later draw on top, so the background goes first and the menu last.
        stage.addActor(gameBackground);
        stage.addActor(alphabetGameLogic.addLettersToStage());
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose() {
        super.dispose();
        alphabetGameLogic.dispose();
        gameMenu.dispose();
    }

    @Override
    public void render(float delta) {
        // A new dark grey colour is set on every frame, before the base screen renders.
        setBackgroundColor(new Color(0.2f, 0.2f, 0.2f, 1));
        super.render(delta);
    }
}
