package com.google.android.gms.location;

/**
 * Stand-in for Google Play services location settings (served only as an AAR): the host
 * service answers as a device whose location is on.
 */
public final class LocationSettingsStatusCodes {

    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8;

    private LocationSettingsStatusCodes() {
    }
}
