/*
 * Builds the Lithuanian alphabet screen by pairing a new LithuanianAlphabetGameData with network
 * requests built from the instruction name inside an AlphabetGameLogic, then hands that logic to
 * the supplied menu. The constructor loads the background texture by path, then fetches it with
 * the same path.
 */
package com.valrotra.sensorybox.Games.LithuanianAlphabetGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameLogic;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameNetworkRequests;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.GamesScreen;

public class LithuanianAlphabetGameScreen extends GamesScreen {


    private AlphabetGameLogic alphabetGameLogic;

    public LithuanianAlphabetGameScreen(String instructionName, SBGameMenuWithBack gameMenu) {
        super(instructionName);

        this.gameMenu = gameMenu;


        LithuanianAlphabetGameData lithuanianAlphabetGameData = new LithuanianAlphabetGameData();

        AlphabetGameNetworkRequests alphabetGameNetworkRequests = new AlphabetGameNetworkRequests(instructionName);

        alphabetGameLogic = new AlphabetGameLogic(lithuanianAlphabetGameData, alphabetGameNetworkRequests);

        // getGameBackground rebuilds its string on each call, so this load and the lookup below
        // match only because both calls produce the same path.
        ChangeScreen.getInstance().getAssetManager().loadTexture(lithuanianAlphabetGameData.getGameBackground());

        gameMenu.setGameMenuGameLogic(alphabetGameLogic);

        gameBackground.changeTexture(ChangeScreen.getInstance().getAssetManager().getTexture(lithuanianAlphabetGameData.getGameBackground()));
        gameBackground.setPositionFromPercentagePosition(50, 50);
    }


    @Override
    public void show() {
        super.show();

        // libGDX's Stage draws actors in the order they are added, so the background goes first,
        // the letters over it and the menu on top.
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

        setBackgroundColor(new Color(0.2f, 0.2f, 0.2f, 1));

        super.render(delta);
    }

}
