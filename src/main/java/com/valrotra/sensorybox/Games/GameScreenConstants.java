/*
 * Holds shared message-key strings and two helpers that add a random number not already in a list.
 * Both draw from 0 to maxNumber - 1 and retry by recursion on a repeat. The list must therefore
 * hold fewer than maxNumber distinct values from that range, or the retries never end.
 */
package com.valrotra.sensorybox.Games;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;

public class GameScreenConstants {

    public static final String MPlayLetter = "PlayLetter";
    public static final String MPlayWord = "PlayWord";
    public static final String mSelectedLetter = "mSelectedLetter";

    //My Message Keys
    public static final String MUserSelection = "UserSelect";
    public static final String MSendCorrectItem = "CorrectItem";


    public static void generateUniqueRandomNumber( int maxNumber,ArrayList numbersList) {
        int i = MathUtils.random(maxNumber - 1);
        if (numbersList.contains(i)) { //Check if number already exist
            generateUniqueRandomNumber(maxNumber, numbersList);//Generate another number
        } else {
            numbersList.add(i);
        }
    }

    public static int generateUniqueRandomNumberAndReturn( int maxNumber,ArrayList numbersList) {
        int i = MathUtils.random(maxNumber - 1);
        if (numbersList.contains(i)) { //Check if number already exist
            // The value comes back from the deepest call, the one that actually added it to the
            // list.
            i = generateUniqueRandomNumberAndReturn(maxNumber, numbersList);//Generate another number
        } else {
            numbersList.add(i);
        }
        return i;
    }
}
