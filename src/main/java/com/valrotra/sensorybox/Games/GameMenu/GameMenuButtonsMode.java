package com.valrotra.sensorybox.Games.GameMenu;

/**
 * An enum which specifies the different modes in which the game menu buttons
 * can be displayed.
 */
public enum GameMenuButtonsMode
{
    /**
     * The constants carry no data; only their identity selects a button layout.
     */
    DefaultGameMenu(),

    StartOverGameMenu(),

    ModesGameMenu()

}
