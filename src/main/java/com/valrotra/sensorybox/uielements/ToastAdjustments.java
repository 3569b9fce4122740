/*
 * Eight choices for adjusting a toast's width, height, both, or neither.
 */
package com.valrotra.sensorybox.uielements;

public enum ToastAdjustments {
    IncreaseWidthOnly,
    decreaseWidthOnly,
    ChangeWidth,
    IncreaseHeightOnly,
    decreaseHeightOnly,
    ChangeHeight,
    ChangeWidthAndHeight,
    DoNotChange
}
