/*
 * Screen of the puzzle game. The constructor takes the level index from the menu and wires the
 * game logic, a UI handler on this screen's stage, and the controller and menu into each other.
 * show adds the background, starts the game, then adds the menu. render draws a gray vertical line
 * at three fifths of the width, separating the drop grid from the pieces home. dispose releases
 * the controller, background and line renderer before the superclass.
 */
package com.valrotra.sensorybox.Games.PuzzleGame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.valrotra.sensorybox.Games.GameMenu.SBPuzzleGameGameMenu;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.screens.GamesScreen;

/**
 * The screen class of the Puzzle Game
 */

public class SBPuzzleGameScreen extends GamesScreen{


    private SBPuzzleGame sbPuzzleGame;
    private SBPuzzleGameController sbPuzzleGameController;
    private ShapeRenderer shapeRenderer;
    private Size lineSeparatorSize;
    private float lineSeparatorWidth;

    /**
     * Constructor of the Puzzle Game screen
     * @param screenName name of the screen
     * @param gameMenu game menu to operate the screen
     */
    public SBPuzzleGameScreen(String screenName, SBPuzzleGameGameMenu gameMenu){
        super(screenName);
        this.gameMenu = gameMenu;
        // The menu's piece count serves as the index into the level enum, both here and inside the
        // UI handler.
        int currentPuzzleGameLevelIndex = gameMenu.getNumberOfPuzzlePieces();
        sbPuzzleGame = new SBPuzzleGame();
        sbPuzzleGame.setCurrentLevel(currentPuzzleGameLevelIndex);
        SBPuzzleGameUIHandler uiHandler = new SBPuzzleGameUIHandler(stage, currentPuzzleGameLevelIndex);
        this.gameMenu.setGameMenuGameLogic(sbPuzzleGame);
        sbPuzzleGameController = new SBPuzzleGameController(sbPuzzleGame, uiHandler, (SBPuzzleGameGameMenu) this.gameMenu);
        // The game and the controller reference each other, so the game gets the controller only
        // after the controller is built around it.
        sbPuzzleGame.setPuzzleGameController(sbPuzzleGameController);
        shapeRenderer = new ShapeRenderer();
        ((SBPuzzleGameGameMenu) this.gameMenu).enableNextButton();
        ((SBPuzzleGameGameMenu) this.gameMenu).closeGameMenu();
        gameBackground.changeTexture(assetManager.getTexture(new SBPuzzleGameData().getBackground()));
        gameBackground.setPositionFromPercentagePosition(50.0, 50.0);
        lineSeparatorSize = SpritePositionMethods.getScreenSize();
        // Matches the 3/5 boundary used by the playing area and the pieces home.
        lineSeparatorWidth = lineSeparatorSize.getWidth() * 3 / 5;
    }

    @Override
    public void show() {
        super.show();
        stage.addActor(gameBackground);
        sbPuzzleGame.startPuzzleGame();
        // The stage draws actors in the order they were added, so the background added first stays
        // behind the menu added last.
        stage.addActor(gameMenu.addGameMenuToStage());
    }


    @Override
    public void render(float delta) {
        setBackgroundColor(new Color(0.6f, 0.6f, 0.6f, 1));
        // The line is drawn after the stage renders, so it appears on top of the tables.
        super.render(delta);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        shapeRenderer.setColor(Color.GRAY);
        shapeRenderer.line(lineSeparatorWidth, 0, lineSeparatorWidth, lineSeparatorSize.getHeight());
        shapeRenderer.end();

    }

    @Override
    public void dispose() {
        // Each resource is checked for null before release, and the superclass is disposed last,
        // after this screen's own resources.
        if (sbPuzzleGameController != null) {
            sbPuzzleGameController.dispose();
        }
        if (gameBackground != null) {
            gameBackground.dispose();
        }
        if (shapeRenderer != null) {
            shapeRenderer.dispose();
        }
        super.dispose();
    }
}
