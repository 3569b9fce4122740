/*
 * Sits between the puzzle logic and its UI. SBPuzzleGame builds pieces and slots and hands them
 * here, and they are forwarded to the UI handler. The controller also re-lays out the tables with
 * the game menu and starts new rounds through the logic. Its only state is the three collaborators
 * passed to the constructor.
 */
package com.valrotra.sensorybox.Games.PuzzleGame;

import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameMenu.SBPuzzleGameGameMenu;

import java.util.ArrayList;

public class SBPuzzleGameController {


    private SBPuzzleGame sbPuzzleGame;
    private SBPuzzleGameUIHandler puzzleGameUIHandler;

    private SBPuzzleGameGameMenu gameMenu;

    SBPuzzleGameController(SBPuzzleGame sbPuzzleGame, SBPuzzleGameUIHandler puzzleGameUIHandler, SBPuzzleGameGameMenu gameMenu) {
        this.sbPuzzleGame = sbPuzzleGame;
        this.puzzleGameUIHandler = puzzleGameUIHandler;

        this.gameMenu = gameMenu;
    }

    void nextPuzzleGame() {

        // Timer runs the task later, so this returns at once. The 1.6 second delay is longer than
        // the one-second pull animation of the last placed piece.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Choose a new image
                sbPuzzleGame.choosePuzzleImage();
            }
        },1.6F);    //delay before the next puzzle
    }

    /**
     * Skip Current Game and directly go the next one
     */
    public void skipCurrentGame() {
        sbPuzzleGame.choosePuzzleImage();
    }

    /**
     * The order matters here. The level must be set on the game before changeNumberOfPiecesTo
     * rebuilds the current image, because gameAlgorithm reads currentLevel to size the pieces. The
     * index must fall in 0 to 3, the range of PuzzleGameLevel.
     */
    public void changeNumberOfPuzzlePieces(final int currentLevel) {

        sbPuzzleGame.setCurrentLevel(currentLevel);

        puzzleGameUIHandler.setCurrentLevel(currentLevel);

        sbPuzzleGame.changeNumberOfPiecesTo();
    }

    void updateTables() {

        gameMenu.removeFromStage();                                                 //remove game Menu from Stage

        puzzleGameUIHandler.updateTables();                                         //update Tables

        puzzleGameUIHandler.addActorToStage(gameMenu.addGameMenuToStage());         //add Menu Table to UIHandler to be added to Stage
    }

    void showPuzzlePiecesOnScreen() {
        puzzleGameUIHandler.showPuzzlePiecesOnScreen();
    }

    void clearPuzzleOnPiecesScreen() {
        puzzleGameUIHandler.clearPuzzleOnPiecesScreen();
    }

    void addPuzzlePiecesToPuzzleHome(SBPuzzle sbPuzzle) {
        puzzleGameUIHandler.addPuzzlePiecesToPuzzleHome(sbPuzzle);
    }

    void addPuzzlePiecesToPlayingArea(SBPuzzleDropArea sbPuzzleDropArea) {
        puzzleGameUIHandler.addPuzzlePiecesToPlayingArea(sbPuzzleDropArea);
    }

    public void dispose() {
        puzzleGameUIHandler.dispose();
        sbPuzzleGame.dispose();
    }

    ArrayList<SBPuzzleDropArea> getPuzzlePiecesInArea() {
        return puzzleGameUIHandler.getPuzzlePiecesInPlayingArea();
    }
}
