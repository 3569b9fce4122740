/*
 * Drives the connect handshake with the dongle after it has been found.
 * sendConnectionRequestToDongle records the caller's screen name, sends a StartAPK request and,
 * unless settings say there is no network, opens the WebSocket to the dongle. When StartAPK
 * succeeds, a ConnectRequest carrying this device's IPv4 address follows. Its success sends a
 * SyncTimeRequest and opens the sensory box screen, while failures retry the ConnectRequest up to
 * three times before a screen-specific failure path. The caller's screen name ("ConnectScreen",
 * "SplashScreen" or another) decides which UI reactions run.
 */
package com.valrotra.sensorybox.network;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.SBPreferences;
import com.valrotra.sensorybox.actors.SBLights;
import com.valrotra.sensorybox.connect.ConnectComponents.ConnectStatusSpinner;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBResponseUIHandler;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.network.websocket.WSSocketHandler;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.settings.SBSetting;

import java.net.ConnectException;
import java.net.URISyntaxException;

public class SBConnectCallBacks {

    //don't have a spinner for screens that are not ConnectScreen.
    private ConnectStatusSpinner connectStatusSpinner;
    /**
     * Runs when a ConnectRequest succeeds: it clears the retry count, then posts the sync-time
     * request and the screen change to the render thread.
     */
    private ISBRequestRunnable success;
    /**
     * Runs when a ConnectRequest is lost with a Throwable; a ConnectException is retried and
     * anything else fails at once.
     */
    private ISBLostRunnable lost;
    /**
     * Runs when a ConnectRequest reports failure, and always goes through attemptRetry.
     */
    private final ISBRequestRunnable failed;
    /**
     * No-op callbacks for the SyncTimeRequest, whose outcome is ignored.
     */
    private ISBLostRunnable emptyRunnable;
    private ISBRequestRunnable emptyRequestRunnable;
    /**
     * ConnectRequest retries so far, reset only on success. With RETRY_MAX 3, one first attempt
     * plus three retries are sent before giving up.
     */
    private int retries = 0;
    private static final int RETRY_MAX = 3;
    /**
     * Set by sendConnectionRequestToDongle and switched on by every success and failure path, so
     * that method has to be the entry point.
     */
    private String screenName;
    /**
     * Latest ConnectRequest; buildParameters copies its response UI handler, so the constructor
     * sets it before any rebuild.
     */
    private RequestParameters connectParameters;
    private RequestParameters syncTimeParameters;

