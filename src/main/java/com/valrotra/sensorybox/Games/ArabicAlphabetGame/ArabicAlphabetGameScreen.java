/*
 * Screen for the Arabic alphabet game. Arabic letter data and network requests feed one game logic
 * object, which the game menu also receives. show adds the background, the letters and the menu in
 * that drawing order.
 */
package com.valrotra.sensorybox.Games.ArabicAlphabetGame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameLogic;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameNetworkRequests;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.screens.GamesScreen;

public class ArabicAlphabetGameScreen extends GamesScreen {
    private AlphabetGameLogic alphabetGameLogic;

    public ArabicAlphabetGameScreen(String resourceDocument, SBGameMenuWithBack sbGameMenu){
        super(resourceDocument);
        gameMenu = sbGameMenu;

        ArabicAlphabetGameData arabicAlphabetGameData = new ArabicAlphabetGameData();
        AlphabetGameNetworkRequests networkRequests = new AlphabetGameNetworkRequests(resourceDocument);
        alphabetGameLogic = new AlphabetGameLogic(arabicAlphabetGameData, networkRequests);

        gameMenu.setGameMenuGameLogic(alphabetGameLogic);
        // The background texture is created directly from the path the data gives, not through the
        // shared asset manager.
        gameBackground.changeTexture(new Texture(arabicAlphabetGameData.getGameBackground()));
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
        // The same dark grey clear color is reset on every frame before the base render.
        setBackgroundColor(new Color(0.2f, 0.2f, 0.2f, 1));
        super.render(delta);
    }
}
