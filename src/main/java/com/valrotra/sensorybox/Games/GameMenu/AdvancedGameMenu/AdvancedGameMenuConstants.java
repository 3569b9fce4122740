/*
 * Builds asset paths for the advanced game menu and picks the volume slider size for the device.
 * The single instance is created when the class loads and reads the density string and retina flag
 * from DeviceResolution once, never refreshing them. Every path getter then prefixes its file name
 * with the menu folder plus that density string.
 */
package com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu;

import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.assets.DeviceResolution;

public class AdvancedGameMenuConstants {
    private static final AdvancedGameMenuConstants ourInstance = new AdvancedGameMenuConstants();

    private String densityString = "";
    private boolean isRetina = false;

    public static final String VolumeSlider = "VolumeSlider";
    /**
     * Names are built by appending suffixes, giving VolumeSliderKnob and then
     * VolumeSliderKnobOver.
     */
    public static final String VolumeSliderKnob = VolumeSlider + "Knob";
    public static final String VolumeSliderKnobOver = VolumeSliderKnob + "Over";

    /**
     * The retina size is exactly twice the standard one in each dimension, 742 by 150 against 371
     * by 75.
     */
    private static final Size VolumeSliderSize = new Size(371, 75);
    private static final Size VolumeSliderSize_Retina = new Size(742, 150);

    public static AdvancedGameMenuConstants getInstance() {
        return ourInstance;
    }

    private AdvancedGameMenuConstants() {
        DeviceResolution deviceResolution = DeviceResolution.getInstance();
        densityString = deviceResolution.getDeviceDensityString();
        isRetina = deviceResolution.isRetina();
    }

    private String getAdvancedGameMenuResources(){
        // The density string is joined directly to the file name with no separator added, so any
        // folder separator has to come from it.
        return "GameMenu/AdvancedGameMenu/" + densityString;
    }

    Size getVolumeSliderSize() {
        if (isRetina){
            return VolumeSliderSize_Retina;
        }else{
            return VolumeSliderSize;
        }
    }

    public String getGameMenu_Box(){
       return getAdvancedGameMenuResources() + "GameMenu_Box.png";
    }

    String getGameMenu_BoxShadow(){
        return getAdvancedGameMenuResources() + "GameMenu_BoxShadow.png";
    }

    String getGameMenu_Head(){
        return getAdvancedGameMenuResources() + "GameMenu_Head.png";
    }

    public String getBlackBackground(){
        return getAdvancedGameMenuResources() + "BlackBackground.png";
    }

    public String getColorWheel(){
        return getAdvancedGameMenuResources() + "ColorWheel.png";
    }

    public String getColorWheel_BackgroundCircle(){
        return getAdvancedGameMenuResources() + "ColorWheel_BackgroundCircle.png";
    }

    public String getColorWheel_ReduceBrightness(){
        return getAdvancedGameMenuResources() + "ColorWheel_ReduceBrightness.png";
    }

    public String getColorWheel_WhiteCenterCircle(){
        return getAdvancedGameMenuResources() + "ColorWheel_WhiteCenterCircle.png";
    }

    public String getVolumeSliderAtlas(){
            // Yields the folder prefix followed by GameMenu_VolumeSlider.atlas, reusing the
            // VolumeSlider name constant.
            return getAdvancedGameMenuResources() + "GameMenu_"+ VolumeSlider +".atlas";
    }

    public String getChangeLanguageBox(){
            return getAdvancedGameMenuResources() + "ChangeLanguageBox.png";
    }
}
