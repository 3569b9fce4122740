/*
 * Callback run with the throwable when a request fails without any response.
 */
package com.valrotra.sensorybox.network.newmethods;

public interface ISBLostRunnable {
    void run (Throwable t);
}
