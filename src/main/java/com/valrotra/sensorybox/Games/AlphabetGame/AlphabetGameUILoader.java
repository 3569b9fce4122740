/*
 * Picks the alphabet data for a game name and queues every texture that game needs into the shared
 * asset manager. It queues the background, the transparent pronunciation image, all three images
 * of each box color, each letter's image, and the image of each word marked WordUse.Use. That is
 * the same filter AlphabetGameLogic uses when it builds word rows. Loading progress is read from
 * the asset manager's update, and goToNextScreen only logs an error.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.AmericanAlphabetGame.AmericanAlphabetGameData;
import com.valrotra.sensorybox.Games.ArabicAlphabetGame.ArabicAlphabetGameData;
import com.valrotra.sensorybox.Games.EnglishAlphabetGame.EnglishAlphabetGameData;
import com.valrotra.sensorybox.Games.FrenchAlphabetGame.FrenchAlphabetGameData;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.HebrewAlphabetGame.HebrewAlphabetGameData;
import com.valrotra.sensorybox.Games.LithuanianAlphabetGame.LithuanianAlphabetGameData;
import com.valrotra.sensorybox.Games.TurkeyAlphabetGame.TurkeyAlphabetGameData;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class AlphabetGameUILoader implements IUILoader {

    private SBAssetManager assetManager;
    private IAlphabetGameData alphabetGameData;

    public AlphabetGameUILoader(GamesNames gamesNames){
        assetManager = ChangeScreen.getInstance().getAssetManager();
        alphabetGameData = getAlphabetGameDays(gamesNames);
    }

    /**
     * Each known game name gets a new data object; any other name returns null, which leaves
     * alphabetGameData null.
     */
    private IAlphabetGameData getAlphabetGameDays(GamesNames gamesNames){
        switch (gamesNames){
            case ArabicLetterGame:
                return new ArabicAlphabetGameData();
            case EnglishLetterGame:
                return new EnglishAlphabetGameData();
            case LithuanianLetterGame:
                return new LithuanianAlphabetGameData();
            case AmericanLetterGame:
                return new AmericanAlphabetGameData();
            case HebrewLetterGame:
                return new HebrewAlphabetGameData();
            case FrenchLetterGame:
                return new FrenchAlphabetGameData();
            case TurkeyLetterGame:
                return new TurkeyAlphabetGameData();
            default:
                return null;
        }
    }

    @Override
    public void loadAssetsAsynchronously() {
        assetManager.loadTexture(alphabetGameData.getGameBackground());
        assetManager.loadTexture(AlphabetPronunciationButton.TransparentPronunciationImage);
        // Queues 24 textures: three for each of the eight colors.
        for(AlphabetGameColoredBoxEnum coloredBox: AlphabetGameColoredBoxEnum.values()){
            assetManager.loadTexture(coloredBox.getBoxWithStroke());
            assetManager.loadTexture(coloredBox.getColorResource());
            assetManager.loadTexture(coloredBox.getColoredPronunciation());
        }
        for(ILettersEnum letters: alphabetGameData.getLetters()){
            assetManager.loadTexture(letters.getLetterImage());
            for(IWordEnum wordEnum : letters.getWordEnumArrayList()){
                // Unused words are never shown in a word row, so their images are not queued.
                if(wordEnum.getWordUse() == WordUse.Use){
                    assetManager.loadTexture(wordEnum.getWordImage());
                }
            }
        }
    }

    @Override
    public boolean didFinishLoadingAssets() {
        // Returns the asset manager's update result directly; this loader keeps no progress of its
        // own.
        return assetManager.update();
    }

    @Override
    public void goToNextScreen() {
        Gdx.app.error(IUILoader.class.getSimpleName(), "Go to next screen is not implemented");
    }


    @Override
    public void dispose() {

    }
}
