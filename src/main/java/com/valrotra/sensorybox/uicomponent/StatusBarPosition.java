/*
 * Chooses where StatusBarActor puts the bar; RightAllWay also hides its background.
 */
package com.valrotra.sensorybox.uicomponent;

public enum StatusBarPosition {
    Left,
    Right,
    RightAllWay

}
