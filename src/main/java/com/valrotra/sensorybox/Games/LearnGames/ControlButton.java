/*
 * Builds an on-screen control button from a descriptor, with default and selected textures and a
 * 0.1 s scale-down to 0.85 when pressed. Its absolute position is derived from the descriptor's
 * percentage coordinates and the current screen size. The descriptor's integer operation and loop
 * kind are copied at construction for callers to read. Input listeners and touch events are
 * forwarded to the wrapped button.
 */
package com.valrotra.sensorybox.Games.LearnGames;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.uielements.SBButton;

class ControlButton {

    private SBButton controlButton;
    private int operation;
    /**
     * Defaults to false and changes only through setEnable, so isEnabled reports false until
     * setEnable(true) is called.
     */
    private boolean enable;
    private IControlButtonsEnum controlButtonEnum;
    private ControlButtonsLoopOperationsEnum controlButtonsLoopOperationsEnum;

    ControlButton(IControlButtonsEnum controlButtonsEnum) {

        controlButton = new SBButton(controlButtonsEnum.getButtonDefaultTexture(),
                controlButtonsEnum.getButtonSelectedTexture());
        controlButtonEnum = controlButtonsEnum;
        controlButton.setDefaultButtonBehaviour();
        operation = controlButtonsEnum.getOperation();
        controlButtonsLoopOperationsEnum = controlButtonsEnum.getControlLoopOperation();
        ScaleToAction scaleDownAction = new ScaleToAction();
        scaleDownAction.setScale(0.85f);
        scaleDownAction.setDuration(0.1f);
        controlButton.setScaleDownAction(scaleDownAction);
        // Positioning runs last because the calculation reads the wrapped button's width and
        // height.
        setPositionFromPercentagePosition();
    }

    int getOperation() {
        return operation;
    }

    void dispose(){
        controlButton.dispose();
    }

    void addInputListener(InputListener inputListener) {
        controlButton.addInputListener(inputListener);
    }

    public void touchDownButtonAction(boolean checkIfInside) {
        controlButton.touchDownButtonAction(checkIfInside);
    }

    public void touchUpButtonAction(boolean checkIfInside) {
        controlButton.touchUpButtonAction(checkIfInside);
    }

    public void setPositionFromPercentagePosition() {
        int xPercentage = controlButtonEnum.getXPercent();
        int yPercentage = controlButtonEnum.getYPercent();

        Position controlButtonPosition = calculateSpritePosition(xPercentage, yPercentage);

        controlButton.setPosition(controlButtonPosition);
    }

    /**
     * For x, a value above 100 places the button one width past the right edge, a negative value
     * one width off the left edge, and 0 flush left. Other values are divided by 100, or used as a
     * fraction when exactly 1, and the button's right edge is aligned to that point. Example:
     * screen 1000 wide, button 100, x=90 gives 1000*0.9-100 = 800.
     */
    private Position calculateSpritePosition(double xPercentage, double yPercentage) {

        Size resolution = SpritePositionMethods.getScreenSize();
        int xPositionFinal, yPositionFinal;
        double dividerForX;

        if (xPercentage > 100) xPositionFinal = (int)(resolution.getWidth() + controlButton.getWidth());
        else if (xPercentage < 0) xPositionFinal = (int)(controlButton.getWidth() * -1);
        else if (xPercentage == 0) xPositionFinal = 0;
        else {
            dividerForX = Math.abs(xPercentage) > 1 ? (100) : (1);
            xPositionFinal = (int) ((((resolution.getWidth() * (xPercentage / dividerForX))) - ((controlButton.getWidth()))));
        }

        // For y, a value above 100 places the button half its height above the top, and a negative
        // value one height below the bottom. Other values, including 0, centre the button
        // vertically on the point. Example: screen 600 high, button 80, y=50 gives 300-40 = 260;
        // y=0 gives -40.
        if (yPercentage > 100)
            yPositionFinal = (int) (resolution.getHeight() + (controlButton.getHeight() / 2));
        else if (yPercentage < 0) yPositionFinal = (int) (controlButton.getHeight() * -1);
        else {
            double divider = Math.abs(yPercentage) > 1 ? (100) : (1);
            yPositionFinal = (int) (((resolution.getHeight() * (yPercentage / divider) - ((controlButton.getHeight() / 2)))));
        }

        return new Position(xPositionFinal, yPositionFinal);
    }

    public Actor addToStage() {
        return controlButton.addToStage();
    }

    ControlButtonsLoopOperationsEnum getControlButtonsLoopOperationsEnum(){
        return controlButtonsLoopOperationsEnum;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if(!enable) {
            controlButton.disableButton();
            // A disabled button is also dimmed to 50% opacity.
            controlButton.setColor(1,1,1,0.5f);
        } else {
            controlButton.enableButton();
        }
    }

    boolean isEnabled(){
        return enable;
    }

}
