/*
 * Declares what the app's actors must support, so callers can place, size, style, stage and
 * dispose of them without knowing the concrete type.
 */
package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Common interface for the app's UI actors.
 */
public interface SBIActor {

    void addInputListener(InputListener SBInputListener);

    /**
     * Returns a scene2d Actor, so the result can be handed straight to libGDX code.
     */
    Actor addToStage();

    void removeFromStage();

    void removeFromStageAndDispose();

    void setColor(Color color);

    void setPosition(double xAxe, double yAxe);

    /**
     * Places the actor by percentages rather than absolute coordinates.
     */
    void setPositionFromPercentagePosition(double xAxePercentage, double yAxePercentage);

    void setX(float xAxe);

    void setY(float yAxe);

    void setWidth(float width);

    void setHeight(float height);

    void setDebug(boolean debug);

    void setScale(float scale);

    float getX();

    float getY();

    float getWidth();

    float getHeight();

    void dispose();

}
