/*
 * Named row counts from zero to five; getNumberOfRows gives 1 on small tablets whatever the
 * constant, so ThreeRows gives 1 there and 3 elsewhere.
 */
package com.valrotra.sensorybox.Games.LearnGames;

import com.valrotra.sensorybox.SpritePositionMethods;

public enum NumberOfRows
{
    ZeroRow(0),
    OneRow(1),
    TwoRows(2),
    ThreeRows(3),
    FourRows(4),
    FiveRows(5);

    private int numberOfRows;
    NumberOfRows(int numberOfRows)
    {
        this.numberOfRows = numberOfRows;
    }

    public int getNumberOfRows()
    {

        if(SpritePositionMethods.isSmallSizedTablet())
        {
            return 1;
        }
        else
        {
            return numberOfRows;
        }
    }
}
