/*
 * Draws one vertical volume slider for a sound effect and sends each user change to the network.
 * The constructor loads the shared slider atlas and the effect's icon atlas, uses the icon as the
 * knob, builds the slider at its starting value, then creates the runnables. A change event hands
 * changeVolumeRunnable to a LatestValueExecutor. That runnable sends a volume request, and its
 * success callback, run on the render thread, either adds the slider to ActiveMedia or removes its
 * wing unit, depending on the new value. The wing unit is set from outside; within this class it
 * is used only for removal.
 */
package com.valrotra.sensorybox.actors.SFX;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMediaWingsController;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMediaWingsUnit;
import com.valrotra.sensorybox.actors.ActiveMediaWings.IActiveMedia;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.ThumbnailsLoader.SBSFXThumbnailsTextureLoader;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.executors.CancelableRunnable;
import com.valrotra.sensorybox.executors.LatestValueExecutor;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;

/**
 *
 * This class is The SFX slider drawn based sfx received data
 *
 *
 *
 */
public class SBSFXSlider implements IActiveMedia{

    public static final String TAG = SBSFXSlider.class.getCanonicalName();
    private Skin sliderSkin;
    private Skin sfxIconSkin;
    private SBSFXJSONData sfxData;
    private TextureAtlas sliderTextureAtlas;
    private TextureAtlas sfxIconTextureAtlas;
    private Group sfxGroup;
    private Slider sfxSlider;
    /**
     * Builds and sends the volume request when the executor runs it.
     */
    private CancelableRunnable changeVolumeRunnable;
    private ISBRequestRunnable sfxSuccessRunnable;
    private SBRunnable sfxFailRunnable;
    private String sfxSound;
    private LatestValueExecutor latestValueExecutor;
    private ActiveMediaWingsUnit activeMediaWingsUnit;
    /**
     * Gates the change listener. It becomes true only at the end of the constructor, so changes
     * before then send nothing, while later setSliderValue calls do send a request.
     */
    private boolean shouldChangeValue;

    SBSFXSlider(SBSFXJSONData sfx, Size sliderSize, int minValue, int maxValue, float stepSize, int defaultValue) {
        this.sfxData = sfx;
        Gdx.app.log(TAG, "SFX: " + sfx.getName());

        latestValueExecutor = new LatestValueExecutor();
        SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
        sliderTextureAtlas = assetManager.getTextureAtlas(new SBSFXData().getSFXSliderAssetsAtlas());
        sliderSkin = new Skin();
        sliderSkin.addRegions(sliderTextureAtlas);
        SBSFXThumbnailsTextureLoader sfxIconTextureLoader = new SBSFXThumbnailsTextureLoader(assetManager, sfx.getAtlasTexture(), sfx.getSFXTextureUrl());
        sfxIconTextureLoader.loadAtlasTexture();
        sfxIconTextureAtlas = sfxIconTextureLoader.getAtlasTexture();
        sfxIconSkin = new Skin();
        sfxIconSkin.addRegions(sfxIconTextureAtlas);

        Slider.SliderStyle sfxSliderStyle = new Slider.SliderStyle();
        // Linear filtering on the first texture of each atlas smooths the scaled slider background
        // and knob.
        sliderTextureAtlas.getTextures().first().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sfxIconTextureAtlas.getTextures().first().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sfxSliderStyle.background = sliderSkin.getDrawable(SBSFXData.SFXSlider);
        // The knob region is found by passing the icon name without its extension through the
        // thumbnail loader.
        sfxSliderStyle.knob = sfxIconSkin.getDrawable(sfxIconTextureLoader.getSFXImage(this.sfxData.getSFXImage()));
        sfxSound = this.sfxData.getSoundName();

        createSFXSlider(sliderSize, minValue, maxValue, stepSize, defaultValue, sfxSliderStyle);
        initializeRunnable();
        sfxGroup = new Group();
        sfxGroup.addActor(sfxSlider);
        sfxGroup.setSize(sfxSlider.getWidth(), sfxSlider.getHeight());
        shouldChangeValue = true;
    }

