package com.valrotra.sensorybox.Games.GuessCorrectItemGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Games.GameMenu.SBGuessGameGameMenu;
import com.valrotra.sensorybox.Games.GameScreenConstants;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

import java.util.ArrayList;

/**
 * This class is responsible for the guess items game
 */
public class GuessCorrectItemGame extends GameLogic {

    /**
     * Seconds between removing the current sprites and generating the next round.
     */
    private static final float TIME_BETWEEN_ANSWERS = 2.5f;
    public static final float TIME_TO_WAIT_BEFORE_ENABLE_NEXT_BUTTON  = 1.3f;
    /**
     * Set as soon as the correct sprite is touched, and cleared only when the next round's sprites
     * are added to the stage. It is static, so it is shared by every instance.
     */
    public static volatile boolean disableSpritesTouch = false;
    /**
     * Ensures only one touch is processed at a time across all sprites. It is only changed while
     * holding syncLock.
     */
    private static volatile boolean ignoreTouch = false;
    private static final Object syncLock = new Object();
    private GuessItemUIHandler guessItemUIHandler;
    private String correctItem;
    private String[] gameItems;
    private GuessGamesData.GameLevels gameLevel;
    private SBGuessGameGameMenu sbGuessGameGameMenu;
    private boolean wrongItemCounted;
    /** to make sure that the previous item will not be the same for the next generated item **/
    private int previousSelectedColor;
    private int previousSelectedItem;
    private GuessGamesData.GuessTheItems chosenGame;
    // indicate the level number
    private int level;
    // how many Correct items has been selected
    private int correctItemsCount;
    // count how many wrong selections were made (at most one per round)
    private int wrongItemsCount;
    private GuessCorrectItemNetworkLogic guessCorrectItemNetworkLogic;
    /**
     * Texture names for the current round, where entry i belongs to sprite i. The network callback
     * replaces the whole list rather than filling this one.
     */
    private ArrayList itemsToDisplayOnScreen;
    /**
     * The pending step towards the next round (startOver's, then hideDisplayedSprites'), cancelled
     * when the game is left so no new round is sent and placed after its textures are unloaded.
     */
    private Timer.Task nextRoundTask;
    /** Set once the game is left, so late responses do not touch the released handler and menu. */
    private volatile boolean disposed = false;

    /**
     * Class start
     *
     * @param chosenGame          The game that has been chosen
     * @param guessItemUIHandler  The sprites handler
     * @param sbGuessGameGameMenu Game menu for navigating between the levels
     */
    GuessCorrectItemGame(GuessGamesData.GuessTheItems chosenGame, GuessItemUIHandler guessItemUIHandler, SBGuessGameGameMenu sbGuessGameGameMenu) {
        this.chosenGame = chosenGame;
        this.guessItemUIHandler = guessItemUIHandler;
        this.sbGuessGameGameMenu = sbGuessGameGameMenu;
        // initialize items sprite here because it's common for all GameAssets Items
        initializeItemsSprite();
        // in case of shape game the game items will be changed additionally the shapes game has sub-category (by color)
        if (chosenGame != GuessGamesData.GuessTheItems.ShapeGame)
            this.gameItems = chosenGame.getGameItems();

        guessCorrectItemNetworkLogic = new GuessCorrectItemNetworkLogic(chosenGame);
        // -1 means there was no previous round, so the first round never redraws.
        previousSelectedItem = -1;
        previousSelectedColor = -1;
        this.correctItemsCount = 0;
        // The menu toggle state is used directly as an index into GameLevels, so it must be
        // between 0 and values().length - 1.
        this.level = sbGuessGameGameMenu.getLevels().getCurrentStateOfToggles();
        this.wrongItemCounted = false;
        disableSpritesTouch = false;
        this.wrongItemsCount = 0;
        setGameLevel(GuessGamesData.GameLevels.values()[this.level]);
        itemsToDisplayOnScreen = new ArrayList();
    }

    /**
     * Initialize the items sprite on the screen
     */
    private void initializeItemsSprite() {
        // unlike the shapes, the different number of items that can fit on the screen each time
        // init them once (max num) each time a different from previous or equal will be chosen
        // and set per items number per level
        for (int i = 0; i < 4; i++) {
            // Four sprites are created once here and reused for every round, instead of being
            // recreated per level.
            GuessItemSprite guessItemSprite = new GuessItemSprite();
            guessItemUIHandler.addSpritesToArrayList(guessItemSprite);
            guessItemSprite.addListener(new SpriteInputListener(guessItemSprite));
        }
    }

