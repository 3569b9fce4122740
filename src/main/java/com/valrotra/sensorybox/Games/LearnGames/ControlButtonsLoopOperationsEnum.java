/*
 * Names which list a control button steps through.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public enum ControlButtonsLoopOperationsEnum {
    Categories,
    Subcategories,
    CategoryPages
}
