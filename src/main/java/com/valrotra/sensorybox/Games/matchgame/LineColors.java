/*
 * Names the colour strings that match-game items give for their lines. The switch statements in
 * DrawerLine recognise blue, red, green, yellow and all twelve CG_ values; the other plain names
 * have no case there, so no line is drawn for them.
 */
package com.valrotra.sensorybox.Games.matchgame;

public interface LineColors {

    String BLUE = "blue";
    String RED = "red";
    String GREEN = "green";
    String YELLOW = "yellow";
    String ORANGE = "orange";
    String VIOLET = "violet";
    String WHITE = "white";
    String PURPLE = "purple";
    String BROWN="brown";
    String GREY="grey";
    String PINK="pink";
    String TURQUOISE="turquoise";
    String ROSE="rose";

    String BLACK = "black";

    /*colors for characteristics games*/

    String CG_Blue = "CG_" + "Blue";
    /**
     * Each CG_ value is "CG_" joined to a capitalised name, such as "CG_Red", the exact
     * case-sensitive string DrawerLine compares.
     */
    String CG_Red = "CG_" + "Red";
    String CG_Green = "CG_" + "Green";
    String CG_Yellow = "CG_" + "Yellow";
    String CG_Orange = "CG_" + "Orange";
    String CG_Violet = "CG_" + "Violet";
    String CG_White = "CG_" + "White";
    String CG_Black = "CG_" + "Black";
    String CG_Pink = "CG_" + "Pink";
    String CG_Turquoise = "CG_" + "Turquoise";
    String CG_Brown = "CG_" + "Brown";
    String CG_Grey = "CG_" + "Grey";

}
