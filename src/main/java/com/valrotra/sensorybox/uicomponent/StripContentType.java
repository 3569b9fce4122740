package com.valrotra.sensorybox.uicomponent;

/**
 * Enum to identify if strip menu content is a button component or a wifi component
 */
enum StripContentType {
    /**
     * WifiComponent makes the status bar use the wifi icon, not the button.
     */
    WifiComponent,
    ButtonComponent
}
