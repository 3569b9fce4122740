/*
 * Static helpers that size and place scene2d actors against the current screen or a parent's box,
 * with the screen size read from Gdx.graphics on every call. Percentages accept either a fraction
 * or a value out of 100: anything above 1 is divided by 100, so 50 and 0.5 both mean the middle
 * and 1 means the far edge. The centring variants subtract half the child's size, so the child's
 * centre lands on the point instead of its lower-left corner.
 */
package com.valrotra.sensorybox;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valrotra.sensorybox.assets.DeviceResolution;

public class SpritePositionMethods {

    private static final Size defaultGameScreenSize = new Size(1280, 800);

    public static Size getScreenSize(){
        int width = Gdx.graphics.getWidth();
        int height = Gdx.graphics.getHeight();
        return new Size(width, height);
    }

    /**
     * Scales an element by its share of the design width and keeps its aspect ratio: with a 1280
     * design width, a 320x160 element on a 2560-wide screen becomes 640x320. Height comes only
     * from the scaled width, so screen height plays no part.
     */
    public static Size resizeGameElementRelativeToScreenSize(Size currentGameElementSize){
        Size screenSize = getScreenSize();

        float widthMultiplier = (float) getDefaultGameScreenSize().getWidth() / (float) currentGameElementSize.getWidth();
        float widthModifier = screenSize.getWidth() / widthMultiplier;
        float heightModifier = widthModifier / ((float) currentGameElementSize.getWidth() / (float) (currentGameElementSize.getHeight()));

        return new Size(widthModifier, heightModifier);
    }
    /**
     * Retina devices use a doubled 2560x1600 design size, so at the same screen width their scaled
     * elements come out half as large.
     */
    private static Size getDefaultGameScreenSize(){
        Size tabletSize = null; // on high resolution devices the default 1280x800 is doubled
        if(DeviceResolution.getInstance().isRetina()) {
            tabletSize = new Size(defaultGameScreenSize.getWidth() * 2, defaultGameScreenSize.getHeight() * 2);
        }
        return tabletSize == null ? defaultGameScreenSize : tabletSize;
    }

    public static void setActorPositionFromPercentagePosition(Actor actor, double xPercentage, double yPercentage){
        Position pos = getActorPositionFromPercentagePosition(actor, xPercentage, yPercentage);
        actor.setPosition(pos.getX(), pos.getY());
    }

    public static Position getActorPositionFromPercentagePosition(Actor actor, double xPercentage, double yPercentage){
        Size screenSize = getScreenSize();
        // Math.abs means negative values such as -50 are also rescaled, to -0.5; the final
        // coordinates are truncated to whole pixels.
        xPercentage = Math.abs(xPercentage) > 1 ? (xPercentage / 100) : xPercentage;
        int xPosition = (int) ((screenSize.getWidth() * xPercentage) - (actor.getWidth() / 2));
        yPercentage = Math.abs(yPercentage) > 1 ? (yPercentage / 100) : yPercentage;
        int yPosition = (int) ((screenSize.getHeight() * yPercentage) - (actor.getHeight() / 2));
        return new Position(xPosition, yPosition);
    }

    /**
     * Works like the centring version but returns the raw screen point, without subtracting any
     * actor size.
     */
    public static Position getPositionRelativeToScreen(double xPercent, double yPercent){
        Size screenSize = getScreenSize();
        xPercent = Math.abs(xPercent) > 1 ? (xPercent / 100) : xPercent;
        int xPosition = (int) (screenSize.getWidth() * xPercent);
        yPercent = Math.abs(yPercent) > 1 ? (yPercent / 100) : yPercent;
        int yPosition = (int) (screenSize.getHeight() * yPercent);
        return new Position(xPosition, yPosition);
    }

    public static int getXPositionRelativeToScreen(double percent){
        Size screenSize = getScreenSize();
        percent = Math.abs(percent) > 1 ? (percent / 100) : percent;
        return (int) (screenSize.getWidth() * percent);
    }

    public static int getYPositionRelativeToScreen(double percent){
        Size screenSize = getScreenSize();
        percent = Math.abs(percent) > 1 ? (percent / 100) : percent;
        return (int) (screenSize.getHeight() * percent);
    }

    /**
     * Returns a position in the parent's own local space and ignores where the parent sits; the
     * halves use integer division, so a 101-wide element is offset by 50. Only values above 1 are
     * rescaled here, so negative percentages stay as given.
     */
    public static Position addRelativeToActor(Size parentSize, Size parentElementSize, float widthPercent, float heightPercent){
        float yPercent = heightPercent > 1 ? heightPercent / 100 : heightPercent;
        float xPercent = widthPercent > 1 ? widthPercent / 100 : widthPercent;

        float x = xPercent * parentSize.getWidth() - parentElementSize.getWidth() / 2;
        float y = yPercent * parentSize.getHeight() - parentElementSize.getHeight() / 2;
        return new Position(x, y);
    }

    public static void addRelativeToActor(Actor parentActor, Actor childActor, float xPercent, float yPercent){
        Position pos = getPositionOfActorInsideParentActor(parentActor, childActor, xPercent, yPercent);
        childActor.setPosition(pos.getFloatX(), pos.getFloatY());
    }

    /**
     * Adds the parent's own x and y, so the result is in the same coordinates as the parent's
     * position, with the child centred on the chosen point.
     */
    public static Position getPositionOfActorInsideParentActor(Actor parentActor, Actor childActor, float widthPercent,
                                                                   float heightPercent){
        float yPercent = heightPercent > 1 ? heightPercent / 100 : heightPercent;
        float xPercent = widthPercent > 1 ? widthPercent / 100 : widthPercent;
        float x = parentActor.getX() + (xPercent * parentActor.getWidth()) - childActor.getWidth() / 2;
        float y = parentActor.getY() + (yPercent * parentActor.getHeight()) - childActor.getHeight() / 2;
        return new Position(x, y);
    }

    /**
     * Same as the actor version but built from explicit sizes; the halves use 2.0F, so odd sizes
     * keep their half pixel.
     */
    public static Position calculateActorPositionRelativeToParentSize(Position parentActorPosition, Size childSize,
                                                                      Size parentActorSize, double xPercent,
                                                                      double yPercent){
        double xPer = xPercent > 1 ? xPercent / 100 : xPercent;
        double yPer = yPercent > 1 ? yPercent / 100 : yPercent;
        float x = (float) (parentActorPosition.getX() + xPer * parentActorSize.getWidth()) - (childSize.getWidth() / 2.0F);
        float y = (float) (parentActorPosition.getY() + yPer * parentActorSize.getHeight()) - (childSize.getHeight() / 2.0F);
        return new Position(x, y);
    }

    /**
     * True when the screen is under 700 pixels tall, whatever its width.
     */
    public static boolean isSmallSizedTablet(){
        Size screenSize = getScreenSize();
        return screenSize.getHeight() < 700;
    }
}
