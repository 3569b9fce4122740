/*
 * Turns libGDX fling gestures into one of four direction callbacks. The constructor wraps the
 * caller's DirectionListener in a private GestureAdapter subclass and hands it to GestureDetector,
 * which calls fling with the release velocity. fling compares the two velocity components and
 * fires exactly one of onLeft, onRight, onUp or onDown for each fling.
 */
package com.valrotra.sensorybox.Gesture;

import com.badlogic.gdx.input.GestureDetector;

public class SwipeGestureDetector extends GestureDetector {

    public interface DirectionListener {
        void onLeft();

        void onRight();

        void onUp();

        void onDown();
    }

    public SwipeGestureDetector(DirectionListener directionListener) {
        super(new DirectionGestureListener(directionListener));
    }

    private static class DirectionGestureListener extends GestureAdapter {

        DirectionListener directionListener;

        public DirectionGestureListener(DirectionListener directionListener) {
            this.directionListener = directionListener;
        }

        /**
         * Reports the dominant direction of a quick swipe to the listener.
         */
        @Override
        public boolean fling(float velocityX, float velocityY, int button) {
            // Horizontal wins only when it is strictly larger. A tie such as velocityX 300 and
            // velocityY -300 falls to the vertical branch and reports onUp.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX > 0) {
                    directionListener.onRight();
                } else {
                    directionListener.onLeft();
                }
            } else {
                // GestureDetector reports velocity in screen coordinates, where y grows downward,
                // so a negative velocityY means the finger moved up.
                if (velocityY < 0) {
                    directionListener.onUp();
                } else {
                    directionListener.onDown();
                }
            }
            // GestureAdapter's fling returns false, so the direction is reported to the listener
            // but the fling is not marked as handled.
            return super.fling(velocityX, velocityY, button);
        }
    }

}
