/*
 * A single shared instance remembers two brightness levels, one for white light and one for
 * colored light, along with which light is current. Setting, raising or lowering brightness acts
 * only on the current light. When the current light is neither white nor colored, as with the
 * initial empty string or disco mode, those calls do nothing and getLightBrightness returns 0.
 */
package com.valrotra.sensorybox.actors;

/**
 *
 * SBLights class is used for remembering the brightness of the white light and the
 * colored light. When switching to or from disco mode the brightness is reset to 4.
 */

public class SBLights {

    /**
     * These are the values compared against currentLight. Any other string makes the brightness
     * methods no-ops.
     */
    public static final String ColoredLight = "ColorLight";
    public static final String WhiteLight = "WhiteLight";
    public static final String DiscoMode = "DiscoMode";

    public static SBLights getInstance() {
        return ourInstance;
    }

    /**
     * Created eagerly. The constructor is private, so getInstance is the only way in.
     */
    private static SBLights ourInstance = new SBLights();
    private float coloredLightBrightness;
    private float whiteLightBrightness;
    private String currentLight;
    /**
     * Only stored and returned here; no method in this class reads it.
     */
    private Boolean shouldChangeBrightness;

    private SBLights() {
        this.coloredLightBrightness = 4;
        this.whiteLightBrightness = 4;
        // An empty string matches neither light, so brightness calls are ignored until
        // setCurrentLight names white or colored.
        this.currentLight = "";
        this.shouldChangeBrightness = true;
    }

    public void resetLightBrightness(){
        whiteLightBrightness = 4;
        coloredLightBrightness = 4;
    }

    /**
     * Sets the brightness of the current light (white or colored).
     */
    public void setColoredLightBrightness(float colorLightBrightness) {
        // Writes whichever brightness is current, white included. Unlike the step methods, it
        // applies no 0 to 4 limit.
        if( currentLight.equals(WhiteLight)) {
            this.whiteLightBrightness = colorLightBrightness;
        } else if( currentLight.equals(ColoredLight) ){
            this.coloredLightBrightness = colorLightBrightness;
        }

    }

    public void increaseBrightness(){
        if( currentLight.equals(WhiteLight)) {
            // Steps by one only while below 4: 3 becomes 4, and 4 stays at 4.
            if(whiteLightBrightness < 4 ) {
                whiteLightBrightness++;
            }
        } else if( currentLight.equals(ColoredLight) ){
            if(coloredLightBrightness < 4) {
                coloredLightBrightness++;
            }
        }
    }

    public void decreaseBrightness(){
        if( currentLight.equals(WhiteLight)) {
            // Steps down by one only while above 0: 1 becomes 0, and 0 stays at 0.
            if(whiteLightBrightness > 0) {
                whiteLightBrightness--;
            }
        } else if( currentLight.equals(ColoredLight) ){
            if(coloredLightBrightness > 0) {
                coloredLightBrightness--;
            }
        }
    }

    public Boolean getShouldChangeBrightness() {
        return shouldChangeBrightness;
    }

    public void setShouldChangeBrightness(Boolean shouldChangeBrightness) {
        this.shouldChangeBrightness = shouldChangeBrightness;
    }

    public float getWhiteLightBrightness() {
        return whiteLightBrightness;
    }

    public float getColoredLightBrightness() {
        return coloredLightBrightness;
    }

    public float getLightBrightness(){
        if( currentLight.equals(WhiteLight)){
            return whiteLightBrightness;
        } else if( currentLight.equals(ColoredLight)){
            return coloredLightBrightness;
        }

        // Reached for disco mode, the empty initial value or any other string.
        return 0;
    }

    public void setCurrentLight(String currentLight) {
        // Checks both the old and the new value, so entering disco mode and leaving it both reset
        // each brightness to 4. Switching between white and colored keeps both values.
        if( this.currentLight.equals(DiscoMode) || currentLight.equals(DiscoMode) ) {
            resetLightBrightness();
        }
        this.currentLight = currentLight;

    }

    public String getCurrentLight() {
        return currentLight;
    }
}
