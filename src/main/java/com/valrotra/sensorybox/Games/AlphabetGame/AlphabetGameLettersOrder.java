package com.valrotra.sensorybox.Games.AlphabetGame;

//How to handle the way letters are ordered
public enum AlphabetGameLettersOrder {
    /**
     * In every mode only the color changes; letter positions stay the same.
     */
    Default,//All the letters boxes are in the right order. 1,2,3,4,5,6,7,8,1,2,3.....
    MoveBoxToRight, //Each row the boxes will move to the right when calculating the letter box.
    MoveBoxToLeft //Each row the boxes will move to the left when calculating the letter box.
}
