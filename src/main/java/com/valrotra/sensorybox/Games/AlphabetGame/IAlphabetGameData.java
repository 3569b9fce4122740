package com.valrotra.sensorybox.Games.AlphabetGame;

import java.util.ArrayList;

/**
 * Per-alphabet settings read by the shared AlphabetGameLogic. Each language screen passes its own
 * implementation.
 */
public interface IAlphabetGameData {
    /**
     * @return number of letters in the alphabet
     */
    int getNumberOfLetters();

    /**
     * @return number of letters in a row.
     */
    int getNumberOfLettersPerRow();

    /**
     * @return which direction to read the letters.
     */
    AlphabetDirectionEnum getAlphabetDirection();

    /**
     * @return a list of ILettersEnum objects.
     */
    ArrayList<ILettersEnum> getLetters();

    /**
     * @return the order of the letters.
     */
    AlphabetGameLettersOrder getAlphabetGameLettersOrder();

    /**
     * @return whether the letters have pronunciations.
     */
    AlphabetHasPronunciations getHasPronunciations();

    /**
     * @return resource of the game background name
     */
    String getGameBackground();

}
