/*
 * The five match-game levels, each tied to the position lists for its top and bottom rows of
 * items, taken from Positions.
 */
package com.valrotra.sensorybox.Games.matchgame;

import com.valrotra.sensorybox.Position;

import java.util.ArrayList;

public enum MatchGameLevels {

    /**
     * DrawerLine ends a level at one more correct line than its number, from two for Level1 to six
     * for Level5.
     */
    Level1(Positions.levelOneUpPositions, Positions.levelOneDownPositions),
    Level2(Positions.levelTwoUpPositions, Positions.levelTwoDownPositions),
    Level3(Positions.levelThreeUpPositions, Positions.levelThreeDownPositions),
    Level4(Positions.levelFourUpPositions, Positions.levelFourDownPositions),
    Level5(Positions.levelFiveUpPositions, Positions.levelFiveDownPositions);

    private ArrayList<Position> upItemsPositions;
    private ArrayList<Position> downItemsPositions;

    MatchGameLevels(ArrayList<Position> upItemsPositions, ArrayList<Position> downItemsPositions) {
        this.upItemsPositions = upItemsPositions;
        this.downItemsPositions = downItemsPositions;
    }

    /**
     * The stored list itself is returned, not a copy, so a caller's changes reach every later use
     * of this level.
     */
    public ArrayList<Position> getUpItemsPositions() {
        return upItemsPositions;
    }

    public ArrayList<Position> getDownItemsPositions() {
        return downItemsPositions;
    }

}
