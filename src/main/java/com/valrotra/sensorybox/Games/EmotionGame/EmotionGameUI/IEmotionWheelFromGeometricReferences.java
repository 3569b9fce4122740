package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.FSize;

/**
 * Lays emotion circles over a geometric reference. In EmotionWheelRectangles,
 * addEmotionsToTheGeometricReference creates the circles, so padding, staging and dispose only act
 * on circles built by an earlier call to it.
 */
interface IEmotionWheelFromGeometricReferences {

    /**
     * This method is responsible for adding the emotions, accordingly to the geometric reference that will depicted
     * over eventually the background,
     */
    void addEmotionsToTheGeometricReference(FSize rectangleSize);


    /**
     * This method adds a padding to all emotion circles contained in the geometric reference
     * @param padding The padding to add
     */
    void padding(float padding);


    /**
     * This method adds the emotion circles to the stage, taking into account the geometric reference upon which the emotion
     * circles are been disposed
     *
     * @param stage    (@link com.badlogic.gdx.scenes.scene2d.Stage) The stage upon which the emotion circles will be added
     */
    void addEmotionsToGeometricReference(Stage stage);

    /**
     * This method calls after the objects are no longer in use and need to dispose their resources.
     */

    void dispose();
}
