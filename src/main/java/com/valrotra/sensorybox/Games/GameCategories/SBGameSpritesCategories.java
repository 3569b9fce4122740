/*
 * Category button drawn from a sprite chosen per language. The image path is 'GameCategories/'
 * plus the language resource string plus spritePath plus '.png'; the second argument sets the
 * background.
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

class SBGameSpritesCategories extends SBSpriteButton
{

    private String gameCategoryName;
    private String gameCategoryColor;


    SBGameSpritesCategories( String spritePath, String gameCategoryCallForSpritePath)
    {
        super(gameCategoryCallForSpritePath, "GameCategories/" + new SBLanguage().getStringForResources() + spritePath + ".png");
        gameCategoryColor = gameCategoryCallForSpritePath;
        // The stored name is the full image path, not a display title.
        gameCategoryName = "GameCategories/" + new SBLanguage().getStringForResources() + spritePath + ".png";
    }

    public String getGameCategoryName()
    {
        return gameCategoryName;
    }

    /**
     * Each setter keeps its stored field and the button's label or background in step.
     */
    public void setGameCategoryName(String gameCategoryName)
    {
        this.gameCategoryName = gameCategoryName;
        this.setButtonLabel(gameCategoryName);
    }

    public String getGameCategoryColor()
    {
        return gameCategoryColor;
    }

    public void setGameCategoryColor(String gameCategoryColor)
    {
        this.gameCategoryColor = gameCategoryColor;
        this.changeButtonBackground(gameCategoryColor);
    }
}
