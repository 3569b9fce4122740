package com.valrotra.sensorybox.actors.SBProgressBar;

/**
 * This Interface updates the slider.
    That way the seekBar can notice the listeners
    and the utilizer can follow the changes from this class.
    by implementing this interface, the class will be forced
    to override the method that the instance of the SBSeekBar
    will be used in his UI.
 */

interface IUpdateSeekBarSlider {

    /**
     * This method updates if the state has changed to end of media
     * @param trackIsEnded - track is ended (true / false)
     */
    void enableSeekBarUpdate(boolean trackIsEnded);
    /**
     * Called after enableSeekBarUpdate(true) when a non-repeating track reaches the slider
     * maximum.
     */
    void pauseMedia();
}
