/*
 * Holds the drop areas of the current puzzle level and lays them out as a grid on the left three
 * fifths of the screen. Callers append drop areas with addPuzzlePiece. addPlayingAreaToScreen then
 * builds a fresh table that reads them in list order, row by row: heightFactor rows of widthFactor
 * cells. The list must hold at least heightFactor × widthFactor entries by then, or the list
 * lookup throws. clearPuzzlePieces removes the table and the drop areas and empties the list,
 * ready for the next level.
 */
package com.valrotra.sensorybox.Games.PuzzleGame;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.constants.Constants;

import java.util.ArrayList;

class SBPuzzleGamePlayingArea {

    private Table puzzleTable;
    private ArrayList<SBPuzzleDropArea> puzzlePiecesDropArea;
    private SBPuzzleGameData.PuzzleGameLevel puzzleGameLevel;

    SBPuzzleGamePlayingArea(SBPuzzleGameData.PuzzleGameLevel puzzleGameLevel)
    {
        puzzlePiecesDropArea = new ArrayList<>();
        this.puzzleGameLevel = puzzleGameLevel;
    }

    void changePuzzleGameLevel(SBPuzzleGameData.PuzzleGameLevel puzzleGameLevel){
        this.puzzleGameLevel = puzzleGameLevel;
    }

    /**
     * Returns a table with all the drop areas on it
     */
    Table addPlayingAreaToScreen() {
        // Drops the previous table from the stage so that rebuilding after a level change does not
        // leave a stale grid behind.
        if (puzzleTable != null) {
            puzzleTable.remove();
        }
        puzzleTable = new Table();
        puzzleTable.setDebug(Constants.isDebugMode);
        // The running index keeps going across rows: for two rows of three columns, row 0 takes
        // entries 0 to 2 and row 1 takes 3 to 5.
        int puzzleDropAreaIndex = 0;
        for (int i = 0; i < puzzleGameLevel.getHeightFactor(); i++) {
            for (int j = 0; j < puzzleGameLevel.getWidthFactor(); j++) {
                puzzleTable.add(puzzlePiecesDropArea.get(puzzleDropAreaIndex));
                puzzleDropAreaIndex++;
            }
            puzzleTable.row();
        }
        puzzleTable.setPosition(0, 0);
        // Three fifths of the screen width is the same boundary where the pieces home begins and
        // where the screen draws its separator line.
        puzzleTable.setSize(SpritePositionMethods.getScreenSize().getWidth() * 3 / 5, SpritePositionMethods.getScreenSize().getHeight());
        return puzzleTable;
    }

    /**
     * Removes all the drop areas from the game screen
     */
    void clearPuzzlePieces(){
        if (puzzlePiecesDropArea != null) {
            if (puzzleTable != null) {
                puzzleTable.clear();
                puzzleTable.remove();
            }
            // Each drop area is also detached from the stage individually, beyond emptying the
            // table.
            for (SBPuzzleDropArea puzzleDropArea : puzzlePiecesDropArea) {
                puzzleDropArea.removeFromStage();
            }
            puzzlePiecesDropArea.clear();
        }
    }

    void addPuzzlePiece(SBPuzzleDropArea puzzleDropArea){
        puzzlePiecesDropArea.add(puzzleDropArea);
    }

    //returns list of all puzzle drop areas
    ArrayList<SBPuzzleDropArea> getPuzzlesPieces(){
        // Returns the live list, so changes made through it affect what the next layout uses.
        return puzzlePiecesDropArea;
    }


    public void dispose() {
        clearPuzzlePieces();
    }
}
