package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services location settings (served only as an AAR): the host
 * service answers as a device whose location is on.
 */
public interface ResultCallback<R> {

    void onResult(R result);
}
