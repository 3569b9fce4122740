package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services location settings (served only as an AAR): the host
 * service answers as a device whose location is on.
 */
public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
