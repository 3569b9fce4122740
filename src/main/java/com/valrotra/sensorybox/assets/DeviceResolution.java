/*
 * Singleton that copies, once, the retina flag and the density folder string from the
 * DeviceDensity held by ChangeScreen, and scales sizes for retina devices.
 */
package com.valrotra.sensorybox.assets;

import com.valrotra.sensorybox.screens.ChangeScreen;

public class DeviceResolution {

    private boolean isRetina;
    private String deviceDensity;

    /**
     * Built eagerly when the class loads, so the device density must already be set by then; later
     * changes to it are not seen here.
     */
    private static final DeviceResolution ourInstance = new DeviceResolution();

    public static DeviceResolution getInstance() {
        return ourInstance;
    }

    private DeviceResolution() {
        isRetina = ChangeScreen.getInstance().getDeviceDensity().isDeviceResolutionConsideredAsRetina();
        deviceDensity = ChangeScreen.getInstance().getDeviceDensity().getDensityString();
    }

    public String getDeviceDensityString() {
        return deviceDensity;
    }

    public boolean isRetina() {
        return isRetina;
    }

    /**
     * Doubles the value only on retina, so 30 becomes 60; otherwise it is returned unchanged.
     */
    public int getNumberBasedOnDeviceDensity(int number) {
        return isRetina ? number * 2 : number;
    }

    public float getNumberBasedOnDeviceDensity(float number) {
        return isRetina ? number * 2 : number;
    }
}
