/*
 * Fixes, for each screen edge, where a slider rests when closed and when open, as screen
 * percentages that the controller turns into pixels, and how long its slide lasts. Close positions
 * use values above 100 or below 0, pushing a closed slider past its edge, while open positions
 * pull it inward.
 */
package com.valrotra.sensorybox.actors.SectionSlider;

import com.valrotra.sensorybox.Position;

public enum SectionSliderGroupLocation
{
    /**
     * Every location slides for 0.8*2 = 1.6 seconds.
     */
    TOP(new Position(50, 110), new Position(50, 82), .8f * 2),
    RIGHT(new Position(110, 50), new Position(75, 50), .8f * 2),
    BOTTOM(new Position(50, -60), new Position(50, 34), .8f * 2),
    LEFT(new Position(-30, 50), new Position(25, 50), .8f * 2);

    private Position closePosition;
    private Position openPosition;
    private float durationTime;

    SectionSliderGroupLocation(Position groupPositionWhenGroupIsClosed, Position groupPositionWhenGroupIsOpened, float durationTime)//percentage position
    {
        this.closePosition = groupPositionWhenGroupIsClosed;
        this.openPosition = groupPositionWhenGroupIsOpened;
        this.durationTime = durationTime;
    }

    public float getDurationTime() {
        return durationTime;
    }

    public Position getClosePosition() {
        return closePosition;
    }

    public Position getOpenPosition() {
        return openPosition;
    }
}
