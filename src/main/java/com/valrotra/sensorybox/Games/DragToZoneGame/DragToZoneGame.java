/*
 * Runs a round-based color-matching game in which three corner circles get random colors and a
 * draggable center circle must be dropped on the one holding the round's target color.
 * generateColorCirclesAndPlaceThemInCorners picks the colors and reports the target over the
 * network. Only when that request's callback runs are the center circle and corner sprites built
 * and the stage refilled. Each overlap with a corner is counted and reported, and a correct report
 * schedules startOver two seconds later. startOver plays exit actions and schedules the next round
 * after another two seconds, sharing the color list, target color and the two timer tasks between
 * these steps.
 */
package com.valrotra.sensorybox.Games.DragToZoneGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Games.GameMenu.SBDragToZoneGameGameMenu;
import com.valrotra.sensorybox.Games.GameScreenConstants;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

import java.util.ArrayList;

public class DragToZoneGame extends GameLogic {

    private Stage stage;

    /**
     * Corner count; it bounds the random index k, the size of the color list and the number of
     * sprites built per round.
     */
    private final int numberOfCirclesInCorners = 3;
    private DragToZoneColors correctColor;
    /**
     * Index of the last round's correct corner, or -1 before the first round so any corner may be
     * chosen.
     */
    private int previousCorrectColorIndex;
    private DragToZoneCenterCircleSprite centerCircle;
    private ArrayList<DragToZoneCornerCircleSprite> listOfCornerCircles;
    /**
     * Color indices for the current round, written when a round starts and read later by the
     * network callback to build the corner sprites.
     */
    private ArrayList listOfRandomNumbersForColors;

    private Timer.Task generateNewCirclesTask;
    private Timer.Task startOverTask;

    private DragToZoneGameNetworkRequest dragToZoneGameNetworkRequest;

    private SBDragToZoneGameGameMenu dragToZoneGameGameMenu;

    /**
     * Correct and wrong drops, accumulated across rounds and never reset after construction.
     */
    private int correctItem;
    private int wrongItem;

    DragToZoneGame(Stage stage, SBDragToZoneGameGameMenu dragToZoneGameGameMenu) {
        this.stage = stage;
        this.dragToZoneGameGameMenu = dragToZoneGameGameMenu;
        this.previousCorrectColorIndex = -1;
        this.listOfCornerCircles = new ArrayList<DragToZoneCornerCircleSprite>(numberOfCirclesInCorners);
        this.dragToZoneGameNetworkRequest = new DragToZoneGameNetworkRequest();

        correctItem = 0;
        wrongItem = 0;
    }

    /**
     * clear() drops last round's actors, including the menu, so the menu is re-added first and the
     * center circle last so it draws above the corners; the advanced menu is re-shown because
     * clear removed it.
     */
    private void addCirclesToStage() {
        stage.clear();
        stage.addActor(dragToZoneGameGameMenu.addGameMenuToStage());
        addCornerCircleToScreen();
        stage.addActor(centerCircle);
        if (dragToZoneGameGameMenu.isAdvancedGameMenuShown())
            dragToZoneGameGameMenu.showAdvancedGameMenu();
    }

    private void addCornerCircleToScreen() {
        for (DragToZoneCornerCircleSprite cornerCircle : listOfCornerCircles) {
            stage.addActor(cornerCircle.addToStage());
        }
    }

    void generateColorCirclesAndPlaceThemInCorners() {

        // A fresh list each round, so indices from the previous round do not carry over.
        listOfRandomNumbersForColors = new ArrayList(numberOfCirclesInCorners);

        // One call per corner, each given the same list, so that get(k) below finds an entry for k
        // up to 2.
        for (int i = numberOfCirclesInCorners; i > 0; i--) {
            GameScreenConstants.generateUniqueRandomNumber(DragToZoneGameConstants.NumberOfColors, listOfRandomNumbersForColors);
        }

        // The correct corner is never the same as in the previous round
        int k;
        // MathUtils.random(2) returns 0, 1 or 2 inclusive; the loop redraws until k differs from
        // last round, e.g. previous 1 leaves only 0 or 2.
        if (previousCorrectColorIndex == -1) {
            k = MathUtils.random(2);
        } else {
            k = MathUtils.random(2);
            while (k == previousCorrectColorIndex)
                k = MathUtils.random(2);
        }

        previousCorrectColorIndex = k;

        // k indexes the same list position that placeCornerCirclesOnScreen gives corner k, so k =
        // 1 makes the color at list index 1, on corner BottomLeft, the target.
        correctColor = DragToZoneColors.values()[(int) listOfRandomNumbersForColors.get(k)];

        // The stage is not touched here; the new round appears only when this request's callback
        // runs.
        dragToZoneGameNetworkRequest.sendCorrectColor(correctColor.name(), receivedStatusWhenCorrectColorSent());
    }

