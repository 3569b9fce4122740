package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services location settings (served only as an AAR): the host
 * service answers as a device whose location is on.
 */
public final class LocationServices {

    public static final Object API = new Object();

    public static final SettingsApi SettingsApi = new SettingsApi();

    private LocationServices() {
    }

    public static class SettingsApi {

        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                           LocationSettingsRequest request) {
            return new PendingResult<>(new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS)));
        }
    }
}
