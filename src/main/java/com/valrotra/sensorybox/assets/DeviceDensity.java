package com.valrotra.sensorybox.assets;

import com.valrotra.sensorybox.screens.ChangeScreen;

/**
 * Class representing Device Metrics.
 * It sets Resource folder based on device Metrics
 */

public class DeviceDensity {

    private static final String subFolderAddition_Retina = "Retina/";

    private static final String subFolderAddition_NonRetina = "";

    private float deviceDensity = 1.0f;

    private String subFolderAddition = subFolderAddition_NonRetina;

    private Boolean isDeviceResolutionConsideredAsRetina = false;


    public float getDeviceDensity() {
        return deviceDensity;
    }

    /**
     * Tablets count as retina from density 2, and phones only from density 3.4. This method only
     * ever turns retina on, so a later call with a lower density keeps the earlier result.
     */
    public void setDeviceDensity(DeviceMetrics metrics) {
        deviceDensity = metrics.getDensity();
        if (metrics.ifDeviceIsTablet() && deviceDensity >= 2) {
            subFolderAddition = subFolderAddition_Retina;
            isDeviceResolutionConsideredAsRetina = true;
        }

        if (!metrics.ifDeviceIsTablet() && deviceDensity >= 3.4) {
            subFolderAddition = subFolderAddition_Retina;
            isDeviceResolutionConsideredAsRetina = true;
        }
    }

    /**
     * Method to return sub folder addition to follow resource files paths
     *
     * @return Retina Resolution Folder, or an empty string for non-retina devices.
     */
    public String getSubFolderAddition() {
        return subFolderAddition;
    }


    Boolean isDeviceResolutionConsideredAsRetina() {
        return isDeviceResolutionConsideredAsRetina;
    }


    /**
     * This reads the shared ChangeScreen DeviceDensity, not this instance. Non-retina gives
     * "NonRetina/" here, while getSubFolderAddition gives an empty string.
     */
    String getDensityString() {
        return ChangeScreen.getInstance().getDeviceDensity().isDeviceResolutionConsideredAsRetina() ? "" + subFolderAddition_Retina
                : "" + "NonRetina/";
    }

    /**
     * This leaves subFolderAddition unchanged, so getSubFolderAddition still returns whatever
     * setDeviceDensity chose.
     */
    public void setAsRetina() {
        this.isDeviceResolutionConsideredAsRetina = true;
        this.deviceDensity = 2;
    }
}
