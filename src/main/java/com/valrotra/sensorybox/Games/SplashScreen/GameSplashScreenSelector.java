/*
 * Maps a game's GamesNames value, read from SplashScreenProperties at construction, to three
 * things: an asset loader (chooseUIGameLoader), a game menu (chooseGameMenu) and the game screen
 * itself (selectGameScreen). Each method is a switch over the same stored name, so a new game
 * needs a case in all three. The screen switch casts the menu it receives to a per-game subtype,
 * and those subtypes match what chooseGameMenu builds for the same name. GameSplashScreen creates
 * one selector for the loader in show and another for the screen in startGame. A name without a
 * case yields null from the loader and screen switches.
 */
package com.valrotra.sensorybox.Games.SplashScreen;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameUILoader;
import com.valrotra.sensorybox.Games.AmericanAlphabetGame.AmericanAlphabetGameScreen;
import com.valrotra.sensorybox.Games.ArabicAlphabetGame.ArabicAlphabetGameScreen;
import com.valrotra.sensorybox.Games.DragToZoneGame.DragToZoneGameScreen;
import com.valrotra.sensorybox.Games.DragToZoneGame.DragToZoneUILoader;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameScreen;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUILoader;
import com.valrotra.sensorybox.Games.EnglishAlphabetGame.EnglishAlphabetGameScreen;
import com.valrotra.sensorybox.Games.FrenchAlphabetGame.FrenchAlphabetGameScreen;
import com.valrotra.sensorybox.Games.FruitAndVegetables.FruitAndVegetablesScreen;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.GameMenu.GameMenuButtonsMode;
import com.valrotra.sensorybox.Games.GameMenu.SBBubbleGameGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SBDragToZoneGameGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.GameMenu.SBGuessGameGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SBMatchGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SBMazeGameGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SBNewGuessGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SBPuzzleGameGameMenu;
import com.valrotra.sensorybox.Games.GuessCorrectItemGame.GuessCorrectItemGameScreen;
import com.valrotra.sensorybox.Games.GuessCorrectItemGame.GuessGameUILoader;
import com.valrotra.sensorybox.Games.HebrewAlphabetGame.HebrewAlphabetGameScreen;
import com.valrotra.sensorybox.Games.HumanBodyParts.HumanBodyPartsScreen;
import com.valrotra.sensorybox.Games.LearnAnimals.LearnAnimalsScreen;
import com.valrotra.sensorybox.Games.LearnColors.LearnColorsScreen;
import com.valrotra.sensorybox.Games.LearnFlags.LearnFlagsScreen;
import com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames.SelectItemToReadScreen;
import com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames.letters_games.LettersGamesScreen;
import com.valrotra.sensorybox.Games.LearnFiveSenses.LearnFiveSensesScreen;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUILoader;
import com.valrotra.sensorybox.Games.LearnShapes.LearnShapesScreen;
import com.valrotra.sensorybox.Games.LearnTheMusicInstruments.LearnMusicInstrumentsScreen;
import com.valrotra.sensorybox.Games.LithuanianAlphabetGame.LithuanianAlphabetGameScreen;
import com.valrotra.sensorybox.Games.MatchColors.MatchColorsScreen;
import com.valrotra.sensorybox.Games.MatchShapes.MatchShapesScreen;
import com.valrotra.sensorybox.Games.MazeGame.MazeUILoader;
import com.valrotra.sensorybox.Games.MazeGame.SBMazeGameScreen;
import com.valrotra.sensorybox.Games.NumbersGames.LearnNumbersScreen;
import com.valrotra.sensorybox.Games.PopBubble.BubbleUILoader;
import com.valrotra.sensorybox.Games.PopBubble.PopBubbleScreen;
import com.valrotra.sensorybox.Games.PuzzleGame.PuzzleUILoader;
import com.valrotra.sensorybox.Games.PuzzleGame.SBPuzzleGameScreen;
import com.valrotra.sensorybox.Games.SoundsAroundUs.SoundsAroundUsScreen;
import com.valrotra.sensorybox.Games.TrackObject.SBTrackObjectGameScreen;
import com.valrotra.sensorybox.Games.TrackObject.TrackObjectUILoader;
import com.valrotra.sensorybox.Games.TurkeyAlphabetGame.TurkeyAlphabetGameScreen;
import com.valrotra.sensorybox.Games.matchgame.Loader.MatchUILoader;
import com.valrotra.sensorybox.Games.newGuessGamaConcept.NewGuessCorrectItemGameScreen;
import com.valrotra.sensorybox.Games.newGuessGamaConcept.NewGuessGameUILoader;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.screens.GamesScreen;

