/*
 * Extends the actor contract for UI elements with placement relative to a sprite and a position
 * worked out from x and y percentages.
 */
package com.valrotra.sensorybox.uielements;

import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSprite;

interface SBIUIElements extends SBIActor {

    @Override
    void removeFromStage();

    void addRelativeToActor(SBSprite actor, float percentageX, float percentageY);

    Position calculateSpritePosition(double xPercentage, double yPercentage);

    }
