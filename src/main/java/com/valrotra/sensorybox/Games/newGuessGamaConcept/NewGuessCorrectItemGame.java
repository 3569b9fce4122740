/*
 * Runs the guess-the-item game. Each round picks some items, marks one as correct and shows them
 * as touchable sprites, and a correct touch schedules the next round. Every step is sent over the
 * network first, and the callbacks drive the game: sendCorrectItem's callback places the sprites
 * on the render thread, and sendUserSelectItem's callback runs gameAlgorithms, which in Auto mode
 * moves the level from counts of right and wrong picks. Rounds chain through timers, startOver
 * then hideDisplayedSprites then generateItemsAndPlaceThemOnScreen, and a static lock lets one
 * sprite touch be handled at a time.
 */
package com.valrotra.sensorybox.Games.newGuessGamaConcept;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Games.GameMenu.SBNewGuessGameMenu;
import com.valrotra.sensorybox.Games.GameScreenConstants;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.SFX.SBSFXSlider;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

import java.util.ArrayList;

public class NewGuessCorrectItemGame extends GameLogic {
    /**
     * Seconds after new sprites are added before the menu's Next button is enabled.
     */
    public static final float TIME_TO_WAIT_BEFORE_ENABLE_NEXT_BUTTON = 1.3f;
    /**
     * Seconds between removing the answered sprites and generating the next round.
     */
    private static final float TIME_BETWEEN_ANSWERS = 2.5f;
    /**
     * Guards ignoreTouch so checking and setting it is one step; being static, one touch at a time
     * is handled across all sprites.
     */
    private static final Object syncLock = new Object();
    private static volatile boolean ignoreTouch;
    /**
     * Set once a correct sprite is touched, so further touches are refused until the next round's
     * sprites are added; static, so shared by every instance.
     */
    public static volatile boolean disableSpritesTouch;

    private NewGuessItemUIHandler guessItemUIHandler;
    private NewGuessGamesData.GuessTheItems chosenGame;
    private String[] gameItems;
    /**
     * Index into gameItems of the last correct item, -1 before the first round, so the same item
     * is not asked twice in a row; previousSelectedColor does the same for ShapeGame colours.
     */
    private int previousSelectedItem;
    private int previousSelectedColor;
    private String correctItem;
    private NewGuessCorrectItemNetworkLogic guessCorrectItemNetworkLogic;
    private int correctItemsCount;
    private int level;
    private int wrongItemsCount;
    /**
     * True once a wrong pick has been counted this round, so repeated wrong touches in one round
     * count once.
     */
    private boolean wrongItemCounted;
    private NewGuessGamesData.GameLevels gameLevel;
    private ArrayList itemsToDisplayOnScreen;
    private SBNewGuessGameMenu sbGuessGameGameMenu;
    /**
     * The pending step towards the next round (startOver's, then hideDisplayedSprites'), cancelled
     * when the game is left so no new round is sent and placed after its textures are unloaded.
     */
    private Timer.Task nextRoundTask;
    /** Set once the game is left, so late responses do not touch the released handler and menu. */
    private volatile boolean disposed = false;

    NewGuessCorrectItemGame(NewGuessGamesData.GuessTheItems chosenGame, NewGuessItemUIHandler itemUIHandler,
                            SBNewGuessGameMenu sbGuessGameGameMenu) {

        this.chosenGame = chosenGame;
        guessItemUIHandler = itemUIHandler;
        this.sbGuessGameGameMenu = sbGuessGameGameMenu;
        initializeItemsSprite();
        // ShapeGame takes its items per round from a random colour in
        // generateItemsAndPlaceThemOnScreen, so only other games fix them here.
        if (chosenGame != NewGuessGamesData.GuessTheItems.ShapeGame) {
            this.gameItems = chosenGame.getGameItems();
        }
        guessCorrectItemNetworkLogic = new NewGuessCorrectItemNetworkLogic(chosenGame);
        this.previousSelectedItem = -1;
        this.previousSelectedColor = -1;
        correctItemsCount = 0;
        level = sbGuessGameGameMenu.getLevels().getCurrentStateOfToggles();
        wrongItemCounted = false;
        disableSpritesTouch = false;
        wrongItemsCount = 0;
        setGameLevel(NewGuessGamesData.GameLevels.values()[level]);
        itemsToDisplayOnScreen = new ArrayList();
    }