    public SBConnectCallBacks() {
        // All five hooks are empty, so these requests show no message through this handler, and
        // buildParameters passes it on to every rebuilt request.
        ISBResponseUIHandler debugResponseHandler = new ISBResponseUIHandler() {
            @Override
            public void showWaitingResend() {

            }

            @Override
            public void removeMsgOnScreen() {

            }

            @Override
            public void showNetworkSocketExceptionMessage(Throwable e) {

            }

            @Override
            public void showNetworkMessage() {

            }

            @Override
            public void showNetworkErrorMsg() {

            }
        };
        // Automatic resend is off for both requests; only the ConnectRequest is retried, and only
        // through attemptRetry.
        Boolean resendOnFailed = false;
        // The device IP and the time are read again just before each request is sent.
        connectParameters = new RequestParameters("SensoryBoxAPK", "ConnectRequest", new String[]{SBNetwork.getMyDeviceIPAddress()}, debugResponseHandler);
        connectParameters.setDoResendOnFailed(resendOnFailed);
        syncTimeParameters = new RequestParameters("SensoryBoxAPK", "SyncTimeRequest", new String[]{SyncTimeUtil.getTime()}, debugResponseHandler);
        syncTimeParameters.setDoResendOnFailed(resendOnFailed);
        success = new SBRunnable() {
            @Override
            public void run() {
                // A later failure on this instance counts retries from zero again.
                retries = 0;

                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        final String parentScreen = getScreenName();
                        //Sync time once we connect to the dongle
                        syncTimeParameters = buildParameters("SyncTimeRequest", SyncTimeUtil.getTime());
                        // Sent with no-op callbacks, so its outcome does not affect the screen
                        // change below.
                        new SBNetworkWrapper(syncTimeParameters, emptyRequestRunnable, emptyRequestRunnable, emptyRunnable);
                        Gdx.app.log("ConnectRequest", "Success from: " + parentScreen);

                        // ConnectScreen moves on only when a spinner is present. Any other caller
                        // switches the light to WhiteLight and resets its brightness before the
                        // sensory box screen starts.
                        switch (parentScreen) {
                            case "ConnectScreen":
                                if (connectStatusSpinner != null) {
                                    connectStatusSpinner.connectionSucceed();
                                    connectStatusSpinner.connected();
                                    ChangeScreen.getInstance().startSensoryBox();
                                }
                                break;
                            default:
                                //Reset the light when connected
                                SBLights.getInstance().setCurrentLight("WhiteLight");
                                SBLights.getInstance().resetLightBrightness();

                                ChangeScreen.getInstance().startSensoryBox();
                                break;
                        }
                    }
                });
            }
        };
        failed = new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.error(SBConnectCallBacks.class.getSimpleName(), "Failed retrying");
                attemptRetry();
            }
        };
        lost = new ISBLostRunnable() {
            @Override
            public void run(Throwable t) {
                // A refused connection arrives as ConnectException and is retried; other
                // Throwables go straight to failedConnect without using the retry budget.
                if (t instanceof ConnectException) {
                    Gdx.app.error(SBConnectCallBacks.class.getSimpleName(), "ECONNREFUSED");
                    attemptRetry();
                } else {
                    failedConnect();
                }
            }
        };

        emptyRunnable = new ISBLostRunnable() {
            @Override
            public void run(Throwable throwable) {

            }
        };
        emptyRequestRunnable = new SBRunnable() {
            @Override
            public void run() {

            }
        };
    }

    /**
     * Sleeps the calling thread for 500 ms, then sends a fresh ConnectRequest with the same
     * callbacks, so each retry can trigger another. Example: attempts 1 to 3 fail and retries goes
     * 0, 1, 2, 3; when attempt 4 fails, isRetry is false and failedConnect runs.
     */
    private void attemptRetry() {
        if (isRetry()) {
            Gdx.app.log(SBConnectCallBacks.class.getSimpleName(), "retrying");
            retries = retries + 1;
            try{
                Thread.sleep(500);
            }catch(InterruptedException e){
            }
            connectParameters = buildParameters("ConnectRequest", SBNetwork.getMyDeviceIPAddress());
            new SBNetworkWrapper(connectParameters, success, failed, lost);
        } else {
            failedConnect();
        }
    }

    /**
     * For SplashScreen, the saved DongleIPAddress is removed and the connection screen is posted
     * to the render thread. For ConnectScreen, the spinner gets connectionFailed and
     * unableToConnect. Any other screen gets no reaction.
     */
    private void failedConnect() {
        switch (getScreenName()) {
            case "SplashScreen":
                SBPreferences preferences = new SBPreferences();
                preferences.remove("DongleIPAddress");
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        ChangeScreen.getInstance().showConnectionScreen();
                    }
                });
                break;
            case "ConnectScreen":
                Gdx.app.log("Connect", "failed");

                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (connectStatusSpinner != null) {
                            connectStatusSpinner.connectionFailed();
                            connectStatusSpinner.unableToConnect();
                        }
                    }
                });

                break;
            default:
        }
    }

    private boolean isRetry() {
        return retries < RETRY_MAX;
    }

    /**
     * Each rebuilt request carries a single value, keeps the handler of the current
     * connectParameters and has automatic resend turned off.
     */
    private RequestParameters buildParameters(String requestName, String value) {
        RequestParameters parameters = new RequestParameters("SensoryBoxAPK", requestName, new String[]{value}, connectParameters.getSBResponseUIHandler());
        parameters.setDoResendOnFailed(false);
        return parameters;
    }

    /**
     * StartAPK goes first, and only its success leads to the ConnectRequest. Its failure takes the
     * same screen-specific path as failedConnect, except that ConnectScreen shows
     * unableToStartApp.
     */
    public void sendConnectionRequestToDongle(final String screenNameOfCaller) {
        setScreenName(screenNameOfCaller);

        // This request's response UI handler is also passed to the WebSocket connect below.
        final RequestParameters rpBegin = new RequestParameters("SensoryBoxAPK", "StartAPK", new String[]{"SensoryBoxAPK"});
        rpBegin.setDoResendOnFailed(false);

        SBRunnable startSuccess = new SBRunnable() {
            @Override
            public void run() {
                connectParameters = buildParameters("ConnectRequest", SBNetwork.getMyDeviceIPAddress());
                new SBNetworkWrapper(connectParameters, success, failed, lost);
            }
        };

        SBRunnable startFailed = new SBRunnable() {
            @Override
            public void run() {

                switch (getScreenName()) {
                    case "SplashScreen":
                        SBPreferences preferences = new SBPreferences();
                        preferences.remove("DongleIPAddress");
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                ChangeScreen.getInstance().showConnectionScreen();
                            }
                        });
                        break;
                    case "ConnectScreen":
                        Gdx.app.log("Connect", "failed");

                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                if (connectStatusSpinner != null) {
                                    connectStatusSpinner.connectionFailed();
                                    connectStatusSpinner.unableToStartApp();
                                }
                            }
                        });
                    default:
                }
            }
        };

        // The WebSocket setup below is not tied to StartAPK's callbacks; it depends only on the
        // loaded settings.
        new SBNetworkWrapper(rpBegin, startSuccess, startFailed);

        SBSetting instance = SBSetting.loadInstance();
        // A missing settings instance or the no-network setting skips the WebSocket entirely.
        if (instance != null && !instance.isNoNetwork()) {
            WSSocketHandler socket = WSSocketHandler.getInstance();
            String url = "";
            try {
                // dongleIpAddressRaw keeps the form stored by setDongleIpAddress, usually with a
                // leading '/', followed here by ":" and the WebSocket port. A URISyntaxException
                // from setUrlBase ends the method without connecting.
                url = SBNetwork.dongleIpAddressRaw + ":" + SBNetwork.dongleWSPort;
                socket.setUrlBase(url);
            } catch (URISyntaxException e) {
                Gdx.app.error("Connect", "wrong url: " + url, e);
                return;
            }
            socket.addDefaultListener();
            socket.connect(rpBegin.getSBResponseUIHandler());
        }
    }

    public String getScreenName() {
        return screenName;
    }

    private void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Package-private; SBBroadcast sets it before sending the request, so the ConnectScreen paths
     * can update the spinner.
     */
    void setConnectStatusSpinner(ConnectStatusSpinner connectStatusSpinner) {
        this.connectStatusSpinner = connectStatusSpinner;
    }
}
