package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

/**
 * A match game shape. Besides the image it keeps the shape type used to pair the rows, its name,
 * the colour name of the line drawn from it, whether it still takes touches and whether the line
 * being drawn crosses it.
 */
public class SBShapeSprite extends SBSprite {

    private String shapeType;
    private String shapeName;
    private String shapeColor;
    private boolean enable;
    private boolean lineCutShape;

    public SBShapeSprite(Texture texture) {
        super(texture);
    }

    public String getShapeType() {
        return shapeType;
    }

    public void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }

    public String getShapeName() {
        return shapeName;
    }

    public void setShapeName(String shapeName) {
        this.shapeName = shapeName;
    }

    public String getShapeColor() {
        return shapeColor;
    }

    public void setShapeColor(String shapeColor) {
        this.shapeColor = shapeColor;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isLineCutShape() {
        return lineCutShape;
    }

    public void setLineCutShape(boolean lineCutShape) {
        this.lineCutShape = lineCutShape;
    }

    /**
     * A down scaling action that pops the shape out. It is returned unadded so the caller can
     * chain it with the removal.
     */
    public ScaleToAction popOutSpriteAction() {
        ScaleToAction action = new ScaleToAction();
        action.setScale(0f);
        action.setDuration(2f);
        action.setInterpolation(Interpolation.bounceOut);
        return action;
    }
}
