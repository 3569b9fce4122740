package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;

/**
 * Base wrapper around one scene2d Actor. Subclasses must call setActor before any method that uses
 * actor.
 */
public class SBUIElements implements SBIUIElements {
    protected double xPercentage, yPercentage;
    protected float width, height;
    protected Position position;
    protected Actor actor;

    /**
     * Used to set a x and y positions of an UIElement, as Percentage of the
     * resolution
     *
     * @param xPercentage
     * @param yPercentage
     */
    @Override
    public void setPosition(double xPercentage, double yPercentage) {
        this.xPercentage = xPercentage;
        this.yPercentage = yPercentage;
        setPosition();
    }

    @Override
    public void setPositionFromPercentagePosition(double xPercentage, double yPercentage) {
        this.xPercentage = xPercentage;
        this.yPercentage = yPercentage;
        setPosition();
    }

    public void setPosition(Position position) {
        actor.setPosition(position.getX(), position.getY());
    }

    public void setPosition() {
        // Taken from the actor here because calculateSpritePosition centres on these fields, not
        // on the actor.
        width = actor.getWidth();
        height = actor.getHeight();

        position = calculateSpritePosition(xPercentage, yPercentage);
        setPosition(position);
    }

    @Override
    public Position calculateSpritePosition(double xPercentage, double yPercentage) {
        // Above 100 places the element just past the right or top edge, and below 0 places it
        // fully past the left or bottom edge. Values above 1 are percentages and values up to 1
        // are fractions, so 1 and 100 both mean the far edge. Example: screen width 1080, width
        // 200, 50 → 0.5 → 540 − 100 = 440.
        Size spriteSize = SpritePositionMethods.getScreenSize();
        int x, y;

        if (xPercentage > 100) {
            // The left edge lands half a width beyond the screen, so the element is fully
            // off-screen.
            x = (int) (spriteSize.getWidth() + width / 2);
        } else if (xPercentage < 0) {
            // The right edge lands on 0, just off the left side.
            x = (int) (width * -1);
        } else {
            if (Math.abs(xPercentage) > 1)
                xPercentage = xPercentage / 100;

            // The cast truncates toward zero.
            x = (int) (spriteSize.getWidth() * xPercentage - width / 2);
        }

        if (yPercentage > 100) {
            y = (int) (spriteSize.getHeight() + height / 2);
        } else if (yPercentage < 0) {
            y = (int) (height * -1);
        } else {
            if (Math.abs(yPercentage) > 1)
                yPercentage = yPercentage / 100;

            y = (int) (spriteSize.getHeight() * yPercentage - height / 2);
        }

        return new Position(x, y);
    }

    /**
     * Used to align new one relative to me.
     *
     * @param actor    : the other actor
     * @param xPercent : the distance as x Percentage from the relative actor.
     * @param yPercent : the distance as y Percentage from the relative actor.
     */
    @Override
    public void addRelativeToActor(SBSprite actor, float xPercent, float yPercent) {

        // Same rule as calculateSpritePosition: values above 1 are percentages. The result puts
        // this element's centre at that point inside the other actor's box.
        if (xPercent > 1) {
            xPercent = xPercent / 100;
        }
        if (yPercent > 1) {
            yPercent = yPercent / 100;
        }

        float x = actor.getX() + actor.getWidth() * xPercent - getWidth() / 2;
        float y = actor.getY() + actor.getHeight() * yPercent - getHeight() / 2;

        Position position = new Position(x, y);
        setPosition(position);
    }

    /**
     * Used to remove myself from stage.
     */
    @Override
    public void removeFromStage() {
        actor.remove();
    }

    /**
     * Used to add the input listener to me
     *
     * @param Listener
     */
    @Override
    public void addInputListener(InputListener Listener) {
        actor.addListener(Listener);
    }


    @Override
    public Actor addToStage() {
        return actor;
    }

    /**
     * Used to remove myself from stage
     */
    @Override
    public void removeFromStageAndDispose() {
        // The base class only detaches the actor. Subclasses that hold resources override dispose
        // separately.
        actor.remove();
    }

    @Override
    public void setColor(Color color) {
        actor.setColor(color);
    }

    @Override
    public void setScale(float scale) {
        actor.setScale(scale);
    }

    public Actor getActor() {
        return actor;
    }

    public void setActor(Actor actor) {
        this.actor = actor;
    }


    /**
     * Used to dispose me from memory
     */
    @Override
    public void dispose() {
    }

    @Override
    public float getHeight() {
        return actor.getHeight();
    }

    /**
     * Only changes the size used for positioning. The actor keeps its size, and getWidth still
     * reads the actor.
     */
    @Override
    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public float getWidth() {
        return actor.getWidth();
    }

    @Override
    public float getY() {
        return actor.getY();
    }

    @Override
    public void setY(float y) {
        actor.setY(y);
    }


    @Override
    public float getX() {
        return actor.getX();
    }

    @Override
    public void setX(float x) {
        actor.setX(x);
    }

    /**
     * Used to set the debug mode , to draw the border of scene2D.
     *
     * @param debugON
     */
    @Override
    public void setDebug(boolean debugON) {
        actor.setDebug(debugON);
    }
}
