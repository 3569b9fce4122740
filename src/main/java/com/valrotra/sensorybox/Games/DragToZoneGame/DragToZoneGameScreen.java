/*
 * Screen that hosts the game. The constructor creates the game on the screen's stage and links it
 * to the menu. show puts the menu on stage and starts the first round, render paints a light gray
 * background before base rendering, and dispose tears down game and menu before the base screen.
 */
package com.valrotra.sensorybox.Games.DragToZoneGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameMenu.SBDragToZoneGameGameMenu;
import com.valrotra.sensorybox.screens.GamesScreen;

public class DragToZoneGameScreen extends GamesScreen {

    private DragToZoneGame sbDragToZoneGame;

    public DragToZoneGameScreen(String name, SBDragToZoneGameGameMenu gameMenu) {
        super(name);
        this.gameMenu = gameMenu;
        sbDragToZoneGame = new DragToZoneGame(stage, gameMenu);
        this.gameMenu.setGameMenuGameLogic(sbDragToZoneGame);
    }

    @Override
    public void show() {
        super.show();
        stage.addActor(gameMenu.addGameMenuToStage());

        // Starts the first round; its network callback later clears the stage and re-adds this
        // menu.
        sbDragToZoneGame.generateColorCirclesAndPlaceThemInCorners();
    }

    @Override
    public void render(float delta) {
        setBackgroundColor(new Color(0.95f, 0.95f, 0.95f, 1f));
        super.render(delta);
    }

    @Override
    public void dispose() {
        if (sbDragToZoneGame != null)
            sbDragToZoneGame.dispose();
        gameMenu.dispose();
        super.dispose();
    }
}
