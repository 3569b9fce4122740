package com.valrotra.sensorybox.actors.SBProgressBar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IControlMediaStateFromSeekBar;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.network.websocket.WSSocketHandler;
import com.valrotra.sensorybox.settings.SBSetting;

/***
 * This class handles the SeekBar scrubbing of the seekBar.
 * it interacts with the UI of the seekBar.
 * It is responsible for updating the value of the seekBar.
 */

public class SBSeekBarSlider implements IUpdateSeekBarSlider {

    /**
     * This variable is used track the update time.
     * the seekBar is updated once per update interval
     */
    private float timer;
    private float updateInterval;
    /**
     * when the seek bar is enabled the controller can update the value,
     * track values etc...
     */
    private boolean isEnabled;
    /***
     * this variable is set to true when the track is ended
     */
    private boolean isTrackEnds;
    /**
     * this variable is used to enable the SeekBar to pause
     */
    private boolean isPaused;
    /**
     * true when the app runs without network
     */
    private final boolean isNoNetwork;
    /**
     * Created in the constructor before updateMaxValue, which reaches the seek bar and labels
     * through it.
     */
    private SBSeekBarSliderUI seekBarSliderUI;
    /**
     * this object is used to control the current media
     * supports the pause and resume methods
     */
    private final IControlMediaStateFromSeekBar controlMediaStateFromSeekBar;

    private MediaRepeatStateData.MediaRepeatState mediaRepeatState;

    private final MediaControlBarData.MediaTypes mediaType;

    /**
     * constructor gets parameters from the other elements
     * @param position - position of slider
     * @param sliderUpdateEnum - enum updates the location of the slider
     * @param yPosition - y position of the slider
     * @param mediaType - audio / video
     * @param controlMediaStateFromSeekBar - interface to control all
     */
    public SBSeekBarSlider(MediaControlBarData.MediaTypes mediaType, int position, SBSeekBarData.SliderUpdateEnum sliderUpdateEnum, int yPosition, final IControlMediaStateFromSeekBar controlMediaStateFromSeekBar) {
        this.mediaType = mediaType;
        this.controlMediaStateFromSeekBar = controlMediaStateFromSeekBar;
        this.mediaRepeatState = MediaRepeatStateData.DefaultRepeatState;
        this.timer = 0;
        this.isPaused = false;
        this.isTrackEnds = false;
        this.updateInterval = 1;
        seekBarSliderUI = new SBSeekBarSliderUI(sliderUpdateEnum,position,yPosition,this);
        //default setting
        SBSetting sbSetting = SBSetting.loadInstance();
        // In no-network mode isEnabled() is always true and the range starts at 20000 ms, which is
        // 20 seconds.
        isNoNetwork = sbSetting.isNoNetwork();
        if(isNoNetwork)
            updateMaxValue(20000);

        seekBarSliderUI.getSeekBar().setValue(0);
        // The slider advances on its own until a touch down stops it.
        seekBarSliderUI.getSeekBar().setUpdateValue(true);
        seekBarSliderUI.getSeekBar().addListener(new SeekBarChangeValueListener());
        seekBarSliderUI.getSeekBar().addListener(new SeekBarTouchListener());
    }

    /**
     * the method updates the slider when starting the method
     * @param delta - time that passed
     */
    public void updateSeekBar(float delta)
    {
        // With updateInterval 1, the slider advances one step and the labels refresh about once
        // per second. The table is refreshed every frame either way.
        if(isEnabled()&&!isPaused&&!isTrackEnds)
        {
            timer+=delta;
            if (timer >= getUpdateInterval())//update once per interval
            {
                seekBarSliderUI.getSeekBar().updateValue();
                seekBarSliderUI.getCurrentTimeLabel().updateLabelTime(seekBarSliderUI.getSeekBar().getSeekValue());
                seekBarSliderUI.getRemainingTimeLabel().updateLabelTime(seekBarSliderUI.getSeekBar().getSeekValue());
                // The timer is reset to zero, not reduced by the interval, so any time past the
                // interval is dropped.
                timer = 0;
            }
        }
        seekBarSliderUI.refreshTable();
    }

