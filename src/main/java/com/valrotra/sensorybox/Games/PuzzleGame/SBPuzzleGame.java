package com.valrotra.sensorybox.Games.PuzzleGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.ArrayList;
import java.util.Arrays;

public class SBPuzzleGame extends GameLogic {

    private SBPuzzleGameController puzzleController;
    private SBPuzzleGameData.PuzzleGameLevel currentLevel = SBPuzzleGameData.PuzzleGameLevel.TwoPieces;  //current Level of the game

    private String correctPuzzleName;    //current puzzle solution

    private int numberOfPuzzlePiecesInCorrectPlace;     //no of puzzle pieces in the right space, to calculate when every thing is solved

    // remembers recent choices so the same images and resources are not repeated too soon
    private final int savePreviouslyChosenImages = 5;   //keep the last 5 item numbers
    private final int savePreviouslyChosenImagesResource = 3;    //lets keep the last 3 resources numbers
    private String []previouslyChosenImage;   //we should save the GAme number with the image, eg: 2 with 4 // use gameIndex+"|" + imageNumber
    private int []previouslyChosenResource;
    private int previouslyChosenImageIndex,previouslyChosenImageResourceIndex;

    private final SBAssetManager assetManager;

    // Services used by the puzzle to communicate with the server
    private SBPuzzleNetworkRequests puzzleNetworkRequests;

    SBPuzzleGame() {
        assetManager = ChangeScreen.getInstance().getAssetManager();

        puzzleNetworkRequests = new SBPuzzleNetworkRequests();
        previouslyChosenImage = new String[savePreviouslyChosenImages];
        previouslyChosenResource = new int[savePreviouslyChosenImagesResource];
        // -1 marks an empty slot, so no resource (not even group 0) is blocked at first.
        Arrays.fill(previouslyChosenResource, -1);
        previouslyChosenImageIndex = 0;
        previouslyChosenImageResourceIndex = 0;

    }

    void setPuzzleGameController(SBPuzzleGameController puzzleController) {
        this.puzzleController = puzzleController;
    }

    private void gameAlgorithm(String puzzleName) {

        // The counter is reset for every build, including a rebuild after a level change.
        numberOfPuzzlePiecesInCorrectPlace = 0;     //puzzle pieces that are in their correct Place

        // The texture must already be loaded; PuzzleUILoader queues every puzzle image.
        Texture puzzleImage = assetManager.getTexture(getPuzzleNameWithExtension(puzzleName));

        /** Image Width Factor and Height Factor and calculate the number of puzzle pieces in total*/
        int puzzlePieceWidth = puzzleImage.getWidth()/ currentLevel.getWidthFactor();  //we've to reduce the screen according to the current Factor width
        int puzzlePieceHeight = puzzleImage.getHeight() / currentLevel.getHeightFactor();    //we've to reduce the screen according to the current Factor height

        puzzleController.clearPuzzleOnPiecesScreen();

        // Linear filtering keeps the pieces smooth when they are drawn at table size and then at
        // full size.
        puzzleImage.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        //save in an array
        int puzzleTag = 0;      //we'll save each puzzle piece with a tag

        //creates the pieces
        TextureRegion [][] puzzlePieces;  //2d
        // split returns rows of columns. Tags therefore run row by row from 0 up to
        // widthFactor*heightFactor-1.
        puzzlePieces = TextureRegion.split(puzzleImage,puzzlePieceWidth,puzzlePieceHeight);   //split the puzzle pieces

        //create the PuzzlePieceDropAreas and the Puzzle Pieces
        SBPuzzleDropArea sbPuzzleDropArea; //Stores the Puzzle Piece Drop Areas
        SBPuzzle sbPuzzle;            //Stores the Puzzle Pieces

        for(TextureRegion puzzlePiecesChild [] :  puzzlePieces) {

            for(TextureRegion puzzlePieceOriginal : puzzlePiecesChild) {

                //create the puzzle drop areas and puzzle pieces according to puzzle Piece
                sbPuzzleDropArea = new SBPuzzleDropArea(puzzlePieceOriginal,puzzleTag);
                // The post-increment gives the piece the same tag as its drop area; collision
                // checks depend on that match.
                sbPuzzle = new SBPuzzle(puzzlePieceOriginal,puzzleTag++);

                sbPuzzle.addListener(dragPuzzleListener(sbPuzzle, sbPuzzleDropArea));

                //add the puzzle drop areas and puzzle pieces according to puzzle Piece
                puzzleController.addPuzzlePiecesToPuzzleHome(sbPuzzle);
                puzzleController.addPuzzlePiecesToPlayingArea(sbPuzzleDropArea);
            }
        }


        puzzleController.showPuzzlePiecesOnScreen();

        puzzleController.updateTables();

        // to check memory usage
        ChangeScreen.getInstance().checkMemory();
    }



