/*
 * Runs rounds of a matching game: it picks a level-dependent number of random upper shapes, places
 * each at a random free upper slot, collects the lower shapes of the same type, and scatters those
 * over random lower slots. MatchUIHandler owns the sprites, slot lists and stage, while this class
 * keeps working copies that it empties as it picks, so no shape or slot is used twice in one
 * round. show() must run first to build the sprites. After that, gameAlgorithms() ends a round and
 * may advance the level in auto mode, and generateNextLevel() clears the board and builds the next
 * round after a delay.
 */
package com.valrotra.sensorybox.Games.matchgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Games.GameMenu.SBMatchGameMenu;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.SBShapeSprite;

import java.util.ArrayList;
import java.util.Random;

public class MatchLogic extends GameLogic {
    private static final String TAG = MatchLogic.class.getName();
    private static final float TIME_BETWEEN_ANSWERS = 3.0f;
    public static final float TIME_TO_WAIT_BEFORE_ENABLE_NEXT_BUTTON = 2.5f;
    /**
     * Guards ignoreTouch so that the check and the set in enableTouchIgnore happen as one step
     * across threads.
     */
    private static final Object syncLock = new Object();
    private static volatile boolean ignoreTouch;
    public static volatile boolean disableSpritesTouch;
    /**
     * Working copies for the current round. The upper shape and slot lists shrink as picks are
     * made, and the down list collects the lower shapes matched to those picks. clearArray empties
     * all four before a new round.
     */
    private ArrayList<SBShapeSprite> arrayContainsShapesWillShowUp = new ArrayList<SBShapeSprite>();
    private ArrayList<SBShapeSprite> arrayContainsShapesWillShowDown = new ArrayList<SBShapeSprite>();
    private ArrayList<Position> positionsUpArrayList = new ArrayList<Position>();
    private ArrayList<Position> positionDownArrayList = new ArrayList<Position>();
    private MatchUIHandler matchUIHandler;
    private SBMatchGameMenu sbMatchGameMenu;
    private MatchGameLevels gameLevels;
    private int level;
    private DrawerLine drawerLine;

    DrawerLine getDrawerLine() {
        return drawerLine;
    }

    public MatchLogic(Stage stage, SBMatchGameMenu sbMatchGameMenu, IMatchGameData matchShapesGameData, IMatchGameNetwork gameNetwork) {
        this.matchUIHandler = new MatchUIHandler(stage, matchShapesGameData);
        this.sbMatchGameMenu = sbMatchGameMenu;
        // The toggle state is used directly as an index into MatchGameLevels.values(), so state 0
        // is Level1 and state 4 is Level5. A state past the last constant throws
        // ArrayIndexOutOfBoundsException.
        level = sbMatchGameMenu.getLevels().getCurrentStateOfToggles();
        setGameLevels(MatchGameLevels.values()[level]);
        // DrawerLine gets the same UI handler, so it works on the sprites placed by this class.
        drawerLine = new DrawerLine(this, matchUIHandler, gameNetwork);
        matchUIHandler.getStage().addListener(new MyInputListener(matchUIHandler, this));
    }

    private ArrayList<SBShapeSprite> getArrayContainsShapesWillShowUp() {
        return arrayContainsShapesWillShowUp;
    }

    public void setArrayContainsShapesWillShowUp(ArrayList<SBShapeSprite> arrayContainsShapesWillShowUp) {
        this.arrayContainsShapesWillShowUp = arrayContainsShapesWillShowUp;
    }

    private ArrayList<Position> getPositionDownArrayList() {
        return positionDownArrayList;
    }

    private ArrayList<Position> getPositionsUpArrayList() {
        return positionsUpArrayList;
    }

    MatchGameLevels getGameLevels() {
        return gameLevels;
    }

    public void setGameLevels(MatchGameLevels gameLevels) {
        this.gameLevels = gameLevels;
    }

    private void clearArray() {
        arrayContainsShapesWillShowDown.clear();
        positionDownArrayList.clear();
        positionsUpArrayList.clear();
        arrayContainsShapesWillShowUp.clear();
    }

    void resetFlag() {
        drawerLine.resetFlag();
    }

    public void startOver() {
        resetShapes();
        resetLines();
    }

    private void resetLines() {
        drawerLine.resetLines();
    }

    private void resetShapes() {
        drawerLine.resetShapes();
    }

