/*
 * Prepares a learn game for its loading screen: the constructor maps a GamesNames value to that
 * game's ILearnGamesData, and loadAssetsAsynchronously queues every texture its menu uses. These
 * are the page indicators, the background, both states of each control button, three textures per
 * category and three per subcategory. didFinishLoadingAssets then drives loading through
 * assetManager.update. goToNextScreen only logs an error and dispose does nothing.
 */
package com.valrotra.sensorybox.Games.LearnGames;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.FruitAndVegetables.FruitAndVegetablesData;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.HumanBodyParts.HumanBodyPartGameData;
import com.valrotra.sensorybox.Games.LearnAnimals.LearnAnimalsData;
import com.valrotra.sensorybox.Games.LearnColors.LearnColorsData;
import com.valrotra.sensorybox.Games.LearnFiveSenses.LearnFiveSensesData;
import com.valrotra.sensorybox.Games.LearnFlags.LearnFlagsData;
import com.valrotra.sensorybox.Games.LearnShapes.LearnShapesData;
import com.valrotra.sensorybox.Games.LearnTheMusicInstruments.LearnMusicInstrumentsData;
import com.valrotra.sensorybox.Games.NumbersGames.LearnAmericanNumbersData;
import com.valrotra.sensorybox.Games.NumbersGames.LearnArabicNumbersData;
import com.valrotra.sensorybox.Games.NumbersGames.LearnEnglishNumbersData;
import com.valrotra.sensorybox.Games.NumbersGames.LearnFrenchNumbersData;
import com.valrotra.sensorybox.Games.NumbersGames.LearnHebrewNumbersData;
import com.valrotra.sensorybox.Games.NumbersGames.LearnLithuanianNumbersData;
import com.valrotra.sensorybox.Games.SoundsAroundUs.SoundsAroundUsData;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class LearnGamesUILoader implements IUILoader
{
    private SBAssetManager assetManager;

    private ILearnGamesData learnGameData;

    /**
     * The LearnGames UI Loader
     * @param name - must be one of the LearnGames enums
     */
    public LearnGamesUILoader(GamesNames name)
    {
        assetManager = ChangeScreen.getInstance().getAssetManager();

        // Names without a case below give null, and loadAssetsAsynchronously then throws
        // NullPointerException at its first learnGameData call.
        learnGameData = getLearnGameData(name);
    }
    
    @Override
    public void loadAssetsAsynchronously()
    {

        //Page Indicator
        assetManager.loadTexture("PageIndicators/Selected_Page.png");
        assetManager.loadTexture("PageIndicators/UnSelected_Page.png");

        //non Common uiElements
        assetManager.loadTexture(learnGameData.getBackgroundImage());



        //page indicator
        assetManager.loadTexture(learnGameData.getPageIndicators()[0]);
        assetManager.loadTexture(learnGameData.getPageIndicators()[1]);

        //control Enum Values
        for (IControlButtonsEnum controlButtons : learnGameData.getControlEnumValues())
        {
            assetManager.loadTexture(controlButtons.getButtonDefaultTexture());
            assetManager.loadTexture(controlButtons.getButtonSelectedTexture());
        }

        //categories
        for (IGameCategoriesEnum categoriesEnum: learnGameData.getCategoryEnumValues())
        {
            assetManager.loadTexture(categoriesEnum.getCategoryFileName());
            assetManager.loadTexture(categoriesEnum.getCategoryCircle());
            assetManager.loadTexture(categoriesEnum.getCategoryCircleToggleState());

            //SubCategories
            for (IGameSubcategoriesEnum subcategoriesEnum: categoriesEnum.getCategoryContent())
            {
                assetManager.loadTexture(subcategoriesEnum.getSubCategoryCircle());
                assetManager.loadTexture(subcategoriesEnum.getSubCategoryFileName());
                assetManager.loadTexture(subcategoriesEnum.getSubCategoryCircleToggleState());
            }
        }
    }

    @Override
    public boolean didFinishLoadingAssets()
    {
        // Each poll advances loading through assetManager.update and returns its result.
        return assetManager.update();
    }

    @Override
    public void goToNextScreen()
    {
        // Only logs an error; no screen change happens here.
        Gdx.app.error(IUILoader.class.getSimpleName(), "Go to next screen is not implemented");
    }

    @Override
    public void dispose()
    {
    }

    /**
     * Each case returns a new data object; any other name returns null.
     */
    private ILearnGamesData getLearnGameData(GamesNames gamesNames)
    {
        switch (gamesNames)
        {
            case HumanBodyPartGame:
                return    new HumanBodyPartGameData();


            case AnimalGame:
                return    new LearnAnimalsData();

            case FruitsAndVegetablesGame:
                return    new FruitAndVegetablesData();

            case LearnMusicInstruments:
                return    new LearnMusicInstrumentsData();

            case LearnArabicNumbersGame:
                return    new LearnArabicNumbersData();

            case LearnEnglishNumbersGame:
                return    new LearnEnglishNumbersData();

            case LearnHebrewNumbersGame:
                return    new LearnHebrewNumbersData();

            case LearnAmericanNumbersGame:
                return    new LearnAmericanNumbersData();

            case LearnLithuanianNumbersGame:
                return    new LearnLithuanianNumbersData();

            case LearnFrenchNumbersGame:
                return    new LearnFrenchNumbersData();

            case SoundsAroundUs:
                return    new SoundsAroundUsData();

            case LearnShapes:
                return    new LearnShapesData();

            case LearnColors:
                return    new LearnColorsData();

            case LearnFlags:
                return    new LearnFlagsData();

            case LearnFiveSenses:
                return    new LearnFiveSensesData();

            default:
                return    null;
        }
    }
}
