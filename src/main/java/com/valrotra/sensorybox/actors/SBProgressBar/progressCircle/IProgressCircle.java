/*
 * Gives progress drivers the fill actor, the optional hand sprite and the looping flag.
 */
package com.valrotra.sensorybox.actors.SBProgressBar.progressCircle;

import com.valrotra.sensorybox.actors.SBSprite;

public interface IProgressCircle {
    ProgressCircleActor getProgressCircleActor();

    SBSprite getProgressCircleHand();

    boolean isLooping();
}
