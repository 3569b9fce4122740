/*
 * Builds the category list for the chooser from the loaded CategorizedGames, keeping only games
 * available in the current language. Each category with at least one such game becomes an
 * SBGameCategory. These are registered with the UI handler in the order getCategories returns
 * them.
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;

import java.util.ArrayList;

class SBGameController
{

    private static final String TAG = SBGameController.class.getName();
    private SBGameData gameCategoriesData;
    private CategorizedGames categorizedGames;

    SBGameController()
    {
        gameCategoriesData = new SBGameData() ;
        categorizedGames = CategorizedGames.loadInstance();
    }

    void initializeGameCategories(SBGameChooserSliderUIHandler sbGameChooserSliderUIHandler)
    {
        if (categorizedGames == null) {
            Gdx.app.error(TAG, "initializeGameCategories: categorizedGames is null");
            return;
        }
        SBLanguage sbLanguage = new SBLanguage();
        SupportedLanguageKey supportedLanguageKey =sbLanguage.getCurrentSupportedLanguage().getSupportedLanguageKey();
        // With no current language key, nothing is registered and the chooser stays empty.
        if (supportedLanguageKey != null) {
            for (String category : categorizedGames.getCategories()) {
                ArrayList<GamesNames> supportedGamesList = new ArrayList<>();
                for (GamesNames game : categorizedGames.get(category)) { //Filtering games by supported language
                    if (game.getAvailableSupportedLanguages().getSupportedLanguagesAsList().contains(supportedLanguageKey)) {
                        supportedGamesList.add(game);
                    }
                }
                // A category whose games are all unavailable in this language is skipped entirely
                // rather than shown empty.
                if(supportedGamesList.size()!= 0){
                GamesNames[] gamesInsideCategories = new GamesNames[supportedGamesList.size()];
                supportedGamesList.toArray(gamesInsideCategories);
                sbGameChooserSliderUIHandler.addSBGameCategory(new SBGameCategory(category, categorizedGames, gameCategoriesData, sbGameChooserSliderUIHandler, gamesInsideCategories));
            }}
        }
    }

    /**
     * Called from the slider's dispose, after the handler has released its categories.
     */
    public void dispose()
    {
        if(categorizedGames != null){
            categorizedGames.dispose();
        }
    }
}
