/*
 * Builds one slider piece as two images, the piece and its shadow, loaded from the shared asset
 * manager by the names a SectionSliderPiecesEnum value carries. Each image sits in its own group,
 * so callers can place the shadow layer and the piece layer separately on the stage, choosing
 * between them through addToStage. Resizing keeps the shadow's size ratio to the piece, and both
 * groups take the piece's size.
 */
package com.valrotra.sensorybox.actors.SectionSlider;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class SBSectionSliderSprite
{
    private Group sectionShadowPieceGroup;
    private Group sectionPieceGroup;
    private SBSprite sectionPiece;
    private SBSprite sectionPieceShadow;

    SBSectionSliderSprite(SectionSliderPieces.SectionSliderPiecesEnum sectionPiece)
    {
        SBAssetManager sbAssetManager = ChangeScreen.getInstance().getAssetManager();
        this.sectionPiece = new SBSprite(sbAssetManager.getTexture(sectionPiece.getSectionPieceWithoutShadow()));
        this.sectionPieceShadow = new SBSprite(sbAssetManager.getTexture(sectionPiece.getSectionPieceShadow()));

        this.sectionShadowPieceGroup = new Group();
        this.sectionPieceGroup = new Group();

        // Setting the piece to its own size keeps the texture size but sizes both groups to match
        // the piece.
        setSize(new Size(this.sectionPiece.getWidth(), this.sectionPiece.getHeight()));

        sectionShadowPieceGroup.addActor(this.sectionPieceShadow);
        sectionPieceGroup.addActor(this.sectionPiece);
    }

    Size getSize()
    {
        return new Size(sectionPiece.getWidth(), sectionPiece.getHeight());
    }

    /**
     * The ratio is taken from the current sizes, so it holds across repeated calls up to int
     * truncation. Example: piece 100x50, shadow 110x60 and new size 200x100 give a shadow of
     * 220x120.
     */
    public void setSize(Size size)
    {
        Size sectionPieceSpriteSize = new Size(sectionPiece.getWidth(), sectionPiece.getHeight());
        Size pieceShadowSpriteSize = new Size(sectionPieceShadow.getWidth(), sectionPieceShadow.getHeight());

        // the shadow keeps its size ratio to the piece
        Size newPieceShadowSpriteSize = new Size((int) (size.getWidth() * ((double) pieceShadowSpriteSize.getWidth() / (double) sectionPieceSpriteSize.getWidth())),
                (int) (size.getHeight() * ((double) pieceShadowSpriteSize.getHeight() / (double) sectionPieceSpriteSize.getHeight())));

        sectionPiece.setSize(size.getWidth(), size.getHeight());
        sectionPieceShadow.setSize(newPieceShadowSpriteSize.getWidth(), newPieceShadowSpriteSize.getHeight());

        // The shadow group takes the piece's size, not the shadow's, so both groups share the same
        // bounds.
        sectionShadowPieceGroup.setSize(sectionPiece.getWidth(), sectionPiece.getHeight());
        sectionPieceGroup.setSize(sectionPiece.getWidth(), sectionPiece.getHeight());
    }

    void setShadowPositionRelativeToPiece(float shadowOffsetXUpdate, float sectionPieceShadowUpdate)
    {
        SpritePositionMethods.addRelativeToActor(sectionPiece, sectionPieceShadow, shadowOffsetXUpdate, sectionPieceShadowUpdate);
    }

    private Group addPieceToStage()
    {
        return sectionPieceGroup;
    }

    private Group addShadowPieceToStage()
    {
        return sectionShadowPieceGroup;
    }

    public void dispose()
    {
        sectionPiece.dispose();
        sectionPieceShadow.dispose();
    }

    public void setDebug(boolean setDebug) {
        sectionPieceGroup.setDebug(setDebug);
        sectionShadowPieceGroup.setDebug(setDebug);
    }

    /**
     * Main and any other value return the piece group; only Shadow returns the shadow group.
     */
    public Group addToStage(SectionSliderPieces.SectionSliderPieceType sectionType)
    {
        switch (sectionType)
        {
            case Main:
                return addPieceToStage();
            case Shadow:
               return addShadowPieceToStage();
            default:
                return addPieceToStage();
        }
    }
}
