/*
 * The two horizontal orders in which learn-game elements can run.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public enum ElementsDirection {
        LeftToRight,
        RightToLeft
}
