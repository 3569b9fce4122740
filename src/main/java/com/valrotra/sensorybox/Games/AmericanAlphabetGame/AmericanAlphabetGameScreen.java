/*
 * Screen for the American alphabet game. It builds one game logic object from the American letter
 * data and from network requests tied to the screen's resource document, hands that logic to the
 * shared game menu, and centers the background. show then stacks the background, the letters and
 * the menu on the stage in that order, so the menu draws on top.
 */
package com.valrotra.sensorybox.Games.AmericanAlphabetGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameLogic;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameNetworkRequests;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.GamesScreen;

public class AmericanAlphabetGameScreen extends GamesScreen {
    private AlphabetGameLogic alphabetGameLogic;

    public AmericanAlphabetGameScreen(String resourceDocument, SBGameMenuWithBack sbGameMenu){
        super(resourceDocument);
        gameMenu = sbGameMenu;

        AmericanAlphabetGameData americanAlphabetGameData = new AmericanAlphabetGameData();
        AlphabetGameNetworkRequests networkRequests = new AlphabetGameNetworkRequests(resourceDocument);
        alphabetGameLogic = new AlphabetGameLogic(americanAlphabetGameData, networkRequests);

        // The background is loaded through the shared asset manager first, then fetched from it by
        // the same name.
        ChangeScreen.getInstance().getAssetManager().loadTexture(americanAlphabetGameData.getGameBackground());
        gameMenu.setGameMenuGameLogic(alphabetGameLogic);
        gameBackground.changeTexture(ChangeScreen.getInstance().getAssetManager().getTexture(americanAlphabetGameData.getGameBackground()));
        gameBackground.setPositionFromPercentagePosition(50,50);
    }

    @Override
    public void show() {
        super.show();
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
        // A dark grey clear color is set on every frame before the base render.
        setBackgroundColor(new Color(0.2f, 0.2f, 0.2f, 1));
        super.render(delta);
    }
}