    /**
     * The item count rises with the level: Level1 shows 2 upper shapes and Level5 shows 6. While
     * allUpShapes is empty, nothing is placed and only a log line is written.
     */
    private void generateItemsAndPlaceThemOnScreen() {
        if (matchUIHandler.allUpShapes.isEmpty()) {
            Gdx.app.log(TAG, "match Item Sprite is empty");
        } else {
            switch (getGameLevels()) {
                case Level1:
                    setItemsOnScreenDependOnLevel(2, MatchGameLevels.Level1);
                    break;

                case Level2:
                    setItemsOnScreenDependOnLevel(3, MatchGameLevels.Level2);
                    break;
                case Level3:
                    setItemsOnScreenDependOnLevel(4, MatchGameLevels.Level3);
                    break;
                case Level4:
                    setItemsOnScreenDependOnLevel(5, MatchGameLevels.Level4);
                    break;
                case Level5:
                    setItemsOnScreenDependOnLevel(6, MatchGameLevels.Level5);
                    break;

            }
        }
    }

    /**
     * Appends the level's slots onto the handler's slot lists. Those lists are cleared in
     * removeCurrentSpritesFromStage, so during a round they hold only the current level's slots.
     */
    private void setItemsOnScreenDependOnLevel(final int itemNumber, MatchGameLevels gameLevel) {
        Gdx.app.log(TAG, String.valueOf(gameLevel));
        matchUIHandler.getUpPositions().addAll(gameLevel.getUpItemsPositions());
        matchUIHandler.getDownPositions().addAll(gameLevel.getDownItemsPositions());
        generateItems(itemNumber);
    }

    /**
     * Each pass picks a random shape and a random slot and removes both from the working copies,
     * so picks never repeat. Both copies must hold at least maxItems entries, or Random.nextInt(0)
     * throws IllegalArgumentException. Example: at Level3, 4 shapes go to 4 of Level3's upper
     * slots.
     */
    private void generateItems(int maxItems) {
        arrayContainsShapesWillShowUp.addAll(matchUIHandler.getArrayContainsAllUpShapes());
        positionsUpArrayList.addAll(matchUIHandler.getUpPositions());
        for (int j = 0; j < maxItems; j++) {

            Random random = new Random();
            SBShapeSprite itemSprite = arrayContainsShapesWillShowUp.get(random.nextInt(arrayContainsShapesWillShowUp.size()));

            Position randomPositionUp = positionsUpArrayList.get(random.nextInt(positionsUpArrayList.size()));

            // Every lower shape whose type equals the pick's type is queued, so one pick adds more
            // than one lower shape when types repeat among the lower shapes.
            addSameShapesToDownArray(itemSprite);

            getArrayContainsShapesWillShowUp().remove(itemSprite);
            getPositionsUpArrayList().remove(randomPositionUp);

            itemSprite.setX(randomPositionUp.getX());
            itemSprite.setY(randomPositionUp.getY());

            matchUIHandler.getDrawingUpShapes().add(itemSprite);

            // Final placement and stage insertion happen here. addOriginToShapes then re-centres
            // the origins and enables every sprite drawn so far, not just this one.
            matchUIHandler.changeTextureAndPosition(itemSprite, randomPositionUp);
            matchUIHandler.addOriginToShapes();
        }
        Gdx.app.log("tag", String.valueOf(arrayContainsShapesWillShowDown.size()));
        generateItemsDown(arrayContainsShapesWillShowDown.size(), arrayContainsShapesWillShowDown);
    }

    /**
     * The loop count is fixed before the loop, while the passed list (the same object as
     * arrayContainsShapesWillShowDown) loses one entry per pass and ends empty. The level must
     * offer at least as many lower slots as there are matched lower shapes.
     */
    private void generateItemsDown(int maxItems, ArrayList<SBShapeSprite> downItemSprites) {
        positionDownArrayList.addAll(matchUIHandler.getDownPositions());
        for (int j = 0; j < maxItems; j++) {
            Random random = new Random();
            SBShapeSprite itemSprite = downItemSprites.get(random.nextInt(downItemSprites.size()));
            Position randomPositionDown = positionDownArrayList.get(random.nextInt(positionDownArrayList.size()));
            downItemSprites.remove(itemSprite);
            getPositionDownArrayList().remove(randomPositionDown);

            itemSprite.setX(randomPositionDown.getX());
            itemSprite.setY(randomPositionDown.getY());

            matchUIHandler.getDrawingDownShapes().add(itemSprite);
            matchUIHandler.changeTextureAndPosition(itemSprite, randomPositionDown);
            matchUIHandler.addOriginToShapes();
        }
        // Runs only after both rows are placed. It puts the menu above the shapes (z-index 40) and
        // re-enables the Next button that gameAlgorithms disabled.
        sbMatchGameMenu.addGameMenuToStage().setZIndex(40);

        sbMatchGameMenu.enableNextButtonAndShowAdvancedGameMenuButton();

    }

