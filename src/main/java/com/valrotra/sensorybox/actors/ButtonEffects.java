/*
 * Holds the press-down and press-up colors and the scale actions, both plain and wrapped in
 * sequences, that a button press effect draws on. Callers fill it through the setters and read the
 * values back. Nothing here builds, adds or runs the actions.
 */
package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class ButtonEffects {

    private Color colorWhenPressDown;
    private Color colorWhenPressUp;

    private ScaleToAction scaleUpAction;
    private ScaleToAction scaleDownAction;
    /**
     * The sequence variants are stored separately from the plain scale actions, and dispose does
     * not touch them.
     */
    private SequenceAction scaleDownActionWithSequenceAction;
    private SequenceAction scaleUpActionWithSequenceAction;

    public Color getColorWhenPressDown() {
        return colorWhenPressDown;
    }

    public void setColorWhenPressDown(Color colorWhenPressDown) {
        this.colorWhenPressDown = colorWhenPressDown;
    }

    public Color getColorWhenPressUp() {
        return colorWhenPressUp;
    }

    public void setColorWhenPressUp(Color colorWhenPressUp) {
        this.colorWhenPressUp = colorWhenPressUp;
    }

    public SequenceAction getScaleDownActionWithSequenceAction() {
        return scaleDownActionWithSequenceAction;
    }

    public void setScaleDownActionWithSequenceAction(SequenceAction scaleDownActionWithSequenceAction) {
        this.scaleDownActionWithSequenceAction = scaleDownActionWithSequenceAction;
    }

    public SequenceAction getScaleUpActionWithSequenceAction() {
        return scaleUpActionWithSequenceAction;
    }

    public void setScaleUpActionWithSequenceAction(SequenceAction scaleUpActionWithSequenceAction) {
        this.scaleUpActionWithSequenceAction = scaleUpActionWithSequenceAction;
    }

    public ScaleToAction getScaleDownAction() {
        return scaleDownAction;
    }

    public void setScaleDownAction(ScaleToAction scaleDownAction) {
        this.scaleDownAction = scaleDownAction;
    }

    public ScaleToAction getScaleUpAction() {
        return scaleUpAction;
    }

    public void setScaleUpAction(ScaleToAction scaleUpAction) {
        this.scaleUpAction = scaleUpAction;
    }

    /**
     * Calls reset on each of the two ScaleToAction fields, skipping any that is still null. The
     * two SequenceAction fields are left as they are.
     */
    public void dispose(){
        if(scaleUpAction!= null){
            scaleUpAction.reset();
        }

        if(scaleDownAction!= null){
            scaleDownAction.reset();
        }
    }
}
