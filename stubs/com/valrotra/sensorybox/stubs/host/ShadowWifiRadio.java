package com.valrotra.sensorybox.stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * Stand-in for the tablet's Wi-Fi radio (the host's part): Robolectric's ShadowWifiManager, where
 * a network joins only when its SSID is in range (in the scan results) and the system then
 * broadcasts the connectivity change; a scan always ends with the results broadcast. The app's
 * reconnect joins the network it enabled last; the runner's wifi commands set the networks in
 * range ({@link #inRange}), switch Wi-Fi off and on ({@link #switchOn}) and join a network
 * ({@link #join(String)}). Logs with tag AppHost.
 */
@Implements(WifiManager.class)
public class ShadowWifiRadio extends ShadowWifiManager {

    private static final String TAG = "AppHost";

    /** The radio behind the WifiManager of the application context, the one the app uses. */
    public static ShadowWifiRadio radio() {
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE));
    }

    @Override
    @Implementation
    protected boolean reconnect() {
        Pair<Integer, Boolean> last = getLastEnabledNetwork();
        if (last != null) {
            join(getWifiConfiguration(last.first));
        }
        return true;
    }

    /** A scan ends with the results broadcast, even one that finds no network. */
    @Override
    @Implementation
    protected boolean startScan() {
        broadcast(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        return true;
    }

    /** The networks the radio sees from now on (the scan results); with no SSID, none. */
    public void inRange(String... ssids) {
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : ssids) {
            results.add(ShadowScanResult.newInstance(ssid, "00:00:00:00:00:0" + results.size(), "[WPA2-PSK]", -50, 2412));
        }
        setScanResults(results);
        Log.i(TAG, "Wi-Fi in range: " + Arrays.toString(ssids));
    }

    /** Wi-Fi switched on or off; off leaves no network joined. The system broadcasts the change. */
    public void switchOn(boolean on) {
        setWifiState(on ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED);
        if (!on) {
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        Log.i(TAG, "Wi-Fi " + (on ? "on" : "off"));
        broadcast(WifiManager.WIFI_STATE_CHANGED_ACTION);
    }

    /** The radio joins the network of this SSID if it is in range. */
    public boolean join(String ssid) {
        WifiConfiguration network = new WifiConfiguration();
        network.SSID = "\"" + ssid + "\"";
        return join(network);
    }

    private boolean join(WifiConfiguration network) {
        String ssid = network.SSID.replace("\"", "");
        for (ScanResult result : getScanResults()) {
            if (result.SSID.equals(ssid)) {
                connect(network, null);
                Log.i(TAG, "Wi-Fi joined " + ssid);
                broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
                return true;
            }
        }
        Log.i(TAG, "Wi-Fi: " + ssid + " not in range");
        return false;
    }

    /** The system's broadcast, sent on the main looper. */
    private static void broadcast(String action) {
        new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication()
                .sendBroadcast(new Intent(action)));
    }
}
