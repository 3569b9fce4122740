/*
 * Builds one GET request from a RequestParameters and sends it through a static sender chosen by
 * updateNetworkSettings, which must have run before send or cancel. A response is routed by status
 * code to the success or failed runnable after the UI handler clears its message. A transport
 * failure goes to the lost runnable plus a UI message, except that a socket timeout, while the
 * parameters allow it, starts a new SBNetworkWrapper with the same parameters and runnables, so
 * the resend count lives in the shared RequestParameters. Null runnables are replaced by
 * logging-only ones.
 */
package com.valrotra.sensorybox.network.newmethods;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.network.SBNetwork;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.settings.SBSetting;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * Sends one GET request and routes the outcome: 2xx but 271 to the success runnable, any other
 * status to the failed runnable, and exceptions to the lost runnable or a retry.
 */
public class NetworkExecutor {

    private static final String TAG = NetworkExecutor.class.getName();

    private SBSetting sbSetting;
    private RequestParameters requestParameters;
    private Net.HttpResponseListener responseListener;
    private Net.HttpRequest httpRequest;
    private ISBRequestRunnable onSuccessRunnable;
    private ISBRequestRunnable onFailedRunnable;
    private ISBLostRunnable onLostRunnable;

    /**
     * Chosen by updateNetworkSettings and shared by every executor; send and cancel use it without
     * a null check.
     */
    private static ISend iSend;
    public static ISend iWSSend;

    private static class WSNetworkSend implements ISend {
        @Override
        public void send(Net.HttpRequest httpRequest, Net.HttpResponseListener responseListener, ISBRequestRunnable onDoneRunnable) {
        }
        @Override
        public void cancel(Net.HttpRequest httpRequest) {
        }
    }

    /**
     * Bypasses the listener: the given runnable is called at once, on the caller's thread, with a
     * locally built 200 response, so no UI handler method runs.
     */
    private static class DummySend implements ISend{
        @Override
        public void send(Net.HttpRequest httpRequest, Net.HttpResponseListener responseListener, ISBRequestRunnable onDoneRunnable) {
            new SBSendRequestWithNoNetwork(onDoneRunnable);
        }

        @Override
        public void cancel(Net.HttpRequest httpRequest) {

        }
    }

    /**
     * Hands the request to the libGDX network layer, which later calls the listener's
     * handleHttpResponse, failed or cancelled.
     */
    private static class NetworkSend implements ISend{
        @Override
        public void send(Net.HttpRequest httpRequest, Net.HttpResponseListener responseListener, ISBRequestRunnable onDoneRunnable) {
            Gdx.net.sendHttpRequest(httpRequest, responseListener);
        }

        @Override
        public void cancel(Net.HttpRequest httpRequest) {
            Gdx.net.cancelHttpRequest(httpRequest);
        }
    }

    private interface ISend {
        void send(Net.HttpRequest httpRequest, Net.HttpResponseListener responseListener, ISBRequestRunnable onDoneRunnable);
        void cancel(Net.HttpRequest httpRequest);
    }

    /**
     * The default lost runnable here forwards to the failed runnable with a null response, so a
     * failed runnable passed to this constructor must accept null.
     */
    NetworkExecutor(RequestParameters requestParameters, final ISBRequestRunnable onSuccessRunnable, final ISBRequestRunnable onFailedRunnable, int time_out) {
        this.requestParameters = requestParameters;
        sbSetting = SBSetting.loadInstance();

        //set properties
        setOnSuccessRunnable(onSuccessRunnable);
        setOnFailedRunnable(onFailedRunnable);
        setOnLostRunnable(new ISBLostRunnable() {
            @Override
            public void run(Throwable t) {
                getOnFailedRunnable().run(null);
            }
        });
        init(time_out);
    }