    /**
     * get the max value of the slider
     * @return
     */
    public float getSeekBarMaxValue()
    {
        return seekBarSliderUI.getSeekBar().getMaxValue();
    }

    public void setSeekBarValue(long value)
    {
        // Integer division truncates to whole seconds, for example 12700 ms gives 12.
        seekBarSliderUI.getSeekBar().setSeekBarValue(value/1000);
    }

    public long getSeekBarValue()
    {
        return seekBarSliderUI.getSeekBar().getSeekValue();
    }


    public Table getSeekBarSlider()
    {
        return seekBarSliderUI.getSeekBarSlider();
    }

    /**
     * the dispose() method releases the seekBar UI
     */
    public void dispose()
    {
        seekBarSliderUI.dispose();
    }

    /**
     * this method returns the time interval
     * @return
     */
    private float getUpdateInterval() {
        return updateInterval;
    }

    /**
     * this method is a setup method,
     * this method sets the Debug mode to the UI
     * @param isDebug
     */
    public void setDebug(boolean isDebug)
    {
        seekBarSliderUI.getSeekBar().setDebug(isDebug);
        seekBarSliderUI.getSeekBarSlider().setDebug(isDebug);
    }

    /**
     * this method enables or disables the touch for the seekBar
     * @param enabled
     */
    public void enableSeekBar(boolean enabled) {
        isEnabled = enabled;
        seekBarSliderUI.enableSeekBarUI(enabled);
    }

    /**
     * this method pause the seekBar from updating it's value
     */
    public void pauseSeekBar()
    {
        isPaused = true;
    }

    /**
     * Puts the repeat state back to the default, then clears both the paused and track-ended
     * flags.
     */
    public void resetSeekBar()
    {
        seekBarSliderUI.getSeekBar().resetValue();
        seekBarSliderUI.resetLabels();
        updateRepeatState(MediaRepeatStateData.DefaultRepeatState);
        resumeSeekBar();
    }

    /**
     * this method runs the seekBar to be updated
     */
    public void resumeSeekBar()
    {
        isPaused = false;
        isTrackEnds = false;
    }

    public void resetSeekBarValueIfTrackIsEnded()
    {
        if(isTrackEnds)
            seekBarSliderUI.getSeekBar().resetValue();
    }

    /**
     * updates the maximum value of the seekBar and its labels
     * @param maxTimeInMilliseconds
     */
    public void updateMaxValue(long maxTimeInMilliseconds)
    {
        Gdx.app.log("updateMaxValue","Update ....  " + maxTimeInMilliseconds);
        // A duration of zero or less is ignored and leaves the seek bar state unchanged. A
        // positive one also enables the seek bar.
        if(maxTimeInMilliseconds > 0)
        {
            enableSeekBar(true);
            seekBarSliderUI.getSeekBar().updateMaxValue(maxTimeInMilliseconds);
            seekBarSliderUI.getCurrentTimeLabel().updateMaxValue(maxTimeInMilliseconds);
            seekBarSliderUI.getRemainingTimeLabel().updateMaxValue(maxTimeInMilliseconds);
        }
    }

    private boolean isEnabled()
    {
        return (isNoNetwork || isEnabled);
    }

    public boolean isTrackEnds() {
        return isTrackEnds;
    }

    public void setVisible(boolean visibility)
    {
        seekBarSliderUI.getSeekBar().setVisible(visibility);
    }

    /**
     * this method updates the button according to the media repeat state
     * @param mediaRepeatState
     */
    public void updateRepeatState(MediaRepeatStateData.MediaRepeatState mediaRepeatState)
    {
        this.mediaRepeatState = mediaRepeatState;
        seekBarSliderUI.updateRepeatState(this.mediaRepeatState);
    }

