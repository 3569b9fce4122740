/*
 * Holds the fixed resource paths and word lists for two letter-picking games, one Arabic and one
 * English, as static fields that other classes in this package read. Each letter path joins a
 * folder prefix to a bare name with no file extension. Each background path is a complete file
 * name ending in .png. Letters are kept in display order in ArabicLetters and EnglishLetters. Each
 * game also has its own row width, reading direction and a game name resolved through GamesNames,
 * all set once when the class loads.
 */
package com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames.letters_games;

import com.valrotra.sensorybox.Games.GameCategories.GamesNames;

class LettersGamesConstants {
    /**
     * Folder prefix with a trailing slash, and the prefix contains no other slash. So splitting
     * any letter path below on '/' puts the letter's name in the second segment, which is what
     * SelectedLetterGamesSprite.getItemNameOnly returns.
     */
    static final String ArabicLetterResources = "ArabicLetterResources/";
    /**
     * Arabic letters are named by number from 1 to 28, so Letter1 is "ArabicLetterResources/1",
     * with no extension.
     */
    static final String Letter1 = ArabicLetterResources + "1";
    static final String Letter2 = ArabicLetterResources + "2";
    static final String Letter3 = ArabicLetterResources + "3";
    static final String Letter4 = ArabicLetterResources + "4";
    static final String Letter5 = ArabicLetterResources + "5";
    static final String Letter6 = ArabicLetterResources + "6";
    static final String Letter7 = ArabicLetterResources + "7";
    static final String Letter8 = ArabicLetterResources + "8";
    static final String Letter9 = ArabicLetterResources + "9";
    static final String Letter10 = ArabicLetterResources + "10";
    static final String Letter11 = ArabicLetterResources + "11";
    static final String Letter12 = ArabicLetterResources + "12";
    static final String Letter13 = ArabicLetterResources + "13";
    static final String Letter14 = ArabicLetterResources + "14";
    static final String Letter15 = ArabicLetterResources + "15";
    static final String Letter16 = ArabicLetterResources + "16";
    static final String Letter17 = ArabicLetterResources + "17";
    static final String Letter18 = ArabicLetterResources + "18";
    static final String Letter19 = ArabicLetterResources + "19";
    static final String Letter20 = ArabicLetterResources + "20";
    static final String Letter21 = ArabicLetterResources + "21";
    static final String Letter22 = ArabicLetterResources + "22";
    static final String Letter23 = ArabicLetterResources + "23";
    static final String Letter24 = ArabicLetterResources + "24";
    static final String Letter25 = ArabicLetterResources + "25";
    static final String Letter26 = ArabicLetterResources + "26";
    static final String Letter27 = ArabicLetterResources + "27";
    static final String Letter28 = ArabicLetterResources + "28";
    /**
     * Seven per row, so the 28 Arabic letters fill exactly four rows of seven.
     */
    static final int ArabicLetterNumberOfLetterInRow = 7;
    /**
     * Unlike the letter paths, this is a full file name that includes the folder and the .png
     * extension.
     */
    static final String ArabicLettersBackground = "ArabicLetterResources/background.png";
    public static final Boolean isDebugMode = true;
    /**
     * Resolved through the GamesNames entry for this game when the class is first loaded.
     */
    static final String ArabicLetterGame = GamesNames.ArabicLetterGame.getApkName();
    /**
     * Arabic is read right to left, whatever isDebugMode is set to.
     */
    static final Boolean ArabicLetterRTLDirection = true;
    //All Arabic letter that will be shown in the screen
    static final String[] ArabicLetters ={
            Letter1, Letter2, Letter3, Letter4,  Letter5,  Letter6,  Letter7,
            Letter8,  Letter9,  Letter10, Letter11, Letter12, Letter13, Letter14,
            Letter15, Letter16, Letter17, Letter18, Letter19, Letter20, Letter21,
            Letter22, Letter23, Letter24,  Letter25,  Letter26,  Letter27,  Letter28};

    /**
     * One single-entry array per Arabic letter, numbered 1 to 28 like the Letter constants. Each
     * entry is the string "word_" followed by that number. These arrays are not final, so their
     * references can be reassigned.
     */
    static String[] word_1 = {"word_1"};
    static String[] word_2 = {"word_2"};
    static String[] word_3 = {"word_3"};
    static String[] word_4 = {"word_4"};
    static String[] word_5 = {"word_5"};
    static String[] word_6 = {"word_6"};
    static String[] word_7 = {"word_7"};
    static String[] word_8 = {"word_8"};
    static String[] word_9 = {"word_9"};
    static String[] word_10 ={"word_10"};
    static String[] word_11 ={"word_11"};
    static String[] word_12 ={"word_12"};
    static String[] word_13 ={"word_13"};
    static String[] word_14 ={"word_14"};
    static String[] word_15 ={"word_15"};
    static String[] word_16 ={"word_16"};
    static String[] word_17 ={"word_17"};
    static String[] word_18 ={"word_18"};
    static String[] word_19 ={"word_19"};
    static String[] word_20 ={"word_20"};
    static String[] word_21 ={"word_21"};
    static String[] word_22 ={"word_22"};
    static String[] word_23 ={"word_23"};
    static String[] word_24 ={"word_24"};
    static String[] word_25 ={"word_25"};
    static String[] word_26 ={"word_26"};
    static String[] word_27 ={"word_27"};
    static String[] word_28 ={"word_28"};



