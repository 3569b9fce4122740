package com.valrotra.sensorybox.Games.AlphabetGame;

public interface IWordEnum {
    String getWord();

    /**
     * Image path drawn on the word button over the stroked box.
     */
    String getWordImage();

    /**
     * @return how the word is used.
     */
    WordUse getWordUse();
}
