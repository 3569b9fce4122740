package com.valrotra.sensorybox.actors.SBProgressBar;

import com.badlogic.gdx.scenes.scene2d.ui.Slider;

/**
 * This class includes everything for slider in SeekBar
 */
class SBSeekBar extends Slider {

    /***
     * the SeekBar sends updates to the slider method,
     * and handles drag action
     */
    private final IUpdateSeekBarSlider updateSeekBarSlider;

    /**
     * current value of the slider
     */
    private float value;
    /**
     * boolean variable that signals when the slider should slide
     */
    private boolean updateValue;
    /**
     * current duration of track in milliseconds
     */
    private long durationInMilliseconds;
    /**
     * current track length in seconds
     */
    private float durationInSeconds;
    /***
     * loop when track ends
     */
    private boolean shouldRepeat;

    /**
     * constructor uses libGDx class
     * this class will be used as part of the SeekBar
     * init values for slider
     * @param min
     * @param max
     * @param stepSize
     * @param vertical
     * @param style
     * @param updateSeekBarSlider
     */
    SBSeekBar(float min, float max, float stepSize, boolean vertical, SliderStyle style, IUpdateSeekBarSlider updateSeekBarSlider)
    {
        super(min,max,stepSize,vertical,style);
        this.updateSeekBarSlider = updateSeekBarSlider;
        this.value = 0f;
        this.updateValue = false;
        this.durationInMilliseconds = 0;
        this.durationInSeconds = 0;
        this.shouldRepeat = true;
    }


    /**
     * updates if the slider can be updated
     * @param update
     */
    void setUpdateValue(Boolean update)
    {
        updateValue = update;
    }

    /**
     * this method is used to update the value of the slider
     * during the running of the media.
     * @param value - current running time
     */
    void setSeekBarValue(float value)
    {
        // The local copy is kept in step so that updateValue continues from a dragged or set
        // position.
        this.value = value;
        super.setValue(this.value);
        //send event to update pause and continue when dragging.
        if(value<getMaxValue())
            updateSeekBarSlider.enableSeekBarUpdate(false);
    }


    /**
     * if updateValue  === true
     * then update the value of the slider by
     * the step size.
     * check if the maxValue was reached
     * if it was then reset value (if loop enabled)
     */
    void updateValue()
    {
        // Adds one step per call. At the maximum it either wraps to 0 when repeating, or stops at
        // the maximum, reports the track ended and pauses the media.
        if(updateValue)
        {
            value+=getStepSize();

            //verefies that the max value was reached
            if(value >= getMaxValue()) {
                if(shouldRepeat)
                {
                    value = 0;
                }else {
                    //track is ended
                    value = getMaxValue();
                    updateSeekBarSlider.enableSeekBarUpdate(true);
                    updateSeekBarSlider.pauseMedia();
                }
            }
            setValue(value);
        }
    }

    void resetValue()
    {
        value = 0;
        super.setValue(value);
    }
    /***
     *  this method is used when new track is played
     *  the method updated the MaxValue
     * @param durationInMilliseconds -length of the track in milliseconds
     */
    void updateMaxValue(long durationInMilliseconds)
    {
        this.durationInMilliseconds = durationInMilliseconds;
        // The range is in seconds, for example 20000 ms gives 0..20.
        durationInSeconds = this.durationInMilliseconds/1000f;
        setRange(0, durationInSeconds);
    }

    /**
     * getter for getting the value of the SeekBar
     * @return
     */
    long getSeekValue()
    {
        // The value is truncated to whole seconds before converting, for example 12.7 gives 12000.
        return ((int)getValue())*1000;
    }

    /**
     * updates the state of the seekBar if do nothing when track end,
     *      or repeats
     * @param repeat
     */
    void updateRepeatState(boolean repeat)
    {
        shouldRepeat = repeat;
        // Turning repeat on clears the track-ended flag. Turning it off leaves the flag unchanged.
        if(shouldRepeat)
            updateSeekBarSlider.enableSeekBarUpdate(false);
    }

}