    NetworkExecutor(RequestParameters requestParameters, final ISBRequestRunnable onSuccessRunnable, final ISBRequestRunnable onFailedRunnable, final ISBLostRunnable onLostRunnable, int time_out) {
        this.requestParameters = requestParameters;
        sbSetting = SBSetting.loadInstance();

        //set properties
        setOnSuccessRunnable(onSuccessRunnable);
        setOnFailedRunnable(onFailedRunnable);
        setOnLostRunnable(onLostRunnable);
        init(time_out);
    }

    /**
     * A null argument becomes an SBRunnable whose run only logs, so later calls need no null
     * check; setOnSuccessRunnable and setOnLostRunnable follow the same rule.
     */
    private void setOnFailedRunnable(ISBRequestRunnable onFailedRunnable) {
        if(onFailedRunnable != null) {
            this.onFailedRunnable = onFailedRunnable;
        } else{
            Gdx.app.log(TAG, "Fail Runnable is set to ignore.");
            this.onFailedRunnable = new SBRunnable(){
                @Override
                public void run() {
                    Gdx.app.log(TAG, "Fail runnable does nothing.");
                }
            };
        }
    }

    private void setOnSuccessRunnable(ISBRequestRunnable onSuccessRunnable) {
        if(onSuccessRunnable != null) {
            this.onSuccessRunnable = onSuccessRunnable;
        } else {
            Gdx.app.log(TAG, "Success Runnable is set to ignore.");
            this.onSuccessRunnable = new SBRunnable() {
                @Override
                public void run() {
                    Gdx.app.log(TAG, "Success runnable does nothing.");
                }
            };
        }
    }

    private ISBRequestRunnable getOnSuccessRunnable() {
        return onSuccessRunnable;
    }

    private ISBLostRunnable getOnLostRunnable() {
        return onLostRunnable;
    }

    private void setOnLostRunnable(ISBLostRunnable onLostRunnable) {
        if(onLostRunnable != null) {
            this.onLostRunnable = onLostRunnable;
        } else {
            Gdx.app.log(TAG, "Lost Runnable is set to ignore.");
            this.onLostRunnable = new ISBLostRunnable() {
                @Override
                public void run(Throwable t) {
                    Gdx.app.error(TAG, "Lost runnable does nothing");
                }
            };
        }
    }

    private void init(int time_out){
        // The URL is the one RequestParameters built at its construction, and the timeout is in
        // milliseconds, for example 3000 from SBNetworkWrapper.TIME_OUT.
        httpRequest = new HttpRequestBuilder().newRequest().method("GET").url(requestParameters.getUrlToConnectTo())
                .build();
        httpRequest.setTimeOut(time_out);

        responseListener = new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                Gdx.app.log(TAG, "** Received **");
                // The message is cleared for every status before routing, so a waiting-for-resend
                // notice goes away as soon as any response arrives.
                requestParameters.getSBResponseUIHandler().removeMsgOnScreen();

                Gdx.app.log(TAG, httpResponse.getStatus().getStatusCode() + "");
                int responseCode = httpResponse.getStatus().getStatusCode();
                // 1xx, 3xx and -1 statuses go to the failed runnable just as 4xx and 5xx do, and
                // so does the box's 271 (no update needed), which its callers handle as a failure.
                if (responseCode >= 200 && responseCode < 300 && responseCode != 271) {
                    // handle success
                    Gdx.app.log(TAG, "handling Request on Success!");
                    // Only this branch reaches the success runnable, for example on 204; every
                    // other status, whichever branch below it takes, ends in the failed runnable
                    // with the same response.
                    getOnSuccessRunnable().run(httpResponse);
                }
                else if (responseCode >= 400 && responseCode < 600) {
                    // handle failure
                    getOnFailedRunnable().run(httpResponse);
                } else if (responseCode == -1) {
                    // handle failure
                    getOnFailedRunnable().run(httpResponse);
                } else {
                    // handle unexpected response codes
                    getOnFailedRunnable().run(httpResponse);
                }
            }

