package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;

import java.util.ArrayList;

/**
 * EmotionWheelCircles is the class representing the emotionCirclesList of the emotion wheel
 */
public class EmotionWheelCircles implements IEmotionWheelFromGeometricReferences {

    // the referencing group enum
    private final EmotionGameData.EmotionGroupsEnum emotionGroup;
    // assets manager delegate
    private final IAssetManagerDelegate assetManagerDelegate;
    // the circles of the emotions
    private ArrayList<EmotionCircleUI> emotionCirclesList;
    // the geometric references of the group
    private final FSize mainCircleSize;// the size of the circle, according to whose geometry the emotions will be placed
    /**
     * The position of the main circle is the screen offset added to every emotion's relative
     * position.
     */
    private final Position mainCirclePosition;// the position of the circle, according to whose geometry the emotions will be placed
    private final FSize emotionCircleSize;
    private final String emotionCircleResourcePath;


    /**
     * The emotionsEnum wheel's constructor
     * @param emotionGroup the emotionGroup to be referenced for the emotionsEnum wheel
     * @param circleMeasurements the measurements of the circle to apply the geometry on in order to place the emotionsEnum
     *                          in the wheel
     * @param emotionCircleSize the size of the circle of the emotions
     * @param emotionCircleResourcePath the file path of the emotion circle texture
     * @param assetManagerDelegate the asset manager's delegate
     */
    public EmotionWheelCircles(EmotionGameData.EmotionGroupsEnum emotionGroup, CircleMeasurements circleMeasurements, FSize emotionCircleSize, String emotionCircleResourcePath, IAssetManagerDelegate assetManagerDelegate) {
        this.emotionGroup = emotionGroup;
        mainCircleSize = circleMeasurements.getCircleSize();
        mainCirclePosition = circleMeasurements.getCirclePosition();
        this.emotionCircleSize = emotionCircleSize;
        this.emotionCircleResourcePath = emotionCircleResourcePath;
        this.assetManagerDelegate = assetManagerDelegate;
        // Starts empty. getEmotionCirclesList returns this same list object.
        emotionCirclesList = new ArrayList<EmotionCircleUI>();
    }

    /**
     * Add the emotion to the given circles
     * @param rectangleSize the size of the rectangle where the emotion is included
     */
    @Override
    public void addEmotionsToTheGeometricReference(FSize rectangleSize) {
        // Get the emotionsEnum of the emotionGroup
        EmotionGameData.EmotionsEnum[] emotions = emotionGroup.getEmotions();

        // Remove the emotions that may have been added previously
        emotionCirclesList.clear();
        // Add the emotionsEnum to the right emotionCirclesList emotion
        for (EmotionGameData.EmotionsEnum emotion: emotions) {
            // Each call builds new circles for every emotion in the group. Earlier entries are
            // removed from the list, and only the circles in the list when dispose runs are
            // disposed.
            EmotionCircleUI emotionCircleUI = new EmotionCircleUI(assetManagerDelegate, emotion, emotionGroup);
            // false means no label, so getEmotionCircle returns the plain group for these circles.
            emotionCircleUI.createEmotionCircle(emotionCircleSize, emotionCircleResourcePath, false);

            // Has to follow createEmotionCircle because positioning reads the circle's size.
            emotionCircleUI.setEmotionCirclePosition(mainCircleSize, mainCirclePosition, rectangleSize);
            emotionCirclesList.add(emotionCircleUI);
        }
    }

    @Override
    public void padding(float padding) {
        // Every circle in the list must have taken the big circle branch when it was positioned,
        // since padding depends on the calculator stored there.
        for (EmotionCircleUI emotionCircleUI : emotionCirclesList)
                emotionCircleUI.padding(padding);
    }

    @Override
    public  void addEmotionsToGeometricReference(Stage stage) {
        // Call after addEmotionsToTheGeometricReference. An empty list adds nothing to the stage.
        for (EmotionCircleUI emotionCircleUI : emotionCirclesList)
            stage.addActor(emotionCircleUI.getEmotionCircle());
    }

    /**
     * Dispose resources in the wheel
     */
    @Override
    public void dispose() {
        for (EmotionCircleUI emotionCircleUI : emotionCirclesList)
            emotionCircleUI.dispose();
    }

    /**
     * Returns all the emotion circles in the wheel
     * @return emotionCirclesList
     */
    public ArrayList<EmotionCircleUI> getEmotionCirclesList() {
        // This is the live list, not a copy. It is cleared and refilled on each
        // addEmotionsToTheGeometricReference.
        return emotionCirclesList;
    }
}
