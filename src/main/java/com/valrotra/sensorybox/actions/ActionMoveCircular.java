package com.valrotra.sensorybox.actions;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves an actor once around an ellipse over the action's duration. The ellipse is centred on
 * (x, y), so with both radii 0 the actor is simply placed at (x, y).
 */
public class ActionMoveCircular extends TemporalAction {

    private float x;
    private float y;
    private float radiusX;
    private float radiusY;
    private float startAngle;
    private boolean clockwise;

    /**
     * @param x          centre x of the ellipse
     * @param y          centre y of the ellipse
     * @param radiusX    horizontal radius
     * @param radiusY    vertical radius
     * @param startAngle angle in radians where the movement starts, 0 being the right of the centre
     * @param clockwise  true to turn clockwise, false to turn anticlockwise
     * @param duration   seconds for one full turn
     */
    public static ActionMoveCircular actionEllipse(float x, float y, float radiusX, float radiusY, float startAngle,
                                                   boolean clockwise, float duration) {
        ActionMoveCircular action = new ActionMoveCircular();
        action.x = x;
        action.y = y;
        action.radiusX = radiusX;
        action.radiusY = radiusY;
        action.startAngle = startAngle;
        action.clockwise = clockwise;
        action.setDuration(duration);
        return action;
    }

    @Override
    protected void update(float percent) {
        float angle = startAngle + (clockwise ? -1 : 1) * percent * MathUtils.PI2;
        target.setPosition(x + radiusX * MathUtils.cos(angle), y + radiusY * MathUtils.sin(angle));
    }
}
