/*
 * Holds a learn game's shared state and content: the settable selected page and background image,
 * plus the parent path, layout direction, category and control descriptors, and page indicator
 * names.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public interface ILearnGamesData {

    void setSelectedPage(String selectedPage);

    String getSelectedPage();

    void setBackgroundImage(String backgroundImage);

    String getBackgroundImage();

    String getParentPath();

    ElementsDirection getDirection();

    IGameCategoriesEnum[] getCategoryEnumValues();

    IControlButtonsEnum[] getControlEnumValues();

    String[] getPageIndicators();
}