    private void placeCornerCirclesOnScreen(ArrayList localRandomNumber) {
        // Cleared before refilling so the list holds exactly this round's three sprites in corner
        // order.
        if(listOfCornerCircles != null)
            listOfCornerCircles.clear();
        for(int i =0; i < numberOfCirclesInCorners; i++) {
            // Sizes come from the center circle, so generateCenterCircle must run first; i = 0..2
            // maps to TopRight, BottomLeft, BottomRight in enum order.
            DragToZoneCornerCircleSprite circleSprite = new DragToZoneCornerCircleSprite(centerCircle.getSize(), ZoneCorners.values()[i], (int) localRandomNumber.get(i));
            listOfCornerCircles.add(i, circleSprite);
        }
    }

    private void generateCenterCircle() {
        centerCircle = new DragToZoneCenterCircleSprite(this, correctColor);
    }

    void isCenterCircleCollidesWithCornerCircle() {
        // Once a correct drop has flagged the center circle, later checks return at once, so each
        // round counts and reports a correct drop only once.
        if (centerCircle.isCollideWithTheCorrectColor())
            return;
        Boolean collides;
        for (DragToZoneCornerCircleSprite cornerCircle : listOfCornerCircles) {
            collides = Intersector.overlaps(centerCircle.getBoundingCircle(), cornerCircle.getBoundingCircle());
            if (collides) {
                if (centerCircle.getCorrectColor() == cornerCircle.getColor()) {
                    // The flag is set before the grab action so further calls exit at the check
                    // above.
                    centerCircle.collidesWithTheCorrectColor(true);
                    centerCircle.addAction(cornerCircle.getGrabAction());
                    dragToZoneGameNetworkRequest.sendUserSelectedColor(cornerCircle.getColor().name(), receivedStatusWhenUserSelectionColorSent(true));
                    correctItem++;
                }
                else {
                    // A wrong overlap records the color, counts a miss and sends the circle back
                    // to the center; the round keeps running.
                    centerCircle.setPreviousCollidedColor(cornerCircle.getColor());
                    dragToZoneGameNetworkRequest.sendUserSelectedColor(cornerCircle.getColor().name(), receivedStatusWhenUserSelectionColorSent(false));
                    wrongItem++;
                    centerCircle.returnCircleToCenter();
                }
            }
        }
    }

    /**
     * Ends the current round visually and queues the next one; with the two-second delay after a
     * correct report, a new round starts about four seconds after the correct drop's report
     * returns.
     */
    public void startOver() {
        for (DragToZoneCornerCircleSprite cornerCircle : listOfCornerCircles) {
            cornerCircle.exitCornerCirclesAction();
        }

        if (centerCircle != null) {
            centerCircle.exitCircle();
            centerCircle.remove();
        }

        // Created once and reused every round, so cancelTasks always has the one handle to cancel.
        if (generateNewCirclesTask == null) {
            Gdx.app.log("generateNewCirclesTask", "Initializing");
            generateNewCirclesTask = new Timer.Task() {
                @Override
                public void run() {
                    generateColorCirclesAndPlaceThemInCorners();
                    Gdx.app.log("generateNewCirclesTask", "Started");
                }
            };
        }

        Gdx.app.log("generateNewCirclesTask", "Scheduled");
        Timer.schedule(generateNewCirclesTask, 2);
    }

    /**
     * The network callback may run off the render thread, so postRunnable moves sprite creation
     * and stage changes onto it; the center circle is built before the corners because their size
     * reads it.
     */
    private ISBRequestRunnable receivedStatusWhenCorrectColorSent() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        generateCenterCircle();
                        placeCornerCirclesOnScreen(listOfRandomNumbersForColors);
                        addCirclesToStage();
                    }
                });
            }
        };
    }

    private ISBRequestRunnable receivedStatusWhenUserSelectionColorSent(final Boolean isCorrectColor) {
        return new SBRunnable() {
            @Override
            public void run() {
                // Only a correct selection advances the game; a wrong one leaves the round as is.
                if (isCorrectColor) {
                    if (startOverTask == null) {
                        Gdx.app.log("startOverTask", "Initializing startOverTask");
                        startOverTask = new Timer.Task() {
                            @Override
                            public void run() {
                                Gdx.app.log("startOverTask", "Start");
                                startOver();
                            }
                        };
                    }
                    Gdx.app.log("startOverTask", "Scheduled");
                    Timer.schedule(startOverTask, 2);
                }
            }
        };
    }

    public void dispose() {
        // Clears every task on the default Timer instance, then cancels this game's own two tasks
        // explicitly.
        Timer.instance().clear();
        cancelTasks();

        if (centerCircle != null)
            centerCircle.dispose();

        if (listOfCornerCircles != null) {
            for (DragToZoneCornerCircleSprite cornerCircle : listOfCornerCircles) {
                if (cornerCircle != null)
                    cornerCircle.dispose();
            }
            listOfCornerCircles.clear();
        }
    }

    public void cancelTasks() {
        if (startOverTask != null) {
            startOverTask.cancel();
        }
        if (generateNewCirclesTask != null) {
            generateNewCirclesTask.cancel();
        }
    }

    public int getCorrectItem() {
        return correctItem;
    }

    public int getWrongItem() {
        return wrongItem;
    }
}
