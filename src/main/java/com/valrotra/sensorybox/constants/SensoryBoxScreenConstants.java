/*
 * Fixed ranges: intensity runs from 0 to 4, and a slider runs from 0 to 10, starting at 0 with a
 * step of 0.34.
 */
package com.valrotra.sensorybox.constants;

public class SensoryBoxScreenConstants {

    public static final float IntensityMin = 0;
    public static final float IntensityMax = 4f;
    public static final float SliderStep = 0.34f;
    public static final int SliderMin = 0;
    public static final int SliderMax = 10;
    public static final int SliderValue = 0;
}
