package com.valrotra.sensorybox.network.newmethods;

/**
 * Constructing a wrapper sends its request at once; there is no separate send call.
 */
public class SBNetworkWrapper {
    private NetworkExecutor networkExecutor;
    public static final String TAG = SBNetworkWrapper.class.getSimpleName();

    /**
     * Timeouts are in milliseconds: 3000 is 3 s, 60000 is 60 s, 120000 is 2 min and 10300 is 10.3
     * s.
     */
    public static final int TIME_OUT = 3000;
    public static final int YOUTUBE_TIME_OUT = 1000 * 60;
    public static final int UPDATE_DONGLE_REQ_TIME_OUT = 1000 * 60 * 2;
    public final static int UPDATE_TIME_OUT = 10300;

    /**
     * Cancels only this wrapper's request; a timeout retry is a new wrapper this one cannot reach.
     */
    public void cancel(){
        networkExecutor.cancel();
    }

    /**
     * Create and send a Http Request with onSuccessRunnable, onFailedRunnable, onLostRunnable and timeout override.
     * @param requestParameters The Settings of the Request
     * @param onSuccessRunnable The Runnable invoked when there is a http Response resolved into 2xx
     * @param onFailedRunnable The Runnable invoked when there is a http Response resolved into 40x, 50x
     * @param time_out The number of milliseconds to wait until a connection is determined as timed out.
     * @param onLostRunnable The Runnable invoked when there is a failure to send the http Request, more like a Network Request Lost.
     */
    public SBNetworkWrapper(RequestParameters requestParameters, final ISBRequestRunnable onSuccessRunnable,
                            final ISBRequestRunnable onFailedRunnable, int time_out, final ISBLostRunnable onLostRunnable) {
        // Every non-2xx status reaches onFailedRunnable, not only 4xx and 5xx.
        this.networkExecutor = new NetworkExecutor(requestParameters, onSuccessRunnable, onFailedRunnable, onLostRunnable, time_out);
        this.networkExecutor.send();
    }

    /**
     * Create and send a Http Request with default Fail Behaviour and default request timeout.
     * Default Fail reaction:
     * The failure is only logged.
     * @param requestParameters The Settings of the Request
     * @param onSuccessRunnable The Runnable invoked when there is a http Response resolved into 2xx
     */
    public SBNetworkWrapper(RequestParameters requestParameters, final ISBRequestRunnable onSuccessRunnable) {
        // Lost requests also end in the no-op failed runnable, because the default lost handler
        // forwards to it with a null response.
        this.networkExecutor = new NetworkExecutor(requestParameters, onSuccessRunnable, null, TIME_OUT);
        this.networkExecutor.send();
    }

    /**
     * Create and send a Http Request with onSuccessRunnable, onFailedRunnable override and default Lost Response Behaviour.
     * @param requestParameters The Settings of the Request
     * @param onSuccessRunnable The Runnable invoked when there is a http Response resolved into 2xx
     * @param onFailedRunnable The Runnable invoked when there is a http Response resolved into 40x, 50x
     */
    public SBNetworkWrapper(RequestParameters requestParameters, final ISBRequestRunnable onSuccessRunnable, final ISBRequestRunnable onFailedRunnable) {
        // A lost request calls onFailedRunnable with a null response.
        this.networkExecutor = new NetworkExecutor(requestParameters, onSuccessRunnable, onFailedRunnable, TIME_OUT);
        this.networkExecutor.send();
    }

    /**
     * Create and send a Http Request with onSuccessRunnable, onFailedRunnable, onLostRunnable override and default request timeout.
     * @param requestParameters The Settings of the Request
     * @param onSuccessRunnable The Runnable invoked when there is a http Response resolved into 2xx
     * @param onFailedRunnable The Runnable invoked when there is a http Response resolved into 40x, 50x
     * @param onLostRunnable The Runnable invoked when there is a failure to send the http Request, more like a Network Request Lost.
     */
    public SBNetworkWrapper(RequestParameters requestParameters, final ISBRequestRunnable onSuccessRunnable,
                            final ISBRequestRunnable onFailedRunnable, final ISBLostRunnable onLostRunnable) {
        // Timeout retries always come through this constructor, so they use TIME_OUT.
        this.networkExecutor = new NetworkExecutor(requestParameters, onSuccessRunnable, onFailedRunnable, onLostRunnable, TIME_OUT);
        this.networkExecutor.send();
    }
}
