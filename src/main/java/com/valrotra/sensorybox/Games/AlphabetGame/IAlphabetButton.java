/*
 * Common contract through which the alphabet game handles letter and word buttons alike: the stage
 * actor, touch feedback, scale animations, box color and letter.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * root interface for the alphabet buttons.
 */
interface IAlphabetButton {
    Actor getActor();
    void dispose();

    void addInputListener(InputListener alphabetListener);

    void touchDownAlphabetButton();
    void touchUpAlphabetButton();

    void setScaleActions();

    AlphabetGameColoredBoxEnum getBoxColor();

    String getLetter();
}
