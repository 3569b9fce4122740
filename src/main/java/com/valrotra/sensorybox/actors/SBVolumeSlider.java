/*
 * Builds a scene2d Slider whose look comes from an atlas chosen by SBVolumeSliderEnum, places it
 * in a Group that is flipped and rotated, and turns slider moves into a network volume request.
 * Each change schedules one shared runnable on a LatestValueExecutor. The runnable maps the slider
 * position to an exponential volume through getEnhancedVolumeValue, which also shows or hides the
 * level icons in volumeButtonGroup. It then sends an "AudioVolume" request whose callback passes
 * the slider value to ControlScreensAndHardwareButtons. setShownVolumePosition and
 * setHiddenVolumePosition must be called before setVisible or toggleVolumeSliderVisibility. The
 * caller adds the Group returned by addToStage to a stage.
 */
package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.AdminPanel.ControlScreensAndHardwareButtons;
import com.valrotra.sensorybox.executors.CancelableRunnable;
import com.valrotra.sensorybox.executors.LatestValueExecutor;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBVolumeSlider {
    private static final String TAG = SBVolumeSlider.class.getSimpleName();
    /**
     * May be null. When present, children 1 and 2 are shown or hidden by volume level.
     */
    private final Group volumeButtonGroup;
    private final int volumeSliderMax;
    private Group group;
    private Slider slider;
    private Skin mySkin;
    private LatestValueExecutor latestValueExecutor;
    private CancelableRunnable changeVolumeRunnable;
    private Boolean isVolumeSliderVisible;
    private Position shownVolumePosition;
    private Position hiddenVolumePosition;

    public SBVolumeSlider(final SBVolumeSliderEnum sbVolumeSliderAtlas, Group volumeButtonGroup, Position position, Size size, double rotation, int min, int max, int stepSize, int value) {
        this.volumeButtonGroup = volumeButtonGroup;
        this.volumeSliderMax = max;
        isVolumeSliderVisible = true;
        TextureAtlas atlas = ChangeScreen.getInstance().getAssetManager().getTextureAtlas(sbVolumeSliderAtlas.getVolumeSliderAssetsAtlas());
        mySkin = new Skin();
        mySkin.addRegions(atlas);

        Slider.SliderStyle sliderStyle = new Slider.SliderStyle();

        Texture texture = atlas.getTextures().first();
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        sliderStyle.background = mySkin.getDrawable(sbVolumeSliderAtlas.getVolumeSlider());
        sliderStyle.knob = mySkin.getDrawable(sbVolumeSliderAtlas.getVolumeKnob());
        sliderStyle.knobDown = mySkin.getDrawable(sbVolumeSliderAtlas.getVolumeKnobOver());

        // The slider is horizontal; the group's rotation below sets its on-screen angle.
        slider = new Slider(min, max, stepSize, false, sliderStyle);
        slider.setSize(size.getWidth(), size.getHeight());
        group = new Group();
        group.setSize(size.getWidth(), size.getHeight());
        group.addActor(slider);
        group.setPosition(position.getX(), position.getY());

        Gdx.app.log(TAG, group.getX() + ", " + group.getY());
        // Scaling by -1 on both axes flips the group about its origin, which stays at (0, 0).
        // Transform must be on for scale and rotation to apply to the children.
        // getEnhancedVolumeValue measures from max for the same reason.
        group.setScale(-1f, -1f);
        group.setTransform(true);
        group.setRotation((int) rotation);
        // Set before the listener is attached, so the first value sends no request.
        slider.setValue(value);

        latestValueExecutor = new LatestValueExecutor();

        changeVolumeRunnable = new CancelableRunnable() {
            @Override
            public void run() {
                float volumeValue = getEnhancedVolumeValue();
                // Volumes of 0.948 or more are sent as exactly "1". Any other volume is sent as
                // the float's decimal string.
                String volumeValueStr = volumeValue >= 0.948 ? "1" : "" + volumeValue;

                RequestParameters parameters = new RequestParameters(ChangeScreen.getInstance().getScreenName(), "AudioVolume", new String[]{volumeValueStr});
                // A failed request is not sent again.
                parameters.setDoResendOnFailed(false);
                SBRunnable sBRunnable = new SBRunnable() {
                    @Override
                    public void run() {
                        ControlScreensAndHardwareButtons.setVolume(slider.getValue());
                    }
                };

                setRequest(new SBNetworkWrapper(parameters, sBRunnable));
            }
        };

        slider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Every change event schedules the same runnable instance, so the request always
                // reads the slider's current value when it runs.
                latestValueExecutor.schedule(changeVolumeRunnable);
            }
        });
    }

    /**
     * Works from the distance to max. With max 30 and value 15, the distance is 15, sliderValue is
     * |1 - 15/30| = 0.5, and volume is (e^0.5 - 1) / (e - 1), about 0.378. Values below 0.3 snap
     * the slider to 1 and give volume 0. Values within 0.3 of max snap it to max - 1 and give
     * distance 0; with max 30 that gives volume 1. The divisor 30 does not depend on max.
     */
    public float getEnhancedVolumeValue() {
        float changedSlideValue = (float) volumeSliderMax - slider.getValue();
        if (slider.getValue() < 0.3) {
            slider.setValue(1);
            changedSlideValue = (float) volumeSliderMax - 0;
        } else if (slider.getValue() > ((double) volumeSliderMax - 0.3)) {
            slider.setValue(volumeSliderMax - 1);
            changedSlideValue = (float) volumeSliderMax - volumeSliderMax;

        }

        //this code is bringing the diffrent visual volume buttpn and defijing if theyre visible or not, base on the volume
        float sliderValue = Math.abs(1 - changedSlideValue / 30);

        // Exponential curve mapping [0, 1] to [0, 1]
        float volume = (float) ((Math.exp(sliderValue) - 1) / 1.718281828459045);


        // A volume of exactly 1/3 or 2/3 fails both strict tests and falls to the last branch, so
        // both icons are shown.
        if (volumeButtonGroup != null) {
            if (volume < (float) 1 / 3) {
                volumeButtonGroup.getChildren().get(1).setVisible(false);
                volumeButtonGroup.getChildren().get(2).setVisible(false);
            } else if (volume > (float) 1 / 3 && volume < (float) 2 / 3) {
                volumeButtonGroup.getChildren().get(1).setVisible(true);
                volumeButtonGroup.getChildren().get(2).setVisible(false);
            } else {
                volumeButtonGroup.getChildren().get(1).setVisible(true);
                volumeButtonGroup.getChildren().get(2).setVisible(true);
            }
        }

        Gdx.app.log(TAG + " EnhancedVolumeValue", "" + volume);

        return volume;
    }

    public Group addToStage() {
        return group;
    }

    /**
     * Each part is checked for null so dispose can run on a partly built slider. Clearing the
     * group removes the slider from it.
     */
    public void dispose() {
        if (latestValueExecutor != null) {
            latestValueExecutor.dispose();
        }
        if (group!=null) {
            group.clearChildren();
        }

        if (mySkin != null) {
            mySkin.dispose();
        }
    }

    public void setVisible(Boolean visible) {
        isVolumeSliderVisible = visible;
        if (!visible) {
            // Moves the group over 0.6 seconds. The matching position must have been set first, or
            // this throws a NullPointerException.
            group.addAction(Actions.moveTo(hiddenVolumePosition.getX(), hiddenVolumePosition.getY(), 0.6f));
        } else {
            group.addAction(Actions.moveTo(shownVolumePosition.getX(), shownVolumePosition.getY(), 0.6f));
        }

    }

    public float getValue() {
        return slider.getValue();
    }

    public void setValue(float value) {
        slider.setValue(value);
    }

    public void setDebug(boolean setDebug) {
        slider.setDebug(setDebug);
        group.setDebug(setDebug);
    }

    public void setShownVolumePosition(Position volumeSliderShownPosition) {
        this.shownVolumePosition = volumeSliderShownPosition;
    }

    public void setHiddenVolumePosition(Position volumeSliderHiddenPosition) {
        this.hiddenVolumePosition = volumeSliderHiddenPosition;
    }

    public void toggleVolumeSliderVisibility() {
        setVisible(!isVolumeSliderVisible);
    }
}
