package com.valrotra.sensorybox.Games.AlphabetGame;

import java.util.ArrayList;

public interface ILettersEnum {
    String getLetter();
    /**
     * Image path drawn on the letter button over its plain colored box.
     */
    String getLetterImage();

    /**
     * @return the list of words for this letter.
     */
    ArrayList<IWordEnum> getWordEnumArrayList();
}