/**
 * This class has an option method to each to game to determine which assets (loader and screen)  to load and use.
 * Basically, class that implements IUILoader every load assets of a game asynchronously
 */
class GameSplashScreenSelector {
    /**
     * Tag for the log and error messages written by selectGameScreen.
     */
    private static final String TAG = GameSplashScreenSelector.class.getName();

    /**
     * Kept so the loaders and menus can be built from the same properties the splash uses.
     */
    private final SplashScreenProperties splashScreenProperties;
    /**
     * Read once here; every switch below branches on this value, not on later changes to the
     * properties.
     */
    private final GamesNames gameName;

    /**
     * In this constructor, we define the gameName of the game that we wish to create or use
     *
     * @param splashScreenProperties
     */
    GameSplashScreenSelector(SplashScreenProperties splashScreenProperties) {
        this.splashScreenProperties = splashScreenProperties;
        // Both fields come from the same properties object, so gameName always matches
        // splashScreenProperties.getGameName() at construction time.
        this.gameName = splashScreenProperties.getGameName();
    }

    /**
     * This method return the gameScreen that we should Start depending on the Name of the game passing to the constructor.
     *
     * @return an object of Game screen.
     */
    GamesScreen selectGameScreen(SBGameMenu gameMenu) {

        // Stays null for any name with no case below. The default branch only logs an error, so
        // the caller gets null. EducationGame is one such name: it has a loader and a menu case,
        // but no screen case here.
        GamesScreen gameScreen = null;

        // Change here to add your Screen to GameSplashScreenSelector from the game categories file name

        Gdx.app.log(TAG, "START GAME ****");

        // Every screen below is given the apk name string rather than the enum constant.
        final String apkName = gameName.getApkName();

        // Each branch casts gameMenu to the subtype that chooseGameMenu creates for the same name;
        // a menu of any other subtype would throw ClassCastException here.
        switch (gameName) {

            // These twelve guess names share GuessCorrectItemGameScreen with SBGuessGameGameMenu;
            // only the apk name passed in differs between them.
            case GuessColor:
            case ShapesGame:
            case MonsterGame:
            case ZooGame:
            case GuessFruitsAndVegetables:
            case GuessEnglishNumberGame:
            case GuessArabicNumberGame:
            case GuessFrenchNumberGame:
            case GuessLithuanianNumberGame:
            case GuessAmericanNumberGame:
            case GuessHebrewNumberGame:
            case GuessMusicInstrument:
                gameScreen = new GuessCorrectItemGameScreen(apkName, (SBGuessGameGameMenu) gameMenu);
                break;
            // GuessCountries alone uses the newer guess screen, paired with the SBNewGuessGameMenu
            // that chooseGameMenu builds for it.
            case GuessCountries:
                gameScreen = new NewGuessCorrectItemGameScreen(apkName, (SBNewGuessGameMenu) gameMenu);
                break;
            case DragToZone:
                gameScreen = new DragToZoneGameScreen(apkName, (SBDragToZoneGameGameMenu) gameMenu);
                break;
            case MazeGame:
                gameScreen = new SBMazeGameScreen(apkName, (SBMazeGameGameMenu) gameMenu);
                break;
            case PuzzleGame:
                gameScreen = new SBPuzzleGameScreen(apkName, (SBPuzzleGameGameMenu) gameMenu);
                break;
            case TrackObjectGame:
                // Track-object uses the generic SBGameMenuWithBack, the same type chooseGameMenu
                // gives it alongside the alphabet and learn games.
                gameScreen = new SBTrackObjectGameScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case BubbleGame:
                gameScreen = new PopBubbleScreen(apkName, (SBBubbleGameGameMenu) gameMenu);
                break;
            // Each alphabet game has its own screen class, but all of them take the generic menu
            // with a back button.
            case EnglishLetterGame:
                gameScreen = new EnglishAlphabetGameScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case TurkeyLetterGame:
                gameScreen = new TurkeyAlphabetGameScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case FrenchLetterGame:
                gameScreen = new FrenchAlphabetGameScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case ArabicLetterGame:
                gameScreen = new ArabicAlphabetGameScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case LithuanianLetterGame:
                gameScreen = new LithuanianAlphabetGameScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case AmericanLetterGame:
                gameScreen = new AmericanAlphabetGameScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case HebrewLetterGame:
                gameScreen = new HebrewAlphabetGameScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            // The six learn-number names share LearnNumbersScreen; the apk name tells the screen
            // which one it is.
            case LearnEnglishNumbersGame:
            case LearnArabicNumbersGame:
            case LearnFrenchNumbersGame:
            case LearnLithuanianNumbersGame:
            case LearnAmericanNumbersGame:
            case LearnHebrewNumbersGame:
                gameScreen = new LearnNumbersScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case AnimalGame:
                gameScreen = new LearnAnimalsScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case HumanBodyPartGame:
                gameScreen = new HumanBodyPartsScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            // FruitsAndVegetablesGame has no case in chooseGameMenu; that method's default branch
            // also returns an SBGameMenuWithBack, so this cast still holds.
            case FruitsAndVegetablesGame:
                gameScreen = new FruitAndVegetablesScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case LearnMusicInstruments:
                gameScreen = new LearnMusicInstrumentsScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case SoundsAroundUs:
                gameScreen = new SoundsAroundUsScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            // Both match games cast to SBMatchGameMenu, which chooseGameMenu builds for
            // MatchColors and MatchShapes alike.
            case MatchShapes:
                gameScreen = new MatchShapesScreen(apkName, (SBMatchGameMenu) gameMenu);
                break;
            case MatchColors:
                gameScreen = new MatchColorsScreen(apkName, (SBMatchGameMenu) gameMenu);
                break;
            case LearnShapes:
                gameScreen = new LearnShapesScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case LearnColors:
                gameScreen = new LearnColorsScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case LearnFlags:
                gameScreen = new LearnFlagsScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case EmotionsGame:
                gameScreen = new EmotionGameScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case LearnFiveSenses:
                gameScreen = new LearnFiveSensesScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            // The two kindergarten screens keep the generic back-button menu even though their
            // loader is borrowed from AnimalGame.
            case SelectItemToRead:
                gameScreen = new SelectItemToReadScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;
            case LettersGames:
                gameScreen = new LettersGamesScreen(apkName, (SBGameMenuWithBack) gameMenu);
                break;

            default:
                // Reached for any name without a case above; the method then returns the null set
                // at the start.
                Gdx.app.error(TAG, "No added Screen:Please add screen to GameSplashScreen class ");
                break;
        }
        return gameScreen;
    }

