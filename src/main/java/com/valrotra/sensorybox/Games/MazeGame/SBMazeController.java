/*
 * Connects a maze game, its UI handler and its game menu. Showing a maze adds the game's group to
 * the stage, then reads the maze texture's pixels into a Pixmap that SBMaze samples for wall
 * checks. The menu is then kept above the maze. nextMaze takes the current group off the stage and
 * asks the game to choose another maze. The controller owns the pixmap and disposes it on
 * replacement or in dispose.
 */
package com.valrotra.sensorybox.Games.MazeGame;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.Games.GameMenu.SBMazeGameGameMenu;

class SBMazeController {

    private SBMazeGame sbMazeGame;
    private SBMazeUIHandler mazeUIHandler;
    private SBMazeGameGameMenu mazeGameMenu;
    private Pixmap mazePixmap;
    

    SBMazeController(SBMazeGame mazeGame, SBMazeUIHandler uiHandler, SBMazeGameGameMenu mazeGameMenu)
    {
       this.sbMazeGame = mazeGame;
       this.mazeUIHandler = uiHandler;
       this.mazeGameMenu = mazeGameMenu;
    }

    void nextMaze()
    {
        removeMazeFromStage();
        sbMazeGame.selectMaze();
    }
    void nextMaze(int levelIndex)
    {
        removeMazeFromStage();
        sbMazeGame.selectMaze(levelIndex);
    }   

    /**
     * Returns null until showMazeOnScreen has run once, and SBMaze reads this on every drag.
     */
    Pixmap getMazePixmap()
    {
        return mazePixmap;
    }

    private void setMazePixmap()
    {
        Texture mazeTexture = sbMazeGame.getMaze().getTexture();
        // Releases the previous maze's pixmap before taking the new one.
        if (mazePixmap != null) {
            mazePixmap.dispose();
        }

        // consumePixmap needs prepared texture data, so the data is prepared first if needed.
        if (!mazeTexture.getTextureData().isPrepared()) mazeTexture.getTextureData().prepare();
        mazePixmap = mazeTexture.getTextureData().consumePixmap();
    }

    void showMazeOnScreen()
    {
        showMazeOnStage();
    }

    private void showMazeOnStage()
    {
        mazeUIHandler.addActorToStage(sbMazeGame.addMazeToScreen());
        setMazePixmap();
        // Z-index 0 for the maze and 1 for the menu makes the menu draw over the maze.
        sbMazeGame.addMazeToScreen().setZIndex(0);
        mazeGameMenu.addGameMenuToStage().setZIndex(1);
    }

    private void removeMazeFromStage()
    {
        mazeUIHandler.removeActorFromStage(sbMazeGame.addMazeToScreen());
    }
    
    void dispose()
    {
        sbMazeGame.dispose();
        mazeGameMenu.dispose();
        if (mazePixmap != null) {
            mazePixmap.dispose();
        }
    }

   public void addGameMenuToStage() {
        mazeUIHandler.addGameMenuToStage(mazeGameMenu.addGameMenuToStage());
    }
}
