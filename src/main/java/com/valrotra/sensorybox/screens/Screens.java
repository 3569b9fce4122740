package com.valrotra.sensorybox.screens;

/**
 * Enumerates three screen identifiers: splash, connect and main.
 */
public enum Screens {

    SplashScreen,
    ConnectScreen,
    MainScreen

}
