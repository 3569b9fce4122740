/*
 * Builds one category button for the game chooser, plus icons for the games in that category. The
 * UI handler calls initializeGameCategory on the render thread. After that, addToStage supplies
 * the button actor and getGameCategorySize supplies its size for the row layout. Each tap on the
 * button either opens this category through the handler or closes it, depending on
 * isCategorySelected. The tapped key is saved to SaveSensoryBoxStatus so the handler can reopen
 * the category after returning from a game.
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;
import com.valrotra.sensorybox.uielements.SBButton;
import com.valrotra.sensorybox.uielements.SBIButton;

import java.util.ArrayList;

class SBGameCategory
{
    public static final String TAG = SBGameCategory.class.getName();
    private String categoryKey;
    private CategorizedGames categorizedGames;
    private SBGameData sbGameData;
    private final SBGameChooserSliderUIHandler sbGameChooserSliderUIHandler;
    private SBIButton gameCategoryButton;
    private GamesNames[] gamesInsideCategories;
    /**
     * Icons built from gamesInsideCategories; the list stays empty until initializeGameCategory
     * runs and is emptied again by dispose.
     */
    private ArrayList<SBGameIcon> gamesInsideGameCategories;
    /**
     * Flipped on every tap, and also by the handler when it reopens this category after a return
     * from a game, so that the next tap closes it.
     */
    private boolean isCategorySelected;
    private final SBLanguage sbLanguage;


    private SBGameChooserSliderUIHandler getSbGameChooserSliderUIHandler()
    {
        return sbGameChooserSliderUIHandler;
    }

    SBGameCategory(String categoryKey, CategorizedGames categorizedGames, SBGameData sbGameData, SBGameChooserSliderUIHandler sbGameChooserSliderUIHandler, GamesNames[] gamesInsideCategories)
    {
        this.categoryKey = categoryKey;
        this.categorizedGames = categorizedGames;
        this.sbGameData = sbGameData;
        this.sbGameChooserSliderUIHandler = sbGameChooserSliderUIHandler;
        this.gamesInsideCategories = gamesInsideCategories;
        gamesInsideGameCategories = new ArrayList<>();
        isCategorySelected = false;
        sbLanguage = new SBLanguage();
    }

    void initializeGameCategory()
    {
        if (sbGameData.hasGameCategoriesStringKeys(categoryKey)) {
            // The title text is looked up in the language bundle through the string key that
            // SBGameData maps from the category key.
            String gameCategoriesText = sbLanguage.getBundle().get(sbGameData.getGameCategoriesStringKey(categoryKey));
            FontType fontType = FontType.BoldFont_32;
            // French uses the 26 bold font instead of the 32 one.
            if (sbLanguage.checkIsLanguage(SupportedLanguageKey.French.name())) {
                fontType = FontType.BoldFont_26;
            }
            SBGameTextCategories gameTextCategories = new SBGameTextCategories(gameCategoriesText, fontType);
            // The background is the category's image from SBGameCategoryEnum, read through
            // SBGameData; the label text itself is white and centered.
            gameTextCategories.setColor(sbGameData.getGameCategoryColor(categoryKey));
            gameTextCategories.setTextColor(Color.WHITE);
            gameTextCategories.setAlignment(Align.center);
            gameCategoryButton = gameTextCategories;
        } else {
            Gdx.app.error(TAG, "SBGameCategory: no hasGameCategoriesStringKeys for " + categoryKey);
        }
        gameCategoryButton.initSound(SBSoundEnum.Sound1.getSound());
        gameCategoryButton.addInputListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                gameCategoryButton.touchDownButtonAction(true);
                // The key is saved before opening so that openGameCategoryFromBack can later find
                // and reopen this category; the flag is toggled after either branch.
                if (!isCategorySelected) {
                    SaveSensoryBoxStatus.getInstance().setCategory(categoryKey);
                    getSbGameChooserSliderUIHandler().openCategory(SBGameCategory.this);
                } else {
                    getSbGameChooserSliderUIHandler().closeCategory();
                }
                toggleIsCategorySelected();
                return true;
            }
        });

        // With no entry for this key no icons are built, so opening the category shows only its
        // button.
        if (!categorizedGames.containsKey(categoryKey)) {
            Gdx.app.log(TAG, "SBGameCategory: gamesInsideCategories is empty");
            return;
        }

        // One icon per filtered game; each icon's actor is only created when the category is
        // opened.
        for (GamesNames gameName : gamesInsideCategories) {
            SBGameIcon sbGameIcon = new SBGameIcon(gameName);
            gamesInsideGameCategories.add(sbGameIcon);
        }
    }

    /**
     * An SBSprite button is itself the actor and is returned directly; other buttons supply their
     * actor through their own addToStage. With no button, an error is logged and null is returned.
     */
    public Actor addToStage() {
        if (gameCategoryButton instanceof SBSprite) {
            return (SBButton) gameCategoryButton;
        } else if (gameCategoryButton != null) {
            return gameCategoryButton.addToStage();
        } else {
            Gdx.app.error(TAG, "addToStage: gameCategoryButton is not supported: " + gameCategoryButton);
            return null;
        }
    }

    /**
     * The handler uses this width to work out how many buttons fit in a row; it returns 0 by 0
     * when the button was never created.
     */
    Size getGameCategorySize()
    {
        if (gameCategoryButton != null) {
            return new Size(gameCategoryButton.getActor().getWidth(), gameCategoryButton.getActor().getHeight());
        } else {
            Gdx.app.error(TAG, "gameCategoryButton is null");
            return new Size(0, 0);
        }

    }

    /**
     * Releases the button and every icon, then empties the list so a later call does not dispose
     * the icons again.
     */
    public void dispose() {
        if (gameCategoryButton != null) {
            gameCategoryButton.dispose();
        }
        for (SBGameIcon gameIcon: gamesInsideGameCategories) {
            gameIcon.dispose();
        }
        gamesInsideGameCategories.clear();
    }

    public void toggleIsCategorySelected() {
        isCategorySelected = !isCategorySelected;
    }

    ArrayList<SBGameIcon> getGamesInsideGameCategories() {
        return gamesInsideGameCategories;
    }

    public String getCategoryKey() {
        return categoryKey;
    }
}
