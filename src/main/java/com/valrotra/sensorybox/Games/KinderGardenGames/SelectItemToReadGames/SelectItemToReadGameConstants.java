/*
 * Holds each item game's asset paths, game name, layout direction, and how many items a page and a
 * row hold. SelectItemToReadGame reads these by matching the game name, and the screen takes the
 * two background paths from here.
 */
package com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames;

import com.valrotra.sensorybox.Games.GameCategories.GamesNames;

class SelectItemToReadGameConstants {

    //region Debug Mode
    public static final Boolean isDebugMode = true;
    //endregion

    //region Letter Game Resources and Constants
    private static final String LetterResources = "LetterResources/";
    /**
     * Item paths carry no extension because setLetterName appends .png, and each has exactly one
     * folder before the name, which getItemNameOnly depends on.
     */
    private static final String TaaLetter = LetterResources + "taa";
    private static final String JemLetter = LetterResources + "jem";
    private static final String HaaLetter = LetterResources + "haa";
    private static final String KhaLetter = LetterResources + "kha";
    private static final String DaaLetter = LetterResources + "daa";
    private static final String ThaLetter = LetterResources + "tha";
    private static final String GhnLetter = LetterResources + "ghn";
    private static final String FaaLetter = LetterResources + "faa";
    private static final String QafLetter = LetterResources + "qaf";
    private static final String KafLetter = LetterResources + "kaf";
    static final String[] Letters = {TaaLetter, JemLetter, HaaLetter,
            KhaLetter, DaaLetter, ThaLetter, GhnLetter, FaaLetter, QafLetter, KafLetter};
    /**
     * Compared with equals against the name the screen passes on, so it must match that name
     * exactly.
     */
    static final String LetterGame = GamesNames.EducationGame.getApkName();
    static final Boolean LetterGameRTLDirection = isDebugMode;
    static final int LetterGameNumberOfLettersToDisplay = 4;
    /**
     * 4 per page in rows of 2 gives a 2 by 2 grid, and 10 letters need three pages.
     */
    static final int LetterGameNumberOfLetterInRow = 2;
    //endregion

    //region Number Game Resources and Constants
    private static final String NumbersResources = "GuessEnglishNumberResources/";
    /**
     * Includes the extension because the screen hands it straight to a Texture.
     */
    static final String NumberGameBackground = NumbersResources + "Background.png";
    private static final String Number1 = NumbersResources + "number1";
    private static final String Number2 = NumbersResources + "number2";
    private static final String Number3 = NumbersResources + "number3";
    private static final String Number4 = NumbersResources + "number4";
    private static final String Number5 = NumbersResources + "number5";
    private static final String Number6 = NumbersResources + "number6";
    private static final String Number7 = NumbersResources + "number7";
    private static final String Number8 = NumbersResources + "number8";
    private static final String Number9 = NumbersResources + "number9";
    private static final String Number10 = NumbersResources + "number10";
    static final String NumbersGame = GamesNames.NumberGame.getApkName();
    /**
     * Shares the letter setting, so numbers also follow isDebugMode.
     */
    static final Boolean NumbersGameRTLDirection = LetterGameRTLDirection;
    static final String[] Numbers = {Number1, Number2, Number3, Number4, Number5, Number6, Number7, Number8, Number9, Number10};
    /**
     * 6 per page in rows of 3 gives two rows; the second of two pages shows 4 numbers and hides 2
     * slots.
     */
    static final int NumbersGameNumberOfLettersToDisplay = 6;
    static final int NumbersGameNumberOfLetterInRow = 3;
    //endregion

    //region Animals Game Resources and Constants
    private static final String AnimalResources = "AnimalsGameResources/";
    static final String ZooBackground = AnimalResources + "ZooBackground.png";
    private static final String Zoo1 = AnimalResources + "zoo1";
    private static final String Zoo2 = AnimalResources + "zoo2";
    private static final String Zoo3 = AnimalResources + "zoo3";
    private static final String Zoo4 = AnimalResources + "zoo4";
    private static final String Zoo5 = AnimalResources + "zoo5";
    static final String AnimalGame = GamesNames.AnimalGame.getApkName();
    /**
     * Animals always lay out left to right.
     */
    static final Boolean AnimalsGameRTLDirection = false;
    static final String[] Animals = {Zoo1, Zoo2, Zoo3, Zoo4, Zoo5};
    /**
     * All five animals fit one page: a row of 3 and a row of 2.
     */
    static final int AnimalsGameNumberOfLettersToDisplay = 5;
    static final int AnimalsGameNumberOfLetterInRow = 3;
    //endregion
}
