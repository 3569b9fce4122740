/*
 * Wraps one sprite button, built from the grid block and arrow asset supplied by
 * ConnectScreenData, as a nudging arrow. Its animation slides left and back forever, and its
 * visibility is toggled through alpha alone.
 */
package com.valrotra.sensorybox.updateContent.UpdateController.UpdateControllerUI;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

public class UpdateArrows_SelectUpdateTask{

    private SBSpriteButton updateArrow;

    public UpdateArrows_SelectUpdateTask(ConnectScreenData connectScreenData){
        updateArrow = new SBSpriteButton(connectScreenData.getGridBlock(),connectScreenData.getUpdateScreen_Arrow_SelectUpdateTask());
    }

    /**
     * This method runs the animation of the arrow
     */
    public void startAnimateArrow()
    {
        // The travel distance is 25 on ordinary screens and 50 on retina.
        int xMoveBy = 25;
        if (DeviceResolution.getInstance().isRetina()){
            xMoveBy = 50;
        }

        // Each cycle moves left by xMoveBy, then right by the same amount, over 0.5s each. With 25
        // that is -25 then +25, so the net shift is zero and the arrow returns to its start every
        // second.
        RepeatAction repeatArrowAnimation = Actions.forever(Actions.sequence(
                Actions.moveBy(xMoveBy * -1, 0, 0.5f, Interpolation.smooth),
                Actions.moveBy(xMoveBy, 0, 0.5f, Interpolation.smooth)));

        updateArrow.setActionToInnerSprite(repeatArrowAnimation);
    }

    /**
     * Returns the arrow
     * @return arrow
     */
    public SBSpriteButton getUpdateArrow(){
        return updateArrow;
    }

    /**
     * disposes of all items
     */
    public void dispose(){
        if (updateArrow !=null) updateArrow.dispose();
    }

    /**
     * shows the arrow on screen
     */
    public void showArrow(){
        // Only alpha changes here: the actor's current RGB is copied into a new Color at alpha 1,
        // and hideArrow does the same at alpha 0.
        Color temp = updateArrow.getActor().getColor();

        updateArrow.setSpriteColor(new Color(temp.r,temp.g,temp.b,1f));
    }

    /**
     * hides the arrow on screen
     */
    public void hideArrow(){
        Color temp = updateArrow.getActor().getColor();

        updateArrow.setSpriteColor(new Color(temp.r,temp.g,temp.b,0f));
    }
}
