package com.valrotra.sensorybox.Games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valrotra.sensorybox.Games.AlphabetGame.IAlphabetGameData;
import com.valrotra.sensorybox.Games.AlphabetGame.ILettersEnum;
import com.valrotra.sensorybox.Games.AlphabetGame.IWordEnum;
import com.valrotra.sensorybox.Games.AlphabetGame.WordUse;
import com.valrotra.sensorybox.Games.AmericanAlphabetGame.AmericanAlphabetGameData;
import com.valrotra.sensorybox.Games.EnglishAlphabetGame.EnglishAlphabetGameData;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames.SelectItemToReadScreen;
import com.valrotra.sensorybox.Games.SplashScreen.GameSplashScreen;
import com.valrotra.sensorybox.Games.TrackObject.SBTrackObjectGameScreen;
import com.valrotra.sensorybox.actors.SBShapeSprite;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.screens.SensoryBoxScreen;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Games from the GAME section of the main screen, on the box stand-in: the chooser's path to a
 * game and back Home, then one game of each family (right and wrong answers where it has them),
 * checked by the requests the box received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class GamesFromChooserTest {

    private final GameRun run = new GameRun();

    @Before
    public void setUp() throws Exception {
        run.toMainScreen();
    }

    @After
    public void tearDown() throws Exception {
        run.end();
    }

    /** GAME, Everyday Activities, the kindergarten animals, Start, one animal, Home. */
    @Test
    public void chooserStartsAKindergartenGameAndHomeReturns() throws Exception {
        run.host.tap(640, 696);
        run.host.run(2000);
        run.host.tap(930, 363);
        run.host.run(1500);
        run.host.tap(900, 329);
        assertTrue(run.host.runUntil(GameSplashScreen.class, 5000));
        run.host.run(1000);
        assertEquals("ZooAPK", run.box.get("apk"));

        run.tapStart(GamesNames.SelectItemToRead);
        assertTrue(run.host.currentScreen() instanceof SelectItemToReadScreen);
        assertEquals("ZooAPK", run.box.get("game"));
        run.tap(run.actors("SelectItemToReadSprite").get(0));
        assertTrue(run.event("ZooAPK:CorrectItem/zoo1", 3000));
        assertTrue(run.event("ZooAPK:UserSelect/-10", 3000));

        // the menu opens on a long press of its edge, then Home
        run.host.hold(100, 15, 900);
        run.host.run(800);
        run.host.tap(102, 32);
        assertTrue(run.host.runUntil(SensoryBoxScreen.class, 15000));
        assertEquals("SensoryBoxAPK", run.box.get("apk"));
    }

    /** Letters and Words: a letter plays its sound and shows its words; a word plays. */
    @Test
    public void lettersAndWordsPlaysALetterAndOneOfItsWords() throws Exception {
        run.start(GamesNames.LettersGames);
        run.tap(sprite("b.png"));
        assertTrue(run.event("EnglishLettersAPK:PlayLetter/b", 3000));
        run.host.run(1000);
        String word = GameRun.picture(run.actors("SelectedLetterGamesSprite").get(1)).replace(".png", "");
        run.tap(run.actors("SelectedLetterGamesSprite").get(1));
        assertTrue(run.event("EnglishLettersAPK:PlayWord/b/" + word, 3000));
    }

    /** Three right answers lift Easy (2 items) to Normal (3); four wrong rounds bring it back. */
    @Test
    public void guessGameJudgesAnswersAndMovesLevels() throws Exception {
        run.start(GamesNames.ShapesGame);
        for (int round = 0; round < 3; round++) {
            assertEquals(2, guessRound("GuessItemSprite", true));
        }
        for (int round = 0; round < 4; round++) {
            assertEquals(3, guessRound("GuessItemSprite", false));
        }
        assertEquals(2, nextRoundItems("GuessItemSprite").size());
    }

    /** Home right after a right answer leaves the game: its next round is neither sent nor placed. */
    @Test
    public void homeRightAfterARightAnswerStartsNoNextRound() throws Exception {
        run.start(GamesNames.ShapesGame);
        guessRound("GuessItemSprite", true);
        int home = run.events.size();
        run.host.hold(100, 15, 900);
        run.host.run(800);
        run.host.tap(102, 32);
        assertTrue(run.host.runUntil(SensoryBoxScreen.class, 15000));
        run.host.run(5000);
        assertEquals(-1, run.event("CorrectItem/", home, 0));
    }

    @Test
    public void guessCountriesJudgesAWrongAndARightCountry() throws Exception {
        run.start(GamesNames.GuessCountries);
        assertEquals(2, guessRound("NewGuessItemSprite", false));
        assertTrue(run.event("CountriesAPK:NumberOfSelectedItem/", round, 12000) > 0);
    }

    /** Index of the first event of the round being played. */
    private int round;

    /** Plays one round, a wrong answer first unless rightOnly; returns how many items it had. */
    private int guessRound(String sprite, boolean rightOnly) throws Exception {
        List<Actor> items = nextRoundItems(sprite);
        String correct = run.last("CorrectItem");
        for (Actor item : items) {
            if (!rightOnly && !GameRun.picture(item).equals(correct)) {
                run.tap(item);
                assertTrue(run.event("UserSelect/" + GameRun.picture(item), round, 3000) > 0);
                run.host.run(1500);
                break;
            }
        }
        for (Actor item : items) {
            if (GameRun.picture(item).equals(correct)) run.tap(item);
        }
        round = run.event("UserSelect/" + correct, round, 3000);
        assertTrue(round > 0);
        return items.size();
    }

    /** Waits for the next round's CorrectItem and for its items to have popped up. */
    private List<Actor> nextRoundItems(String sprite) throws Exception {
        round = run.event("CorrectItem/", round, 10000);
        assertTrue(round >= 0);
        run.host.run(2500);
        return run.actors(sprite);
    }

    /** A letter plays its sound (PlayLetter), then one of its words (PlayWord). */
    @Test
    public void alphabetGamePlaysALetterAndAWord() throws Exception {
        run.start(GamesNames.EnglishLetterGame);
        run.host.tap(172, 313);
        assertTrue(run.event("EnglishLettersAPK:PlayLetter/Letter1", 3000));
        run.host.run(1000);
        run.host.tap(585, 118);
        assertTrue(run.event("EnglishLettersAPK:PlayWord/Letter1/", 3000));

        // Every word that a letter shows holds that letter (Letter1 is a, Letter26 is z; x as in fox).
        for (IAlphabetGameData data : new IAlphabetGameData[]{new EnglishAlphabetGameData(), new AmericanAlphabetGameData()}) {
            for (ILettersEnum letter : data.getLetters()) {
                char character = (char) ('a' + Integer.parseInt(letter.getLetter().substring("Letter".length())) - 1);
                for (IWordEnum word : letter.getWordEnumArrayList()) {
                    if (word.getWordUse() == WordUse.Use) assertTrue(letter.getLetter() + " " + word.getWord(), word.getWord().toLowerCase().indexOf(character) >= 0);
                }
            }
        }
    }

    @Test
    public void learnNumbersGameSendsTheSelectedNumber() throws Exception {
        run.start(GamesNames.LearnEnglishNumbersGame);
        run.host.tap(430, 700);
        run.host.run(1500);
        run.host.tap(244, 231);
        assertTrue(run.event("EnglishNumbersAPK:SelectedNumber/Number1", 3000));
    }

    @Test
    public void learnGameSendsTheSelectedCategoryAndItem() throws Exception {
        run.start(GamesNames.LearnColors);
        run.host.tap(745, 688);
        assertTrue(run.event("ColorAPK:SelectedCategory/Colors", 3000));
        run.host.run(1500);
        run.host.tap(343, 207);
        assertTrue(run.event("ColorAPK:SelectedItem/", 3000));
    }

    /** An animal's circle shows unselected until the animal is tapped, as the category circles do. */
    @Test
    public void learnAnimalsShowsAnItemSelectedOnlyOnceTapped() throws Exception {
        run.start(GamesNames.AnimalGame);
        run.tap(sprite("Domestic.png"));
        run.host.run(1500);
        Actor item = sprite("subcategory_unselected.png");
        run.tap(item);
        run.host.run(1000);
        assertEquals("subcategory_selected.png", GameRun.picture(item));
    }

    /**
     * A line dragged from an upper shape to the lower shape of its type is a match (MatchJudgingTest
     * judges the rest).
     */
    @Test
    public void matchGameJudgesALineDrawnByDrag() throws Exception {
        run.start(GamesNames.MatchShapes);
        List<Actor> shapes = run.actors("SBShapeSprite");
        for (Actor up : shapes) {
            for (Actor down : shapes) {
                String type = ((SBShapeSprite) up).getShapeType();
                if (up.getY() > down.getY() && type.equals(((SBShapeSprite) down).getShapeType())) {
                    run.drag(up, GameRun.onScreen(down, down.getWidth() / 2, 0).x, GameRun.onScreen(down, 0, down.getHeight() / 2).y);
                    assertTrue(run.event("ShapesAPK:CorrectItem/" + type, 3000));
                    assertTrue(run.event("ShapesAPK:UserSelect/" + type, 3000));
                    return;
                }
            }
        }
        throw new AssertionError("no pair shown");
    }

    /** The circle driven into the maze's wall is a wrong answer; driven to the end, a right one. */
    @Test
    public void mazeGameJudgesTheCirclesPath() throws Exception {
        run.start(GamesNames.MazeGame);
        assertTrue(run.event("MazeAPK:CorrectItem/0", 3000));
        Actor circle = sprite("MazeCircle.png");
        Actor end = sprite("MazeCircle_FinalCircle.png");
        Actor maze = sprite("Maze_Maze1.png");
        float y = GameRun.onScreen(circle, 0, circle.getHeight() / 2).y;
        run.drag(circle, GameRun.onScreen(circle, circle.getWidth() / 2, 0).x, GameRun.onScreen(maze, 0, maze.getHeight()).y - 40);
        int wrong = run.event("MazeAPK:UserSelect/", 0, 3000);
        assertTrue(wrong > 0);
        run.host.run(2000);
        run.drag(circle, GameRun.onScreen(end, end.getWidth() / 2, 0).x, y);
        assertTrue(run.event("MazeAPK:UserSelect/", wrong + 1, 3000) > wrong);
    }

    /** A piece dropped away from its place is wrong (NotCorrect); on its place, right. */
    @Test
    public void puzzleGameJudgesWherePiecesAreDropped() throws Exception {
        run.start(GamesNames.PuzzleGame);
        String picture = run.last("CorrectItem");
        run.drag(piece("0"), 640, 760);
        int wrong = run.event("PuzzleAPK:UserSelect/" + picture + "NotCorrect", 0, 3000);
        assertTrue(wrong > 0);
        for (Actor place : run.actors("SBPuzzleDropArea")) {
            run.host.run(1500);
            run.drag(piece("0"), GameRun.onScreen(place, place.getWidth() / 2, 0).x,
                    GameRun.onScreen(place, 0, place.getHeight() / 2).y);
            run.host.run(500);
            if (run.events.get(run.events.size() - 1).endsWith("/" + picture)) return;
        }
        throw new AssertionError("no right drop: " + run.events);
    }

    @Test
    public void popTheBubbleSendsThePoppedColour() throws Exception {
        run.start(GamesNames.BubbleGame);
        for (int i = 0; i < 200 && run.event("BubbleAPK:UserSelect/", 0, 0) < 0; i++) {
            for (Actor bubble : run.actors("Bubble")) {
                if (GameRun.onScreen(bubble, 0, bubble.getHeight() / 2).y < 700) {
                    run.tap(bubble);
                    break;
                }
            }
            run.host.step();
        }
        String colour = run.last("CorrectItem");
        assertTrue(run.event("BubbleAPK:UserSelect/" + colour, 1000));
    }

    /** The centre circle dropped on another colour's corner is wrong; on its own colour's, right. */
    @Test
    public void dragToZoneJudgesTheCornerReached() throws Exception {
        run.start(GamesNames.DragToZone);
        String colour = run.last("CorrectItem");
        Actor centre = run.actors("DragToZoneCenterCircleSprite").get(0);
        Actor right = null;
        Actor wrong = null;
        for (Actor corner : run.actors("SBSprite")) {
            if (corner.getName() != null && corner.getName().contains("BigCircle")) {
                if (corner.getName().toLowerCase().contains("/" + colour)) right = corner; else wrong = corner;
            }
        }
        dragInto(centre, wrong);
        assertTrue(run.event("CircleAPK:UserSelect/", 3000));
        run.host.run(2000);
        dragInto(run.actors("DragToZoneCenterCircleSprite").get(0), right);
        assertTrue(run.event("CircleAPK:UserSelect/" + colour, 3000));
    }

    /** The speed is sent at the start (Easy) and at each tap of the speed button. */
    @Test
    public void trackObjectSendsTheSpeed() throws Exception {
        run.start(GamesNames.TrackObjectGame);
        assertTrue(run.event("TrackObjectAPK:CorrectItem/Easy", 3000));
        run.host.tap(640, 400);
        assertTrue(run.event("TrackObjectAPK:CorrectItem/Medium", 3000));
        run.host.run(1500);
        run.host.tap(640, 400);
        assertTrue(run.event("TrackObjectAPK:CorrectItem/Hard", 3000));
    }

    /** With the box gone mid-game, Home's refused request keeps the game and shows the network message. */
    @Test
    public void homeRefusedByAGoneBoxShowsTheNetworkMessage() throws Exception {
        run.start(GamesNames.TrackObjectGame);
        run.box.stop();
        run.host.hold(100, 15, 900);
        run.host.run(800);
        run.host.tap(102, 32);
        run.host.run(3000);
        assertTrue(run.host.currentScreen() instanceof SBTrackObjectGameScreen);
        run.host.tap(640, 512);
        assertTrue(run.host.runUntil(ConnectScreen.class, 5000));
    }

    /** An emotion on the wheel, one of its details, then back to the wheel. */
    @Test
    public void emotionsGameSendsTheEmotionItsDetailAndTheClear() throws Exception {
        run.start(GamesNames.EmotionsGame);
        run.tap(sprite("Sadness.png"));
        assertTrue(run.event("EmotionsGameAPK:SelectedEmotion/EMO_Sadness", 3000));
        run.host.run(1000);
        run.tap(sprite("Image_1.png"));
        assertTrue(run.event("EmotionsGameAPK:SelectDetailedEmotion/EMO_Sadness/Sadness/Image_1.png", 3000));
        int detail = run.events.size();
        run.tap(sprite("BackButton.png"));
        assertTrue(run.event("EmotionsGameAPK:ClearEmotion", detail, 3000) >= detail);
    }

    /** Drags an actor to the on-screen part of a target near its centre. */
    private void dragInto(Actor actor, Actor target) throws Exception {
        com.badlogic.gdx.math.Vector2 centre = GameRun.onScreen(target, target.getWidth() / 2, target.getHeight() / 2);
        run.drag(actor, Math.max(40, Math.min(AppHost.WIDTH - 40, centre.x)), Math.max(40, Math.min(AppHost.HEIGHT - 40, centre.y)));
    }

    private Actor sprite(String picture) {
        for (String kind : new String[]{"SBSprite", "SBButton", "LetterGamesSprite"}) {
            for (Actor actor : run.actors(kind)) {
                if (GameRun.picture(actor).equals(picture)) return actor;
            }
        }
        throw new AssertionError(picture + " not shown");
    }

    private Actor piece(String name) {
        for (Actor actor : run.actors("SBPuzzle")) {
            if (name.equals(actor.getName())) return actor;
        }
        throw new AssertionError("piece " + name + " not shown");
    }
}
