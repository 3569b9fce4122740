package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameDetailsUI;

/**
 * Implemented by whatever feeds a details circle. It supplies the file path and label text, tells
 * whether the label should be shown, and handles touch down and touch up.
 */
public interface IEmotionDetailsDelegate {
    /**
     * Returns the file path according to the type of the emotion
     *
     * @return the path of the video, or image
     */
    String getEmotionDetails();

    /**
     * Returns whether the class returning details, is an emotion circle, used to decide when the emotion details circle should display its label
     *
     * @return true if the class returning details, is an emotion circle, false if it's the MainCircle
     */
    boolean isEmojiCircle();

    /**
     * The action to do when the emotions details circle has a touchDown interaction
     */
    void touchDownAction();

    /**
     * The action to do when the emotions details circle has a touchUp interaction
     */
    void touchUpAction();

    /**
     * Returns the name of the emotions as a string, to be used as the label string of the details circle
     *
     * @return the name of the emotions as a string, used as a label for the circle
     */
    String getEmotionNameAsLabelString();
}
