package com.valrotra.sensorybox.Games.AlphabetGame;

/**
 * Sets the order of letters in each row and of the word buttons.
 */
public enum AlphabetDirectionEnum {
    LeftToRight, //Most languages are written from left to right
    RightToLeft //Some languages are written from right to left. example: Arabic and Hebrew
}
