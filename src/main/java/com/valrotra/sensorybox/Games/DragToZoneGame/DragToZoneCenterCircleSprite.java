/*
 * Draggable small circle that grows in at the screen center and is dragged toward the corner
 * circles. Its drag listener keeps it at most a third of its size off any screen edge, and after
 * each drag step it asks the game to check for a collision with a corner circle. The correct-color
 * flag and the previous collided color are held here for the game to set and read.
 * returnCircleToCenter blocks dragging with a flag while its move plays.
 */
package com.valrotra.sensorybox.Games.DragToZoneGame;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class DragToZoneCenterCircleSprite extends SBSprite {

    /**
     * The color this circle must reach; its small-circle image is also what the sprite shows.
     */
    private DragToZoneColors correctColor;
    /**
     * Null until setPreviousCollidedColor is first called.
     */
    private DragToZoneColors previousCollidedColor;
    /**
     * Every texture change resets this to false, including the change made in the constructor.
     */
    private Boolean collidesWithTheRightColor;
    private Position centerCirclePosition;
    /**
     * False only while the returnCircleToCenter move runs; touchDragged ignores input during that
     * time.
     */
    private Boolean shouldAllowDraggingTheCircle;

    //Constructor for centerCircleSprite
    DragToZoneCenterCircleSprite(final DragToZoneGame finalSBDragToZoneGame, DragToZoneColors correctColor) {
        this.correctColor = correctColor;
        collidesWithTheRightColor = false;
        shouldAllowDraggingTheCircle = true;
        String resources = correctColor.getSmallCircle();

        SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
        Circle centerCircle = new Circle();
        changeTexture(assetManager.getTexture(resources));
        setName(resources);
        centerCircle.radius = getWidth()/2;

        //drag listener that keeps the circle inside the screen
        final DragToZoneCenterCircleSprite centerSprite = this;
        this.addListener(new DragListener() {
            //Deltas are used to move the Circle
            float xDelta;
            float yDelta;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stores the touch's offset from the sprite's lower-left corner in stage
                // coordinates, so dragging moves the sprite by the finger's motion instead of
                // snapping its corner to the finger. For example, a sprite at (100, 100) touched
                // at (130, 140) gives deltas (30, 40).
                xDelta = event.getStageX() - event.getTarget().getX();
                yDelta = event.getStageY() - event.getTarget().getY();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (shouldAllowDraggingTheCircle){
                    Position position = new Position(event.getStageX() - xDelta, event.getStageY() - yDelta);
                    // The left and bottom limits fail once more than a third of the sprite is off
                    // screen (x + w/3 < 0); the right and top limits fail once more than a third
                    // sticks out (x + 2w/3 > screen size). For example, w = 90 on an 800-wide
                    // screen allows x from -30 to 740. A corner freezes both axes, while a single
                    // side freezes only the axis that crossed, so the circle still slides along
                    // the edge.
                    if (position.getX() + centerSprite.getWidth() / 3 < 0 && position.getY() + centerSprite.getHeight() * 2 / 3 > SpritePositionMethods.getScreenSize().getHeight()) {
                        //Top Left Corner
                        event.getTarget().setPosition(event.getTarget().getX(), event.getTarget().getY());
                    } else if (position.getX() + centerSprite.getWidth() / 3 < 0 && position.getY() + centerSprite.getHeight() / 3 < 0) {
                        //Bottom left Corner
                        event.getTarget().setPosition(event.getTarget().getX(), event.getTarget().getY());
                    } else if (position.getX() + centerSprite.getWidth() * 2 / 3 > SpritePositionMethods.getScreenSize().getWidth() && position.getY() + centerSprite.getHeight() / 3 < 0) {
                        //Bottom right corner
                        event.getTarget().setPosition(event.getTarget().getX(), event.getTarget().getY());
                    } else if (position.getX() + centerSprite.getWidth() * 2 / 3 > SpritePositionMethods.getScreenSize().getWidth() && position.getY() + centerSprite.getHeight() * 2 / 3 > SpritePositionMethods.getScreenSize().getHeight()) {
                        //Top right corner
                        event.getTarget().setPosition(event.getTarget().getX(), event.getTarget().getY());
                    } else if (position.getX() + centerSprite.getWidth() / 3 < 0) {
                        //On the Left Side
                        event.getTarget().setPosition(event.getTarget().getX(), position.getY());
                    } else if (position.getX() + centerSprite.getWidth() * 2 / 3 > SpritePositionMethods.getScreenSize().getWidth()) {
                        //On the Right Side
                        event.getTarget().setPosition(event.getTarget().getX(), position.getY());
                    } else if (position.getY() + centerSprite.getHeight() / 3 < 0) {
                        //On the bottom Side
                        event.getTarget().setPosition(position.getX(), event.getTarget().getY());
                    } else if (position.getY() + centerSprite.getHeight() * 2 / 3 > SpritePositionMethods.getScreenSize().getHeight()) {
                        //On the top Side
                        event.getTarget().setPosition(position.getX(), event.getTarget().getY());
                    } else {
                        // Fully inside the limits, the sprite follows the finger on both axes.
                        event.getTarget().setPosition(position.getX(), position.getY());
                    }
                    // Runs after every allowed drag step, even when the position was held, so the
                    // collision check always sees the latest position.
                    finalSBDragToZoneGame.isCenterCircleCollidesWithCornerCircle();
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });
        setDebug(DragToZoneGameConstants.isDebugMode);

        //calculating location of the center
        centerCirclePosition = new Position(SpritePositionMethods.getScreenSize().getWidth()/2 - this.getWidth()/2, SpritePositionMethods.getScreenSize().getHeight()/2 - this.getHeight()/2);
        centerCircle.setPosition(centerCirclePosition.getX(), centerCirclePosition.getY());
        // This must follow the position calculation above, since enterCenterCircle places the
        // sprite at centerCirclePosition. That position is the screen middle minus half the sprite
        // size: an 800x480 screen and a 90x90 sprite give (355, 195).
        enterCenterCircle();
    }

    @Override
    public void changeTexture(Texture texture) {
        // Uses the swap that does not dispose the old texture, because textures here come from the
        // shared asset manager. A new texture also clears the correct-color flag.
        super.changeTextureWithoutDispose(texture);
        collidesWithTheRightColor = false;
    }

    //Basic Get & Set for the private vars

    //set whether the CenterCircle collides with the correct color
    void collidesWithTheCorrectColor(Boolean yes) {
        collidesWithTheRightColor = yes;
    }

    //did the circle collide with the correct color
    Boolean isCollideWithTheCorrectColor() {
        return collidesWithTheRightColor;
    }

    //set the previous collided color
    void setPreviousCollidedColor(DragToZoneColors color) {
        previousCollidedColor = color;
    }

    //get the previous Collided Color
    public DragToZoneColors getPreviousCollidedColor() {
        return previousCollidedColor;
    }

    //get the correctColor
    DragToZoneColors getCorrectColor() {
        return correctColor;
    }

    private void enterCenterCircle() {
        this.setPosition(centerCirclePosition.getX(), centerCirclePosition.getY());
        // Starts at scale 0 and grows to full size over 2 s with a bounce-in curve.
        this.setScale(0.0f);
        //scale to Action Animation
        ScaleToAction scaleToAction = new ScaleToAction();
        scaleToAction.setScale(1f);
        scaleToAction.setDuration(2f);
        scaleToAction.setInterpolation(Interpolation.bounceIn);
        this.addAction(scaleToAction);
    }

     void exitCircle() {
        // With the origin at the lower-left corner, the shrink below collapses toward that corner;
        // resetting the scale to 1 makes it start from full size.
        this.setOrigin(0,0);
        this.setScale(1f);
        //scale to Action Animation
        ScaleToAction scaleToAction = new ScaleToAction();
        // No duration is set, so the shrink to 0 completes on its first update.
        scaleToAction.setScale(0f);
        this.addAction(Actions.sequence(scaleToAction, Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));
    }

    void returnCircleToCenter() {

        //Action for the Grab and move to center
        MoveToAction action = new MoveToAction();

        // The destination comes from the inherited getPositionFromPercentage(50, 50), and the move
        // lasts 0.5 s.
        Position centerPosition = getPositionFromPercentage(50, 50);
        action.setPosition(centerPosition.getX(), centerPosition.getY());
        action.setDuration(.5f);
        // Dragging stays blocked for the whole move, and the run action after the move turns it
        // back on, so a drag cannot fight the animation.
        shouldAllowDraggingTheCircle = false;
        this.addAction(Actions.sequence(action, Actions.run(new Runnable() {
            @Override
            public void run() {
                shouldAllowDraggingTheCircle = true;
            }
        })));

    }

    Size getSize() {
        // Reports the unscaled width and height, so it gives full size even while the enter or
        // exit animation runs.
        return new Size(this.getWidth(), this.getHeight());
    }
}