    private void initializeRunnable() {
        sfxSuccessRunnable = new SBRunnable() {
            @Override
            public void run(Net.HttpResponse httpResponse) {
                // Status 574 leaves the slider and wings untouched; any other status updates the
                // active state.
                if (httpResponse.getStatus().getStatusCode() == 574) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else {
                    // postRunnable runs the update on the render thread rather than on the network
                    // callback's thread.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // Values above 1 mark the effect active and redraw the wings, and
                            // values below 1 remove its wing unit. A value of exactly 1 changes
                            // neither.
                            if (sfxSlider.getValue() > 1) {
                                ActiveMedia.getInstance().addSFXToActiveSFXs(SBSFXSlider.this);
                                ActiveMediaWingsController.getInstance().reDrawWings();
                            }

                            if (sfxSlider.getValue() < 1) {
                                try {
                                    if (activeMediaWingsUnit != null) {
                                        activeMediaWingsUnit.removeWingUnit(SBSFXSlider.this);
                                    }
                                } catch (NullPointerException e) {
                                    if (Constants.isDebugMode)
                                        Gdx.app.error(TAG, "activeMediaWingsUnit.removeWingUnit...", e);
                                }
                            }
                        }
                    });
                }
            }
        };
        sfxFailRunnable = new SBRunnable() {
            @Override
            public void run() {
            }
        };
        changeVolumeRunnable = new CancelableRunnable() {
            @Override
            public void run() {
                // Sends the sound name and the slider value divided by 10, so a value of 5 is sent
                // as "0.5" and the maximum 10 as "1.0"; failed requests are not resent.
                RequestParameters changeVolumeParams = new RequestParameters("SensoryBoxAPK", "SoundVolumeChange", new String[]{sfxSound, (sfxSlider.getValue() / 10) + ""});
                changeVolumeParams.setDoResendOnFailed(false);
                setRequest(new SBNetworkWrapper(changeVolumeParams, sfxSuccessRunnable, sfxFailRunnable));
            }
        };
    }

    private void createSFXSlider(Size sliderSize, int minValue, int maxValue, float stepSize, int defaultValue, Slider.SliderStyle sfxSliderStyle) {
        // The true argument makes the slider vertical.
        sfxSlider = new Slider(minValue, maxValue, stepSize, true, sfxSliderStyle);
        sfxSlider.setSize(sliderSize.getWidth(), sliderSize.getHeight());
        shouldChangeValue = false;
        sfxSlider.setValue(defaultValue);
        sfxSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Every change schedules the same runnable, which reads the slider value when it
                // runs, not when it was scheduled.
                if (shouldChangeValue) {
                    latestValueExecutor.schedule(changeVolumeRunnable);
                }
            }
        });
        InputListener changeInputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stopping the event keeps the touch from reaching parent actors such as the
                // scroll pane, so dragging the slider does not scroll the section. Returning false
                // means this listener takes no touch focus.
                event.stop();
                return false;

            }
        };
        sfxSlider.addListener(changeInputListener);

    }

    Group addActorTo() {
        return sfxGroup;
    }

    /**
     * Goes through the change listener, so after construction it also sends a volume request.
     */
    public void setSliderValue(int sliderValue) {
        sfxSlider.setValue(sliderValue);
    }

    public ActiveMediaWingsUnit getActiveMediaWingsUnit() {
        return activeMediaWingsUnit;
    }

    public void setActiveMediaWingsUnit(ActiveMediaWingsUnit activeMediaWingsUnit) {
        this.activeMediaWingsUnit = activeMediaWingsUnit;
    }

    /**
     * Disposes both skins and the executor, and drops the atlas references without disposing them.
     * It also clears the listeners and actions of the group's children.
     */
    public void dispose() {
        if (latestValueExecutor != null) {
            latestValueExecutor.dispose();
        }
        if (sfxIconSkin != null) {
            sfxIconSkin.dispose();
        }
        if (sliderSkin != null) {
            sliderSkin.dispose();
        }
        if (sfxIconTextureAtlas != null) {
            sfxIconTextureAtlas = null;
        }
        if (sliderTextureAtlas != null) {
            sliderTextureAtlas = null;
        }
        if (sfxGroup != null) {
            for (Actor actor : sfxGroup.getChildren()) {
                actor.clear();
            }
        }
    }

    public SBSFXJSONData getSfxData() {
        return sfxData;
    }

	public float getSFXSliderValue() {
		return sfxSlider.getValue();
	}
}
