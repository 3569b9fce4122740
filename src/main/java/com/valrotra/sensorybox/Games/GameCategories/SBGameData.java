package com.valrotra.sensorybox.Games.GameCategories;

class SBGameData
{

    /**
     * Used to set up the background of the game category buttons
     * @param categoryKey the game category key
     * @return background color of the game category
     */
    String getGameCategoryColor(String categoryKey)
    {
        return SBGameCategoryEnum.valueOf(categoryKey).getGameCategoryColor();
    }

    /**
     * Used to get the string key of the game category text
     * @param categoryKey the game category key
     * @return the string key of the game category
     */
    String getGameCategoriesStringKey(String categoryKey)
    {
        return SBGameCategoryEnum.valueOf(categoryKey).getGameCategoryName();
    }

    /**
     * Used to check if the game category has a string key
     * @param categoryKey the game category key
     * @return true if the game category has a string key
     */
    boolean hasGameCategoriesStringKeys(String categoryKey)
    {
        return SBGameCategoryEnum.valueOf(categoryKey).getGameCategoryName() != null;
    }
}