    /**
     * Prefix for the English game. English letter paths use the lowercase letter itself as the
     * name, so bLetter is "EnglishLetterResources/b".
     */
    static final String EnglishLetterResources = "EnglishLetterResources/";
    static final String aLetter = EnglishLetterResources + "a";
    static final String bLetter = EnglishLetterResources + "b";
    static final String cLetter = EnglishLetterResources + "c";
    static final String dLetter = EnglishLetterResources + "d";
    static final String eLetter = EnglishLetterResources + "e";
    static final String fLetter = EnglishLetterResources + "f";
    static final String gLetter = EnglishLetterResources + "g";
    static final String hLetter = EnglishLetterResources + "h";
    static final String iLetter = EnglishLetterResources + "i";
    static final String jLetter = EnglishLetterResources + "j";
    static final String kLetter = EnglishLetterResources + "k";
    static final String lLetter = EnglishLetterResources + "l";
    static final String mLetter = EnglishLetterResources + "m";
    static final String nLetter = EnglishLetterResources + "n";
    static final String oLetter = EnglishLetterResources + "o";
    static final String pLetter = EnglishLetterResources + "p";
    static final String qLetter = EnglishLetterResources + "q";
    static final String rLetter = EnglishLetterResources + "r";
    static final String sLetter = EnglishLetterResources + "s";
    static final String tLetter = EnglishLetterResources + "t";
    static final String uLetter = EnglishLetterResources + "u";
    static final String vLetter = EnglishLetterResources + "v";
    static final String wLetter = EnglishLetterResources + "w";
    static final String xLetter = EnglishLetterResources + "x";
    static final String yLetter = EnglishLetterResources + "y";
    static final String zLetter = EnglishLetterResources + "z";

    /**
     * With 26 English letters at seven per row, the grid has three full rows and a last row of
     * five (3 × 7 = 21, and 26 − 21 = 5).
     */
    static final int EnglishLetterNumberOfLetterInRow = 7;
    static final String EnglishLettersBackground = "EnglishLetterResources/background.png";

    static final String EnglishLetterGame = GamesNames.EnglishLetterGame.getApkName();
    /**
     * False, so English letters run left to right, opposite to ArabicLetterRTLDirection.
     */
    static final Boolean EnglishLetterRTLDirection = false;// for arabic its right to left

    /**
     * Holds 26 paths from a to z in alphabetical order, two fewer than the 28 Arabic entries.
     */
    static final String[] EnglishLetters ={
                        aLetter, bLetter, cLetter, dLetter,  eLetter,  fLetter,  gLetter,
                        hLetter,  iLetter,  jLetter, kLetter, lLetter, mLetter, nLetter,
                        oLetter, pLetter, qLetter, rLetter, sLetter, tLetter, uLetter, vLetter,
                        wLetter, xLetter, yLetter,  zLetter};

    /**
     * Word lists for the English game, from aWords to zWords, each holding two to four lowercase
     * names with no extension. Multi-word items are written joined, as in "icecream", or with an
     * underscore, as in "x_ray". These lists are not final, so code in this package can reassign
     * or edit them.
     */
    static String[] aWords ={
            "alligator","ant","apple"
    };
    static String[] bWords ={
            "banana","bat", "bee","bird"
    };
    static String[] cWords ={
            "castle","cat","chicken","crab"
    };

    static String[] dWords ={
            "dog","dolphin","dragon","duck"
    };
    static String[] eWords ={
            "eagle","egg","eggplant", "elephant"
    };
    static String[] fWords ={
            "fish","fox", "frog", "fruit"
    };
    static String[] gWords ={
            "giraffe","goat","grapes", "guitar"
    };

    static String[] hWords ={
            "hammer", "hat", "headphones", "horse"
    };

    static String[] iWords ={
            "ice", "icecream", "igloo"
    };

    static String[] jWords ={
            "jam","jelly", "jellyfish", "juice"
    };

    static String[] kWords ={
            "kangaroo", "key", "kiwifruit", "koala"
    };

    static String[] lWords ={
            "ladybug","laptop", "lemon", "lion"
    };
    static String[] mWords ={
            "mango", "monkey", "moon", "mouse"
    };

    static String[] nWords ={
            "nail", "nest", "nurse", "nut"
    };

    static String[] oWords ={
            "octopus", "orange", "ostrich","owl"
    };

    static String[] pWords ={
            "panda", "peacock", "pig", "pineapple"
    };
    static String[] qWords ={
            "queen", "question", "quilt"
    };
    static String[] rWords ={
            "rabbit", "rhino", "ring", "rose"
    };


    static String[] sWords ={
            "sausage", "shark", "sheep", "strawberry"
    };
    static String[] tWords ={
            "tent","tiger", "tomato", "tree"
    };

    static String[] uWords ={
            "umbrella", "underwear", "unicorn", "upsidedown"
    };

    static String[] vWords ={
            "vase", "vine", "vulture","vegetable"
    };

    static String[] wWords ={
            "walrus","water", "watermelon", "whale"
    };
    /**
     * Only two entries, the shortest word list here.
     */
    static String[] xWords ={
            "xylophone", "x_ray"
    };

    static String[] yWords ={
            "yam","yarn","yogurt","yoyo"
    };
    static String[] zWords ={
            "zebra","zigzag","zipper","zoo"
    };


}
