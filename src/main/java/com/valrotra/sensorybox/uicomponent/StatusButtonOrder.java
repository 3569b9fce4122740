/*
 * Picks a bar slot: Top and Bottom hold one button, Middle several.
 */
package com.valrotra.sensorybox.uicomponent;

public enum  StatusButtonOrder {
    Top,
    Middle,
    Bottom
}
