/*
 * Turns a millisecond position into seek-bar label text, showing either elapsed time or time left
 * until the track's maximum. A caller must pass a nonzero maximum to updateMaxValue before
 * updateLabelTime changes anything. The last shown value is cached so repeated updates with the
 * same time skip setText, and resetLabel clears that cache so the next update always redraws.
 */
package com.valrotra.sensorybox.actors.SBProgressBar;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.uielements.SBLabel;

/***
 * This class is used to create and handle the labels when setting the time of the seekBar
 */
class SBSeekBarLabel
{
    private SBLabel label;
    private LabelBehaviorEnum labelBehaviorEnum;
    private long maxTimeInMilliseconds;
    /**
     * Time last written to the label after the RemainingTime subtraction; used only to skip
     * repeated updates.
     */
    private long currentLabelTime;

    enum LabelBehaviorEnum
    {
        CurrentTime,
        RemainingTime
    }

    SBSeekBarLabel(LabelBehaviorEnum labelBehaviorEnum)
    {
        this.labelBehaviorEnum = labelBehaviorEnum;
        String startingLabelText;
        switch (this.labelBehaviorEnum)
        {
            case CurrentTime:
                startingLabelText = "00:00:00";
                break;

            case RemainingTime:
                startingLabelText = " - 00:00:00";
                break;

            default:
                startingLabelText = 0+"";
                break;
        }

        SBLanguage language = new SBLanguage();
        label = new SBLabel("",FontType.SeekBarFont,language);
        label.setShouldConvertLanguage(false);
        label.setText(startingLabelText);
        label.setColor(Color.WHITE);
    }

    public SBIActor getLabel()
    {
        return label;
    }

    /**
     * setup methods
     */
    void setDebug(boolean isDebug)
    {
        label.setDebug(isDebug);
    }

    /**
     * this method updates the times for the player
     *
     * NOTE:
     *      hours are shown only when the time is at least one hour (H:M:S), otherwise M:S
     * @param labelUpdateValueInMilliseconds
     */
    void updateLabelTime(long labelUpdateValueInMilliseconds)
    {
        // With no maximum set, updates are ignored and the label keeps its starting or reset text.
        if(maxTimeInMilliseconds == 0)
            return;


        switch (labelBehaviorEnum)
        {
            case CurrentTime:
                break;

            case RemainingTime:
                // For example, max 90000 and position 30000 give 60000 ms left.
                labelUpdateValueInMilliseconds = maxTimeInMilliseconds - labelUpdateValueInMilliseconds;
                break;

            default:
                labelUpdateValueInMilliseconds = 0;
                break;
        }

        // Unchanged values return early, so per-interval calls cost nothing when the shown time
        // has not moved.
        if(currentLabelTime == labelUpdateValueInMilliseconds)
            return;
        else
            currentLabelTime = labelUpdateValueInMilliseconds;

        // Example: 3725000 ms gives 3725 s, 1 hour, 125 s left, then 2 minutes and 5 seconds, so
        // "01:02:05"; 65000 ms gives "01:05" with no hours part.
        int seconds = (int) (labelUpdateValueInMilliseconds / 1000);
        int hours=0,minutes,incomingHours = seconds /(60*60);
        if(incomingHours > 0) {
            seconds = seconds % 3600;
        }
        minutes = seconds/60;
        seconds = seconds%60;
        String hoursTime;
        String minutesTime = getTimeFormat(minutes);
        String secondsTime = getTimeFormat(seconds);
        String labelText;

        if (incomingHours > 0)
        {
            hours = incomingHours;
            hoursTime = getTimeFormat(hours);
            labelText = hoursTime + ":" + minutesTime+ ":" + secondsTime;
        } else
            labelText = minutesTime + ":" + secondsTime;

        // Remaining time keeps the same " - " prefix as its starting text.
        if(labelBehaviorEnum == LabelBehaviorEnum.RemainingTime)
            labelText = " - " + labelText;

        label.setText(labelText);
    }
    private String getTimeFormat(int timePartialValue)
    {
        // Pads only single digits, so 7 becomes "07" while 100 hours prints as "100".
        if (timePartialValue < 10)
            return "0" + timePartialValue;
        else
            return "" + timePartialValue;
    }

    /**
     * clean-up when changing screens
     */
    void dispose()
    {
        label.dispose();
    }

    /**
     * update the maximum time of the track
     * @param maxTimeInMilliseconds
     */
    void updateMaxValue(long maxTimeInMilliseconds)
    {
        this.maxTimeInMilliseconds = maxTimeInMilliseconds;
    }

    /**
     * reseting the label text.
     */
    void resetLabel() {
        label.setText("-:-");
        // Long.MIN_VALUE cannot match a real time, so the next updateLabelTime always rewrites the
        // text.
        currentLabelTime = Long.MIN_VALUE;
    }
}
