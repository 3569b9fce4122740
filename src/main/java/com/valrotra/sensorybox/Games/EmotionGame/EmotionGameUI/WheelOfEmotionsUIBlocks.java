/*
 * Loads the six wheel sprites from textures named by EmotionGameData and scales them all by one
 * factor. That factor makes the mild circle's height 80% of the screen height while every sprite
 * keeps its size ratio to the others. setPositionInsideGroup then gives five of them the same
 * relative placement in a group and centres that group on the screen point returned for 50, 50.
 * The remaining emotionCircle sprite is never added to the group and only supplies a size.
 * createWheelsBlock must run before the getters or setPositionInsideGroup, which use the sprites
 * without null checks.
 */
package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;
import com.valrotra.sensorybox.actors.SBSprite;

/**
 * Class that is responsible for the creation and disposing of the assets in the Wheel of Emotions UI
 */

public class WheelOfEmotionsUIBlocks {

    /**
     * Source of the texture paths for every sprite built here.
     */
    private final EmotionGameData emotionGameData;
    /**
     * All null until createWheelsBlock runs; dispose tolerates that, but the getters and
     * setPositionInsideGroup do not.
     */
    private SBSprite verticalRectangle, horizontalRectangle, mildEmotionCircle, basicEmotionCircle, strongEmotionCircle, emotionCircle;
    private IAssetManagerDelegate assetManagerDelegate;

    public WheelOfEmotionsUIBlocks(IAssetManagerDelegate assetManagerDelegate, EmotionGameData emotionGameData) {
        this.assetManagerDelegate = assetManagerDelegate;
        this.emotionGameData = emotionGameData;
    }

    public void createWheelsBlock() {
        mildEmotionCircle = new SBSprite(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getMildEmotionCircle()));
        basicEmotionCircle = new SBSprite(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getBasicEmotionCircle()));
        strongEmotionCircle = new SBSprite(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getStrongEmotionCircle()));
        emotionCircle = new SBSprite(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getEmotionCircle()));
        horizontalRectangle = new SBSprite(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getHorizontalRectangle()));
        verticalRectangle = new SBSprite(assetManagerDelegate.getAssetManager().getTexture(emotionGameData.getVerticalRectangle()));

        double mildCircleDiameter = SpritePositionMethods.getScreenSize().getHeight() * 0.80;
        // Example: a screen height of 1000 gives an 800 diameter, and a mild texture 400 high
        // gives a coefficient of 2.0, so a 100 by 60 rectangle becomes 200 by 120.
        double coeffForDiameterUsage = mildCircleDiameter / mildEmotionCircle.getHeight();

        // Using the one coefficient for all six sprites keeps their sizes in the same ratios as
        // their textures.
        mildEmotionCircle.setFSize(getNewSizeBasedOnRatio(coeffForDiameterUsage, mildEmotionCircle.getFSize()));
        basicEmotionCircle.setFSize(getNewSizeBasedOnRatio(coeffForDiameterUsage, basicEmotionCircle.getFSize()));
        strongEmotionCircle.setFSize(getNewSizeBasedOnRatio(coeffForDiameterUsage, strongEmotionCircle.getFSize()));
        emotionCircle.setFSize(getNewSizeBasedOnRatio(coeffForDiameterUsage, emotionCircle.getFSize()));
        horizontalRectangle.setFSize(getNewSizeBasedOnRatio(coeffForDiameterUsage, horizontalRectangle.getFSize()));
        verticalRectangle.setFSize(getNewSizeBasedOnRatio(coeffForDiameterUsage, verticalRectangle.getFSize()));
    }

    /**
     * Method that returns the new FSize of an object, scaling both its width and height by the given ratio.
     *
     * @param ratio    Double whose value is the ratio between any required new size of an object and the base object being
     *                 considered, based on its height.
     * @param objectFS (@link com.valrotra.sensorybox.FSize) The original FSize of the object that will undergo a resizing procedure.
     * @return The new FSize of the object depending on the ratio and on the its initial FSize
     */
    private FSize getNewSizeBasedOnRatio(double ratio, FSize objectFS) {
        double newObjectFSWidth = ratio * objectFS.getWidth();
        double newObjectFSHeight = ratio * objectFS.getHeight();

        return new FSize(newObjectFSWidth, newObjectFSHeight);
    }

    public void dispose() {
        // Each sprite is checked for null, so dispose can run even if createWheelsBlock never did.
        if (mildEmotionCircle != null)
            mildEmotionCircle.dispose();
        if (basicEmotionCircle != null)
            basicEmotionCircle.dispose();
        if (strongEmotionCircle != null)
            strongEmotionCircle.dispose();
        if (emotionCircle != null)
            emotionCircle.dispose();
        if (horizontalRectangle != null)
            horizontalRectangle.dispose();
        if (verticalRectangle != null)
            verticalRectangle.dispose();
    }

    /**
     * The measurements are built from the sprite's position at the moment of the call, so the
     * result depends on whether positioning has happened yet.
     */
    public CircleMeasurements getStrongCircleMeasurements() {
        return new CircleMeasurements(strongEmotionCircle.getPosition(), strongEmotionCircle.getFSize());
    }

    public CircleMeasurements getBasicCircleMeasurements() {
        return new CircleMeasurements(basicEmotionCircle.getPosition(), basicEmotionCircle.getFSize());
    }

    public CircleMeasurements getMildCircleMeasurements() {
        return new CircleMeasurements(mildEmotionCircle.getPosition(), mildEmotionCircle.getFSize());
    }

    /**
     * Only the size of emotionCircle is exposed, because that sprite is never placed in the wheel
     * group.
     */
    public FSize getEmotionCircleFSize() {
        return emotionCircle.getFSize();
    }

    public void setPositionInsideGroup(Group group) {
        // The same 50, 50 arguments give all five sprites the same relative placement inside the
        // group.
        SpritePositionMethods.addRelativeToActor(group, mildEmotionCircle, 50, 50);
        SpritePositionMethods.addRelativeToActor(group, basicEmotionCircle, 50, 50);
        SpritePositionMethods.addRelativeToActor(group, strongEmotionCircle, 50, 50);
        SpritePositionMethods.addRelativeToActor(group, horizontalRectangle, 50, 50);
        SpritePositionMethods.addRelativeToActor(group, verticalRectangle, 50, 50);

        Position centralPos = SpritePositionMethods.getPositionRelativeToScreen(50,50);
        // Subtracting half the group's width and height puts the group's centre on centralPos; for
        // example, an 800 by 800 group with centralPos 960, 540 is placed at 560, 140.
        group.setPosition(centralPos.getX() - group.getWidth() / 2, centralPos.getY() - group.getHeight() / 2);
    }
}
