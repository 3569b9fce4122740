/*
 * Holds process-wide static settings for hardware buttons and volume. Any class can read or change
 * them, and the values last until the process ends. By default the back button is disabled, the
 * volume is 20 and the multitask button is off.
 */
package com.valrotra.sensorybox.actors.AdminPanel;

public class ControlScreensAndHardwareButtons {
    private static Boolean isBackEnabled = false;
    private static float volume = 20f;
    private static Boolean multitaskButton = false;


    public static void enableBackButton(Boolean setBack){
        isBackEnabled = setBack;
    }

    /**
     * Despite the plural name, this reports only the back-button flag.
     */
    public static Boolean ishardwareButtonsEnabled (){
        return isBackEnabled;
    }

    public static float getVolume() {
        return volume;
    }

    public static void setVolume(float volume) {
        ControlScreensAndHardwareButtons.volume = volume;
    }

    public static void setIsMultiTaskButton(Boolean setMultiTaskButton){
        multitaskButton = setMultiTaskButton;
    }

    public static Boolean getMultitaskButton(){
        return multitaskButton;
    }
}
