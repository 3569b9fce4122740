/*
 * Maps each screen that shows a color wheel to the four asset names its wheel is drawn from: a
 * background circle, a brightness-reducing layer, a white center circle and the wheel itself. Each
 * constant reads its names from that screen's constants singleton when the enum class is first
 * initialized, so the strings are fixed from then on.
 */
package com.valrotra.sensorybox.actors;

import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenuConstants;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;

public enum SBColorWheelEnum {
    /**
     * Arguments must follow the constructor order: background circle, reduce-brightness layer,
     * white center circle, wheel. Swapping two of them would silently swap the assets returned by
     * the getters.
     */
    SensoryBoxScreen(SensoryBoxScreenConstants.getInstance().getColorWheel_BackgroundCircle(),
            SensoryBoxScreenConstants.getInstance().getColorWheel_ReduceBrightness(),
            SensoryBoxScreenConstants.getInstance().getColorWheel_WhiteCenterCircle(),
            SensoryBoxScreenConstants.getInstance().getColorWheel()),
    AdvancedGameMenu(AdvancedGameMenuConstants.getInstance().getColorWheel_BackgroundCircle(),
            AdvancedGameMenuConstants.getInstance().getColorWheel_ReduceBrightness(),
            AdvancedGameMenuConstants.getInstance().getColorWheel_WhiteCenterCircle(),
            AdvancedGameMenuConstants.getInstance().getColorWheel());

    /**
     * Set once in the constructor and returned unchanged by the matching getter.
     */
    private final String backgroundCircle;
    private final String reduceBrightness;
    private final String whiteCenterCircle;
    private final String colorWheel;

    SBColorWheelEnum(String backgroundCircle,
                     String reduceBrightness,
                     String whiteCenterCircle,
                     String colorWheel) {
        this.backgroundCircle = backgroundCircle;
        this.reduceBrightness = reduceBrightness;
        this.whiteCenterCircle = whiteCenterCircle;
        this.colorWheel = colorWheel;

    }

    public String getBackgroundCircle() {
        return backgroundCircle;
    }

    public String getReduceBrightness() {
        return reduceBrightness;
    }

    public String getWhiteCenterCircle() {
        return whiteCenterCircle;
    }

    public String getColorWheel() {
        return colorWheel;
    }

}
