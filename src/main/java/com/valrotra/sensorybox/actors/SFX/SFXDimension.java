/*
 * Provides the padding of the SFX slider table. Each getter passes a fixed base value through
 * DeviceResolution's density scaling on every call, so the result follows the current device.
 */
package com.valrotra.sensorybox.actors.SFX;

import com.valrotra.sensorybox.assets.DeviceResolution;

class SFXDimension {

    /**
     * Base values before scaling; the top padding of 325 is the largest and pushes the slider row
     * down.
     */
    private static final int SFXSliderTableCellBottomPadding = 100;
    private static final int SFXSliderTableTopPadding = 325;
    private static final int SFXSliderTableLeftPadding = 50;
    private static final int SFXSliderTableRightPadding = 30;
    private static final int SFXSliderTableCellRightPadding = 18;
    private final DeviceResolution deviceResolution = DeviceResolution.getInstance();

    int getSFXSliderTableRightPadding() {
        return deviceResolution.getNumberBasedOnDeviceDensity(SFXSliderTableRightPadding);
    }

    int getSFXSliderTableTopPadding() {
        return deviceResolution.getNumberBasedOnDeviceDensity(SFXSliderTableTopPadding);
    }

    int getSFXSliderTableLeftPadding() {
        return deviceResolution.getNumberBasedOnDeviceDensity(SFXSliderTableLeftPadding);
    }

    int getSFXSliderTableCellRightPadding() {
        return deviceResolution.getNumberBasedOnDeviceDensity(SFXSliderTableCellRightPadding);
    }

    int getSFXSliderTableCellBottomPadding() {
        return deviceResolution.getNumberBasedOnDeviceDensity(SFXSliderTableCellBottomPadding);
    }
}
