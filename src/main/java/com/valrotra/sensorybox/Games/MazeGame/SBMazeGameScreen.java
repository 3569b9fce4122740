/*
 * Hosts the maze game on screen. The constructor wires the game, UI handler, menu and controller
 * together and picks the starting maze from the menu. show puts the maze and menu on the stage,
 * and render paints a green background each frame.
 */
package com.valrotra.sensorybox.Games.MazeGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameMenu.SBMazeGameGameMenu;
import com.valrotra.sensorybox.screens.GamesScreen;

public class SBMazeGameScreen extends GamesScreen {

    // Maze Controller
    private SBMazeController mazeController;



    public SBMazeGameScreen(String screenName, SBMazeGameGameMenu sbMazeGameGameMenu) {
        super(screenName);

        SBMazeGame mazeGame = new SBMazeGame(sbMazeGameGameMenu);
        SBMazeUIHandler mazeUIHandler = new SBMazeUIHandler(stage);

        gameMenu = sbMazeGameGameMenu;
        gameMenu.setGameMenuGameLogic(mazeGame);


        // The controller is handed to the game before selectMaze, because the network reply to
        // selectMaze calls the game's controller.
        mazeController = new SBMazeController(mazeGame, mazeUIHandler, sbMazeGameGameMenu);
        mazeGame.setMazeController(mazeController);

        mazeGame.selectMaze(sbMazeGameGameMenu.getMazeToSelect());
    }

    @Override
    public void show() {
        super.show();

        mazeController.showMazeOnScreen();
        mazeController.addGameMenuToStage();
    }

    @Override
    public void dispose() {
        // The controller is cleaned up before the base screen's dispose runs.
        if (mazeController != null)
            mazeController.dispose();
        super.dispose();
    }

    @Override
    public void render(float delta) {
        // will change the background color to green
        setBackgroundColor(new Color(53f / 255f, 196f / 255f, 139f / 255f, 1f));
        super.render(delta);
    }
}
