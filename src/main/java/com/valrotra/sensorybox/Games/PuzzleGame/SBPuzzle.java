package com.valrotra.sensorybox.Games.PuzzleGame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;

class SBPuzzle extends SBSprite {

    /**
     * Integer math, three fifths of the screen width: a width of 1280 gives 768. Pieces and drop
     * areas are compared across this horizontal offset.
     */
    private final int xDisplacement = SpritePositionMethods.getScreenSize().getWidth()*3/5;

    private Boolean inCorrectPlace;                     //boolean if the the puzzle Piece is in its correct Place
    private Size puzzleSizeInTable;                     //size of the puzzle Piece in the Table
    private Size puzzleSizeActual;                      //size of the puzzle Piece
    private Position tablePosition;
    private ShapeRenderer shapeRenderer;                // to draw the empty puzzle boxes
    private int puzzleTag;

    private Boolean isDragging;

    SBPuzzle(final TextureRegion textureRegion,int puzzleTag) {
        super(textureRegion.getTexture());

        this.puzzleTag = puzzleTag;

        this.shapeRenderer = new ShapeRenderer();

        this.setTextureRegion(textureRegion);

        //initialize
        isDragging = inCorrectPlace = false;

        puzzleSizeActual = new Size(textureRegion.getRegionWidth(),textureRegion.getRegionHeight());

        setName(""+puzzleTag);

        setWidth(textureRegion.getRegionWidth());
        setHeight(textureRegion.getRegionHeight());
        setBounds(textureRegion.getRegionX(), textureRegion.getRegionY(), textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
        setOrigin(textureRegion.getRegionWidth()/2, textureRegion.getRegionHeight()/2);
        setDrawable(new TextureRegionDrawable(textureRegion));

    }

    /**
     * Animates the piece onto its drop area over 1 second. The target X is shifted left by
     * xDisplacement so the piece lines up with the area.
     */
    void pullPuzzlePieceToPuzzleDropArea(final SBPuzzleDropArea puzzleDropArea) {

        //pull it to its correct location
        MoveToAction mta = new MoveToAction();

        Position pos = new Position(puzzleDropArea.getX(),puzzleDropArea.getY());

        mta.setPosition(pos.getX()-xDisplacement,pos.getY());
        mta.setDuration(1f);
        mta.setInterpolation(Interpolation.circle);

        // The sequence sets inCorrectPlace only after the move finishes.
        addAction(Actions.sequence(mta, Actions.run(new Runnable() {     //RUN: marks the puzzle piece as placed once the move is done
            @Override
            public void run() {
                inCorrectPlace = true;
            }
        })));   //sequence used to execute the move first, then the run
    }

    /**
     * setTablePosition and setPuzzleSizeInTable must have been called first; touchDown does this.
     * The move and the resize run in parallel, 0.5 seconds each.
     */
    void returnPuzzlePieceToOriginalPosition() {

        //Move Back and Resize to Table
        MoveToAction mta = new MoveToAction();
        mta.setPosition(tablePosition.getX(),tablePosition.getY());
        mta.setDuration(0.5f);
        addAction(mta);

        SizeToAction sta = new SizeToAction();
        sta.setSize(puzzleSizeInTable.getWidth(),puzzleSizeInTable.getHeight());
        sta.setDuration(0.5f);
        addAction(sta);
    }

    int getPuzzleTag() {
        return puzzleTag;
    }

    /**
     * The hit box is shifted by xDisplacement into drop-area coordinates and shrunk: 20 in from
     * the left and bottom, 10 from the right and top. A 100x100 piece at (0,0) with an offset of
     * 768 gives x 788, y 20, size 70x70.
     */
    @Override
    public Rectangle getBoundingRectangle() {
        Rectangle rectangle = new Rectangle();

        rectangle.x = getX()+20+xDisplacement;
        rectangle.y = getY()+20;
        rectangle.width = getWidth()-30;
        rectangle.height = getHeight()-30;

        return rectangle;
    }

    Boolean isInCorrectPlace() {
        return inCorrectPlace;
    }

    void setInCorrectPlace() {
        inCorrectPlace = true;
    }

    /**
     * While the piece waits unplaced and is not being dragged, a dark filled box is drawn behind
     * it and a black outline over it.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {

        // make fancies only when space not in correct place
        if(!isDragging && !inCorrectPlace) {

            //fill the space behind the piece
            batch.end();
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(Color.DARK_GRAY);
            shapeRenderer.rect(getX(),getY(),getWidth(),getHeight());
            shapeRenderer.end();

            batch.begin();
        }

        super.draw(batch,parentAlpha);

        if(!isDragging && !inCorrectPlace) {

            //draw a box around space
            batch.end();
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
            shapeRenderer.setColor(Color.BLACK);
            shapeRenderer.rect(getX(),getY(),getWidth(),getHeight());
            shapeRenderer.end();

            batch.begin();
        }
    }

    void setDragging(Boolean isDragging) {
        this.isDragging = isDragging;
    }

    void setPuzzleSizeInTable(Size size) {
        puzzleSizeInTable = size;
    }

    void setTablePosition(Position tablePosition) {
        this.tablePosition = tablePosition;
    }

    Size getPuzzleActualSize() {
        return puzzleSizeActual;
    }

    /**
     * Releases the piece's own shape renderer. The texture is the puzzle image, shared by every
     * piece and drop area and owned by the asset manager, so it stays.
     */
    @Override
    public void dispose() {
        shapeRenderer.dispose();
    }
}
