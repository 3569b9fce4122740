/*
 * Sends one network message per tap in an alphabet game, each built from the game name given to
 * the constructor, a method name and string arguments. Grid taps use PlayLetter with the letter
 * alone. Taps in the word row use PlayWord, with the letter first and, second, the letter again,
 * the word, or the letter plus "_Sound".
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

public class AlphabetGameNetworkRequests {
    private static final String MPlayLetter = "PlayLetter";
    private static final String MPlayWord = "PlayWord";
    private String AlphabetGameName;

    public AlphabetGameNetworkRequests(String gameName){
        AlphabetGameName = gameName;
    }

    void sendLetterRequest(String letter){
        new SBNetworkWrapper( new RequestParameters(
                AlphabetGameName, MPlayLetter, new String[]{letter}), null);
    }

    void sendLetterAfterSelectedLetter(String letter){
        new SBNetworkWrapper( new RequestParameters(
                AlphabetGameName, MPlayWord, new String[]{letter, letter}), null);
    }

    void sendWordRequest(String letter, String word){
        new SBNetworkWrapper( new RequestParameters(
                AlphabetGameName, MPlayWord, new String[]{letter, word}), null);
    }

    void sendLetterPronunciation(String letter){
        new SBNetworkWrapper( new RequestParameters(
                AlphabetGameName, MPlayWord, new String[]{letter, letter + "_Sound" }), null);
    }

}
