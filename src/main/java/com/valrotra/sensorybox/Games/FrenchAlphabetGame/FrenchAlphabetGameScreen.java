/*
 * Builds the French alphabet game screen by pairing French alphabet data with the shared alphabet
 * game logic and its network requests, then hands that logic to the menu passed in. The
 * constructor loads the background texture through the shared asset manager before fetching it, so
 * the texture already exists when it is assigned. show adds the background, the letters and then
 * the menu to the stage, which puts the menu on top. dispose releases the base screen, then the
 * logic, then the menu.
 */
package com.valrotra.sensorybox.Games.FrenchAlphabetGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameLogic;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameNetworkRequests;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.GamesScreen;

public class FrenchAlphabetGameScreen extends GamesScreen {
	
    private AlphabetGameLogic alphabetGameLogic;

    public FrenchAlphabetGameScreen(String name, SBGameMenuWithBack gameMenu) {
        super(name);
        this.gameMenu = gameMenu;

        FrenchAlphabetGameData frenchAlphabetGameData = new FrenchAlphabetGameData();
        AlphabetGameNetworkRequests alphabetGameNetworkRequests = new AlphabetGameNetworkRequests(name);

        alphabetGameLogic = new AlphabetGameLogic(frenchAlphabetGameData, alphabetGameNetworkRequests);
        // The texture has to be loaded here, before the getTexture call below reads it back from
        // the same asset manager.
        ChangeScreen.getInstance().getAssetManager().loadTexture(frenchAlphabetGameData.getGameBackground());
        this.gameMenu.setGameMenuGameLogic(alphabetGameLogic);

        gameBackground.changeTexture(ChangeScreen.getInstance().getAssetManager().getTexture(frenchAlphabetGameData.getGameBackground()));
        // 50, 50 places the background at the centre of the screen.
        gameBackground.setPositionFromPercentagePosition(50.0, 50.0);
    }

    @Override
    public void show() {
        super.show();
        // Order matters because later actors draw over earlier ones: background first, then the
        // letters, then the menu on top.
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
        // A new dark grey colour is set on every frame before the base render runs.
        setBackgroundColor(new Color(0.2f, 0.2f, 0.2f, 1.f));
        super.render(delta);
    }
}
