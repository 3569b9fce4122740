/*
 * Lists the atlas setups the volume slider can be built from. Each constant holds an atlas path,
 * read from a constants singleton when the enum class initialises. It also holds the region names
 * for the slider track, the knob and the pressed knob. SBVolumeSlider looks these regions up in a
 * Skin filled from that atlas.
 */
package com.valrotra.sensorybox.actors;

import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenuConstants;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;

public enum SBVolumeSliderEnum {
    SensoryBoxMainScreen(SensoryBoxScreenConstants.getInstance().getVolumeSliderAssetsAtlas(), "SB2_0002_Volume-Slider", "SB2_0002_btn-vol-low", "SB2_0000_btn_vol_selected"),
    AdvancedGameMenu(AdvancedGameMenuConstants.getInstance().getVolumeSliderAtlas(), "VolumeSlider", "VolumeSliderKnob", "VolumeSliderKnobOver");


    private final String volumeSliderAssetsAtlas;
    private final String volumeSlider;
    private final String volumeKnob;
    private final String volumeKnobOver;

    /**
     * The fourth argument is the pressed-knob region, stored as volumeKnobOver and used for the
     * slider's knobDown style.
     */
    SBVolumeSliderEnum(String volumeSliderAtlas, String volumeSlider, String volumeKnob, String volumeSliderOver) {
        this.volumeSliderAssetsAtlas = volumeSliderAtlas;
        this.volumeSlider = volumeSlider;
        this.volumeKnob = volumeKnob;
        this.volumeKnobOver = volumeSliderOver;
    }

    public String getVolumeSliderAssetsAtlas() {
        return volumeSliderAssetsAtlas;
    }

    public String getVolumeSlider() {
        return volumeSlider;
    }

    public String getVolumeKnobOver() {
        return volumeKnobOver;
    }

    public String getVolumeKnob() {
        return volumeKnob;
    }
}
