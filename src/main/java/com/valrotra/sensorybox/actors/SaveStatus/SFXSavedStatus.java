/*
 * Pairs one selected SFX data item with a float value. SaveSensoryBoxStatus keeps a list of these
 * and looks entries up by the data's sound name through the package-private getSfxData.
 */
package com.valrotra.sensorybox.actors.SaveStatus;

import com.valrotra.sensorybox.actors.SFX.SBSFXJSONData;

/**
 * Status and selected SFX file.
 */
public class SFXSavedStatus {

    private SBSFXJSONData sfxData;
    private float selectedSFXValue;

    /**
     * @param sfxData selected SFX Data
     * @param selectedSFXValue percentage of the SFX value
     */
    public SFXSavedStatus(SBSFXJSONData sfxData, float selectedSFXValue) {
        this.sfxData = sfxData;
        this.selectedSFXValue = selectedSFXValue;
    }

    /**
     * Leaves sfxData null. Give it data with setSfxData before the entry goes into the saved list,
     * because isSFXExist reads the sound name of every entry.
     */
    public SFXSavedStatus() {
        sfxData = null;
        selectedSFXValue = 0;
    }

    SBSFXJSONData getSfxData() {
        return sfxData;
    }

    public void setSfxData(SBSFXJSONData sfxData) {
        this.sfxData = sfxData;
    }

    public float getSelectedSFXValue() {
        return selectedSFXValue;
    }

    public void setSelectedSFXValue(float selectedSFXValue) {
        this.selectedSFXValue = selectedSFXValue;
    }
}
