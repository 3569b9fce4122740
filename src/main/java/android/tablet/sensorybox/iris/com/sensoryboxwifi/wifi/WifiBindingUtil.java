package android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi;

import android.annotation.TargetApi;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

/**
 * From API 23 a Wi-Fi network without internet (such as the sensory box's) is not used by default,
 * so the process is bound to it once it comes up. AndroidLauncher.onPause clears the binding.
 */
class WifiBindingUtil {
    private static final String TAG = "WifiBindingUtil";

    /**
     * Told when the requested Wi-Fi network is up on the wanted SSID, and again once the process
     * has been bound to it.
     */
    interface NetworkStateChangeListener {
        void onNetworkConnected();

        void onNetworkBound();
    }

    /**
     * Compares the SSID Wi-Fi is currently on with ssid, surrounding quotes ignored. False when
     * there is no connection info.
     */
    boolean isConnectedToSSID(String ssid) {
        WifiInfo wifiInfo = AndroidWifiManager.getInstance().getWifiManager().getConnectionInfo();
        return wifiInfo != null && TextUtils.equals(trimQuotes(wifiInfo.getSSID()), trimQuotes(ssid));
    }

    /**
     * Requests a Wi-Fi network and waits for it asynchronously. Each Wi-Fi network that becomes
     * available is checked against ssid; the first match is bound to the process with
     * bindProcessToNetwork and the request is then released. Networks on other SSIDs are ignored.
     */
    @TargetApi(Build.VERSION_CODES.M)
    void bindToNetwork(final String ssid, final NetworkStateChangeListener listener) {
        final ConnectivityManager connectivityManager = AndroidWifiManager.getInstance().getConnectivityManager();
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();

        connectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                if (!isConnectedToSSID(ssid)) {
                    Log.d(TAG, "onAvailable: not on " + ssid + " yet");
                    return;
                }
                Log.d(TAG, "onAvailable: connected to " + ssid);
                listener.onNetworkConnected();

                if (connectivityManager.bindProcessToNetwork(network)) {
                    Log.d(TAG, "onAvailable: process bound to " + ssid);
                    listener.onNetworkBound();
                } else {
                    Log.d(TAG, "onAvailable: failed to bind process to " + ssid);
                }
                connectivityManager.unregisterNetworkCallback(this);
            }
        });
    }

    /**
     * WifiInfo.getSSID() wraps UTF-8 names in double quotes. Null comes back unchanged.
     */
    private static String trimQuotes(String s) {
        if (s == null) {
            return null;
        }
        return s.replaceAll("^\"*", "").replaceAll("\"*$", "");
    }
}
