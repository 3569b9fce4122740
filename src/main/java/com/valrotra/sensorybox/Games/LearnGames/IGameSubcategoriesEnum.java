/*
 * Describes one subcategory button: its normal and toggled circle images, file name, language key,
 * label mode and triggered action.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public interface IGameSubcategoriesEnum {
    String getSubCategoryCircle();

    String getSubCategoryCircleToggleState();

    String getSubCategoryFileName();

    String getSubcategoryLanguageKey();

    CategoryLabels getSubCategoryLabel();

    SubCategoryActionsEnum getSubCategoryAction();
}
