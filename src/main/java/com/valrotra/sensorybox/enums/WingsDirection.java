/*
 * Two wing directions, each carrying a fixed rotation value: 180 for LEFT and 0 for RIGHT.
 */
package com.valrotra.sensorybox.enums;

public enum WingsDirection {
    LEFT(180), RIGHT(0);

    private int directionRotation;

    WingsDirection(int directionRotation) {

        this.directionRotation = directionRotation;
    }

    public int getDirectionRotation() {
        return directionRotation;
    }
}
