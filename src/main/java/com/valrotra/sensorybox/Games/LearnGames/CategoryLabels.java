/*
 * Selects whether a category or subcategory button shows a text label.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public enum CategoryLabels {
    Label,
    NoLabel
}