    /**
     * Each piece gets its own listener, bound to the drop area that carries its tag.
     */
    private DragListener dragPuzzleListener(final SBPuzzle thisPuzzle, final SBPuzzleDropArea puzzlePieceDropArea) {

        return new DragListener() {

            float xDelta;// keeps the offset of the puzzle piece
            float yDelta;// keeps the offset of the puzzle piece

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(!thisPuzzle.isInCorrectPlace()) {
                    thisPuzzle.setDragging(true);
                    /* According to table*/
                    xDelta = event.getStageX()-thisPuzzle.getX();
                    yDelta = event.getStageY()-thisPuzzle.getY();

                    // The table cell's size and position are saved here;
                    // returnPuzzlePieceToOriginalPosition needs both.
                    thisPuzzle.setPuzzleSizeInTable(new Size(event.getTarget().getWidth(),event.getTarget().getHeight()));

                    if(Constants.isDebugMode)
                        Gdx.app.log("cell","(" + event.getTarget().getWidth() + "," + event.getTarget().getHeight() +")");

                    thisPuzzle.setTablePosition(new Position(event.getTarget().getX(), event.getTarget().getY()));    //save table back position

                    /* According to original Size*/
                    event.getTarget().setSize(thisPuzzle.getPuzzleActualSize().getWidth(),
                            thisPuzzle.getPuzzleActualSize().getHeight());
                }

                // Returns true even for placed pieces, which keeps later events for this touch
                // coming to this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                if(!thisPuzzle.isInCorrectPlace()) {

                    thisPuzzle.setPosition(event.getStageX()-xDelta,event.getStageY()-yDelta); //so that it doesn't bounce back when on drag

                    thisPuzzle.setDragging(true);
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                if(!thisPuzzle.isInCorrectPlace()) {

                    thisPuzzle.setDragging(false);

                    //check if correct position
                    if(isCollide(thisPuzzle)) {

                        thisPuzzle.pullPuzzlePieceToPuzzleDropArea(puzzlePieceDropArea);

                        // Every drop, right or wrong, is reported with the current puzzle name.
                        puzzleNetworkRequests.userDroppedCorrectPuzzlePiece(correctPuzzleName);

                    } else {

                        thisPuzzle.returnPuzzlePieceToOriginalPosition();

                        puzzleNetworkRequests.userDroppedWrongPuzzlePiece(correctPuzzleName);
                    }

                    //check if all pieces are in their correct location
                    if(isFinished()) {

                        getPuzzleController().nextPuzzleGame();

                    }
                }
            }
        };
    }

    /**
     * A repeated resource or image makes the whole choice start again by recursion. This needs
     * more resources than savePreviouslyChosenImagesResource, or the recursion never ends.
     */
    void choosePuzzleImage() {

        //choose one of the puzzle images randomly
        SBPuzzleGameData.PuzzleGameResources puzzleGameResources[] = SBPuzzleGameData.PuzzleGameResources.values();
        // MathUtils.random(int) includes its upper bound, so length-1 covers every index.
        int gameIndex = MathUtils.random(puzzleGameResources.length-1);     //this will choose one of the Puzzle classes randomly

        if(!isUniqueResource(gameIndex)) {  //Puzzle Game Resources repeated
            choosePuzzleImage();
            return;
        }

        String[] puzzleImages = puzzleGameResources[gameIndex].getGameItems();
        int puzzleNumberOfCorrectImage = MathUtils.random(puzzleImages.length-1);

        if(!isUniqueImage(gameIndex,puzzleNumberOfCorrectImage)) {  //Image repeated
            choosePuzzleImage();
            return;
        }

        // The choice is recorded before the request is sent, whether or not the request succeeds.
        previouslyChosenResource[previouslyChosenImageResourceIndex] = gameIndex;                       //add game Index to previously chosen
        previouslyChosenImageResourceIndex = (previouslyChosenImageResourceIndex+1) % savePreviouslyChosenImagesResource;

        previouslyChosenImage[previouslyChosenImageIndex] = gameIndex+"|"+puzzleNumberOfCorrectImage;   //add game Index and puzzle Image number to previously chosen
        previouslyChosenImageIndex = (previouslyChosenImageIndex+1)%savePreviouslyChosenImages;

        /* Set a correct game in the Controller*/
        correctPuzzleName = puzzleGameResources[gameIndex].getGameResources()+""+puzzleImages[puzzleNumberOfCorrectImage];

        // The puzzle is built only when the success runnable runs.
        puzzleNetworkRequests.sendCorrectItem(correctPuzzleName, selectPuzzleImageOnSuccess(correctPuzzleName));
    }

    private boolean isUniqueImage(int gameIndex, int puzzleNumberOfCorrectImage) {

        for (String aPreviouslyChosenImage : previouslyChosenImage) {
            if (aPreviouslyChosenImage != null && aPreviouslyChosenImage.equals(gameIndex + "|" + puzzleNumberOfCorrectImage)) {
                return false;
            }
        }

        return true;
    }

    private boolean isUniqueResource(int gameItem) {

        for(int resource : previouslyChosenResource) {
            if(resource == gameItem) {
                return false;
            }
        }

        return true;
    }

    private boolean isCollide(SBPuzzle thisPuzzle) {

        //check individual puzzle pieces one by one if they collided with the puzzles in area
        ArrayList<SBPuzzleDropArea> puzzlePiecesInArea = puzzleController.getPuzzlePiecesInArea();

        for(SBPuzzleDropArea puzzlePieceInArea : puzzlePiecesInArea) {
            // Only the drop area with the same tag counts. Overlap with any other area is ignored.
            if(Intersector.overlaps(thisPuzzle.getBoundingRectangle(), puzzlePieceInArea.getBoundingRectangle()) && thisPuzzle.getPuzzleTag() == puzzlePieceInArea.getPuzzleDropAreaTag()) {    // check one by one of the puzzle pieces if they're colliding
                // The counter only rises the first time a piece is placed, so it cannot pass the
                // piece count.
                if(!thisPuzzle.isInCorrectPlace()) {
                    numberOfPuzzlePiecesInCorrectPlace++;   //increment the number of correct puzzle pieces by one
                    thisPuzzle.setInCorrectPlace();
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Image selected successfully: builds the puzzle on the render thread
     */
    private ISBRequestRunnable selectPuzzleImageOnSuccess(final String puzzleImageName) {

        return new SBRunnable() {

            @Override
            public void run() {
                // The callback may arrive off the render thread. Building textures and actors is
                // posted back to it.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {

                        gameAlgorithm(puzzleImageName);

                    }
                });

            }
        };
    }

    /**
     * Checks whether the puzzle game is finished: solved
     */
    private boolean isFinished() {
        // For example FourPieces needs 2*2 = 4 placed pieces.
        return numberOfPuzzlePiecesInCorrectPlace == currentLevel.getWidthFactor()*currentLevel.getHeightFactor();
    }

    void changeNumberOfPiecesTo() {
        // This rebuilds the current image at the new level. correctPuzzleName must already be set
        // by choosePuzzleImage.
        gameAlgorithm(correctPuzzleName); // solve current image with new Difficulty
    }

    void startPuzzleGame() {
        choosePuzzleImage();
    }

    private String getPuzzleNameWithExtension(String puzzleCorrectName) {

        return puzzleCorrectName+".png";
    }

    public void dispose() {}

    public SBPuzzleGameController getPuzzleController() {
        return puzzleController;
    }

    void setCurrentLevel(int currentLevel) {
        // Indexed by ordinal: 0 is TwoPieces and 3 is SixteenPieces. Any other value throws
        // ArrayIndexOutOfBoundsException.
        this.currentLevel = SBPuzzleGameData.PuzzleGameLevel.values()[currentLevel];
    }
}