    /**
     * This method returns a UILoaderGame class handler, depending on the type of game that we wish to load.
     *
     * @return a UILoaderGame class handler
     */
    IUILoader chooseUIGameLoader() {

        // Change here to add your Screen to load UILoader

        IUILoader uiLoader = null;
        // There is no default branch, so a name with no case returns null, and the caller in show
        // would then call a method on null.
        switch (gameName) {
            case GuessColor:
            case ShapesGame:
            case MonsterGame:
            case ZooGame:
            case GuessFruitsAndVegetables:
            case GuessEnglishNumberGame:
            case GuessArabicNumberGame:
            case GuessFrenchNumberGame:
            case GuessLithuanianNumberGame:
            case GuessAmericanNumberGame:
            case GuessHebrewNumberGame:
            case GuessMusicInstrument:
                // The guess loaders are keyed by the apk name string, while the alphabet, learn
                // and match loaders take the GamesNames constant. The DragToZone, maze, puzzle,
                // track, bubble and emotion loaders take no argument.
                uiLoader = new GuessGameUILoader(splashScreenProperties.getGameName().getApkName());
                break;
            case GuessCountries:
                uiLoader = new NewGuessGameUILoader(splashScreenProperties.getGameName().getApkName());
                break;
            case DragToZone:
                uiLoader = new DragToZoneUILoader();
                break;
            case MazeGame:
                uiLoader = new MazeUILoader();
                break;
            case PuzzleGame:
                uiLoader = new PuzzleUILoader();
                break;
            case TrackObjectGame:
                uiLoader = new TrackObjectUILoader();
                break;
            case BubbleGame:
                uiLoader = new BubbleUILoader();
                break;
            // All seven alphabet games share one loader; the constant passed in decides which
            // game's assets it loads.
            case ArabicLetterGame:
            case EnglishLetterGame:
            case TurkeyLetterGame:
            case FrenchLetterGame:
            case LithuanianLetterGame:
            case AmericanLetterGame:
            case HebrewLetterGame:
                uiLoader = new AlphabetGameUILoader(splashScreenProperties.getGameName());
                break;
            // A single learn-games loader serves the learn-number names, the other learn topics
            // and EducationGame, each keyed by its own constant.
            case LearnEnglishNumbersGame:
            case LearnArabicNumbersGame:
            case LearnFrenchNumbersGame:
            case LearnLithuanianNumbersGame:
            case LearnAmericanNumbersGame:
            case LearnHebrewNumbersGame:
            case AnimalGame:
            case HumanBodyPartGame:
            case FruitsAndVegetablesGame:
            case LearnMusicInstruments:
            case SoundsAroundUs:
            case LearnShapes:
            case LearnColors:
            case LearnFlags:
            case LearnFiveSenses:
            case EducationGame:
                uiLoader = new LearnGamesUILoader(splashScreenProperties.getGameName());
                break;
            // Both match games share MatchUILoader, keyed by their own constant.
            case MatchShapes:
            case MatchColors:
                uiLoader = new MatchUILoader(splashScreenProperties.getGameName());
                break;
            case EmotionsGame:
                uiLoader = new EmotionGameUILoader();
                break;
            case SelectItemToRead:
            case LettersGames:
                // The kindergarten screens make their own pictures; they share AnimalGame's loader,
                // which also loads the page indicator Read the Animals shows (the English letters'
                // loader queues some 190 pictures Letters and Words never reads).
                uiLoader = new LearnGamesUILoader(GamesNames.AnimalGame);
                break;
        }

        // Null only when the switch above had no case for gameName.
        return uiLoader;
    }

