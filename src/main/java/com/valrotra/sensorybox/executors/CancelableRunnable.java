package com.valrotra.sensorybox.executors;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

/**
 * Class to run two Asynctasks in a row, and dismiss the earlier task if this was called before the earlier task is
 * executed.
 */
public abstract class CancelableRunnable implements Runnable {
    /**
     * Kept for use by subclasses; the delay actually applied is set in LatestValueExecutor.
     */
    public static final long DELAY_MILLIS = 50;

    /**
     * Network call started by this runnable, so a newer request can cancel it.
     */
    private SBNetworkWrapper request;

    private float value;

    /**
     * @param request
     * store the networkwrapper created from the request, to cancel in case not finished before next request starts
     */
    public void setRequest(SBNetworkWrapper request) {
        this.request = request;
    }

    public SBNetworkWrapper getRequest() {
        return request;
    }

    /**
     * cancels the call to server if wrapper is exist,
     * if not exists then an error is logged
     */
    public void cancel(){
        // With no stored request nothing is cancelled; an error is logged instead of throwing.
        if(getRequest() != null){
            getRequest().cancel();
        }else {
            Gdx.app.error("CancelableRunnable", "request is null cannot cancel");
        }
    }
}
