/*
 * Two states a category can be in: open or closed.
 */
package com.valrotra.sensorybox.enums;

public enum CategoryState {
    OPEN,
    CLOSE
}
