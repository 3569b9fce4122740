package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Crashlytics kit (served only as an AAR): reports are logged and dropped.
 */
public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.d(TAG, "logException: " + throwable);
    }
}
