/*
 * Wraps one outlined label in a Group so it can be placed, rotated and given listeners as a single
 * actor. Size, position and listener calls go to the group, while colour and scale go to the inner
 * label. Percentage placement centres the group on a point of the screen. Values above 100 or
 * below 0 park it just off-screen.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;

public class SBMediaLabel implements SBIActor {

    private SBLabel label;
    private Group labelGroup;

    public SBMediaLabel(String text) {
        // Uses a default SBLanguage and BoldOutlined_40; the group starts at the label's own size.
        this.label = new SBLabel(text, FontType.BoldOutlined_40, new SBLanguage());
        labelGroup = new Group();
        labelGroup.setSize(label.getWidth(), label.getHeight());
        labelGroup.addActor(label.addToStage());
        labelGroup.setDebug(Constants.isDebugMode);
    }

    @Override
    public Group addToStage() {
        return labelGroup;
    }

    @Override
    public void removeFromStageAndDispose() {
        labelGroup.remove();
        dispose();
    }


    ///Always Use After addToStage()
    @Override
    public void removeFromStage() {
        labelGroup.remove();
    }

    @Override
    public void setColor(Color color) {
        label.setColor(color);
    }

    @Override
    public void setScale(float scale) {
        label.setScale(scale);
    }

    @Override
    public void setDebug(boolean isDebugMode) {
        label.setDebug(isDebugMode);
        labelGroup.setDebug(isDebugMode);

    }

    /**
     * Adds angle to the current rotation and swaps the group's width and height, so a 200x50 group
     * becomes 50x200.
     */
    public void rotateLabelByAngle(float angle) {
        labelGroup.rotateBy(angle);
        labelGroup.setSize(labelGroup.getHeight(), labelGroup.getWidth());
    }

    public void rotateLabelToAngle(float angle) {
        // The sum below reduces to the target angle, so the rotation is set absolutely; passing
        // the current angle returns early and leaves the size unswapped, while going from 0 to 90
        // sets 90 and turns 200x50 into 50x200.
        float rotationRelativeTo_Previous_MR_Angle = labelGroup.getRotation();
        if (rotationRelativeTo_Previous_MR_Angle == angle)
            return;
        else {
            labelGroup.setRotation(rotationRelativeTo_Previous_MR_Angle + (angle - rotationRelativeTo_Previous_MR_Angle));
            labelGroup.setSize(labelGroup.getHeight(), labelGroup.getWidth());
        }
    }

    /**
     * Empties the group and releases the label's font; the group stays attached to its parent
     * unless removeFromStageAndDispose removed it first.
     */
    @Override
    public void dispose() {
        if (labelGroup != null)
            labelGroup.clearChildren();
        if (label != null)
            label.dispose();
    }

    @Override
    public float getWidth() {
        return labelGroup.getWidth();
    }

    @Override
    public float getHeight() {
        return labelGroup.getHeight();
    }

    /**
     * Can differ from getWidth/getHeight, which report the group and change after rotation or
     * setWidth/setHeight.
     */
    public float getLabelWidth() {
        return label.getWidth();
    }

    public float getLabelHeight() {
        return label.getHeight();
    }

    @Override
    public void setWidth(float width) {
        labelGroup.setWidth(width);
    }

    @Override
    public void setHeight(float height) {
        labelGroup.setHeight(height);
    }

    @Override
    public void setX(float x) {
        labelGroup.setX(x);
    }

    @Override
    public float getX() {
        return labelGroup.getX();
    }

    @Override
    public void setY(float y) {
        labelGroup.setY(y);
    }

    @Override
    public float getY() {
        return labelGroup.getY();
    }

    @Override
    public void setPosition(double x, double y) {
        setX((float) x);
        setY((float) y);
    }


    /**
     * @param percentageX pass x position or horizontal % of label; Amount should be between 1 to 100 . USE NEGATIVE 1 TO SHIFT POSITION OUT OF SCREEN LEFT SIDE, TO 100.1 TO SHIFT OUT FROM RIGHT
     * @param percentageY pass y position or vertical % of  label; Amount should be between 1 to 100 . USE NEGATIVE 1 TO SHIFT POSITION LABEL OUT OF FROM BOTTOM TO 100.1 TO SHIFT OUT FROM TOP
     */
    @Override
    public void setPositionFromPercentagePosition(double percentageX, double percentageY) {
        Position position = calculateSpritePosition(percentageX, percentageY);
        labelGroup.setPosition(position.getX(), position.getY());
    }

    @Override
    public void addInputListener(InputListener inputListener) {
        labelGroup.addListener(inputListener);
    }

    /**
     * Returns the group's lower-left corner in whole pixels. Above 100 puts it at the screen width
     * plus half the group width, and below 0 at minus the full group width, just off the right or
     * left edge.
     */
    private Position calculateSpritePosition(double percentageX, double percentageY) {
        int x, y;
        Size classSize = SpritePositionMethods.getScreenSize();

        if (percentageX > 100)// 100.1, for example, or any higher real no.
            x = (int) (classSize.getWidth() + (labelGroup.getWidth()) / 2);

        else if (percentageX < 0)// negative 1 or no.
            x = (int) (-1 * labelGroup.getWidth());

        else {
            // Values above 1 are read as percentages and scaled down, so 50 and 0.5 both mean the
            // middle and 1 means the far edge, not 1%; with an 800-wide screen and a 200-wide
            // group, 50 gives 0.5 * 800 - 100 = 300, centring the group.
            if (Math.abs(percentageX) > 1) {
                percentageX = percentageX / (double) 100;
            }
            x = (int) (classSize.getWidth() * percentageX - labelGroup.getWidth() / 2);
        }

        if (percentageY > 100)// 100.1, for example, or any higher real no.
            y = (int) (classSize.getHeight() + (labelGroup.getHeight()) / 2);

        else if (percentageY < 0)// negative 1 or no.
            y = (int) (-1 * labelGroup.getHeight());

        else {
            // The vertical axis follows the same rules against the screen height, with above 100
            // off the top and below 0 off the bottom.
            if (Math.abs(percentageY) > 1) {
                percentageY = percentageY / (double) 100;
            }
            y = (int) (classSize.getHeight() * percentageY - labelGroup.getHeight() / 2);
        }
        return new Position(x, y);
    }
}
