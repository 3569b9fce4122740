package com.valrotra.sensorybox.Games.GameCategories;

/**
 * Defines the type of game to identify from the calling client if the Guess or
 * Learn Mode is active
 */
public enum TypeOfGame
{

    /**
     * Each constant holds one tag per mode: two-mode entries have tags at index 0 and 1, the
     * others only at index 0.
     */
    Learn(new String[]{"Learn"}),
    LearnTwoModes(new String[]{"LearnModeShape", "LearnModeNumber"}),
    Guess(new String[]{"Guess"}),
    GuessTwoModes(new String[]{"GuessModeShape", "GuessModeNumber"}),
    Match(new String[]{"Match"}),
    /**
     * None's only tag is an empty string.
     */
    None(new String[]{""});

    /**
     * Saves the different tags of the type of game.
     */
    private String[] typeOfGameString;

    /**
     * Constructor
     *
     * @param typeOfGameString String, which specifies the type of the current game as a string value.
     */
    TypeOfGame(String[] typeOfGameString)
    {
        this.typeOfGameString = typeOfGameString;
    }

    /**
     * @param index int, which specifies which the element of how many game mode the typeOfGameString contains.
     * @return Returns the String part from the corresponding index
     */
    public String getTypeOfGameString(int index)
    {
        // An index past the tag array throws ArrayIndexOutOfBoundsException, e.g. index 1 on
        // Learn.
        return typeOfGameString[index];
    }
}