    /**
     * This method return a SBGameMenu depending on the game selected.
     *
     * @return an object of the GameMenu SBGameMenu
     */
    SBGameMenu chooseGameMenu() {

        // Change here to add your game menu

        SBGameMenu gameMenu;

        // The guess and back-button branches choose a GameMenuButtonsMode by comparing apk name
        // strings, not enum identity. Any constant whose apk name equals one of the listed names
        // gets the same mode.
        switch (gameName) {
            case GuessColor:
            case ShapesGame:
            case MonsterGame:
            case ZooGame:
            case GuessFruitsAndVegetables:
            case GuessHebrewNumberGame:
            case GuessEnglishNumberGame:
            case GuessArabicNumberGame:
            case GuessFrenchNumberGame:
            case GuessLithuanianNumberGame:
            case GuessAmericanNumberGame:
            case GuessMusicInstrument:
                // For example, GuessFrenchNumberGame gets ModesGameMenu, ShapesGame and GuessColor
                // get StartOverGameMenu, and MonsterGame keeps DefaultGameMenu.
                GameMenuButtonsMode gameMenus = GameMenuButtonsMode.DefaultGameMenu;

                // The number-guess games are checked first, so ModesGameMenu wins over the
                // start-over test below for those names.
                if (gameName.getApkName().equals(GamesNames.GuessArabicNumberGame.getApkName()) ||
                        gameName.getApkName().equals(GamesNames.GuessEnglishNumberGame.getApkName()) ||
                        gameName.getApkName().equals(GamesNames.GuessLithuanianNumberGame.getApkName()) ||
                        gameName.getApkName().equals(GamesNames.GuessAmericanNumberGame.getApkName()) ||
                        gameName.getApkName().equals(GamesNames.GuessHebrewNumberGame.getApkName())   ||
                        gameName.getApkName().equals(GamesNames.GuessFrenchNumberGame.getApkName())
                ) {
                    gameMenus = GameMenuButtonsMode.ModesGameMenu;
                } else if (gameName.getApkName().equals(GamesNames.ShapesGame.getApkName()) || gameName.getApkName().equals(GamesNames.MatchShapes.getApkName())
                        || gameName.getApkName().equals(GamesNames.GuessColor.getApkName())) {
                    gameMenus = GameMenuButtonsMode.StartOverGameMenu;
                }
                gameMenu = new SBGuessGameGameMenu(splashScreenProperties, gameMenus);
                break;

            case GuessCountries:
                // GuessCountries always gets DefaultGameMenu; it has no mode or start-over variant
                // here.
                GameMenuButtonsMode newgameMenus = GameMenuButtonsMode.DefaultGameMenu;

                gameMenu = new SBNewGuessGameMenu(splashScreenProperties, newgameMenus);
                break;
            // DragToZone, maze, puzzle and bubble menus are built from the properties alone, with
            // no buttons-mode argument.
            case DragToZone:
                gameMenu = new SBDragToZoneGameGameMenu(splashScreenProperties);
                break;
            case MazeGame:
                gameMenu = new SBMazeGameGameMenu(splashScreenProperties);
                break;
            case PuzzleGame:
                gameMenu = new SBPuzzleGameGameMenu(splashScreenProperties);
                break;
            // Track, alphabet, learn, emotion and kindergarten games all share SBGameMenuWithBack;
            // only the learn-number names change its mode.
            case TrackObjectGame:
            case ArabicLetterGame:
            case EnglishLetterGame:
            case TurkeyLetterGame:
            case FrenchLetterGame:
            case LithuanianLetterGame:
            case AmericanLetterGame:
            case HebrewLetterGame:
            case EducationGame:
            case LearnEnglishNumbersGame:
            case LearnArabicNumbersGame:
            case LearnFrenchNumbersGame:
            case LearnLithuanianNumbersGame:
            case LearnAmericanNumbersGame:
            case LearnHebrewNumbersGame:
            case AnimalGame:
            case HumanBodyPartGame:
            case LearnMusicInstruments:
            case SoundsAroundUs:
            case LearnShapes:
            case LearnColors:
            case LearnFlags:
            case EmotionsGame:
            case LearnFiveSenses:
            case SelectItemToRead:
            case LettersGames:
                GameMenuButtonsMode defaultGameMenu = GameMenuButtonsMode.DefaultGameMenu;
                // For example, LearnHebrewNumbersGame gets ModesGameMenu, while AnimalGame or
                // LearnFlags keep DefaultGameMenu.
                if (gameName.getApkName().equals(GamesNames.LearnArabicNumbersGame.getApkName()) ||
                        gameName.getApkName().equals(GamesNames.LearnEnglishNumbersGame.getApkName()) ||
                        gameName.getApkName().equals(GamesNames.LearnLithuanianNumbersGame.getApkName()) ||
                        gameName.getApkName().equals(GamesNames.LearnAmericanNumbersGame.getApkName()) ||
                        gameName.getApkName().equals(GamesNames.LearnHebrewNumbersGame.getApkName()) ||
                        gameName.getApkName().equals(GamesNames.LearnFrenchNumbersGame.getApkName())
                ) {
                    defaultGameMenu = GameMenuButtonsMode.ModesGameMenu;
                }
                gameMenu = new SBGameMenuWithBack(splashScreenProperties, defaultGameMenu);
                break;
            case BubbleGame:
                gameMenu = new SBBubbleGameGameMenu(splashScreenProperties);
                break;
            case MatchColors:
            case MatchShapes:
                // Match games always use DefaultGameMenu.
                GameMenuButtonsMode gamesMenu = GameMenuButtonsMode.DefaultGameMenu;
                gameMenu = new SBMatchGameMenu(splashScreenProperties, gamesMenu);
                break;
            // Unlisted names, such as FruitsAndVegetablesGame, get a back-button menu in default
            // mode. This is the only branch that calls addButtonsToGameMenu before returning the
            // menu.
            default:
                gameMenu = new SBGameMenuWithBack(splashScreenProperties, GameMenuButtonsMode.DefaultGameMenu);
                gameMenu.addButtonsToGameMenu();
                break;
        }

        // Never null: every branch, including the default, assigns a menu.
        return gameMenu;

    }
}
