package com.valrotra.sensorybox.actors.SBProgressBar;

import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.assets.DeviceResolution;

/**
 * This class is used to store the data for the seekBar;
 *
 * Slider methods:
 *        public enum SliderUpdateEnum
 *
 * For Known Devices data methods:
 *        Size getSeekBarSize()
 *
 * For SeekBar Textures methods:
 *        String getSeekBarAssetsAtlas()
 *
 * Slider Textures methods:
 *        String getSeekBar()
 *        String getSeekBarBeforeKnob()
 *        String getSeekBarBeforeKnobDown()
 *        String getSeekBarKnob()
 *        String getSeekBarKnobDown()
 *
 * Class Model
 *       private boolean isRetina
 *       private String deviceDensity
 */
public class SBSeekBarData {

    /**
     * default slider styles
     */
    public enum SliderUpdateEnum{
        /**
         * RightToLeft carries -1 on both axes and LeftToRight carries 1.
         */
        LeftToRight(1,1),
        RightToLeft(-1,-1);

        private int scaleX;
        private int scaleY;

        SliderUpdateEnum(int scaleX,int scaleY)
        {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        public int getScaleX() {
            return scaleX;
        }

        public int getScaleY() {
            return scaleY;
        }
    }

    private boolean isRetina;
    private String deviceDensity;

    SBSeekBarData()
    {
        isRetina = DeviceResolution.getInstance().isRetina();
        deviceDensity = DeviceResolution.getInstance().getDeviceDensityString();
    }

    /**
     * This Method return the SeekBar Dimensions for every known Devices Dimension.
     *
     * @return -  the Size of the Seek Bar
     */
    Size getSeekBarSize()
    {
        // The retina size is exactly double the other: 756x60 against 378x30.
        if(isRetina)
            return new Size(756,60);
        else
            return new Size(378,30);
    }

    /**
     * location of seekBar Textures Atlas
     */
    String getSeekBarAssetsAtlas()
    {
        // The density string is inserted with no separator, so any folder separator must come from
        // it.
        return "Progress_Bar/" + deviceDensity + "SB2_SeekBar.atlas";
    }

    /**
     *  Seek Bar files
     */
    String getSeekBar()
    {
        // These are region names inside the seek bar atlas.
        return "SeekBar";
    }

    String getSeekBarBeforeKnob()
    {
        return "SeekBarBefore";
    }

    String getSeekBarBeforeKnobDown()
    {
        return "SeekBarBeforeDown";
    }

    /**
     *  Seek Bar Knob files
     */
    String getSeekBarKnob()
    {
        return "Knob";
    }

    String getSeekBarKnobDown()
    {
        return "KnobDown";
    }

}
