/*
 * Holds the mapping from each game category, keyed by the name of an SBGameCategoryEnum constant,
 * to the ordered array of GamesNames shown in it. Instances come only from loadInstance, which
 * opens the private constructor through a static flag and hands the new object to SBJson. The
 * object SBJson's readOrDefault returns is used as the result. initializeDefaultSettings and
 * updateSettings are the ISBSetting hooks that fill the map or take it over from another instance.
 * The lookup methods then read that map, and dispose empties it.
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.settings.ISBSetting;
import com.valrotra.sensorybox.settings.SBJson;

import java.util.HashMap;
import java.util.Set;

import static com.valrotra.sensorybox.Games.GameCategories.GamesNames.*;

class CategorizedGames implements ISBSetting {
    private static final String TAG = CategorizedGames.class.getName();
    private HashMap<String, GamesNames[]> gameCategoryWithSubCategories;
    /**
     * The constructor only succeeds while this flag is true, so calling new directly anywhere else
     * throws IllegalAccessException.
     */
    private static boolean local = false;

    private CategorizedGames() throws IllegalAccessException {
        if (!local)
            throw new IllegalAccessException("use loadInstance instead");
    }

    public static CategorizedGames loadInstance() {
        try {
            local = true;
            // The flag was set just above, so this constructor call passes its check.
            CategorizedGames categorizedGames = new CategorizedGames();
            SBJson sbJson = new SBJson(categorizedGames);
            // The object SBJson returns is cast back to this class; only IllegalAccessException is
            // caught here, so any other exception from SBJson reaches the caller.
            return (CategorizedGames) sbJson.readOrDefault();
        } catch (IllegalAccessException e) {
            Gdx.app.error(TAG, "loadInstance: ", e);
            // Callers get null when construction is refused and have to check for it.
            return null;
        } finally {
            // The flag is reset even when construction or reading throws, which closes the
            // constructor again.
            local = false;
        }
    }

    @Override
    public void initializeDefaultSettings() {
        // Keys are enum names, so lookups use strings such as "ColorsAndShapes", and each array
        // keeps the order written here.
        gameCategoryWithSubCategories = new HashMap<>();
        gameCategoryWithSubCategories.put(SBGameCategoryEnum.ColorsAndShapes.name(), new GamesNames[]{
                MonsterGame, LearnShapes, ShapesGame, MatchShapes, LearnColors, GuessColor ,MatchColors
        });
        gameCategoryWithSubCategories.put(SBGameCategoryEnum.AnimalsAndSound.name(), new GamesNames[]{
                ZooGame, AnimalGame, GuessMusicInstrument, LearnMusicInstruments, SoundsAroundUs
        });
        gameCategoryWithSubCategories.put(SBGameCategoryEnum.GetReadyForSchool.name(), new GamesNames[]{
                EnglishLetterGame, AmericanLetterGame, LithuanianLetterGame, ArabicLetterGame, FrenchLetterGame, HebrewLetterGame, TurkeyLetterGame, HumanBodyPartGame,
                FruitsAndVegetablesGame, GuessFruitsAndVegetables, LearnArabicNumbersGame, LearnEnglishNumbersGame, LearnAmericanNumbersGame, LearnLithuanianNumbersGame, LearnHebrewNumbersGame,
                LearnFrenchNumbersGame, GuessArabicNumberGame, GuessEnglishNumberGame, GuessAmericanNumberGame, GuessLithuanianNumberGame, GuessHebrewNumberGame, GuessFrenchNumberGame
        });
        gameCategoryWithSubCategories.put(SBGameCategoryEnum.ForEyesAndFingers.name(), new GamesNames[]{
                DragToZone, BubbleGame, PuzzleGame, MazeGame, TrackObjectGame
        });
        gameCategoryWithSubCategories.put(SBGameCategoryEnum.DoItTogether.name(), new GamesNames[]{
                LearnFlags, GuessCountries
        });
        gameCategoryWithSubCategories.put(SBGameCategoryEnum.SocialAndEmotionalSkills.name(), new GamesNames[]{EmotionsGame});
        gameCategoryWithSubCategories.put(SBGameCategoryEnum.EverydayActivities.name(), new GamesNames[]{
                LearnFiveSenses, SelectItemToRead, LettersGames
        });
    }


    @Override
    public void updateSettings(ISBSetting settings) {
        // The other instance's map reference is taken over, not copied, so a later dispose on
        // either object empties the map for both.
        this.gameCategoryWithSubCategories = ((CategorizedGames) settings).gameCategoryWithSubCategories;
    }

    /**
     * Returns null for a category string that is not a key.
     */
    public GamesNames[] get(String categoryButtonValue) {
        return gameCategoryWithSubCategories.get(categoryButtonValue);
    }

    public boolean containsKey(String categoryButtonValue) {
        return gameCategoryWithSubCategories.containsKey(categoryButtonValue);
    }

    /**
     * Unlike get and containsKey, this checks for a missing map and returns null instead of
     * throwing. The returned key set is the live view of the HashMap.
     */
    public Set<String> getCategories() {
        if (gameCategoryWithSubCategories != null)
            return gameCategoryWithSubCategories.keySet();
        return null;
    }

    public void dispose() {
        // Clearing leaves an empty map rather than null, so afterwards getCategories returns an
        // empty set and get returns null for every key.
        if (gameCategoryWithSubCategories != null)
            gameCategoryWithSubCategories.clear();
    }
}
