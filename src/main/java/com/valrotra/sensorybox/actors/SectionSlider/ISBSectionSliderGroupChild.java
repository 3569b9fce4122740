package com.valrotra.sensorybox.actors.SectionSlider;

import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBSprite;

/**
 * Interface on the which section slider will add child relative to it's position.
 */
public interface ISBSectionSliderGroupChild {
    /**
     * Adds child actor relative to the section slider
     * @param actor to add on the section slider.
     * @param XPercentage percentage value of the screen.
     * @param YPercentage percentage value of the screen.
     * @param actorDimensions actor size.
     * @return the position on the the screen.
     */
    Position addRelativeToActor(SBSprite actor, float XPercentage, float YPercentage, Size actorDimensions);
}
