/*
 * Holds the puzzle pieces of the current level and shows them, scaled to fit, in a table on the
 * right two fifths of the screen, beside the playing area. Callers append pieces with
 * addPuzzlePiece. addPuzzleHomeToScreen then builds an index order with the random helper,
 * computes a maximum cell width from the level's width factor, and shrinks any wider piece
 * proportionally before adding it to the table. The two-piece level ignores that order and always
 * shows piece 1 before piece 0 in one row. clearPuzzlePieces removes the table and disposes every
 * piece.
 */
package com.valrotra.sensorybox.Games.PuzzleGame;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Games.GameScreenConstants;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.constants.Constants;

import java.util.ArrayList;

class SBPuzzleGamePuzzlePiecesHome {

    private SBPuzzleGameData.PuzzleGameLevel puzzleGameLevel;
    private ArrayList<SBPuzzle> puzzlePieces;
    /**
     * Raw list of Integer positions into puzzlePieces, rebuilt on each layout and read back with a
     * cast.
     */
    private ArrayList puzzlePiecesIndex;

    private Table puzzleTable;
    private Size puzzlePiecesHomeSize;
    private Position puzzlePiecesHomePosition;
    private DeviceResolution deviceResolution;

    SBPuzzleGamePuzzlePiecesHome(SBPuzzleGameData.PuzzleGameLevel puzzleGameLevel)
    {
        this.puzzleGameLevel = puzzleGameLevel;
        puzzlePieces = new ArrayList<>();
        deviceResolution = DeviceResolution.getInstance();
        // The area takes the remaining two fifths of the width at full height, placed at x = 3/5
        // of the width so it starts where the playing area ends.
        puzzlePiecesHomeSize = new Size(SpritePositionMethods.getScreenSize().getWidth() * 2 / 5, SpritePositionMethods.getScreenSize().getHeight());
        puzzlePiecesHomePosition = new Position(SpritePositionMethods.getScreenSize().getWidth() * 3 / 5, 0);
    }

    void changePuzzleGameLevel(SBPuzzleGameData.PuzzleGameLevel puzzleGameLevel){
        this.puzzleGameLevel = puzzleGameLevel;
    }

    /**
     * Returns a table with random puzzle pieces
     */
    Table addPuzzleHomeToScreen() {
        // Drops the previous table from the stage so that repeated layouts do not stack copies.
        if (puzzleTable != null) {
            puzzleTable.remove();
        }
        puzzleTable = new Table();

        puzzleTable.setDebug(Constants.isDebugMode);
        generateRandomPuzzleIndexes();
        float maxImageWidth = calculatePuzzlePieceWidth();
        // With two pieces, no row break is added, so both sit side by side, in reverse of the
        // order they were added.
        if (puzzleGameLevel == SBPuzzleGameData.PuzzleGameLevel.TwoPieces) {
            SBPuzzle puzzle0 = puzzlePieces.get(1);
            float puzzleWidth = puzzle0.getWidth(), puzzleHeight = puzzle0.getHeight();
            if (puzzle0.getWidth() > maxImageWidth) {
                // Dividing both sides by the same factor keeps proportions: a 300×200 piece with a
                // 150 limit gives a factor of 2 and a 150×100 cell.
                float aspectRatio = puzzle0.getWidth() / maxImageWidth;
                puzzleWidth = puzzle0.getWidth() / aspectRatio;
                puzzleHeight = puzzle0.getHeight() / aspectRatio;
            }
            puzzleTable.add(puzzle0).pad(deviceResolution.getNumberBasedOnDeviceDensity(8)).width(puzzleWidth).height(puzzleHeight);
            puzzle0 = puzzlePieces.get(0);
            puzzleWidth = puzzle0.getWidth();puzzleHeight = puzzle0.getHeight();
            if (puzzle0.getWidth() > maxImageWidth) {
                float aspectRatio = puzzle0.getWidth() / maxImageWidth;
                puzzleWidth = puzzle0.getWidth() / aspectRatio;
                puzzleHeight = puzzle0.getHeight() / aspectRatio;
            }
            puzzleTable.add(puzzle0).pad(deviceResolution.getNumberBasedOnDeviceDensity(8)).width(puzzleWidth).height(puzzleHeight);
        } else {
            int puzzlePieceIndex = 0;
            for (int i = 0; i < puzzleGameLevel.getHeightFactor(); i++) {
                for (int j = 0; j < puzzleGameLevel.getWidthFactor(); j++) {
                    // Uses the random index order, so puzzlePiecesIndex must hold at least
                    // heightFactor × widthFactor entries for this loop.
                    SBPuzzle puzzle0 = puzzlePieces.get((Integer) puzzlePiecesIndex.get(puzzlePieceIndex));
                    float puzzleWidth = puzzle0.getWidth(), puzzleHeight = puzzle0.getHeight();
                    if (puzzle0.getWidth() > maxImageWidth) {
                        float aspectRatio = puzzle0.getWidth() / maxImageWidth;
                        puzzleWidth = puzzle0.getWidth() / aspectRatio;
                        puzzleHeight = puzzle0.getHeight() / aspectRatio;
                    }
                    puzzleTable.add(puzzle0).pad(deviceResolution.getNumberBasedOnDeviceDensity(8)).width(puzzleWidth).height(puzzleHeight);
                    puzzlePieceIndex++;
                }
                puzzleTable.row();
            }
        }

        puzzleTable.setSize(puzzlePiecesHomeSize.getWidth(), puzzlePiecesHomeSize.getHeight());
        puzzleTable.setPosition(puzzlePiecesHomePosition.getX(), puzzlePiecesHomePosition.getY());

        return puzzleTable;//return the puzzle table filled with puzzle images
    }

    private void generateRandomPuzzleIndexes() {
        puzzlePiecesIndex = new ArrayList();
        // Calls the helper once per piece, passing the piece count as the bound and the list being
        // filled.
        for (int i = puzzlePieces.size(); i > 0; i--) {
            GameScreenConstants.generateUniqueRandomNumber(puzzlePieces.size(), puzzlePiecesIndex);
        }
    }

    private float calculatePuzzlePieceWidth() {
        // Splits the area width evenly among the columns, then subtracts 8 per column for padding:
        // a 400 wide area with 2 columns gives 200 − 16 = 184.
        float maxImageWidth = (puzzlePiecesHomeSize.getWidth())/ puzzleGameLevel.getWidthFactor();
        return (maxImageWidth - puzzleGameLevel.getWidthFactor() * 8);//adjust pad
    }

    /**
     * Clears and removes all the puzzle pieces from screen, and releases each piece's shape renderer
     */
    void clearPuzzlePieces(){
        if (puzzlePieces != null) {
            if (puzzleTable != null) {
                puzzleTable.clear();
                puzzleTable.remove();
            }
            for (SBPuzzle puzzle : puzzlePieces) {
                // Unlike the drop areas, the pieces are also disposed here, so they cannot be
                // reused after clearing.
                puzzle.removeFromStageAndDispose();
            }
            puzzlePieces.clear();
        }
    }

    void addPuzzlePiece(SBPuzzle puzzle){
        puzzlePieces.add(puzzle);
    }


    public void dispose() {
        clearPuzzlePieces();
    }
}
