/*
 * A speaker button placed first in the word row when a game has pronunciations. It wraps an
 * SBSpriteButton built from a shared transparent image and the speaker image of the tapped
 * letter's color. It keeps the letter so the word-row listener can send a pronunciation request
 * for it. The interface methods forward to the sprite button.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

class AlphabetPronunciationButton implements IAlphabetButton {

    /**
     * AlphabetGameUILoader also queues this path, so the loader and this button must use the same
     * string.
     */
    static final String TransparentPronunciationImage = "AlphabetGames/TransparentPronunciation.png";

    private String letter;
    private AlphabetGameColoredBoxEnum boxColor;
    private SBSpriteButton  pronunciationButton;

    AlphabetPronunciationButton(AlphabetGameColoredBoxEnum boxColor, String letter){
        this.boxColor = boxColor;
        this.letter = letter;

        pronunciationButton = new SBSpriteButton(TransparentPronunciationImage, boxColor.getColoredPronunciation());

    }

    @Override
    public Actor getActor() {
        return pronunciationButton.getActor();
    }

    @Override
    public void dispose() {
        pronunciationButton.dispose();
    }

    @Override
    public void addInputListener(InputListener inputListener) {
        pronunciationButton.addInputListener(inputListener);
    }

    @Override
    public void touchDownAlphabetButton() {
        pronunciationButton.touchDownButtonAction(false);
    }

    @Override
    public void touchUpAlphabetButton() {
        pronunciationButton.touchUpButtonAction(false);
    }

    @Override
    public void setScaleActions() {
        // Shrinks to 80% in 0.05 seconds on press and returns to full size in the same time on
        // release.
        ScaleToAction scaleDownAction = new ScaleToAction();
        scaleDownAction.setScale(0.8f);
        scaleDownAction.setDuration(0.05f);
        pronunciationButton.setScaleDownAction(scaleDownAction);

        ScaleToAction scaleUpAction = new ScaleToAction();
        scaleUpAction.setScale(1);
        scaleUpAction.setDuration(0.05f);

        pronunciationButton.setScaleUpAction(scaleUpAction);
    }

    @Override
    public AlphabetGameColoredBoxEnum getBoxColor() {
        return boxColor;
    }

    @Override
    public String getLetter() {
        return letter;
    }
}
