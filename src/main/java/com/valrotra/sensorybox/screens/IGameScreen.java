package com.valrotra.sensorybox.screens;

/**
 * Marker interface implemented by all game screens.
 *
 */
public interface IGameScreen {

}
