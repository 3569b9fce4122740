package android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * Process-wide holder of the system Wi-Fi and connectivity managers. AndroidLauncher calls init
 * in onCreate; WifiHandler, WifiMethods and WifiBindingUtil read them back from there.
 */
public class AndroidWifiManager {
    private static final String TAG = "AndroidWifiManager";
    private static AndroidWifiManager instance;
    private WifiManager wifiManager;
    private ConnectivityManager connectivityManager;

    private AndroidWifiManager() {
    }

    public static AndroidWifiManager getInstance() {
        if (instance == null) {
            instance = new AndroidWifiManager();
        }
        return instance;
    }

    /**
     * Both managers should come from the application context, so holding them does not leak an
     * activity.
     */
    public void init(WifiManager wifiManager, ConnectivityManager connectivityManager) {
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Null until init has run.
     */
    public WifiManager getWifiManager() {
        return wifiManager;
    }

    /**
     * Null until init has run.
     */
    public ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }
}