            @Override
            public void failed(final Throwable t) {
                Gdx.app.log(TAG, "** Request Lost **");
                if (Constants.isDebugMode)
                    t.printStackTrace();

                ISBResponseUIHandler responseUiHandler = requestParameters.getSBResponseUIHandler();
                // In each branch the lost runnable runs before the UI method, and a timeout that
                // is resent runs neither.
                if (t instanceof ConnectException) {
                    getOnLostRunnable().run(t);
                    responseUiHandler.showNetworkMessage();
                }
                else if (t instanceof SocketTimeoutException) {
                    // canResend is read before increaseResendAttempt updates the flags, so with
                    // ResendTimes 2 the third timeout still resends (its increment to 3 clears the
                    // flag too late) and only the fourth timeout reaches the lost runnable.
                    if (requestParameters.canResend()) {
                        Gdx.app.log(TAG, "RESENDing Request");
                        requestParameters.increaseResendAttempt();
                        // Only the first resend shows the waiting message and pauses the game.
                        if(requestParameters.isFirstResendRequest()){
                            responseUiHandler.showWaitingResend();
                            ChangeScreen.getInstance().setGamePaused(true);
                        }
                        // The new wrapper builds and sends a fresh executor with
                        // SBNetworkWrapper.TIME_OUT rather than this executor's time_out, and
                        // shares this requestParameters so the resend count carries over.
                        new SBNetworkWrapper(requestParameters, onSuccessRunnable, onFailedRunnable, onLostRunnable);
                    } else {
                        Gdx.app.log(TAG, "failed()--");
                        getOnLostRunnable().run(t);
                        responseUiHandler.showNetworkErrorMsg();
                    }
                }
                else {
                    getOnLostRunnable().run(t);
                    responseUiHandler.showNetworkSocketExceptionMessage(t);
                }
            }

            @Override
            public void cancelled() {
                // Cancellation reaches no runnable and no UI handler method; it is only logged.
                Gdx.app.log(TAG, "cancelled request");
            }
        };
    }

    public static final int REQ_SUC = 200;
    public static final int REQ_WAITING_RESPONSE = 225;

    void send() {
        Gdx.app.log(TAG, httpRequest.getUrl());
        // A known dongle address sends normally; without one, the request still goes out only
        // under the no-network setting, which updateNetworkSettings maps to DummySend.
        if (SBNetwork.getDongleIpAddress() != null) {
            iSend.send(httpRequest, responseListener, onSuccessRunnable);
        } else {
            if (sbSetting != null) {
                if(sbSetting.isNoNetwork()){
                    iSend.send(httpRequest, responseListener, onSuccessRunnable);
                }else {
                    // No runnable is called on this path, so callers get no callback; with
                    // sbSetting null and no dongle address, send does nothing at all.
                    ChangeScreen.getInstance().showMalformedURLExceptionNetworkErrorMsg();
                    Gdx.app.error(TAG, "java.net.MalformedURLException: Unknown protocol: null");
                    Gdx.app.error(TAG, "Unable to Send request: " + httpRequest.getUrl());
                    Gdx.app.error(TAG, "Please connect to the dongle first!");
                }
            }
        }
    }

    /**
     * iSend is either a DummySend, which ignores the cancel, or a NetworkSend, which forwards it
     * to libGDX.
     */
    void cancel(){
        iSend.cancel(httpRequest);
    }

    private ISBRequestRunnable getOnFailedRunnable() {
        return onFailedRunnable;
    }

    /**
     * Reloads the settings and picks both static senders, falling back to the network senders with
     * an error log when the setting is null. Executors already built use the new sender on their
     * next send, since they read the static field then.
     */
    public static void updateNetworkSettings() {

        SBSetting sbSetting = SBSetting.loadInstance();
        if (sbSetting != null) {
            if (sbSetting.isNoNetwork()) {
                iSend = new DummySend();
                iWSSend = new DummySend();
            } else {
                iSend = new NetworkSend();
                iWSSend = new WSNetworkSend();
            }
        } else {
            iSend = new NetworkSend();
            iWSSend = new WSNetworkSend();

            Gdx.app.error(TAG, "updateNetworkSettings: can't read sbSetting");
        }
    }
}