    /**
     * Creates four sprites, registers each with the UI handler and gives each its own touch
     * listener; they are reused every round with new textures and positions.
     */
    private void initializeItemsSprite() {
        for (int i = 0; i < 4; i++) {
            NewGuessItemSprite itemSprite = new NewGuessItemSprite();
            guessItemUIHandler.addSpritesToArrayList(itemSprite);
            itemSprite.addListener(new SpriteInputListener(itemSprite));
        }

    }

    public void setGameLevel(NewGuessGamesData.GameLevels gameLevel) {
        this.gameLevel = gameLevel;
        // Kept in step so a level picked in the menu is where Auto mode carries on from.
        level = gameLevel.ordinal();
        // The handler's count must match gameLevel's, since items are generated with one and
        // picked and placed with the other.
        guessItemUIHandler.setNumberOfItemsOnScreen(gameLevel.getNumberOfItemsOnScreen());
    }

    private void gameAlgorithms(String selectedItem) {
        // placeItemsSpritesOnScreen's requests pass a null selection, so their responses end here
        // without scoring.
        if (selectedItem == null) {
            return;
        }
        Boolean isUserSelectCorrectItem = checkUserSelectCorrectItem(selectedItem);
        // Manual mode leaves the level and counters alone; only a correct pick moves on to the
        // next round.
        if (sbGuessGameGameMenu.getIsLevelModeManual()) {
            if (isUserSelectCorrectItem) {
                startOver();
            }
            return;
        }


        if (isUserSelectCorrectItem) {
            correctItemsCount++;

        } else {
            if (!wrongItemCounted) {
                wrongItemsCount++;
                wrongItemCounted = true;
            }

        }

        if (isUserSelectCorrectItem) {
            // -1 means no threshold in that direction. On reaching it the level rises and both
            // counters reset; the modulo wraps the last level to 0, e.g. with 4 levels, (3 + 1) %
            // 4 = 0.
            if (gameLevel.getNumberOfItemsToGoToNextLevel() != -1) {
                if (correctItemsCount >= gameLevel.getNumberOfItemsToGoToNextLevel()) {
                    level = (level + 1) % NewGuessGamesData.GameLevels.values().length;
                    correctItemsCount = 0;
                    wrongItemsCount = 0;
                }
            }
        }
        if (!isUserSelectCorrectItem) {
            if (gameLevel.getNumberOfItemsToGoToPreviousLevel() != -1) {
                if (wrongItemsCount >= gameLevel.getNumberOfItemsToGoToPreviousLevel()) {
                    // Level 0 never goes lower; from level 1 upward, level - 1 is never negative,
                    // so the modulo leaves it unchanged.
                    if (level > 0) {
                        level = (level - 1) % NewGuessGamesData.GameLevels.values().length;
                        correctItemsCount = 0;
                        wrongItemsCount = 0;
                    }
                }
            }
        }
        setGameLevel(NewGuessGamesData.GameLevels.values()[level]);
        // The menu toggle is updated through postRunnable, as this runs inside a network callback.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                sbGuessGameGameMenu.getLevels().setCurrentStateOfToggles(level);
            }
        });
        if (isUserSelectCorrectItem) {
            startOver();
        }
    }

    /**
     * Builds a round: picks the items, picks the correct one among them and sends it; the sprites
     * are placed only when that request's callback runs.
     */
    void generateItemsAndPlaceThemOnScreen() {
        itemsToDisplayOnScreen.clear();
        wrongItemCounted = false;
        ArrayList itemsNumbers = new ArrayList();
        NewGuessGamesData.ShapesColor shapesColor = null;
        String correctItem = null;
        if (chosenGame == NewGuessGamesData.GuessTheItems.ShapeGame) {
            int colorNumber;
            // MathUtils.random(n) includes n, so length - 1 covers every colour; it is redrawn
            // while it equals the last round's colour.
            colorNumber = MathUtils.random(NewGuessGamesData.ShapesColor.values().length - 1);
            if (previousSelectedColor != -1) {
                while (previousSelectedColor == colorNumber) {
                    colorNumber = MathUtils.random(NewGuessGamesData.ShapesColor.values().length - 1);
                }
            }
            previousSelectedColor = colorNumber;
            shapesColor = NewGuessGamesData.ShapesColor.values()[colorNumber];
            gameItems = shapesColor.getShapesAccordingToColor();
        }

        int numberOfItemsToGenerate = gameLevel.getNumberOfItemsOnScreen();
        while (numberOfItemsToGenerate > 0) {
            GameScreenConstants.generateUniqueRandomNumber(gameItems.length, itemsNumbers);
            numberOfItemsToGenerate--;
        }

        // The correct item is one of the generated indices, e.g. with 3 on screen random(2) picks
        // position 0, 1 or 2 of itemsNumbers; it is redrawn while it equals the previous round's
        // item.
        int selectedItem = (int) itemsNumbers.get(MathUtils.random(guessItemUIHandler.getNumberOfItemsOnScreen() - 1));
        if (previousSelectedItem != -1) {
            while (previousSelectedItem == selectedItem) {
                selectedItem = (int) itemsNumbers.get(MathUtils.random(guessItemUIHandler.getNumberOfItemsOnScreen() - 1));
            }
        }
        previousSelectedItem = selectedItem;

        ArrayList itemsBundles = new ArrayList();
        if (chosenGame == NewGuessGamesData.GuessTheItems.ShapeGame && shapesColor != null) {
            correctItem = shapesColor.getShapeFromIndex(selectedItem);
            setCorrectItem(correctItem);
            for (int i = 0; i < itemsNumbers.size(); i++) {
                itemsBundles.add(shapesColor.getShapeFromIndex((int) itemsNumbers.get(i)));
            }
        } else {
            correctItem = chosenGame.getItemFromIndex(selectedItem);
            setCorrectItem(correctItem);
            for (int i = 0; i < itemsNumbers.size(); i++) {
                itemsBundles.add(chosenGame.getItemFromIndex((int) itemsNumbers.get(i)));
            }
        }
        // The list of paths travels inside the callback and becomes itemsToDisplayOnScreen only
        // when that callback runs.
        guessCorrectItemNetworkLogic.sendCorrectItem(getCorrectItem(),
                receivedStatusWhenCorrectItemSent(itemsBundles));

    }

    /**
     * Reports the item count and each item's name, then retextures sprite i and moves it to the
     * level's position i, so positions needs at least as many entries as items on screen.
     */
    private void placeItemsSpritesOnScreen() {
        Position[] positions = gameLevel.getSpritesPositionsOnScreen();
        String numberOfItemsOnScreen = guessItemUIHandler.getNumberOfItemsOnScreen() + "";
        guessCorrectItemNetworkLogic.numberOfSelectedItems(numberOfItemsOnScreen,
                receivedStatusWhenUserSelectionSent(null));
        for (int i = 0; i < guessItemUIHandler.getNumberOfItemsOnScreen(); i++) {
            String texturePath = (String) itemsToDisplayOnScreen.get(i);
            // The third '/'-separated segment is sent, e.g. "a/b/c.png" gives "c.png".
            String[] itemName = texturePath.split("/");
            Gdx.app.log(SBSFXSlider.TAG, itemName[2]);
            guessCorrectItemNetworkLogic.sendChoiceItem(itemName[2], receivedStatusWhenUserSelectionSent(null));
            guessItemUIHandler.changeTextureAndPosition(i, texturePath, positions[i]);
        }
        addGeneratedItemsToStage();
    }

    void addBackgroundToStage() {
        guessItemUIHandler.addBackgroundToStage();

    }

    private void addGeneratedItemsToStage() {
        disableSpritesTouch = false;
        guessItemUIHandler.addGeneratedItemsToStage();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                sbGuessGameGameMenu.enableNextButtonAndShowAdvancedGameMenuButton();
            }
        }, TIME_TO_WAIT_BEFORE_ENABLE_NEXT_BUTTON);
    }

    /**
     * Flags the game as left before releasing anything, so callbacks already posted to the render
     * thread return early, then cancels the pending round step and releases the handler and menu.
     */
    public void dispose() {
        disposed = true;
        if (nextRoundTask != null) {
            nextRoundTask.cancel();
        }
        if (guessItemUIHandler != null) {
            guessItemUIHandler.dispose();
        }
        if (sbGuessGameGameMenu != null) {
            sbGuessGameGameMenu.dispose();
        }

    }

    private Boolean checkUserSelectCorrectItem(String selectedItem) {
        return selectedItem.equals(getCorrectItem());
    }

    /**
     * Second step of the chain: removes the sprites now and starts the next round
     * TIME_BETWEEN_ANSWERS later.
     */
    private void hideDisplayedSprites() {
        guessItemUIHandler.removeCurrentSpritesFromStage();
        nextRoundTask = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                generateItemsAndPlaceThemOnScreen();
            }
        }, TIME_BETWEEN_ANSWERS);
    }

    private String getCorrectItem() {
        return correctItem;
    }

    private void setCorrectItem(String correctItem) {
        this.correctItem = correctItem;
        if (Constants.isDebugMode) {
            Gdx.app.log("Game", correctItem);
        }
    }

    /**
     * First step of the chain, after the game's own delay between items: disables the Next button
     * and hides the sprites.
     */
    private void startOver() {
        float timeBetweenItems = chosenGame.getDelayBetweenTwoItems();
        nextRoundTask = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                sbGuessGameGameMenu.disableNextButtonAndShowAdvancedGameMenuButton();
                hideDisplayedSprites();
            }
        }, timeBetweenItems);
    }

    public void generateNextLevel() {
        hideDisplayedSprites();
    }

    void initializeBackground() {
        guessItemUIHandler.initializeBackground(chosenGame.getBackground());
    }

    /**
     * Response to sendCorrectItem: moves to the render thread before touching the stage, and drops
     * the round if the game was left meanwhile.
     */
    private ISBRequestRunnable receivedStatusWhenCorrectItemSent(final ArrayList listOfSelectedItemsNames) {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (disposed) return;
                        itemsToDisplayOnScreen = listOfSelectedItemsNames;
                        placeItemsSpritesOnScreen();
                    }
                });


            }
        };

    }


    /**
     * Response to a sent selection: scores it through gameAlgorithms, where a null selection is
     * ignored.
     */
    private ISBRequestRunnable receivedStatusWhenUserSelectionSent(final String selectedItem) {
        return new SBRunnable() {
            @Override
            public void run() {
                gameAlgorithms(selectedItem);
            }
        };

    }

    public void resetWrongAndCorrectCounters() {
        wrongItemsCount = 0;
        correctItemsCount = 0;
        wrongItemCounted = false;
    }

    public static void finishTouchIgnore() {
        synchronized (syncLock) {
            ignoreTouch = false;
        }
    }

    /**
     * Check-and-set under the lock: returns true if a touch is already being handled, otherwise
     * claims the flag and returns false.
     */
    public static boolean enableTouchIgnore() {
        synchronized (syncLock) {
            if (ignoreTouch) {
                return true;
            }
            ignoreTouch = true;
        }
        return false;
    }


    private class SpriteInputListener extends InputListener {
        private final NewGuessItemSprite guessItemSprite;

        SpriteInputListener(NewGuessItemSprite guessItemSprite) {
            this.guessItemSprite = guessItemSprite;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Another sprite's touch is still in progress.
            if (enableTouchIgnore()) {
                return false;
            }
            // Returning false means scene2d sends no touchUp for this touch, so each refusal after
            // claiming the flag releases it here.
            if (disableSpritesTouch) {
                finishTouchIgnore();
                return false;
            }
            if (!guessItemSprite.isSpriteTouchable()) {
                finishTouchIgnore();
                return false;
            }
            guessItemSprite.addTouchDownItemAction();
            String selectedSpriteTexturePath = guessItemSprite.getSelectedSpriteName();
            Boolean userSelectCorrectItem = checkUserSelectCorrectItem(selectedSpriteTexturePath);
            // A correct pick shuts off further touches at once, before the network response scores
            // it.
            if (userSelectCorrectItem) {
                disableSpritesTouch = true;
            }
            guessCorrectItemNetworkLogic.sendUserSelectItem(selectedSpriteTexturePath,
                    receivedStatusWhenUserSelectionSent(selectedSpriteTexturePath));
            // Returning true makes scene2d deliver touchUp, which releases the touch flag.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            guessItemSprite.addTouchUpItemAction();
            finishTouchIgnore();
        }
    }

}
