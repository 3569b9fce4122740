/*
 * Eight compass-style drag directions, plus NotMoved for no movement.
 */
package com.valrotra.sensorybox.enums;

public enum DraggedDirection {
    Top, Left, Right, Bottom, TopLeft, TopRight, BottomLeft, BottomRight, NotMoved
}
