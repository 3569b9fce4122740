/*
 * Builds one maze round as a scene2d Group holding the maze image, a start circle and a finish
 * circle, centred on the screen. The player drags the start circle while the group's listener
 * samples the pixel under the finger from the controller's maze pixmap. A non-white pixel stops
 * the drag, reports a wrong answer through the game's network requests and slides the circle back
 * to the last spot whose four corners were all white. Touching the finish circle reports a correct
 * answer and animates the circle onto it. A drag on the maze image itself sets a flag that blocks
 * both sampling and circle moves.
 */
package com.valrotra.sensorybox.Games.MazeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class SBMaze {

    private SBSprite maze;
    private Group mazeGroup;
    private boolean isMazeDragged;
    private RepeatAction dragMeAction;
    private SBMazeGame mazeGame;
    /**
     * Set once the correct answer has been sent, so that only one report and one finish animation
     * happen.
     */
    private Boolean isAnimationPlayed;
    private SBSprite mazeCircle, finishedMazeCircle;
    /**
     * Colour last sampled under the finger; it stays null until the first drag sample, and a null
     * colour lets the circle move.
     */
    private Color currentColor;
    private Position lastWhiteCirclePosition;
    /**
     * Set when a wrong move is reported and cleared only on touch up, so one touch gives at most
     * one wrong-answer report.
     */
    private boolean forceStop;

    SBMaze(String mazeName, SBMazeGame mazeGame) {
        this.mazeGame = mazeGame;
        // Index 0 is the start circle's spot and index 1 is the finish circle's spot.
        Position[] circleMazePosition = mazeGame.getCircleMazePosition();
        isAnimationPlayed = false;
        SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
        maze = new SBSprite(assetManager.getTexture(mazeName));
        maze.setDebug(SBMazeGameData.isDebugMode);
        SBMazeGameData data = new SBMazeGameData();
        mazeCircle = new SBSprite(assetManager.getTexture(data.getMazeCircle()));
        finishedMazeCircle = new SBSprite(assetManager.getTexture(data.getFinalMazeCircle()));
        mazeCircle.setPosition(circleMazePosition[0]);
        finishedMazeCircle.setPosition(circleMazePosition[1]);
        // Seeds the retreat point with the start spot, so a wrong move before any all-white check
        // sends the circle back to the start.
        setLastWhiteCirclePosition(circleMazePosition[0]);
        mazeGroup = new Group();
        mazeGroup.setSize(maze.getWidth(), maze.getHeight());
        mazeGroup.addActor(maze);
        mazeGroup.addActor(finishedMazeCircle);
        // Added after the finish circle so the start circle is drawn above it and receives touches
        // first.
        mazeGroup.addActor(mazeCircle);
        finishedMazeCircle.setDebug(SBMazeGameData.isDebugMode);
        mazeCircle.setDebug(SBMazeGameData.isDebugMode);
        SpritePositionMethods.setActorPositionFromPercentagePosition(mazeGroup, 50, 50);
        dragMeIamACircle();
        mazeGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, which scene2d requires before it will send
                // touchDragged to this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (!isMazeDragged)
                {
                    // x and y are group-local, and the group is the maze's size. With a maze 600
                    // high, a touch at y = 100 reads pixmap row 500.
                    Color color = new Color(mazeGame.getMazeController().getMazePixmap().getPixel((int)x, (int)(maze.getHeight() - y)));
                    setCurrentColor(color);
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });
        mazeCircle.addListener(new DragListener() {

            // Offset from the circle's origin to the touch point, which keeps the circle from
            // jumping under the finger. It mixes stage coordinates with the circle's parent-local
            // position, so it also absorbs the group's offset while the group stays put.
            float xDelta;
            float yDelta;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                xDelta = (event.getStageX()) - event.getTarget().getX();
                yDelta = (event.getStageY()) - event.getTarget().getY();
                // A touch ends the pulsing hint for good.
                removeDragMeAction();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (!isMazeDragged) {
                    // The finish test comes before the colour test, so reaching the finish wins
                    // even over a wall pixel.
                    if (isReachedFinishCircle()) {
                        pullMazeCircleToFinalPosition();
                    } else {
                        // Example: circle at (200, 300) and touch at (215, 320) give a delta of
                        // (15, 20); a drag to (250, 340) places the circle at (235, 320).
                        float newX = event.getStageX() - xDelta;
                        float newY = event.getStageY() - yDelta;
                        // The target's listener runs before the event bubbles up to the group's
                        // sampling listener, so this test sees the colour sampled on the previous
                        // drag event.
                        if ((getCurrentColor() != null) && !isWhite()) {
                            if (!isForceStop()) {
                                mazeGame.getNetworkRequests().userSelectWrongAnswer(mazeGame.getNetworkRequests().receivedUserMazeIsSentRequestOnSuccess(false));
                                setForceStop(true);
                                repositionCircleToLastWhiteSpot();
                            }
                        } else {
                            if (!isForceStop()) {
                                ((SBSprite) event.getTarget()).setPosition(new Position(newX, newY));
                                // The retreat point moves only when all four corners are on white,
                                // so a spot that touches a wall is never stored.
                                if (checkIs4CornersWhite()) {
                                    setLastWhiteCirclePosition(new Position(mazeCircle.getX(), mazeCircle.getY()));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Clears the latch so the next touch can move the circle again.
                setForceStop(false);
            }
        });

        maze.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                isMazeDragged = false;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
               // Any drag that starts on the maze image rather than on the circle marks the maze
               // as dragged until touch up.
               isMazeDragged = true;
                }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isMazeDragged = false;
                }
        });
    }


    // Pixmap rows count from the top, so the y coordinate is flipped against the maze height.
    private Boolean checkIs4CornersWhite() {
        // Samples the top-left, top-right, bottom-left and bottom-right corners of the circle's
        // bounds, and stops at the first one that is not pure white.
        Position centerWhite = new Position(mazeCircle.getX(), mazeCircle.getY() + mazeCircle.getHeight());
        if (isWhite(new Color(mazeGame.getMazeController().getMazePixmap().getPixel(centerWhite.getX(), (int)(maze.getHeight() - centerWhite.getY()))))) {
            final Position rightTopCorner = new Position(mazeCircle.getX() + mazeCircle.getWidth(), mazeCircle.getY() + mazeCircle.getHeight());
            if (isWhite(new Color(mazeGame.getMazeController().getMazePixmap().getPixel(rightTopCorner.getX(), (int)(maze.getHeight() - rightTopCorner.getY()))))) {
                final Position leftBottomCorner = new Position(mazeCircle.getX(), mazeCircle.getY());
                if (isWhite(new Color(mazeGame.getMazeController().getMazePixmap().getPixel(leftBottomCorner.getX(), (int)(maze.getHeight() - leftBottomCorner.getY()))))) {
                    Position rightBottomCorner = new Position(mazeCircle.getX() + mazeCircle.getWidth(), mazeCircle.getY());
                    if (isWhite(new Color(mazeGame.getMazeController().getMazePixmap().getPixel(rightBottomCorner.getX(), (int)(maze.getHeight() - rightBottomCorner.getY()))))) {
                        return true;
                    } else return false;
                } else return false;
            } else return false;
        } else return false;
    }

    private void repositionCircleToLastWhiteSpot() {
        MoveToAction moveToAction = new MoveToAction();
        if (getLastWhiteCirclePosition() == null) {
            Gdx.app.log("getLastWhiteCirclePosition", "Return");
            return;
        }
        // The slide back takes one second, and the circle can be dragged again only after touch
        // up.
        moveToAction.setPosition(getLastWhiteCirclePosition().getX(), getLastWhiteCirclePosition().getY());
        moveToAction.setDuration(1);
        moveToAction.setInterpolation(Interpolation.circle);
        mazeCircle.addAction(Actions.sequence(moveToAction, Actions.run(new Runnable() {
            @Override
            public void run() {
                // Resets the stale wall colour once the slide ends. Without this reset, the first
                // drag after the return would be blocked again.
                setCurrentColor(Color.WHITE);
            }
        })));
    }

    private void pullMazeCircleToFinalPosition()
    {
        // Every drag event over the finish calls this method, and the flag is never reset in this
        // class, so the report and the animation happen once per instance.
        if (!isAnimationPlayed)
        {
            mazeGame.getNetworkRequests().userSelectCorrectAnswer(mazeGame.getMazeID(), mazeGame.getNetworkRequests().receivedUserMazeIsSentRequestOnSuccess(true));
            isAnimationPlayed = true;
            MoveToAction moveToAction = new MoveToAction();
            final Position finalMazePosition = new Position(finishedMazeCircle.getX(), finishedMazeCircle.getY());
            moveToAction.setPosition(finalMazePosition.getX(), finalMazePosition.getY());
            moveToAction.setDuration(1);
            moveToAction.setInterpolation(Interpolation.circle);
            mazeCircle.addAction(moveToAction);
        }
    }

    private Boolean isReachedFinishCircle()
    {
        // Any overlap of the two bounding circles counts, so the circle does not need to be fully
        // inside the finish.
        return Intersector.overlaps(finishedMazeCircle.getBoundingCircle(), mazeCircle.getBoundingCircle());
    }

    /**
     * Only returns the group; the caller adds it to the stage.
     */
    Group addMazeGroupToStage()
    {
        return mazeGroup;
    }

    public void dispose()
    {
        if (mazeGroup != null) {
            // Clearing the group removes its children, listeners and actions before the sprites
            // are disposed.
            mazeGroup.clear();
        }
        if (maze != null) {
            maze.dispose();
        }
        if (mazeCircle != null) {
            mazeCircle.dispose();
        }
        if (finishedMazeCircle != null) {
            finishedMazeCircle.dispose();
        }
    }

    SBSprite getMaze() {
        return maze;
    }

    private void setLastWhiteCirclePosition(Position lastWhiteCirclePosition) {
        this.lastWhiteCirclePosition = lastWhiteCirclePosition;
    }


    private Position getLastWhiteCirclePosition() {
        return lastWhiteCirclePosition;
    }

    private void dragMeIamACircle() {
        // The pulse grows to 1.5 times size and back, 3 seconds per cycle, repeated until a touch.
        ScaleToAction dragMeOver = new ScaleToAction();
        dragMeOver.setScale(1.5f);
        dragMeOver.setDuration(1.5f);

        ScaleToAction dragMeLess = new ScaleToAction();
        dragMeLess.setScale(1f);
        dragMeLess.setDuration(1.5f);
        dragMeAction = Actions.forever(Actions.sequence(dragMeOver, dragMeLess));
        mazeCircle.addAction(dragMeAction);
    }

    private void removeDragMeAction() {
        // Removing the loop mid-pulse could leave the circle enlarged, so it eases back to scale 1
        // over half a second.
        mazeCircle.removeAction(dragMeAction);
        ScaleToAction scaleToAction = new ScaleToAction();
        scaleToAction.setScale(1);
        scaleToAction.setDuration(0.5f);
        mazeCircle.addAction(scaleToAction);
    }

    private Boolean isWhite() {
        Color color = getCurrentColor();
        // Only exact 1.0 channels count, so a near-white pixel, such as an anti-aliased edge, is
        // treated as wall.
        return (color != null) && (color.r == 1) && (color.g == 1) && (color.b == 1) && (color.a == 1);
    }

    private Boolean isWhite(Color color) {
        return (color.r == 1) && (color.g == 1) && (color.b == 1) && (color.a == 1);
    }

    private void setCurrentColor(Color color) {
        // A null colour is ignored and the previous sample is kept.
        if (color == null)
            return;
        currentColor = color;
    }

    private Color getCurrentColor() {
        return currentColor;
    }

    private void setForceStop(boolean forceStop) {
        this.forceStop = forceStop;
    }

    private boolean isForceStop() {
        return forceStop;
    }
}
