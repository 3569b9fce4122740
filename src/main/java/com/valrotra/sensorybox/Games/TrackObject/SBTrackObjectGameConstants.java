/*
 * Builds the game's asset paths from a resource folder, the density string DeviceResolution gives
 * when the object is created, and a file name.
 */
package com.valrotra.sensorybox.Games.TrackObject;

import com.valrotra.sensorybox.assets.DeviceResolution;

class SBTrackObjectGameConstants {
    private static final String TrackObjectResources = "TrackObjectGameResources/";
    //Data for network communication
    static final String SpeedDifficulty[] = {"Easy","Medium","Hard"};

    private String deviceDensityString;


    SBTrackObjectGameConstants(){
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    private String getTrackObjectResources() {
        return TrackObjectResources + deviceDensityString;
    }

    public String getBackground(){return getTrackObjectResources() + "background.png";}

    String getButtonBackground(){return getTrackObjectResources() + "ButtonBackground.png";}

}
