package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Position;

/**
 * Class CircleMeasurements has the responsibility to accept a circle's position
 * and size, and keep those measurements as variables.
 */
public class CircleMeasurements {
    /**
     * The position and size are kept as passed. Later changes to those objects show through here.
     */
    private final Position circlePosition;
    private final FSize circleSize;

    /**
     * @param circlePosition of the circle
     * @param circleSize     of the circle
     */
    CircleMeasurements(Position circlePosition, FSize circleSize) {
        this.circlePosition = circlePosition;
        this.circleSize = circleSize;
    }

    /**
     * Returns the circlePosition
     * @return the position of the circle
     */
    Position getCirclePosition() {
        return circlePosition;
    }

    /**
     * Returns the size of the circle
     * @return the size of the circle
     */
    public FSize getCircleSize() {
        return circleSize;
    }
}
