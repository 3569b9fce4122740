/*
 * Named per-row item counts from one to ten; getIntegerNumber gives the plain int, for example 4
 * for FourItems.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public enum NumberOfItemsInRowEnum
{
    OneItem (1),


    TwoItems(2),

    ThreeItems (3),

    FourItems(4),

    FiveItems (5),

    SixItems(6),

    SevenItems (7),

    EightItems(8),

    NineItems (9),

    TenItems (10);

    private int numberOfItems;

    NumberOfItemsInRowEnum(int numberOfItems)
    {
        this.numberOfItems = numberOfItems;
    }
    public int getIntegerNumber()
    {
        return this.numberOfItems;
    }
}
