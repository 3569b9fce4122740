package com.valrotra.sensorybox.Games.PuzzleGame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

/**
 * Owns the playing area and the pieces home and keeps both on the same level.
 */
class SBPuzzleGameUIHandler {

    private SBPuzzleGamePlayingArea puzzleGamePlayingArea;
    private SBPuzzleGamePuzzlePiecesHome puzzlePiecesHome;

    private SBPuzzleGameData.PuzzleGameLevel currentLevel;
    private Stage stage;

    SBPuzzleGameUIHandler(Stage stage, int level) {
        this.stage = stage;
        // The level is an ordinal into PuzzleGameLevel.values(). An out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        currentLevel = SBPuzzleGameData.PuzzleGameLevel.values()[level];
        puzzleGamePlayingArea = new SBPuzzleGamePlayingArea(currentLevel);
        puzzlePiecesHome = new SBPuzzleGamePuzzlePiecesHome(currentLevel);
    }

    /**
     * add the puzzle game playing area and puzzle pieces home tables to screen
     */
    void updateTables(){
        // Both tables are rebuilt on each call. The old ones are detached inside the add methods,
        // so repeated calls do not stack tables.
        stage.addActor(puzzleGamePlayingArea.addPlayingAreaToScreen());
        stage.addActor(puzzlePiecesHome.addPuzzleHomeToScreen());
    }

    /**
     * add the puzzle game playing area and puzzle pieces home tables to screen
     */
    void showPuzzlePiecesOnScreen(){
        stage.addActor(puzzleGamePlayingArea.addPlayingAreaToScreen());
        stage.addActor(puzzlePiecesHome.addPuzzleHomeToScreen());
    }

    /**
     * changes the current level of the puzzle game logic
     * @param level index of the puzzle game level
     */
    void setCurrentLevel(int level){
        // Only the level changes here. The tables keep their old layout until they are added to
        // the screen again.
        currentLevel = SBPuzzleGameData.PuzzleGameLevel.values()[level];
        puzzleGamePlayingArea.changePuzzleGameLevel(currentLevel);
        puzzlePiecesHome.changePuzzleGameLevel(currentLevel);
    }

    /**
     * Clears and removes all the puzzle pieces and puzzle pieces drop area from screen
     */
    void clearPuzzleOnPiecesScreen(){
        puzzleGamePlayingArea.clearPuzzlePieces();
        puzzlePiecesHome.clearPuzzlePieces();

    }

    void addPuzzlePiecesToPuzzleHome(SBPuzzle puzzle){
        puzzlePiecesHome.addPuzzlePiece(puzzle);
    }

    void addPuzzlePiecesToPlayingArea(SBPuzzleDropArea dropArea){
        puzzleGamePlayingArea.addPuzzlePiece(dropArea);
    }

    public void dispose() {
        puzzleGamePlayingArea.dispose();
        puzzlePiecesHome.dispose();
    }

    //returns list of all puzzle drop areas
    ArrayList<SBPuzzleDropArea> getPuzzlePiecesInPlayingArea(){
        // Returns the live list held by the playing area, so changes to it affect the layout.
        return puzzleGamePlayingArea.getPuzzlesPieces();
    }

    void addActorToStage(Actor actor){
        stage.addActor(actor);
    }
}
