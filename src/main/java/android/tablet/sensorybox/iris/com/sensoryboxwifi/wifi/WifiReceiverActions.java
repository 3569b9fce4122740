/*
 * Keeps the latest network status and SSID handler pushed into it, plus the flags that decide when
 * the app leaves the router-reset screen for the connection screen. Display and navigation work
 * goes to a WifiReceiverUIHandler. Each checkSSID call starts a fresh WifiHandler that is given
 * this object. updateNetworkStatus stores the result, re-arms navigation when Wi-Fi is lost and
 * refreshes the toast; smartGotoConnect then reads the stored status and flags.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.SSIDHandler;
import com.valrotra.sensorybox.network.IShowWiFiRunnable;
import com.valrotra.sensorybox.network.IWifiReceiverActions;
import com.valrotra.sensorybox.network.IWifiReceiverActionsUpdateUI;
import com.valrotra.sensorybox.network.NetworkStatus;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uihandler.IConnectionUIHandler;
import com.valrotra.sensorybox.uihandler.UIHandler;

public class WifiReceiverActions implements IWifiReceiverActions {
    private final static String TAG = WifiReceiverActions.class.getSimpleName();
    /**
     * Notified when the wifi connection is lost.
     */
    private IWifiReceiverActionsUpdateUI wifiReceiverActionsUpdateUI;

    private final WifiReceiverUIHandler wifiReceiverUIHandler;
    private NetworkStatus networkStatus;
    /**
     * When set, the next eligible smartGotoConnect call navigates and clears this flag.
     */
    private boolean goToConnect;
    /**
     * When set, an eligible smartGotoConnect call arms goToConnect, so navigation happens one call
     * later.
     */
    private boolean goToConnectOnNext;
    private SSIDHandler ssidHandler;
    /**
     * Starts true and is changed only through enableGoToConnect, which updateNetworkStatus calls
     * with true on WifiLost; while it is false, smartGotoConnect does nothing.
     */
    private boolean canGoToConnect = true;
    private final UIHandler connectionUIHandler;

    public WifiReceiverActions() {
        this.connectionUIHandler = new UIHandler();
        // The hide-settings-icon action is set to a runnable that does nothing.
        connectionUIHandler.setHideSettingsIconUIRunnable(new Runnable() {
            @Override
            public void run() {
            }
        });
        this.wifiReceiverUIHandler = new WifiReceiverUIHandler();
    }

    @Override
    public void setWifiReceiverActionsUpdateUI(IWifiReceiverActionsUpdateUI wifiReceiverActionsUpdateUI) {
        this.wifiReceiverActionsUpdateUI = wifiReceiverActionsUpdateUI;
    }

    @Override
    public void checkSSID() {
        Log.d(TAG, "checkSSID: -----WifiReceiver take action and checkSSID------");
        // A new WifiHandler is built on every call; it shares the one connection UI handler and is
        // given this object through setWifiReceiverActions.
        WifiHandler wifiHandler = new WifiHandler((IConnectionUIHandler) this.connectionUIHandler);
        wifiHandler.setWifiReceiverActions(this);
        if (wifiHandler.areSSIDHandlersValid()) {
            wifiHandler.execute(WifiHandler.WifiHandlerTasks.CORRECT_SSID);
        } else {
            Gdx.app.error(TAG, "getConnectivityStatus: failed to start wifiHandler due to invalid SSID handlers");
        }
    }

    @Override
    public boolean isGoToConnect() {
        return goToConnect;
    }

    @Override
    public void setGoToConnect(boolean goToConnect) {
        this.goToConnect = goToConnect;
    }

    @Override
    public void setGoToConnectOnNext(boolean goToConnectOnNext) {
        this.goToConnectOnNext = goToConnectOnNext;
    }

    @Override
    public boolean isGoToConnectOnNext() {
        return goToConnectOnNext;
    }

    @Override
    public void updateNetworkStatus(NetworkStatus networkStatus, SSIDHandler ssidHandler) {
        this.networkStatus = networkStatus;
        this.ssidHandler = ssidHandler;
        if (null != ssidHandler) {
            Gdx.app.log(TAG, ssidHandler.getSsid() + " is: " + networkStatus);
            if (networkStatus.equals(NetworkStatus.WifiLost)) {
                Log.d(TAG, "updateNetworkStatus: wifi lost ******************");
                // Losing Wi-Fi lets smartGotoConnect act again.
                enableGoToConnect(true);
                if (null != wifiReceiverActionsUpdateUI) {
                    wifiReceiverActionsUpdateUI.wifiWasLost();
                }
            }
        }
        showStatus();
    }

    @Override
    public boolean isConnected() {
        // The status starts as null until updateNetworkStatus runs, and counts as not connected.
        return NetworkStatus.Connected.equals(this.networkStatus);
    }

    @Override
    public void showStatus() {
        wifiReceiverUIHandler.showStatus(this.networkStatus, this.ssidHandler);
    }

    @Override
    public void gotoConnect() {
        wifiReceiverUIHandler.gotoConnect();
    }

    @Override
    public void setShowRunnable(IShowWiFiRunnable wiFiActivityRunnable) {
        wifiReceiverUIHandler.setShowRunnable(wiFiActivityRunnable);
    }

    @Override
    public void smartGotoConnect() {
        // move to connect screen
        ChangeScreen changeScreen = ChangeScreen.getInstance();
        if (changeScreen != null && changeScreen.getCurrentScreen() != null
                && changeScreen.getScreenName().equals("ResetRouterScreen") && isConnected()) {
            if (canGoToConnect) {
                if (isGoToConnect()) {
                    Log.d(TAG, "smartGotoConnect: isGoToConnect()");
                    gotoConnect();
                    setGoToConnect(false);
                }
                if (isGoToConnectOnNext()) {
                    Log.d(TAG, "smartGotoConnect: isGoToConnectOnNext()");
                    setGoToConnect(true);
                    setGoToConnectOnNext(false);
                }
            }

        }
    }

    @Override
    public void init() {
        // Any exception from the first check is logged and swallowed, so init never throws.
        try {
            checkSSID();
        } catch (Exception e) {
            Gdx.app.error(TAG, "bindListeners: Failed", e);
        }
    }

    @Override
    public void checkSSID(boolean showPleaseWait) {
        wifiReceiverUIHandler.userCheck(showPleaseWait);
        checkSSID();
    }

    @Override
    public void enableGoToConnect(boolean enable) {
        canGoToConnect = enable;
    }
}
