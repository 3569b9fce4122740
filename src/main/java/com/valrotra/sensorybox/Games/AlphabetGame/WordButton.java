/*
 * Wraps one sprite button that shows a word image, built from a box color, the letter it belongs
 * to and a word entry. It behaves like the letter button: the touch calls delegate to the sprite's
 * press and release feedback, and setScaleActions installs the same half-size shrink and full-size
 * restore, each lasting 0.05 s.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

class WordButton implements IAlphabetButton {
    private SBSpriteButton alphabetButton;
    private AlphabetGameColoredBoxEnum boxColor;
    private IWordEnum wordEnum;
    /**
     * The letter is passed in separately because the word entry has no letter of its own, and
     * getLetter returns this stored value.
     */
    private String letter;


    WordButton(AlphabetGameColoredBoxEnum colorBoxEnum, String letter, IWordEnum word){
        boxColor = colorBoxEnum;
        this.letter = letter;
        this.wordEnum = word;
        // Uses the color's box-with-stroke resource, where letter buttons use the plain color
        // resource.
        alphabetButton = new SBSpriteButton(colorBoxEnum.getBoxWithStroke(), word.getWordImage());
    }

    @Override
    public Actor getActor() {
        return alphabetButton.addToStage();
    }

    @Override
    public void dispose() {
        alphabetButton.dispose();
    }

    @Override
    public void addInputListener(InputListener alphabetListener) {
        alphabetButton.addInputListener(alphabetListener);
    }

    @Override
    public void touchDownAlphabetButton() {
        alphabetButton.touchDownButtonAction(true);
    }

    @Override
    public void touchUpAlphabetButton() {
        alphabetButton.touchUpButtonAction(false);
    }

    @Override
    public AlphabetGameColoredBoxEnum getBoxColor() {
        return boxColor;
    }

    @Override
    public void setScaleActions() {
        ScaleToAction decreaseScaleAction = new ScaleToAction();
        decreaseScaleAction.setScale(0.5f);
        decreaseScaleAction.setDuration(0.05f);
        alphabetButton.setScaleDownAction(decreaseScaleAction);

        ScaleToAction increaseScaleActionDuringTouchUp =  new ScaleToAction();
        increaseScaleActionDuringTouchUp.setScale(1f);
        increaseScaleActionDuringTouchUp.setDuration(0.05f);
        alphabetButton.setScaleUpAction(increaseScaleActionDuringTouchUp);
    }

    IWordEnum getWordEnum() {
        return wordEnum;
    }

    @Override
    public String getLetter(){
        return letter;
    }
}