    /**
     * implement the Interface methods
     * @param update
     */
    @Override
    public void enableSeekBarUpdate(boolean update)
    {
        // This is set from SBSeekBar. While it is true, updateSeekBar does not advance the slider.
        isTrackEnds = update;
    }
    @Override
    public void pauseMedia() 
    {
        controlMediaStateFromSeekBar.pauseMedia();
    }


    /**
     * this class is internal, and used to handle the changes in the value of the slider
     */
    private class SeekBarChangeValueListener extends ChangeListener {
        /**
         * value are scrubbed in millisecond, and changed only when this amount was amended;
         */
        private final int threshold;
        private long previousChangedValue;
        final WSSocketHandler wsSocketHandler = WSSocketHandler.getInstance();

        SeekBarChangeValueListener()
        {
            // Seek values are whole seconds times 1000, so the difference exceeds 1000 only from
            // 2000 up. A seek is therefore sent only after a move of at least two seconds.
            threshold = 1000;//mill;
            previousChangedValue =0;
        }

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            SBSeekBar source = ((SBSeekBar) (event.getTarget()));

            //handling changes only if the scrubbing is in progress
            if(source.isDragging()) {

                // Dragging a play-once track that has ended resumes the media.
                if(isTrackEnds && mediaRepeatState == MediaRepeatStateData.MediaRepeatState.Once )
                    controlMediaStateFromSeekBar.resumeMedia();

                // Below the maximum this also clears the track-ended flag.
                source.setSeekBarValue(source.getValue());

                if ((Math.abs((int) source.getSeekValue() - previousChangedValue)) > threshold) {
                    previousChangedValue = source.getSeekValue();

                    if(mediaType == MediaControlBarData.MediaTypes.Video
                            && ActiveMedia.getInstance().getSelectedVideo() != null
                            && ActiveMedia.getInstance().getSelectedVideo().isStreaming()) {
                        // Streaming video is seeked with a "YouTubeVideo" suffix. The seek bar
                        // then stays paused until resumeSeekBar or resetSeekBar is called.
                        wsSocketHandler.sendMessage("s/s/seekTo/" + source.getSeekValue() + "/YouTubeVideo");
                        pauseSeekBar();
                    }

                    if(
                            (mediaType == MediaControlBarData.MediaTypes.Video &&
                                    ActiveMedia.getInstance().getSelectedVideo() != null &&
                                    !ActiveMedia.getInstance().getSelectedVideo().isStreaming())
                                    ||
                            (mediaType == MediaControlBarData.MediaTypes.Music &&
                                    ActiveMedia.getInstance().getSelectedMusic() != null &&
                                    !ActiveMedia.getInstance().getSelectedMusic().isStreaming())
                    ) {
                    // Local media sends the media type name as the last path segment.
                    wsSocketHandler.sendMessage("s/s/seekTo/" + source.getSeekValue() + "/" + mediaType.name());
                }
                }
            }

            // While the seek bar is disabled, any change, including a programmatic one, is reset
            // to 0.
            if(!isEnabled())
                source.resetValue();
        }
    }

    /**
     * this class is internal, and used to handle touch actions on the seekBar
     */
    private class SeekBarTouchListener extends InputListener
    {
        SeekBarTouchListener() {
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            SBSeekBar source = ((SBSeekBar) (event.getTarget()));
            // Returning false when disabled means this press gets no touchUp. Returning true stops
            // the automatic advance while the finger is down.
            if(isEnabled()) {
                source.setUpdateValue(false);
                seekBarSliderUI.touchDownSeekBar();
                return true;
            }else
                return false;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            SBSeekBar source = ((SBSeekBar) (event.getTarget()));
            // Releasing the touch lets the slider advance on its own again.
            source.setUpdateValue(true);
            seekBarSliderUI.touchUpSeekBar();
        }

    }
}
