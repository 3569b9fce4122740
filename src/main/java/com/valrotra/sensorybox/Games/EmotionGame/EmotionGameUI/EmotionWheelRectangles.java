/*
 * Builds and manages the emotion circles that belong on one rectangle of the emotion wheel.
 * addEmotionsToTheGeometricReference walks the group's emotions and keeps those whose
 * mix-rectangle type equals the type given at construction. For each one it creates an
 * EmotionCircleUI and positions it relative to the main rectangle's size and position. padding,
 * addEmotionsToGeometricReference and dispose then act on that list, so they do nothing until the
 * build method has run.
 */
package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;

import java.util.ArrayList;

public class EmotionWheelRectangles implements IEmotionWheelFromGeometricReferences {

    private final EmotionGameData.EmotionGroupsEnum emotionGroup;
    private final FSize mainRectangleSize;
    private final Position mainRectanglePosition;
    private final FSize emotionCircleSize;
    private final EmotionGameData.MixEmotionRectanglesType emotionRectanglesType;
    private final String emotionCircleResourcePath;

    /**
     * Holds only the circles from the latest build, and is empty until
     * addEmotionsToTheGeometricReference runs.
     */
    private ArrayList<EmotionCircleUI> emotionCirclesList;
    private final IAssetManagerDelegate assetManagerDelegate;

    public EmotionWheelRectangles(EmotionGameData.EmotionGroupsEnum emotionGroup, RectangleMeasurements rectangleMeasurements,
                                        FSize emotionCircleSize, EmotionGameData.MixEmotionRectanglesType emotionType,
                                        String emotionCircleResourcePath, IAssetManagerDelegate assetManagerDelegate) {
        this.emotionGroup = emotionGroup;
        this.mainRectangleSize = rectangleMeasurements.getRectangleSize();
        this.mainRectanglePosition = rectangleMeasurements.getRectanglePosition();
        this.emotionCircleSize = emotionCircleSize;
        this.emotionRectanglesType = emotionType;
        this.emotionCircleResourcePath = emotionCircleResourcePath;
        this.assetManagerDelegate = assetManagerDelegate;


        emotionCirclesList = new ArrayList<>();
    }

    @Override
    public void addEmotionsToTheGeometricReference(FSize rectangleSize) {
        EmotionGameData.EmotionsEnum[] emotionsEnums = emotionGroup.getEmotions();

        // Clearing first means a repeated build does not append a second copy of every circle to
        // the list.
        emotionCirclesList.clear();

        for(EmotionGameData.EmotionsEnum emotion : emotionsEnums){
            // Emotions of the group with another rectangle type are skipped; if none match, the
            // list stays empty and the later calls have no effect.
            if(emotion.getMixEmotionRectanglesType() == emotionRectanglesType){
                EmotionCircleUI emotionCircle = new EmotionCircleUI(assetManagerDelegate,  emotion, emotionGroup);
                emotionCircle.createEmotionCircle(emotionCircleSize, emotionCircleResourcePath, true);
                // The position comes from the main rectangle's stored size and position, together
                // with the rectangleSize passed to this call.
                emotionCircle.setEmotionCirclePosition(mainRectangleSize, mainRectanglePosition, rectangleSize);

                emotionCirclesList.add(emotionCircle);
            }
        }
    }

    @Override
    public void padding(float padding){
        for (EmotionCircleUI emotionCircle : emotionCirclesList) {
            emotionCircle.padding(padding);
        }
    }

    @Override
    public void addEmotionsToGeometricReference(Stage stage){
        for (EmotionCircleUI emotionCircle : emotionCirclesList) {
            stage.addActor(emotionCircle.getEmotionCircle());
        }
    }

    @Override
    public void dispose(){
        // The list is not cleared here, so the disposed circles stay referenced by it.
        for (EmotionCircleUI emotionCircleUI : emotionCirclesList) {
            emotionCircleUI.dispose();
        }
    }
}