    private void addSameShapesToDownArray(SBShapeSprite sprite) {

        for (int i = 0; i < matchUIHandler.getAllDownShapes().size(); i++) {
            if (matchUIHandler.getAllDownShapes().get(i).getShapeType().equals(sprite.getShapeType())) {
                arrayContainsShapesWillShowDown.add(matchUIHandler.getAllDownShapes().get(i));
            }
        }
    }


    /**
     * In auto mode (level-mode toggle state 0), a positive count keeps the level, and a count of
     * zero advances it by one, capping at Level5. Manual mode leaves gameLevels unchanged. In both
     * modes a new round is built. Example: at Level2 with count 0, level becomes 2 and gameLevels
     * becomes Level3. The level toggle is then set to state 2, which is the index the constructor
     * maps to Level3.
     */
    void gameAlgorithms(int count) {


        MatchGameLevels levels = getGameLevels();
        Gdx.app.log(TAG, String.valueOf(levels));
        sbMatchGameMenu.disableNextButtonAndShowAdvancedGameMenuButton();
        if (sbMatchGameMenu.getLevelModes().getCurrentStateOfToggles() == 0) {
            Gdx.app.log(TAG, "Auto Mode");
            sbMatchGameMenu.setIsLevelModeManual(false);
            sbMatchGameMenu.getLevels().disableButton();
            if (count > 0)
                setGameLevels(getGameLevels());
            else {
                if (levels == MatchGameLevels.Level1) {
                    level = 1;
                    setGameLevels(MatchGameLevels.Level2);
                } else if (levels == MatchGameLevels.Level2) {
                    level = 2;
                    setGameLevels(MatchGameLevels.Level3);
                } else if (levels == MatchGameLevels.Level3) {
                    level = 3;
                    setGameLevels(MatchGameLevels.Level4);
                } else if (levels == MatchGameLevels.Level4) {
                    level = 4;
                    setGameLevels(MatchGameLevels.Level5);
                } else if (levels == MatchGameLevels.Level5) {
                    level = 4;
                    setGameLevels(MatchGameLevels.Level5);

                }
                // The toggle update is posted to the rendering thread, and it reads the level
                // field only when it runs.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        sbMatchGameMenu.getLevels().setCurrentStateOfToggles(level);
                    }
                });
            }
        }
        generateNextLevel();
    }

    /**
     * The old sprites are cleared at once, and the libGDX Timer builds the new round
     * TIME_BETWEEN_ANSWERS (3 seconds) later, while the removed sprites play their pop-out
     * actions.
     */
    public void generateNextLevel() {
        hideDisplayedSprites();
        Timer.schedule(new Timer.Task() {

            @Override
            public void run() {
                generateItemsAndPlaceThemOnScreen();
            }
        }, TIME_BETWEEN_ANSWERS);

    }

    /**
     * Clearing the working lists here, and the handler's slot and drawing lists in
     * removeCurrentSpritesFromStage, keeps the next round from adding to what is left of this one.
     */
    private void hideDisplayedSprites() {
        resetShapes();
        resetLines();
        clearArray();
        matchUIHandler.removeCurrentSpritesFromStage(matchUIHandler.getDrawingUpShapes(), matchUIHandler.getDrawingDownShapes());

    }

    /**
     * Assets are loaded and sprites built before the first round, because
     * generateItemsAndPlaceThemOnScreen places nothing while allUpShapes is empty.
     */
    public void show() {
        matchUIHandler.loadAssetsToAssetManager();
        matchUIHandler.createAssetsFromAssetManager();
        generateItemsAndPlaceThemOnScreen();
    }

    public void resetWrongAndCorrectCounters() {

    }

    public void render() {
        drawerLine.render();


    }

    public void dispose() {
        matchUIHandler.dispose();
    }

    /**
     * Affects only sprites built later: the 100x100 size is applied while
     * createAssetsFromAssetManager runs, so this must be called before show().
     */
    public void setsizeforsmallscreen() {
        matchUIHandler.setSmallTablet(true);
    }

    public static void finishTouchIgnore() {
        synchronized (syncLock) {
            ignoreTouch = false;
        }
    }

    /**
     * Test-and-set: returns true when touches are already being ignored; otherwise it turns
     * ignoring on and returns false. finishTouchIgnore turns it off again.
     */
    public static boolean enableTouchIgnore() {
        synchronized (syncLock) {
            if (ignoreTouch) {
                return true;
            } else {
                ignoreTouch = true;
                return false;
            }
        }
    }
}
