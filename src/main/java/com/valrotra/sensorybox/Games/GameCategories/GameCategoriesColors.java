/*
 * Nine colour names for game categories, with no data or behaviour attached.
 */
package com.valrotra.sensorybox.Games.GameCategories;

public enum GameCategoriesColors {
    Blue,
    DarkGreen,
    Green,
    LightOrange,
    Orange,
    Pink,
    Purple,
    Red,
    Violet
}
