/*
 * Maps each category key to two things: the bundle key of the category title and the background
 * image of its button. SBGameData reads both.
 */
package com.valrotra.sensorybox.Games.GameCategories;

/**
 * Keeps the string key and the button background color of each game category.
 */
enum SBGameCategoryEnum {
    /**
     * SBGameData resolves entries with valueOf, so a category key must equal the constant name
     * exactly. The first argument is a separate bundle key, which for AnimalsAndSound differs from
     * the constant name by a trailing s. An unknown key makes valueOf throw
     * IllegalArgumentException.
     */
    ColorsAndShapes("ColorsAndShapes", GameCategoriesConstants.GameCategoryColorButton.GreenColor.getGameCategoryColorImage()),
    AnimalsAndSound("AnimalsAndSounds", GameCategoriesConstants.GameCategoryColorButton.LightOrangeColor.getGameCategoryColorImage()),
    GetReadyForSchool("GetReadyForSchool", GameCategoriesConstants.GameCategoryColorButton.RedColor.getGameCategoryColorImage()),
    ForEyesAndFingers("ForEyesAndFingers", GameCategoriesConstants.GameCategoryColorButton.BlueColor.getGameCategoryColorImage()),
    DoItTogether("DoItTogether", GameCategoriesConstants.GameCategoryColorButton.PurpleColor.getGameCategoryColorImage()),
    EverydayActivities("EverydayActivities", GameCategoriesConstants.GameCategoryColorButton.PinkColor.getGameCategoryColorImage()),
    SocialAndEmotionalSkills("SocialAndEmotionalSkills", GameCategoriesConstants.GameCategoryColorButton.VioletColor.getGameCategoryColorImage());

    private String gameCategoryName;
    private String gameCategoryColor;

    SBGameCategoryEnum(String gameCategoryName, String gameCategoryColor) {
        this.gameCategoryName = gameCategoryName;
        this.gameCategoryColor = gameCategoryColor;
    }
    public String getGameCategoryColor() {
        return gameCategoryColor;
    }
    public String getGameCategoryName() {
        return gameCategoryName;
    }

}
