/*
 * Immutable pairing of a rectangle's position and size, so the two values travel as one argument;
 * EmotionWheelRectangles reads both from it in its constructor.
 */
package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Position;

class RectangleMeasurements {

    private final Position rectanglePosition;
    private final FSize rectangleSize;

    RectangleMeasurements(Position rectanglePosition, FSize rectangleSize) {
        this.rectanglePosition = rectanglePosition;
        this.rectangleSize = rectangleSize;
    }

    Position getRectanglePosition() {
        return rectanglePosition;
    }

    FSize getRectangleSize() {
        return rectangleSize;
    }
}
