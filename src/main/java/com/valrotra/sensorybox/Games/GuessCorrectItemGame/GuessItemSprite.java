package com.valrotra.sensorybox.Games.GuessCorrectItemGame;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

/**
 * A class created to add the each guess item to scene2D stage
 * And to determine if this item is a currently the selected item in the guess game
 */
class GuessItemSprite extends SBSprite {

    private String guessItemTextureSprite;
    /**
     * False until the pop-up animation has finished, and false again as soon as a pop-out action
     * is created.
     */
    private Boolean isTouchable = false;

    /**
     * Sets a name for the item texture, changes the texture, adds the pop up action
     * and places the item at the given percentage position
     */
    void changeTextureAndPosition(String textureName, Position position) {
        // The name is set first, so isHavingTexture reports true from here on. GuessItemUIHandler
        // relies on that to add this sprite to the stage.
        guessItemTextureSprite = textureName;
        changeTextureWithoutDispose(ChangeScreen.getInstance().getAssetManager().getTexture(textureName));
        popUpItemWhenSpriteShowsAction();
        setPositionFromPercentagePosition(position.getX(), position.getY());
    }


    /**
     * Removes the sprite from stage (this function is just a wrapper of the
     * original function, it helps to change the state of sprite )
     *
     */
    @Override
    public void removeFromStage() {
        // Clearing the name makes isHavingTexture false, so GuessItemUIHandler skips this sprite
        // when adding or removing sprites.
        guessItemTextureSprite = null;
        super.removeFromStage();
    }

    /**
     * When the guess item sprite is generated or changed, we need to add a pop up action upon the sprite
     * before any further action (such as showing down its size).To do so, firstly we set the scale
     * of the item sprite to 0f and set its interpolation with the ScaleToAction class to bounce out.
     * The interpolation time duration is set to 2 seconds
     */
    private void popUpItemWhenSpriteShowsAction() {
        // Starting at scale 0 hides the sprite until the bounce grows it back to full size.
        setScale(0f);
        ScaleToAction action = new ScaleToAction();
        action.setScale(1f);
        action.setDuration(2f);
        action.setInterpolation(Interpolation.bounceOut);
        // The sprite becomes touchable only after the two-second scale-up completes.
        this.addAction(Actions.sequence(action, Actions.run(new Runnable() {
            @Override
            public void run() {
                isTouchable = true;
            }
        })));
    }

    /**
     * An action to perform when you click on an item sprite ( down scaling action)
     */
    void addTouchDownItemAction() {
        // Existing actions are not cleared, so this shrink runs alongside any scaling still in
        // progress.
        ScaleToAction action = new ScaleToAction();
        action.setScale(0.6f);
        action.setDuration(0.3f);
        this.addAction(action);
    }

    /**
     * Performs the opposite action when you release the click on the item
     * (up scaling action)
     */
    void addTouchUpItemAction() {
        final ScaleToAction action = new ScaleToAction();
        action.setScale(1f);
        action.setDuration(0.3f);
        this.addAction(Actions.sequence(action, Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));
    }

    /**
     * A down scaling to apply action to a sprite in order to pop it out
     * @return A ScaleToAction which will pop out the current sprite
     */
    ScaleToAction popOutSpriteAction(){
        // Touch is disabled when the action is created, not when it starts running. The caller
        // still has to add the returned action to a sprite.
        isTouchable = false;
        ScaleToAction action = new ScaleToAction();
        action.setScale(0f);
        action.setDuration(2f);
        action.setInterpolation(Interpolation.bounceOut);
        return action;
    }

    /**
     * A getter for the isTouchable parameter
     * @return True if current item sprite is touchable , false otherwise
     */
    Boolean isSpriteTouchable() {
        return isTouchable;
    }

    /**
     * Each guess items sprite has a name , the user can get this name if the current item sprite is the selected sprite
     * @return The touch name of the current item sprite
     */
    String getSelectedSpriteName() {
        return guessItemTextureSprite;
    }

    /**
     * Returns the state of if the current sprite has a texture associated to it
     * @return true if the current guess item sprite is having a texture , false otherwise (in this case, item is not added to stage)
     */
    boolean isHavingTexture(){
        return guessItemTextureSprite != null;
    }

}
