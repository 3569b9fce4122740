/*
 * Defines a scene2d InputListener with a four-way DirectionListener callback interface and a
 * private listener that tracks drags. The nested listener records the touch-down point in
 * firstPosition. Each later drag compares the current point with that point and logs the
 * horizontal and vertical sign of the offset as a text label under the "Direction" tag.
 */
package com.valrotra.sensorybox.Gesture;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Position;

/**
 * SwipeGestureListener can be used to detect finger movement on the screen
 */

public class SwipeGestureListener extends InputListener {

    /**
     * Four kinds of direction in which a swipe can be.
     */
    public interface DirectionListener {
        void onLeft();

        void onRight();

        void onUp();

        void onDown();
    }

    public SwipeGestureListener(DirectionListener directionListener) {
    }

    private static class DirectionGestureListener extends InputListener {
        DirectionListener directionListener;
        private Position firstPosition;

        public DirectionGestureListener(DirectionListener directionListener) {
            this.directionListener = directionListener;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Returning true claims the touch, so scene2d keeps sending this listener touchDragged
            // events for the same pointer. firstPosition is set here, before any drag is measured
            // against it.
            this.firstPosition = new Position(x, y);
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            String dir = "";
            // The current x is cast to int before subtracting, so movement of less than one unit
            // can give an offset of 0 and add no horizontal label.
            int differeceInX = (int) x - firstPosition.getX();
            int differeceInY = (int) y - firstPosition.getY();
            if (differeceInX > 0) {
                dir = dir + "" + "  Right";
            } else if (differeceInX < 0) {
                dir = dir + "" + "  Left";
            }
            // The two axes are tested independently, so a diagonal drag logs a combined label such
            // as "  Right  |Top", and a zero offset on both axes logs an empty string.
            if (differeceInY > 0) {
                dir = dir + "  |Top";
            } else if (differeceInY < 0) {
                dir = dir + "  |Bottom";
            }
            Gdx.app.log("Direction", dir);
        }
    }


}
