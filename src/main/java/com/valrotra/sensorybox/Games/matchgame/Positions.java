/*
 * Fixed slot coordinates for the two rows of shapes at each of five levels, filled once by the
 * static block when the class loads. Each level has an up list and a down list of the same length
 * (two shapes at level one, rising by one per level to six at level five), and the two lists use
 * the same first values in the same order.
 */
package com.valrotra.sensorybox.Games.matchgame;

import com.valrotra.sensorybox.Position;

import java.util.ArrayList;

public class Positions {
    /**
     * Public, static and shared, so any code that adds to or removes from these lists changes the
     * layout for every later reader.
     */
    public static final ArrayList<Position> levelOneUpPositions = new ArrayList<>();
    public static final ArrayList<Position> levelOneDownPositions = new ArrayList<>();
    public static final ArrayList<Position> levelTwoUpPositions = new ArrayList<>();
    public static final ArrayList<Position> levelTwoDownPositions = new ArrayList<>();
    public static final ArrayList<Position> levelThreeDownPositions = new ArrayList<>();
    public static final ArrayList<Position> levelThreeUpPositions = new ArrayList<>();
    public static final ArrayList<Position> levelFourDownPositions = new ArrayList<>();
    public static final ArrayList<Position> levelFourUpPositions = new ArrayList<>();
    public static final ArrayList<Position> levelFiveDownPositions = new ArrayList<>();
    public static final ArrayList<Position> levelFiveUpPositions = new ArrayList<>();

    static {
        // In every up list the second value is 80, and in every down list it is 20; only the first
        // value changes along a row.
        levelOneUpPositions.add(new Position(30, 80));
        levelOneUpPositions.add(new Position(75, 80));

        // Down slots repeat the up slots' first values, so the slot at index i in the lower row
        // lines up under the slot at index i in the upper row.
        levelOneDownPositions.add(new Position(30, 20));
        levelOneDownPositions.add(new Position(75, 20));

        levelTwoUpPositions.add(new Position(20, 80));
        levelTwoUpPositions.add(new Position(53, 80));
        levelTwoUpPositions.add(new Position(85, 80));

        levelTwoDownPositions.add(new Position(20, 20));
        levelTwoDownPositions.add(new Position(53, 20));
        levelTwoDownPositions.add(new Position(85, 20));

        levelThreeUpPositions.add(new Position(15, 80));
        levelThreeUpPositions.add(new Position(40, 80));
        levelThreeUpPositions.add(new Position(65, 80));
        levelThreeUpPositions.add(new Position(90, 80));

        levelThreeDownPositions.add(new Position(15, 20));
        levelThreeDownPositions.add(new Position(40, 20));
        levelThreeDownPositions.add(new Position(65, 20));
        levelThreeDownPositions.add(new Position(90, 20));

        levelFourUpPositions.add(new Position(15, 80));
        levelFourUpPositions.add(new Position(33, 80));
        levelFourUpPositions.add(new Position(53, 80));
        levelFourUpPositions.add(new Position(73, 80));
        levelFourUpPositions.add(new Position(90, 80));

        levelFourDownPositions.add(new Position(15, 20));
        levelFourDownPositions.add(new Position(33, 20));
        levelFourDownPositions.add(new Position(53, 20));
        levelFourDownPositions.add(new Position(73, 20));
        levelFourDownPositions.add(new Position(90, 20));

        // Level five has six slots per row, the most of any level, so the gaps between first
        // values are the smallest here, about 15 or 16 apart.
        levelFiveUpPositions.add(new Position(11, 80));
        levelFiveUpPositions.add(new Position(26, 80));
        levelFiveUpPositions.add(new Position(42, 80));
        levelFiveUpPositions.add(new Position(58, 80));
        levelFiveUpPositions.add(new Position(74, 80));
        levelFiveUpPositions.add(new Position(89, 80));

        levelFiveDownPositions.add(new Position(11, 20));
        levelFiveDownPositions.add(new Position(26, 20));
        levelFiveDownPositions.add(new Position(42, 20));
        levelFiveDownPositions.add(new Position(58, 20));
        levelFiveDownPositions.add(new Position(74, 20));
        levelFiveDownPositions.add(new Position(89, 20));
    }
}
