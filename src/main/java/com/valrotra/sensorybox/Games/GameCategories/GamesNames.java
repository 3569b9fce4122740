/*
 * Lists every game the chooser can launch, each constant bundling the data described in the
 * comment block below. It also records which languages the game is offered in. Every constructor
 * reads the device density string once, and the path getters (splash background, title, start
 * button, icon) splice it after the game's resource folder or the "GameChooser/" folder. Several
 * constants share one apk name, for example ZooAPK, ShapesAPK and ColorAPK, so an apk name does
 * not identify a single game. typeOfGameIndex is mutable state on a shared enum constant, so a
 * value set by one caller is seen by every later caller of getTypeOfGameString.
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.language.AvailableSupportedLanguages;
import com.valrotra.sensorybox.language.SBLanguage;

import static com.valrotra.sensorybox.Games.GameCategories.TypeOfGame.Guess;
import static com.valrotra.sensorybox.Games.GameCategories.TypeOfGame.GuessTwoModes;
import static com.valrotra.sensorybox.Games.GameCategories.TypeOfGame.Learn;
import static com.valrotra.sensorybox.Games.GameCategories.TypeOfGame.LearnTwoModes;
import static com.valrotra.sensorybox.Games.GameCategories.TypeOfGame.Match;
import static com.valrotra.sensorybox.Games.GameCategories.TypeOfGame.None;
import static com.valrotra.sensorybox.language.AvailableSupportedLanguages.All;
import static com.valrotra.sensorybox.language.AvailableSupportedLanguages.Basic;

//  This GameNames Enum is link between APK location and project resources to use and load as needed.
//  The Enum includes the following
//  1- APKName is the name of the APK file
//  2- Game Image Resources for startGameBtn (which contains splashBackground, title, start button)
//  3- StartGameBtnX and StartGameBtnY are the starting location of start button
//  4- Type of Game
//  5- Game Icon
//  6- Game's color (may be used as background).
public enum GamesNames {
    //  Guess Category
    ShapesGame("ShapesAPK", "ShapesGameResources/", 53, 44, Guess, "btn_shapes.png",
            new Color(0.56078434f, 0.152941182f, 0.18039216f, 1f)),
    /**
     * Without a TypeOfGame argument this uses the six-argument constructor, so its type is None
     * and its languages are All.
     */
    MonsterGame("MonstersAPK", "MonsterGameResources/", 50, 42, "btn_animals.png",
            new Color(0.003921569f, 0.29803923f, 0.654902f, 1f)),
    ZooGame("ZooAPK", "ZooGameResources/", 47.8f, 30, Guess, "btn_zoo.png",
            new Color(0.08627451f, 0.45490196f, 0.52156866f, 1f)),
    /**
     * Shares ArabicNumbersAPK with LearnArabicNumbersGame; the other Guess…NumberGame constants
     * pair with their Learn counterparts the same way.
     */
    GuessArabicNumberGame("ArabicNumbersAPK", "GuessArabicNumberResources/", 50, 30, GuessTwoModes, "btn_guess_arabic_number_game.png",
            new Color(0.039215688f, 0.2784314f, 0.47058824f, 1f)),
    GuessEnglishNumberGame("EnglishNumbersAPK", "GuessEnglishNumberResources/", 50, 30, GuessTwoModes, "btn_guess_english_number.png",
            new Color(0.0627451f, 0.24313726f, 0.44313726f, 1f)),
    GuessLithuanianNumberGame("LithuanianNumbersAPK", "GuessLithuanianNumberResources/", 50, 30, GuessTwoModes, "btn_guess_lithuanian_number_game.png",
            new Color(0f, 0.49803922f, 0.43529412f, 1f)),
    GuessAmericanNumberGame("AmericanNumbersAPK", "GuessAmericanNumberResources/", 50, 30, GuessTwoModes, "btn_guess_american_number_game.png",
            new Color(0f, 0.49803922f, 0.43529412f, 1f)),
    GuessHebrewNumberGame("HebrewNumbersAPK", "GuessHebrewNumberResources/", 50, 30, GuessTwoModes, "btn_guess_hebrew_number_game.png",
            new Color(0f, 0.49803922f, 0.43529412f, 1f)),
    GuessFrenchNumberGame("FrenchNumbersAPK", "GuessFrenchNumberResources/", 50, 30, GuessTwoModes, "btn_guess_french_number_game.png",
            new Color(0f, 0.49803922f, 0.43529412f, 1f)),
    //  Eyes and Fingers category
    DragToZone("CircleAPK", "DragColorGameResources/", "btn_drag_color.png",
            new Color(0.16862746f, 0.61960787f, 0.7019608f, 1f)),
    /**
     * The four-argument constructor used here, as by DragToZone and the other eye-and-finger
     * games, sets the start button at 50, 40 and the type to None.
     */
    BubbleGame("BubbleAPK", "PopTheBubbleResources/", "btn_pop_the_bubble.png",
            new Color(0.16862746f, 0.61960787f, 0.7019608f, 1f)),
    PuzzleGame("PuzzleAPK", "PuzzleGameResources/", "btn_puzzle_game.png",
            new Color(0.7921569f, 0.7921569f, 0.7921569f, 1f)),
    MazeGame("MazeAPK", "MazeGameResources/", "btn_maze_game.png",
            new Color(0.07058824f, 0.47058824f, 0.54509807f, 1f)),
    TrackObjectGame("TrackObjectAPK", "TrackObjectGameResources/", "btn_track_object_game.png",
            new Color(0.011764706f, 0.45882353f, 0.57254905f, 1f)),
    //  Get Ready For School
    EnglishLetterGame("EnglishLettersAPK", "EnglishLetterResources/", 50, 30, "btn_english_letters_game.png",
            new Color(0.5686275f, 0.77254903f, 0.8509804f, 1f)),
    /**
     * Like the other letter games, this gives a position but no type, so its type is None.
     */
    LithuanianLetterGame("LithuanianLettersAPK", "LithuanianGameResources/", 50, 30, "btn_lithuanian_letters_game.png",
            new Color(0.5686275f, 0.8352941f, 0.6784314f, 1f)),
    ArabicLetterGame("ArabicLettersAPK", "ArabicLetterResources/", 50, 30, "btn_Arabic_letters_game.png",
            new Color(0.98039216f, 0.78431374f, 0.54509807f, 1f)),
    AmericanLetterGame("AmericanLettersAPK", "AmericanLetterResources/", 50, 30, "btn_american_letters_game.png",
            new Color(0.98039216f, 0.78431374f, 0.54509807f, 1f)),
    FrenchLetterGame("FrenchLettersAPK", "FrenchLetterResources/", 50, 30, "btn_french_letters_game.png",
            new Color(0.98039216f, 0.78431374f, 0.54509807f, 1f)),
    HebrewLetterGame("HebrewLettersAPK", "HebrewLetterResources/", 50, 30, "btn_hebrew_letters_game.png",
            new Color(0.98039216f, 0.78431374f, 0.54509807f, 1f)),
    EducationGame("EducationAPK", "LetterResources/", "btn_letters_game.png",
            new Color(0.56078434f, 0.152941182f, 0.18039216f, 1f)),
    /**
     * Its start button Y is 33, unlike the 30 used by the per-language number games.
     */
    NumberGame("NumberAPK", "NumberResources/", 50, 33, LearnTwoModes, "btn_Numbers_game.png",
            new Color(0.56078434f, 0.152941182f, 0.18039216f, 1f)),
    LearnArabicNumbersGame("ArabicNumbersAPK", "LearnArabicNumbers/", 50, 30, LearnTwoModes, "btn_Arabic_numbers_game.png",
            new Color(0.039215688f, 0.2784314f, 0.47058824f, 1f)),
    LearnEnglishNumbersGame("EnglishNumbersAPK", "LearnEnglishNumbers/", 50, 30, LearnTwoModes, "btn_English_numbers_game.png",
            new Color(0.0627451f, 0.24313726f, 0.44313726f, 1f)),
    LearnAmericanNumbersGame("AmericanNumbersAPK","LearnAmericanNumbers/", 50, 30, LearnTwoModes, "btn_american_number_game.png",
            new Color(0.0627451f, 0.24313726f, 0.44313726f, 1f)),
    LearnHebrewNumbersGame("HebrewNumbersAPK","LearnHebrewNumbers/", 50, 30, LearnTwoModes, "btn_hebrew_number_game.png",
            new Color(0.0627451f, 0.24313726f, 0.44313726f, 1f)),
    LearnLithuanianNumbersGame("LithuanianNumbersAPK","LearnLithuanianNumbers/", 50, 30, LearnTwoModes, "btn_Lithuanian_numbers_game.png",
            new Color(0f, 0.49803922f, 0.43529412f, 1f)),
    TurkeyLetterGame("TurkeyLettersAPK","TurkeyLetterResources/", 50, 30, "btn_turkey_letters_game.png",
            new Color(0.98039216f, 0.78431374f, 0.54509807f, 1f)),
    LearnFrenchNumbersGame("FrenchNumbersAPK", "LearnFrenchNumbers/", 50, 30, LearnTwoModes, "btn_french_numbers_game.png",
            new Color(0f, 0.49803922f, 0.43529412f, 1f)),
    /**
     * Shares ZooAPK and the 47.8, 30 start button position with ZooGame but is typed Learn instead
     * of Guess.
     */
    AnimalGame("ZooAPK", "AnimalsGameResources/", 47.8f, 30, Learn, "btn_Animals_game.png",
            new Color(0.08627451f, 0.45490196f, 0.52156866f, 1f)),
    HumanBodyPartGame("HumanAPK", "HumanBodyParts/", "btn_human_body_parts.png",
            new Color(0.03137255f, 0.4392157f, 0.46666667f, 1f)),
    FruitsAndVegetablesGame("FruitsAPK", "FruitAndVegetablesResources/", "btn_fruits_and_vegetables.png",
            new Color(0.627451f, 0.6392157f, 0.44313726f, 1f)),
    /**
     * No TypeOfGame is passed, so getTypeOfGame returns None for this constant.
     */
    GuessFruitsAndVegetables("GuessFruitsAPK", "GuessFruitsAndVegetablesResources/", 50, 30, "btn_guess_fruits_vegetables.png",
            new Color(0.627451f, 0.6392157f, 0.44313726f, 1f)),
    GuessMusicInstrument("MusicAPK","GuessMusicInstrumentResources/", 50, 30, Guess, "btn_guess_music_Instrument.png",
            new Color(0.043137256f, 0.5411765f, 0.5647059f, 1f)),
    // Sounds and color category
    LearnMusicInstruments("MusicAPK","LearnTheMusicInstrumentsResources/", 50,30, Learn, "btn_learn_music_instruments.png",
            new Color(0.043137256f, 0.43529412f, 0.5647059f, 1f)),
    /**
     * Like LearnMusicInstruments, this uses the full constructor with type Learn.
     */
    SoundsAroundUs("SoundsAroundUsAPK","SoundsAroundUsResources/", 50,30, Learn, "btn_sounds_around_us.png",
            new Color(0.5686275f, 0.77254903f, 0.8509804f, 1f)),
    //  Match
    MatchShapes("ShapesAPK", "MatchShapesGameResources/", 50, 44, Match, "btn_match_shapes.png",
            new Color(0.56078434f, 0.152941182f, 0.18039216f, 1f)),
    //  Learn
    LearnShapes("ShapesAPK", "LearnShapesGameResources/", 50, 33, Learn, "btn_learn_shapes.png",
            new Color(0.56078434f, 0.152941182f, 0.18039216f, 1f)),
    //  Match
    MatchColors("ColorAPK","MatchColorsGameResources/", 50, 44, Match, "btn_match_colors.png",
            new Color(0.56078434f, 0.152941182f, 0.18039216f, 1f)),
    //  Learn
    LearnColors("ColorAPK","LearnColorGameResources/", 50, 30, Learn, "btn_learn_colors.png",
            new Color(0.5686275f, 0.77254903f, 0.8509804f, 1f)),
    //  Guess
    GuessColor("ColorAPK","GuessColorsGameResources/", 53, 30, Guess, "btn_guess_color.png",
            new Color(0.21568628f, 0.6117647f, 0.6392157f, 1f)),
    //  Countries category
    //  Learn
    LearnFlags("CountriesAPK","LearnFlagsGameResources/", 53, 30, Learn, "btn_flags_game.png",
            new Color(0.21568628f, 0.6117647f, 0.6392157f, 1f)),
    //  Guess
    GuessCountries("CountriesAPK","GuessCountriesGameResources/", 53, 30, Guess, "btn_guess_landmarks.png",
            new Color(0.21568628f,  0.6117647f, 0.6392157f, 1f)),
    //  Social and emotional category
    EmotionsGame("EmotionsGameAPK", "EmotionGameResources/", 50, 30, "btn_emotions_game.png",
            new Color(0.28235295f, 0.68235296f, 0.654902f, 1f), Basic),
    //  Everyday activities category
    //  Learn: its network logic sends as AnimalGame, so it shares ZooAPK
    LearnFiveSenses("ZooAPK", "LearnFiveSensesResources/", 50, 30, Learn, "btn_learn_five_senses.png",
            new Color(0.08627451f, 0.45490196f, 0.52156866f, 1f)),
    //  Kindergarten: SelectItemToReadScreen plays the animals under ZooAPK, and LettersGamesScreen
    //  the English letters under EnglishLettersAPK
    SelectItemToRead("ZooAPK", "SelectItemToReadResources/", "btn_select_item_to_read.png",
            new Color(0.08627451f, 0.45490196f, 0.52156866f, 1f)),
    /**
     * Shares EnglishLettersAPK with EnglishLetterGame and, using the four-argument constructor,
     * gets the 50, 40 default position and type None.
     */
    LettersGames("EnglishLettersAPK", "LettersGamesResources/", "btn_letters_games.png",
            new Color(0.5686275f, 0.77254903f, 0.8509804f, 1f));
    /**
     * Folder prefix without density; getGameResource adds the density string.
     */
    private String gameResource;
    private String apkName;
    /**
     * The empty default is overwritten by every constructor with the density at enum load time.
     */
    private String densityString = "";
    private float startGameBtnX;
    private float startGameBtnY;
    private TypeOfGame typeOfGame;
    /**
     * Starts at 0 in every constructor and changes only through setTypeOfGameIndex.
     */
    private int typeOfGameIndex;
    private String gameIcon;
    private Color color;
    /**
     * All for every constant except EmotionsGame, which passes Basic.
     */
    private AvailableSupportedLanguages availableSupportedLanguages;

    /**
     * The only constructor that takes an explicit TypeOfGame; every other one sets None.
     */
    GamesNames(String apkName, String gameResource, float startGameBtnX, float startGameBtnY,
               TypeOfGame typeOfGame, String gameIcon, Color color) {

        this.apkName = apkName;
        this.gameResource = gameResource;
        this.startGameBtnX = startGameBtnX;
        this.startGameBtnY = startGameBtnY;
        this.typeOfGame = typeOfGame;
        this.gameIcon = gameIcon;
        this.color = color;
        typeOfGameIndex = 0;
        availableSupportedLanguages = All;
        this.densityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    /**
     * Keeps the given button position but sets the type to None.
     */
    GamesNames(String apkName, String gameResource, float startGameBtnX, float startGameBtnY, String gameIcon, Color color) {
        this.apkName = apkName;
        this.gameResource = gameResource;
        this.startGameBtnX = startGameBtnX;
        this.startGameBtnY = startGameBtnY;
        this.gameIcon = gameIcon;
        this.color = color;
        typeOfGame = None;
        typeOfGameIndex = 0;
        availableSupportedLanguages = All;
        this.densityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    /**
     * Used only by EmotionsGame, which is the only constant whose language set is given explicitly
     * instead of defaulting to All.
     */
    GamesNames(String apkName, String gameResource, float startGameBtnX, float startGameBtnY, String gameIcon, Color color, AvailableSupportedLanguages availableSupportedLanguages) {
        this.apkName = apkName;
        this.gameResource = gameResource;
        this.gameIcon = gameIcon;
        this.color = color;
        this.availableSupportedLanguages = availableSupportedLanguages;
        this.startGameBtnX = startGameBtnX;
        this.startGameBtnY = startGameBtnY;
        typeOfGame = None;
        typeOfGameIndex = 0;
        this.densityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    /**
     * Fills in the default start button position 50, 40 for games that give none.
     */
    GamesNames(String apkName, String gameResource, String gameIcon, Color color) {
        this.apkName = apkName;
        this.gameResource = gameResource;
        this.gameIcon = gameIcon;
        this.color = color;
        this.startGameBtnX = 50;
        this.startGameBtnY = 40;
        typeOfGame = None;
        typeOfGameIndex = 0;
        this.densityString = DeviceResolution.getInstance().getDeviceDensityString();
        this.availableSupportedLanguages = All;
    }


    public String getApkName() {
        return apkName;
    }

    public String getSplashBackground() {
        // For ShapesGame this is "ShapesGameResources/" + density + "Splash.png".
        return getGameResource() + "Splash.png";
    }

    /**
     * Picks the title image folder for the current language, read through a new SBLanguage on each
     * call.
     */
    public String getSplashTitle() {
        SBLanguage sbLanguage = new SBLanguage();
        String stringForResources = sbLanguage.getStringForResources();
        // Turkish titles are kept only for the game whose apk is TurkeyLettersAPK; for example
        // ZooGame under Turkish gets ZooGameResources/ + density +
        // "GameTitle/English/Game_Title.png".
        if (stringForResources.equals("Turkey/")) {
            if (!this.getApkName().equals("TurkeyLettersAPK"))
                stringForResources = "English/";
        }
        return getGameResource() + "GameTitle/" + stringForResources + "Game_Title.png";
    }

    public String getGameResource() {
        // The density string is joined directly with no separator, and callers append file names
        // the same way.
        return this.gameResource + densityString;
    }

    public String getSplashStartButton() {
        return this.getGameResource() + "btn.png";
    }

    public float getStartGameBtnX() {
        return startGameBtnX;
    }

    public float getStartGameBtnY() {
        return startGameBtnY;
    }

    public String getTypeOfGameString() {
        // Delegates to TypeOfGame using the current shared index, so the result depends on the
        // last setTypeOfGameIndex call by any caller.
        return typeOfGame.getTypeOfGameString(typeOfGameIndex);
    }

    public TypeOfGame getTypeOfGame() {
        return typeOfGame;
    }

    /**
     * No range check is made here; the accepted range is whatever TypeOfGame.getTypeOfGameString
     * handles.
     */
    public void setTypeOfGameIndex(int typeOfGameIndex) {
        this.typeOfGameIndex = typeOfGameIndex;
    }

    public String getGameIcon() {
        // Icons come from the shared "GameChooser/" folder, not the game's own resource folder,
        // with the density string placed before the icon file name.
        return "GameChooser/" + densityString + gameIcon;
    }

    public Color getSplashScreenBackgroundColor() {
        // Returns the same mutable libGDX Color instance each time, so changing it changes it for
        // every caller.
        return this.color;
    }


    public AvailableSupportedLanguages getAvailableSupportedLanguages() {
        return this.availableSupportedLanguages;
    }
}
