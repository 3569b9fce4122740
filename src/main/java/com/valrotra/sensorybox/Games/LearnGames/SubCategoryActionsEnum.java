package com.valrotra.sensorybox.Games.LearnGames;

/**
 * What to do with the subcategory button
 */
public enum SubCategoryActionsEnum
{
    /**
     * Standard and Tutorial are the only modes; there is no default value.
     */
    Standard,
    Tutorial
}
