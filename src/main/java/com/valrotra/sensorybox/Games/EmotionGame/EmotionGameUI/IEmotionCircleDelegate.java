package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI;

/**
 * Lets an emotion circle ask whether it currently accepts touch events.
 */
public interface IEmotionCircleDelegate {

    /**
     * Returns whether the emotion circle is enabled for a touch event or not
     *
     * @return The boolean representing the status
     */
    boolean isEnabled();
}
