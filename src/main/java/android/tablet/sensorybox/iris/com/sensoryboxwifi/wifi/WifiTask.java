package android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi;

import android.os.AsyncTask;
import android.util.Log;

import com.valrotra.sensorybox.SSIDHandler;

/**
 * Runs one WifiHandler.WifiTasks step over WifiMethods on a background thread, then runs the
 * success or failed runnable on the main thread. Like any AsyncTask it can be executed only once,
 * so every step gets a new WifiTask. A runnable left unset is skipped.
 */
class WifiTask extends AsyncTask<WifiHandler.WifiTasks, Void, Boolean> {
    private static final String TAG = "WifiTask";
    /**
     * How long CONNECT_WAIT_CONNECTED waits for the tablet to join the SSID, and how often it
     * checks.
     */
    private static final long CONNECT_TIMEOUT_MS = 15000;
    private static final long CONNECT_POLL_INTERVAL_MS = 500;

    private final WifiMethods wifiMethods = new WifiMethods();
    private final IWifiTaskDelegate delegate;
    private SSIDHandler ssidHandler;
    private Runnable onSuccessRunnable;
    private Runnable onFailedRunnable;
    /**
     * Set only by SHOW_NETWORK_SSID, then handed to the delegate on the main thread.
     */
    private String networkSSID;

    /**
     * Receives the SSID read by a SHOW_NETWORK_SSID step: the unquoted name, "OFF" or "---" as
     * WifiMethods.getConnectedSSID returns it.
     */
    interface IWifiTaskDelegate {
        void showSSID(String ssid);
    }

    /**
     * For steps that need no SSID, or whose handler is given later with setSsidHandler.
     */
    WifiTask() {
        this(null, null);
    }

    WifiTask(IWifiTaskDelegate delegate, SSIDHandler ssidHandler) {
        this.delegate = delegate;
        this.ssidHandler = ssidHandler;
    }

    void setSsidHandler(SSIDHandler ssidHandler) {
        this.ssidHandler = ssidHandler;
    }

    void setOnSuccessRunnable(Runnable onSuccessRunnable) {
        this.onSuccessRunnable = onSuccessRunnable;
    }

    void setOnFailedRunnable(Runnable onFailedRunnable) {
        this.onFailedRunnable = onFailedRunnable;
    }

    /**
     * Only the first task given is run. Steps whose WifiMethods call returns nothing count as
     * succeeded once the call is made.
     */
    @Override
    protected Boolean doInBackground(WifiHandler.WifiTasks... tasks) {
        WifiHandler.WifiTasks task = tasks[0];
        Log.d(TAG, "doInBackground: " + task);
        switch (task) {
            case IS_WIFI_CONNECTED:
                return wifiMethods.isWifiConnected(ssidHandler.getSsid());
            case IS_WIFI_ON:
                return wifiMethods.isWifiOn();
            case IS_WIFI_ENABLED:
                return wifiMethods.isWifiEnabled();
            case TURN_ON_WIFI:
                wifiMethods.turnOnWifi();
                return true;
            case START_SCAN:
                return wifiMethods.startScan();
            case SCAN_SEARCH:
                return wifiMethods.searchScanResults(ssidHandler.getSsid());
            case SET_NET_ID:
                return setNetId();
            case CONNECT_WAIT_CONNECTED:
                return connectWaitConnected();
            case SAVED_CONFIGS_RESET:
                wifiMethods.saveConfigsReset(ssidHandler.getSsid());
                return true;
            case SAVED_CONFIGS_RESET_ALL:
                wifiMethods.saveConfigsResetAll(ssidHandler.getSsid());
                return true;
            case SHOW_NETWORK_SSID:
                networkSSID = wifiMethods.getConnectedSSID();
                return true;
            default:
                Log.d(TAG, "doInBackground: no step for " + task);
                return false;
        }
    }

    /**
     * Runs on the main thread. The delegate hears the SSID before the success runnable runs.
     */
    @Override
    protected void onPostExecute(Boolean success) {
        Log.d(TAG, "onPostExecute: success = " + success);
        if (delegate != null && networkSSID != null) {
            delegate.showSSID(networkSSID);
        }
        if (success) {
            if (onSuccessRunnable != null) {
                onSuccessRunnable.run();
            }
        } else if (onFailedRunnable != null) {
            onFailedRunnable.run();
        }
    }

    /**
     * Reuses or adds the saved configuration for the handler's SSID and stores its id on the
     * handler, saved to disk with it. Fails when WifiManager gives -1.
     */
    private boolean setNetId() {
        int netId = wifiMethods.addNetwork(ssidHandler.getSsid(), ssidHandler.getPassword());
        Log.d(TAG, "setNetId: " + ssidHandler.getSsid() + " = " + netId);
        ssidHandler.setNetId(netId);
        ssidHandler.saveSSIDInfo();
        return ssidHandler.hasValidNetId();
    }

    /**
     * Asks Wi-Fi to switch to the handler's net id, then polls until the tablet is on its SSID or
     * CONNECT_TIMEOUT_MS has passed. Fails at once if the switch request itself fails.
     */
    private boolean connectWaitConnected() {
        String ssid = ssidHandler.getSsid();
        if (!wifiMethods.connectWifi(ssidHandler.getNetId(), ssid)) {
            Log.d(TAG, "connectWaitConnected: connectWifi failed for " + ssid);
            return false;
        }
        for (long waited = 0; waited < CONNECT_TIMEOUT_MS; waited += CONNECT_POLL_INTERVAL_MS) {
            if (wifiMethods.isWifiConnected(ssid)) {
                Log.d(TAG, "connectWaitConnected: connected to " + ssid);
                return true;
            }
            try {
                Thread.sleep(CONNECT_POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                return false;
            }
        }
        Log.d(TAG, "connectWaitConnected: timed out waiting for " + ssid);
        return false;
    }
}
