/*
 * Shows the Track Object game: the constructor loads the background, centres it and hands the game
 * logic to the menu passed in. show adds the background, then the speed button, then the menu, so
 * each later actor is drawn over the earlier ones. render sets a black background every frame
 * before the parent draws, and dispose frees the background and game logic before the parent's
 * cleanup.
 */
package com.valrotra.sensorybox.Games.TrackObject;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.GamesScreen;

public class SBTrackObjectGameScreen extends GamesScreen {

    /**
     * Field initialisers run before the constructor body, so the game logic already exists when it
     * is handed to the menu.
     */
    private SBTrackObjectGame sbTrackObjectGame = new SBTrackObjectGame();

    SBTrackObjectGameConstants sbTrackObjectGameConstants = new SBTrackObjectGameConstants();

    public SBTrackObjectGameScreen(String gameMenuName, SBGameMenuWithBack gameMenu) {
        super(gameMenuName);
        ChangeScreen.getInstance().getAssetManager().loadTexture(sbTrackObjectGameConstants.getBackground());
        gameBackground = new SBSprite(ChangeScreen.getInstance().getAssetManager()
                .getTexture(sbTrackObjectGameConstants.getBackground()));
        gameBackground.setPositionFromPercentagePosition(50,50);
        this.gameMenu = gameMenu;
        this.gameMenu.setGameMenuGameLogic(sbTrackObjectGame);
    }

    @Override
    public void show() {
        super.show();
        stage.addActor(gameBackground);
        stage.addActor(sbTrackObjectGame.getSpeedButton().addToStage());
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void render(float delta) {
        setBackgroundColor(new Color(0, 0, 0, 1));
        super.render(delta);
    }


    @Override
    public void dispose() {
        if(gameBackground != null){
            gameBackground.dispose();
        }
        if(sbTrackObjectGame != null){
            sbTrackObjectGame.dispose();
        }
        // The superclass is disposed last, after the parts this screen created.
        super.dispose();
    }
}
