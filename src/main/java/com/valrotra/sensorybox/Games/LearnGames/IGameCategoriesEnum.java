/*
 * Describes one learn-game category: its grid of rows and parts per row, subcategories, order,
 * normal and toggled circle images, file name, language key and label mode.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public interface IGameCategoriesEnum {
    int getNumberOfRows();
    int getNumberOfPartInRow();
    IGameSubcategoriesEnum[] getCategoryContent();
    String getCategoryName();
    int getCategoryOrder();
    String getCategoryCircle();
    String getCategoryCircleToggleState();
    String getCategoryFileName();
    String getCategoryLanguageKey();
    CategoryLabels getCategoryLabel();
}
