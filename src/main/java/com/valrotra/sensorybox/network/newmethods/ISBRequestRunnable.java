/*
 * Callback given an HTTP response, plus a getter for a response the implementation holds.
 */
package com.valrotra.sensorybox.network.newmethods;

import com.badlogic.gdx.Net;

public interface ISBRequestRunnable {
    public abstract void run(Net.HttpResponse httpResponse);
    public abstract Net.HttpResponse getHttpResponse();
}
