/*
 * Names the three screens that strip menu content and components are tagged with.
 */
package com.valrotra.sensorybox.connect;

public enum ScreenTypes {
    ConnectScreen,
    ResetScreen,
    UpdateScreen
}
