/*
 * Flags whether a game's word row starts with a pronunciation button.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

public enum AlphabetHasPronunciations {
    NoPronunciation,
    Pronunciation
}
