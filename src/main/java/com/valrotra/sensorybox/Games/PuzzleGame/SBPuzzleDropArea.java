/*
 * A dimmed, fixed slot for one piece of a split puzzle image. It draws the same texture region as
 * its matching piece, tinted dark. It carries that piece's tag, so the collision check in
 * SBPuzzleGame pairs a dropped piece only with its own slot.
 */
package com.valrotra.sensorybox.Games.PuzzleGame;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valrotra.sensorybox.actors.SBSprite;

class SBPuzzleDropArea extends SBSprite {

    private TextureRegion textureRegion;    //drawable
    private int puzzleTag;

    SBPuzzleDropArea(final TextureRegion textureRegion, int puzzleTag) {

        super(textureRegion.getTexture());

        this.textureRegion = textureRegion;
        this.puzzleTag = puzzleTag;

        setTextureRegion(textureRegion);

        setWidth(textureRegion.getRegionWidth());
        setHeight(textureRegion.getRegionHeight());

        // Setting the colour channels to 0.2 turns the region into a dark shadow of the piece,
        // while the current alpha is kept.
        setColor(0.2f,0.2f,0.2f,getColor().a);

        setBounds(textureRegion.getRegionX(), textureRegion.getRegionY(), textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
        setOrigin(textureRegion.getRegionWidth()/2, textureRegion.getRegionHeight()/2);
        setDrawable(new TextureRegionDrawable(textureRegion));

    }

    @Override
    public Rectangle getBoundingRectangle() {

        Rectangle rectangle = new Rectangle();

        // The drop area's rectangle is its full, unshifted bounds. The piece's rectangle is
        // instead inset and offset horizontally, and the overlap test compares the two.
        rectangle.x = getX()+0;
        rectangle.y = getY()+0;
        rectangle.width = getWidth();
        rectangle.height = getHeight();

        return rectangle;
    }


    int getPuzzleDropAreaTag() {
        return puzzleTag;
    }

    /**
     * Every region split from one image shares its texture, which the asset manager owns, so a drop
     * area leaves it to the asset manager.
     */
    @Override
    public void dispose() {
    }
}
