package com.valrotra.sensorybox.actors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Brightness levels of the lights (sent as level / 4 by the colour wheel). */
public class SBLightsTest {

    /** 0 to 4 for each light, white and colour each keep their own, disco has none and resets both to 4. */
    @Test
    public void levelsPerLightWithinZeroToFour() {
        SBLights lights = SBLights.getInstance();
        lights.setCurrentLight(SBLights.DiscoMode);
        lights.setCurrentLight(SBLights.WhiteLight);
        for (int i = 0; i < 5; i++) lights.decreaseBrightness();
        assertEquals(0f, lights.getLightBrightness(), 0f);

        lights.setCurrentLight(SBLights.ColoredLight);
        lights.increaseBrightness();
        assertEquals(4f, lights.getLightBrightness(), 0f);
        lights.setCurrentLight(SBLights.WhiteLight);
        assertEquals(0f, lights.getLightBrightness(), 0f);

        lights.setCurrentLight(SBLights.DiscoMode);
        assertEquals(0f, lights.getLightBrightness(), 0f);
        lights.setCurrentLight(SBLights.WhiteLight);
        assertEquals(4f, lights.getLightBrightness(), 0f);
    }
}
