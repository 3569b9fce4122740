/*
 * Six circle colors, each naming a small and a big circle image. The getters build full asset
 * paths from a shared folder, a device density segment and the image name. Corner circles pick a
 * constant by its index in values(), so the declaration order is the index mapping.
 */
package com.valrotra.sensorybox.Games.DragToZoneGame;

import com.valrotra.sensorybox.assets.DeviceResolution;

enum DragToZoneColors {
    red("RedSmallCircle", "RedBigCircle"),
    green("GreenSmallCircle", "GreenBigCircle"),
    blue("BlueSmallCircle", "BlueBigCircle"),
    yellow("YellowSmallCircle", "YellowBigCircle"),
    orange("OrangeSmallCircle", "OrangeBigCircle"),
    violet("VioletSmallCircle", "VioletBigCircle");

    private final static String DragColorGameResourcesFolder = "DragColorGameResources/";
    private String smallCircle;
    private String bigCircle;
    private String deviceDensityString;


    DragToZoneColors(String smallCircle, String bigCircle) {
        // Read once per constant when the enum is first loaded, so DeviceResolution must be ready
        // before any color is used.
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
        this.smallCircle = smallCircle;
        this.bigCircle = bigCircle;
    }

    //circles resources folder
    public String getDragColorGameResourcesFolder() {
        // For example, red's small circle gives DragColorGameResources/ + density +
        // Circles/RedSmallCircle.png; the density string is joined with no separator.
        return DragColorGameResourcesFolder + deviceDensityString + "Circles/";
    }

    //smallCircle FileLocation
    String getSmallCircle() {
        return getDragColorGameResourcesFolder() + smallCircle + ".png";
    }

    //bigCircle FileLocation
    public String getBigCircle() {
        return getDragColorGameResourcesFolder() + bigCircle + ".png";
    }

}