    /**
     * @param gameLevel the current level to set
     */
    public void setGameLevel(GuessGamesData.GameLevels gameLevel) {
        this.gameLevel = gameLevel;
        // Kept in step so a level picked in the menu is where Auto mode carries on from.
        level = gameLevel.ordinal();
        // The handler's count drives both the placement loop and the pick of the correct index, so
        // it must be updated whenever the level changes.
        guessItemUIHandler.setNumberOfItemsOnScreen(gameLevel.getNumberOfItemsOnScreen());
    }

    /**
     * Select algorithms depending on the current game level
     *
     * @param selectedItemName The selected sprite name
     */
    private void gameAlgorithms(String selectedItemName) {
        // check whether the selected sprite(item) is correct or not
        boolean isCorrectItem = checkUserSelectCorrectItem(selectedItemName);
        // if the level mode is manual
        if (sbGuessGameGameMenu.getIsLevelModeManual()) {
            // Manual mode leaves the counters and the level untouched; only a correct answer moves
            // on to a new round.
            if (isCorrectItem) startOver();
            else enableNextButtonOnRenderThread();
            return;
        }
        if (isCorrectItem) {
            correctItemsCount++;
        } else if (!wrongItemCounted) {
            wrongItemsCount++;
            wrongItemCounted = true;
        }
        // if correct items = level to go to the next level
        if (isCorrectItem && gameLevel.getNumberOfItemsToGoToNextLevel() != -1 && correctItemsCount >= gameLevel.getNumberOfItemsToGoToNextLevel()) {
            // after the last level go back to the first one
            level = (level + 1) % GuessGamesData.GameLevels.values().length;
            // A threshold of -1 turns promotion (and, below, demotion) off. The counters restart
            // so the new level's thresholds count from zero.
            correctItemsCount = 0;
            wrongItemsCount = 0;
        }
        // if the amount of wrong attempts reach decrease level below 1
        if (!isCorrectItem && gameLevel.getNumberOfItemsToGoToPreviousLevel() != -1 && wrongItemsCount >= gameLevel.getNumberOfItemsToGoToPreviousLevel()) {
            // Level 0 is never demoted. Its counters are kept, so each later wrong round still
            // meets the threshold.
            if (level > 0) {
                level = (level - 1) % GuessGamesData.GameLevels.values().length;
                correctItemsCount = 0;
                wrongItemsCount = 0;
            }
        }

        // set the game level after the changes according to COT
        setGameLevel(GuessGamesData.GameLevels.values()[level]);
        // Posted so the menu toggle is changed on the rendering thread, whichever thread delivered
        // the network response.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                sbGuessGameGameMenu.getLevels().setCurrentStateOfToggles(level);
            }
        });

        // if the answer is Correct, start over the game and clean previous result
        if (isCorrectItem){
            // A correct answer schedules the next round. A wrong one re-enables the Next button
            // that touchDown disabled, and the same sprites stay.
            startOver();
        }
        else {
            // enabling the next button in the game menu
            enableNextButtonOnRenderThread();
        }
    }

    /**
     * Enable the next button in the game menu on the rendering thread
     */
    private void enableNextButtonOnRenderThread() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                sbGuessGameGameMenu.enableNextButtonAndShowAdvancedGameMenuButton();
            }
        });
    }

    /**
     * Generate and place the corresponding sprites on the screen
     */
    void generateItemsAndPlaceThemOnScreen() {
        itemsToDisplayOnScreen.clear();
        // Clearing the flag lets one wrong answer be counted again in the new round.
        wrongItemCounted = false;
        // create list that will store generated indexes (to prevent duplicate item indexes)
        ArrayList listOfIndexNumbers = new ArrayList();
        GuessGamesData.ShapesColor chosenShapesColor = null;
        int randomColorIndex;
        // The shape game picks a color each round, and that color's shapes become gameItems, so
        // the indexes below refer to its list.
        if (chosenGame == GuessGamesData.GuessTheItems.ShapeGame) {
            // get random index of the color
            randomColorIndex = MathUtils.random(GuessGamesData.ShapesColor.values().length - 1);
            // make sure that this will not be equal to last generated item
            if (previousSelectedColor != -1) {
                // Redraws until the color differs from last round's; this needs at least two
                // colors, or the loop cannot exit.
                while (previousSelectedColor == randomColorIndex) {
                    randomColorIndex = MathUtils.random(GuessGamesData.ShapesColor.values().length - 1);
                }
            }
            previousSelectedColor = randomColorIndex;
            chosenShapesColor = GuessGamesData.ShapesColor.values()[randomColorIndex];
            gameItems = chosenShapesColor.getShapesAccordingToColor();
        }
        // generate random index for each position in the game
        for (int i = gameLevel.getNumberOfItemsOnScreen(); i > 0; i--) {
            // One call per on-screen position; listOfIndexNumbers collects the indexes used for
            // the sprites below.
            GameScreenConstants.generateUniqueRandomNumber(gameItems.length, listOfIndexNumbers);
        }
        // randomize correct item index
        int correctIndex = (int) listOfIndexNumbers.get(MathUtils.random(guessItemUIHandler.getNumberOfItemsOnScreen() - 1));
        // make sure that this will not be equal to last generated item
        if (previousSelectedItem != -1) {
            // Redraws among this round's indexes until the correct item differs from last round's.
            // If the only index shown equals it, the loop does not end.
            while (previousSelectedItem == correctIndex) {
                correctIndex = (int) listOfIndexNumbers.get(MathUtils.random(guessItemUIHandler.getNumberOfItemsOnScreen() - 1));
            }
        }
        previousSelectedItem = correctIndex;
        ArrayList listOfItemsNames = new ArrayList();
        // change sprites texture to random pictures
        if (chosenGame == GuessGamesData.GuessTheItems.ShapeGame && chosenShapesColor != null) {
            // set the correct item according to the randomly shape index
            setCorrectItem(chosenShapesColor.getShapeFromIndex(correctIndex));
            for (int i = 0; i < listOfIndexNumbers.size(); i++) {
                listOfItemsNames.add(chosenShapesColor.getShapeFromIndex((Integer)
                        listOfIndexNumbers.get(i)));
            }
        } else {
            // same like above
            setCorrectItem(chosenGame.getItemFromIndex(correctIndex));
            for (int i = 0; i < listOfIndexNumbers.size(); i++) {
                listOfItemsNames.add(chosenGame.getItemFromIndex((Integer) listOfIndexNumbers.get(i)));
            }
        }
        // no need to place sprites on the screen before we get a status from backend that correctItem was update successfully
        // send the generated correct item and once success get the list right after and place items on the screen.
        guessCorrectItemNetworkLogic.sendCorrectItem(getCorrectItem(), receivedStatusWhenCorrectItemSent(listOfItemsNames));
    }

    /**
     * get the sprites positions and place them on each position from array (according to current level)
     */
    private void placeItemsSpritesOnScreen() {
        // get the sprites positions on the screen
        Position[] guessItemPositionsOnScreen = gameLevel.getSpritesPositionsOnScreen();
        // iterate over the sprite and set their picture and positions on the screen
        for (int i = 0; i < guessItemUIHandler.getNumberOfItemsOnScreen(); i++) {
            // The list must hold at least getNumberOfItemsOnScreen names, and the level's
            // positions array must have as many entries.
            String textureName = (String) itemsToDisplayOnScreen.get(i);
            guessItemUIHandler.changeTextureAndPosition(i, textureName, guessItemPositionsOnScreen[i]);
        }
        // add generated items to the stage after drawing them
        addGeneratedItemsToStage();
    }

    /**
     * Add background sprite to the Stage
     */
    void addBackgroundToStage() {
        guessItemUIHandler.addBackgroundToStage();
    }

    /**
     * Add generated items (sprites) to the Stage
     */
    private void addGeneratedItemsToStage() {
        // Touch is re-enabled only once the new sprites are going on stage, which ends the lockout
        // set by a correct answer.
        disableSpritesTouch = false;
        guessItemUIHandler.addGeneratedItemsToStage();
    }

    /**
     * Dispose the UI handler and the game menu
     */
    public void dispose() {
        disposed = true;
        if (nextRoundTask != null)
            nextRoundTask.cancel();
        if (guessItemUIHandler != null)
            guessItemUIHandler.dispose();
        if (sbGuessGameGameMenu != null)
            sbGuessGameGameMenu.dispose();
    }

    /**
     * Check if the correct item match to selected one
     *
     * @param selectedItem the selected item
     * @return true if there is a match
     */
    private Boolean checkUserSelectCorrectItem(String selectedItem) {
        // A null selectedItem throws NullPointerException, while a null correctItem simply yields
        // false.
        return (selectedItem.equals(getCorrectItem()));
    }

    /**
     * Hide the displayed sprites which called when the level is done
     */
    private void hideDisplayedSprites() {
        // The sprites disappear immediately, and the next round is generated TIME_BETWEEN_ANSWERS
        // later.
        guessItemUIHandler.removeCurrentSpritesFromStage();
        nextRoundTask = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                generateItemsAndPlaceThemOnScreen();
            }
        }, TIME_BETWEEN_ANSWERS);
    }

    /**
     * Get the correct item per current game
     *
     * @return the correct item
     */
    private String getCorrectItem() {
        return correctItem;
    }

    /**
     * Set the correct item per current game
     *
     * @param correctItem The given correct item
     */
    private void setCorrectItem(String correctItem) {
        this.correctItem = correctItem;
        if (Constants.isDebugMode)
            Gdx.app.log("Game", correctItem);
    }

    /**
     * Start over a new game
     */
    private void startOver() {
        // After a correct answer the total wait is this delay plus TIME_BETWEEN_ANSWERS. For
        // example, a delay of 1 means new items are requested 3.5 s later, plus network time.
        float delayBetweenTwoItems = chosenGame.getDelayBetweenTwoItems();
        // Wait x seconds before start new new item
        nextRoundTask = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // disable the next button and hide the current sprites
                sbGuessGameGameMenu.disableNextButtonAndShowAdvancedGameMenuButton();
                hideDisplayedSprites();
            }
        }, delayBetweenTwoItems);
    }

    /**
     *  Generate next level
     */
    public void generateNextLevel() {
        // clean panel and go to the next level
        hideDisplayedSprites();
    }

    /**
     * Initialize game background
     */
    void initializeBackground() {
        guessItemUIHandler.initializeBackground(chosenGame.getBackground());
    }

    /**
     * Sprites are placed only after the backend acknowledges the correct item. The stage changes
     * are posted to the rendering thread.
     */
    private ISBRequestRunnable receivedStatusWhenCorrectItemSent(final ArrayList listOfSelectedItemsNames) {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (disposed) return;
                        // replace the displayed items with the new list
                        itemsToDisplayOnScreen = listOfSelectedItemsNames;
                        placeItemsSpritesOnScreen();
                        sbGuessGameGameMenu.enableNextButtonAndShowAdvancedGameMenuButton();
                    }
                });
            }
        };
    }

    /**
     * Counters and level change only when the backend answers the selection; a missing response
     * leaves them unchanged.
     */
    private ISBRequestRunnable receivedStatusWhenUserSelectionSent(final String selectedItem) {
        return new SBRunnable() {
            @Override
            public void run() {
                gameAlgorithms(selectedItem);
            }
        };
    }

    /**
     * reset the counters on new game
     */
    public void resetWrongAndCorrectCounters() {
        // Leaves the level and disableSpritesTouch as they are.
        wrongItemsCount = 0;
        correctItemsCount = 0;
        wrongItemCounted = false;
    }

    /**
     * Release the 'ignore touch' filter
     */
    public static void finishTouchIgnore() {
        // access is synchronized in case we are calling enableTouchIgnore method from multiple threads
        synchronized (syncLock) {
            ignoreTouch = false;
        }
    }

    /**
     * Enable 'ignore touch' filter.
     * @return true if touch ignore filter has been already enabled
     */
    public static boolean enableTouchIgnore() {
        synchronized (syncLock) {
            // The check and the set happen under one lock, so two simultaneous touches cannot both
            // see false.
            if (ignoreTouch) {
                return true;
            }
            // false because we want the 'touch' to go to the item, only if the filter has not been initialized before
            ignoreTouch = true;
            return false;
        }
    }

    /**
     * Class sprite listener
     */
    private class SpriteInputListener extends InputListener {

        private final GuessItemSprite guessItemSprite;

        /**
         * @param guessItemSprite the sprite to add touch listener to
         */
        SpriteInputListener(GuessItemSprite guessItemSprite) {
            this.guessItemSprite = guessItemSprite;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // as we have 'multi-touch' on device, it is possible to press multiple sprites at the same time, and decide which sprite
            // should be chosen.

            // we want to know that only one touch will be processed. so the next will not be processed as long as first is processed:
            // we can come in to this method from one of two sprites. it's ok that both will come here, but at the end only first one will be selected.
            if (enableTouchIgnore()) {
                // Another touch holds the filter. Returning false means this touch is not handled,
                // so no touchUp arrives for it.
                return false;
            }

            if (disableSpritesTouch) {
                // Each early return releases the filter itself, because a touch rejected in
                // touchDown never reaches touchUp.
                finishTouchIgnore();
                return false;
            }

            if (!guessItemSprite.isSpriteTouchable()) {
                finishTouchIgnore();
                return false;
            }

            guessItemSprite.addTouchDownItemAction();
            final String selectedSpriteName = guessItemSprite.getSelectedSpriteName();
            if (checkUserSelectCorrectItem(selectedSpriteName)) {
                // Further touches are locked out right away, before the response, so a second tap
                // cannot submit again.
                disableSpritesTouch = true;
            }

            // disabling the next button while waiting for the response
            sbGuessGameGameMenu.disableNextButtonAndShowAdvancedGameMenuButton();
            guessCorrectItemNetworkLogic.sendUserSelectItem(selectedSpriteName, receivedStatusWhenUserSelectionSent(selectedSpriteName));
            // Returning true keeps this listener receiving touchUp, which releases the filter.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            guessItemSprite.addTouchUpItemAction();
            // For accepted touches, this is the only place the filter is released.
            finishTouchIgnore();
        }
    }
}
