/*
 * Three ways a word entry can be used, returned by its getWordUse.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

public enum WordUse {
    Drop,
    Use,
    Optional
}
