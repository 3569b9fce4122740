/*
 * Holds the light color and volume value for a saved sensory box state, starting at white and 15.
 * SaveSensoryBoxStatus keeps one instance and resets it to these same values in
 * clearLightsAndVolume.
 */
package com.valrotra.sensorybox.actors.SaveStatus;

import com.badlogic.gdx.graphics.Color;

/**
 * Save light color and volume state.
 */
public class LightColorAndVolumeValueState {

    private Color selectedLightColor;
    private float volumeValue;

    /**
     * Package-private, so only code in this package creates it. Its defaults must match
     * clearLightsAndVolume, which resets to white and 15.
     */
    LightColorAndVolumeValueState() {
        selectedLightColor = Color.WHITE;
        volumeValue = 15;
    }

    public float getVolumeValue() {
        return volumeValue;
    }

    public void setVolumeValue(float volumeValue) {
        this.volumeValue = volumeValue;
    }

    public Color getSelectedLightColor() {
        return selectedLightColor;
    }

    public void setSelectedLightColor(Color selectedLightColor) {
        this.selectedLightColor = selectedLightColor;
    }
}
