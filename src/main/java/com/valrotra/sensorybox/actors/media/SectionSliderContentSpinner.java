/*
 * Builds the loading indicator for a section slider. A top border made of two corner sprites and a
 * stretched top sprite sits in a Table, with an animated spinner beside it, all in one Group fixed
 * to the top of the screen. The constructor builds and positions everything and starts the
 * animation. Callers add the returned group to the stage, and removal goes through
 * removeSpinnerFromStage, which posts the work to the render thread.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SectionSlider.SBSectionSliderSpriteInfo;
import com.valrotra.sensorybox.actors.SectionSlider.SectionSliderGroupLocation;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.connect.ConnectComponents.SpinnerSprite;

/**
 * Loading spinner shown at the top of a section slider,
 * positioned according to the media type.
 */
class SectionSliderContentSpinner {
    private SpinnerSprite spinnerSprite;
    /**
     * These border sprites own Textures created here with new Texture, so dispose must release
     * them.
     */
    private SBSprite topLeftCorner, top, topRightCorner;
    private Group spinnerGroup;
    private final Table tableOfPieces;

    SectionSliderContentSpinner(final MediaControlBarData.MediaTypes mediaType, final Size sectionSliderSize){

        SBSectionSliderSpriteInfo sectionSpritesInfo = new SBSectionSliderSpriteInfo(SectionSliderGroupLocation.LEFT);
        spinnerSprite = new SpinnerSprite();
        SensoryBoxScreenConstants sensoryBoxScreenConstants = SensoryBoxScreenConstants.getInstance();
        topLeftCorner = new SBSprite(new Texture(sensoryBoxScreenConstants.getSectionLeftTopCorner()));
        top = new SBSprite(new Texture(sensoryBoxScreenConstants.getSectionTop()));
        // Stretched to the slider's width so the border spans it.
        top.setWidth(sectionSliderSize.getWidth());
        topRightCorner = new SBSprite(new Texture(sensoryBoxScreenConstants.getSectionRightTopCorner()));


        tableOfPieces = new Table();
        // The table's width is the sprite info's top piece width plus both corner widths, and its
        // height is the full slider height.
        tableOfPieces.setSize(sectionSpritesInfo.getTopAndBottomPiecesSize().getWidth() +
                topLeftCorner.getWidth() + topRightCorner.getWidth(), sectionSliderSize.getHeight());
        tableOfPieces.add(topLeftCorner)
                .width(topLeftCorner.getWidth())
                .height(topLeftCorner.getHeight())
                .align(Align.topRight);
        tableOfPieces.add(top)
                .width(top.getWidth())
                .height(top.getHeight())
                .align(Align.top);
        tableOfPieces.add(topRightCorner)
                .width(topRightCorner.getWidth())
                .height(topRightCorner.getHeight())
                .align(Align.topLeft);

        spinnerGroup = new Group();
        spinnerGroup.setSize(tableOfPieces.getWidth(), tableOfPieces.getHeight());
        spinnerGroup.addActor(tableOfPieces);
        spinnerGroup.addActor(spinnerSprite.addToStage());
        spinnerGroup.setZIndex(100);
        spinnerSprite.runLoadingAnimation();
        // The default offsets are 50 and 50. Music uses 40 and Video uses 60 for the first offset,
        // and any other type keeps the default.
        Position spinnerPosition = SpritePositionMethods.addRelativeToActor(
                new Size(spinnerGroup.getWidth(), spinnerGroup.getHeight()), spinnerSprite.getSize(), 50, 50);

        if (mediaType == MediaControlBarData.MediaTypes.Music) {
            spinnerPosition = SpritePositionMethods.addRelativeToActor(
            new Size(spinnerGroup.getWidth(), spinnerGroup.getHeight()), spinnerSprite.getSize(), 40, 50);
        } else if (mediaType == MediaControlBarData.MediaTypes.Video) {
            spinnerPosition = SpritePositionMethods.addRelativeToActor(
            new Size(spinnerGroup.getWidth(), spinnerGroup.getHeight()), spinnerSprite.getSize(), 60, 50);
        }
        spinnerSprite.setPosition(spinnerPosition);

        // x is 0 and y is the screen height minus the top piece height; for example, a 1080 screen
        // with a 60 piece gives 1020.
        spinnerGroup.setPosition(0,
                SpritePositionMethods.getScreenSize().getHeight() - sectionSpritesInfo.getTopAndBottomPiecesSize().getHeight());


    }

    /**
     * Adds nothing itself; it returns the group for the caller to add.
     */
    Actor addSpinnerToStage(){
        return spinnerGroup;
    }

    void runLoadingAnimation() {
        spinnerSprite.runLoadingAnimation();
    }
    /**
     * The removal is posted and runs on a later frame, while the three border sprites are disposed
     * at once.
     */
    void dispose(){
        if(spinnerSprite != null) {
            removeSpinnerFromStage();
            spinnerSprite.dispose();
        }
        if(topRightCorner!= null){
            topRightCorner.dispose();
        }
        if(top != null){
            top.dispose();
        }
        if(topLeftCorner != null){
            topLeftCorner.dispose();
        }

    }

    /**
     * Only restarts the animation, on the render thread; no position is changed.
     */
    void changeSpinnerPosition(){
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                spinnerSprite.runLoadingAnimation();
            }
        });
    }

    /**
     * Posted so it can be called from a worker thread, while the actor changes still happen on the
     * render thread.
     */
    void removeSpinnerFromStage(){
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                spinnerSprite.stopLoadingAction();
                spinnerGroup.remove();
                spinnerSprite.removeFromStageAndDispose();
                tableOfPieces.remove();

            }
        });
    }
}
