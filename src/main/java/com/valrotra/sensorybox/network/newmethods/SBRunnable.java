package com.valrotra.sensorybox.network.newmethods;

import com.badlogic.gdx.Net;

/**
 * The base class when you don't need the responding httpResponse.
 */
public class SBRunnable implements Runnable, ISBRequestRunnable {

    /**
     * Never assigned here, so getHttpResponse returns null unless a subclass overrides it.
     */
    private Net.HttpResponse httpResponse;

    public SBRunnable() {
        httpResponse = null;
    }

    public void run(final Net.HttpResponse httpResponse) {
        run();
    }

    public void run() {
    }

    public Net.HttpResponse getHttpResponse() {
        return httpResponse;
    }
}
