/*
 * Wraps one sprite button that shows a letter image on a colored box, built from a box color and a
 * letter entry. The game drives it through the button interface: getActor hands the sprite to the
 * stage, the touch calls delegate press and release feedback to the sprite, and setScaleActions
 * installs the shrink-and-restore animation. The letter entry stays reachable through
 * getLetterEnum, which exposes its word list.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

class LetterButton implements IAlphabetButton {
    private SBSpriteButton alphabetButton;
    private AlphabetGameColoredBoxEnum boxColor;
    private ILettersEnum lettersEnum;


    LetterButton(AlphabetGameColoredBoxEnum colorBoxEnum, ILettersEnum lettersEnum){
        boxColor = colorBoxEnum;
        this.lettersEnum = lettersEnum;
        // The background is the plain color resource of the box, where word buttons use the
        // stroked variant.
        alphabetButton = new SBSpriteButton(colorBoxEnum.getColorResource(), lettersEnum.getLetterImage());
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
    public void setScaleActions() {
        // A press shrinks the sprite to half size in 0.05 s, and a release restores full size in
        // 0.05 s.
        ScaleToAction decreaseScaleAction = new ScaleToAction();
        decreaseScaleAction.setScale(0.5f);
        decreaseScaleAction.setDuration(0.05f);
        alphabetButton.setScaleDownAction(decreaseScaleAction);

        ScaleToAction increaseScaleActionDuringTouchUp =  new ScaleToAction();
        increaseScaleActionDuringTouchUp.setScale(1f);
        increaseScaleActionDuringTouchUp.setDuration(0.05f);
        alphabetButton.setScaleUpAction(increaseScaleActionDuringTouchUp);
    }

    @Override
    public AlphabetGameColoredBoxEnum getBoxColor() {
        return boxColor;
    }

    ILettersEnum getLetterEnum() {
        return lettersEnum;
    }

    @Override
    public String getLetter() {
        return lettersEnum.getLetter();
    }
}
