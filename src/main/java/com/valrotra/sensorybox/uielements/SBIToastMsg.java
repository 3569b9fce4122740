package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A short message shown on screen that can remove itself after a duration.
 */
public interface SBIToastMsg extends SBIUIElements {


    /**
     * Returns the actor the caller adds to the stage. The toast is not added by itself.
     */
    @Override
    Actor addToStage();

    /**           ------------INTERFACE MANUAL ------------
     * Usage: isToastAppearOnScreen()*/
    boolean isToastAppearOnScreen();


    /**           --------------- INTERFACE MANUAL -----------
     * Usage: removeFromStageAndDispose()
     * Description: Remove the ToastMsg from stage and dispose its components*/
    @Override
    void removeFromStageAndDispose();

    /**         ----------------INTERFACE MANUAL ------------
     * Usage adjustSizes()*/
    void adjustSizes(ToastAdjustments toastAdjustments);

    /** changeLabelColor()
     * Change Toast's Label Color at Runtime */
    void changeLabelColor(Color color);


    /**         ---------------- INTERFACE MANUAL ------------
     * Usage : setRemoveToastAfterDuration() */
    void setRemoveToastAfterDuration(boolean shouldRemove);

    void changeToastMsg(String bundleText);

    void changeToastBackground(String override);

    /**
     * Dispose
     */
    @Override
    void dispose();

}
