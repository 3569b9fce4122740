/*
 * Builds an alphabet game screen by feeding English alphabet data and network requests into the
 * shared AlphabetGameLogic, handing that logic to the supplied menu and setting the background
 * texture. show stacks the background, letters and menu on the stage, and dispose releases the
 * logic and menu after the base screen.
 */
package com.valrotra.sensorybox.Games.EnglishAlphabetGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameLogic;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameNetworkRequests;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.GamesScreen;

public class EnglishAlphabetGameScreen extends GamesScreen {

    private AlphabetGameLogic alphabetGameLogic;

    public EnglishAlphabetGameScreen(String gameName, SBGameMenuWithBack gameMenu) {
        super(gameName);

        this.gameMenu = gameMenu;

        EnglishAlphabetGameData gameData = new EnglishAlphabetGameData();

        AlphabetGameNetworkRequests networkRequests = new AlphabetGameNetworkRequests(gameName);

        alphabetGameLogic = new AlphabetGameLogic(gameData, networkRequests);

        // The texture is loaded here so that the getTexture call below can find it.
        ChangeScreen.getInstance().getAssetManager().loadTexture(gameData.getGameBackground());

        gameMenu.setGameMenuGameLogic(alphabetGameLogic);

        gameBackground.changeTexture(ChangeScreen.getInstance().getAssetManager().getTexture(gameData.getGameBackground()));
        gameBackground.setPositionFromPercentagePosition(50,50);

    }

    @Override
    public void show() {
        super.show();

        // Actors are added back to front, so the letters draw over the background and the menu
        // draws over both.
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
    public void render(float v) {
        // Dark grey is set as the clear colour on every frame, before the base class renders.
        setBackgroundColor(new Color(0.2f,0.2f,0.2f,1));
        super.render(v);
    }


}
