/*
 * A guess-item sprite that remembers the texture name it shows, bounces in when given a texture
 * and position, and accepts touches only once that bounce ends. The name doubles as an on-screen
 * flag: changeTextureAndPosition sets it, removeFromStage clears it, and isHavingTexture reports
 * it.
 */
package com.valrotra.sensorybox.Games.newGuessGamaConcept;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class NewGuessItemSprite extends SBSprite {

    private String guessItemTextureSprite;

    private Boolean isTouchable = false;

    void changeTextureAndPosition(String guessItemTextureSprite, Position position){

        this.guessItemTextureSprite = guessItemTextureSprite;

        // The same name is the key for the asset manager lookup, so it must be a loaded texture
        // path.
        changeTextureWithoutDispose(ChangeScreen.getInstance().getAssetManager().getTexture(guessItemTextureSprite));

        // Resets the scale to 0 and schedules the bounce-in, so a reused sprite grows again from
        // nothing.
        popUpItemWhenSpriteShowsAction();

        this.setPositionFromPercentagePosition(position.getX(), position.getY());

    }

    //WHEN REMOVE FROM STAGE WE ALSO NEED TO REMOVE THE TEXTURE NAME
    @Override
    public void removeFromStage() {
        guessItemTextureSprite = null;
        super.removeFromStage();

    }

    /*Get texture name*/
    String getSelectedSpriteName(){

        return guessItemTextureSprite;

    }

    /**
     * isTouchable becomes true only after the 2-second bounceOut takes the sprite from scale 0 to
     * 1, so callers that check isSpriteTouchable can ignore taps during the pop-up.
     */
    private void popUpItemWhenSpriteShowsAction(){

        this.setScale(0f);

        ScaleToAction a = new ScaleToAction();
        a.setScale(1f);
        a.setDuration(2f);
        a.setInterpolation(Interpolation.bounceOut);

        this.addAction(Actions.sequence(a,Actions.run(new Runnable() {
            @Override
            public void run() {
                isTouchable = true;
            }
        })));

    }

    ScaleToAction popOutSpriteAction(){

        // Touchability is cleared when the action is built, not when it runs, so the sprite stops
        // counting as touchable as soon as a caller asks for the pop-out.
        isTouchable = false;

        ScaleToAction a = new ScaleToAction();
        a.setScale(0f);
        a.setDuration(2f);
        a.setInterpolation(Interpolation.bounceOut);

        return a;

    }

    /*Has texture meas that this item is currently on the screen*/
    boolean isHavingTexture() {
        return guessItemTextureSprite != null;
    }

    Boolean isSpriteTouchable(){

        return isTouchable;

    }

    void addTouchDownItemAction(){

        ScaleToAction touchDownAction = new ScaleToAction();
        // Shrinks the sprite to 60% over 0.3 as press feedback; addTouchUpItemAction scales it
        // back to 1 over the same time.
        touchDownAction.setScale(0.6f);
        touchDownAction.setDuration(0.3f);
        this.addAction(touchDownAction);

    }

    void addTouchUpItemAction(){

        //Scale
        ScaleToAction touchUpAction = new ScaleToAction();
        touchUpAction.setScale(1f);
        touchUpAction.setDuration(0.3f);
        this.addAction(Actions.sequence(touchUpAction, Actions.run(new Runnable() {
            @Override
            public void run() {

            }
        })));

    }



}
