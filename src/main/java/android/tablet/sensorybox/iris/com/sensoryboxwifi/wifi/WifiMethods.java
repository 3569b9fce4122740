/*
 * Wraps the platform WifiManager and ConnectivityManager, both reached through the
 * AndroidWifiManager singleton, into helpers for joining one network: find or add a WPA
 * configuration for an SSID, connect to it by id, then check the link, scan results or outside
 * reachability. SSIDs are compared with their double quotes removed, since saved configurations
 * store them quoted. The reset helpers delete saved configurations and persist the change only
 * below Android M; from M on they only log. The class holds no state apart from a WifiBindingUtil,
 * which connectWifi hands this object to as its listener.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi;

import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The WifiBindingUtil callbacks arrive here, but both are empty, so binding results have no effect
 * on this class.
 */
class WifiMethods implements WifiBindingUtil.NetworkStateChangeListener {
    private static final String TAG = "WifiMethods";
    /**
     * Used only in connectWifi, and only on Android M and later.
     */
    private WifiBindingUtil wifiBindingUtil = new WifiBindingUtil();

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkBound() {

    }

    /**
     * Returns the id of a saved configuration whose SSID matches once outer quotes are ignored.
     * Otherwise it adds a new WPA configuration ranked above all saved ones.
     * WifiManager.addNetwork gives -1 when adding fails, and -1 from the lookup is what triggers
     * adding.
     */
    int addNetwork(String ssid, String password) {
        int networkId = getExistingNetworkId(ssid);
        if (networkId == -1) {
            WifiConfiguration config = createWPAWifiConfiguration(ssid, password);
            Log.d(TAG, "Priority assigned to configuration is " + config.priority);
            networkId = AndroidWifiManager.getInstance().getWifiManager().addNetwork(config);
        }
        return networkId;
    }

    /**
     * True only when the active network is connected and the Wi-Fi connection's SSID, with quotes
     * removed, equals ssidToCheck exactly and case-sensitively; the boxed result is never null.
     */
    Boolean isWifiConnected(String ssidToCheck) {
        NetworkInfo connectedNetwork = AndroidWifiManager.getInstance().getConnectivityManager().getActiveNetworkInfo();
        WifiInfo wifiInfo = AndroidWifiManager.getInstance().getWifiManager().getConnectionInfo();

        Boolean isConnected = false;
        if (connectedNetwork != null && connectedNetwork.isConnected() && wifiInfo != null) {
            String connectedSSID = wifiInfo.getSSID().replace("\"", "");
            if (connectedSSID != null && connectedSSID.equals(ssidToCheck)) {
                isConnected = true;
            }
        }
        return isConnected;
    }

    /**
     * Returns true when the network was enabled and a reconnect was requested; both are requests,
     * so true does not mean the link is already up.
     */
    boolean connectWifi(int networkId, String ssid) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later, an existing connection to the same SSID is only reconnected, and the
            // enable step below is skipped.
            if (wifiBindingUtil.isConnectedToSSID(ssid)) {
                Log.d(TAG, "connectWifi: wifiBindingUtil.isConnectedToSSID(ssid)");
                return AndroidWifiManager.getInstance().getWifiManager().reconnect();
            }
            // Hands the SSID and this listener to WifiBindingUtil before the switch starts.
            wifiBindingUtil.bindToNetwork(ssid, this);
        }
        boolean isWifiEnabled = AndroidWifiManager.getInstance().getWifiManager().isWifiEnabled();
        // Disconnects if Wi-Fi is on and otherwise turns the radio on, so enableNetwork below
        // starts without an active connection.
        if (isWifiEnabled) {
            AndroidWifiManager.getInstance().getWifiManager().disconnect();
        } else {
            AndroidWifiManager.getInstance().getWifiManager().setWifiEnabled(true);
        }
        // With attemptConnect true, enableNetwork also disables the other saved networks; the &&
        // on the next line skips reconnect when this step fails.
        boolean enabledNetwork = AndroidWifiManager.getInstance().getWifiManager().enableNetwork(networkId, true);
        return enabledNetwork && AndroidWifiManager.getInstance().getWifiManager().reconnect();
    }

    /**
     * Blocks the calling thread while it runs one ping to a fixed host: -c 1 sends one packet and
     * -W 1 waits one second for the reply. Exit code 0 gives true, while any other code, an I/O
     * error or an interrupt gives false.
     */
    boolean hasInternet() {

        Process processPing = null;
        try {
            // Ping google
            String command = "/system/bin/ping -c 1 -W 1 " + "google.com";
            processPing = Runtime.getRuntime().exec(command);
            int result = processPing.waitFor();
            if(result == 0)
                return true; // We can reach to google :).
            else // 0 means we re cool.
                return false; // Problem happened.
        } catch (InterruptedException | IOException e1) {
            return false;
        } finally {
            // Destroying the process in finally covers every return path, including the returns
            // inside try.
            if (processPing != null) {
                processPing.destroy();
            }
        }
    }

    /**
     * True for any connected active network, whatever its transport; it does not check that Wi-Fi
     * is the network that is connected.
     */
    boolean isWifiOn() {
        NetworkInfo activeNetwork = AndroidWifiManager.getInstance().getConnectivityManager().getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Only requests a scan; the results come later and are read by searchScanResults.
     */
    boolean startScan() {
        return AndroidWifiManager.getInstance().getWifiManager().startScan();
    }

    /**
     * Reads the last results WifiManager holds, so a station can be missed if no scan has finished
     * since startScan; the loop stops at the first match.
     */
    boolean searchScanResults(String ssidToFind) {
        List<ScanResult> results = AndroidWifiManager.getInstance().getWifiManager().getScanResults();
        boolean foundStation = false;
        for (ScanResult result: results) {
            // Null SSIDs are skipped, and all quotes are removed before the exact comparison.
            if (result.SSID != null && result.SSID.replace("\"", "").equals(ssidToFind)) {
                foundStation = true;
                break;
            }
        }
        return foundStation;
    }

    public boolean removeNetwork(int networkId) {
        return AndroidWifiManager.getInstance().getWifiManager().removeNetwork(networkId);
    }

    /**
     * Below M, removes every saved configuration whose SSID without quotes equals ssid, so
     * duplicates all go, then persists with saveConfiguration; on M and later nothing is changed.
     */
    public void saveConfigsReset(String ssid) {
        Log.d(TAG, "saveConfigsReset: saveConfigsReset" + ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(TAG, "saveConfigsResetAll: if build version > M do nothing ");
        } else {
            List<WifiConfiguration> configuredNetworks = AndroidWifiManager.getInstance().getWifiManager().getConfiguredNetworks();
            if (configuredNetworks == null) {
                return;
            }
            for (WifiConfiguration config : configuredNetworks) {
                if (config.SSID.replace("\"", "").equals(ssid) ) {
                    Log.d(TAG, "saveConfigsReset: remove network " + config.SSID);
                    Log.d(TAG, "saveConfigsReset: remove network " + config.networkId);
                    AndroidWifiManager.getInstance().getWifiManager().removeNetwork(config.networkId);
                }
            }
            AndroidWifiManager.getInstance().getWifiManager().saveConfiguration();
        }
    }

    /**
     * Below M, removes every saved configuration regardless of the ssid argument, then persists
     * the change; on M and later it only logs.
     */
    void saveConfigsResetAll(String ssid) {
        Log.d(TAG, "saveConfigsResetAll: inside saveConfigsResetAll method");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(TAG, "saveConfigsResetAll: if build version > M do nothing ");
        } else {
            List<WifiConfiguration> configuredNetworks = AndroidWifiManager.getInstance().getWifiManager().getConfiguredNetworks();
            if (configuredNetworks == null) {
                return;
            }
            for (WifiConfiguration config : configuredNetworks) {
                AndroidWifiManager.getInstance().getWifiManager().removeNetwork(config.networkId);
            }
            AndroidWifiManager.getInstance().getWifiManager().saveConfiguration();

        }
    }

    /**
     * For each saved configuration, looks up a method named forget on WifiManager by reflection
     * and calls it with the network id and a null listener. Configurations whose unquoted SSID
     * equals ssidToWorkFrom are kept.
     */
    private void forgetNetworks(String ssidToWorkFrom) {
        List<WifiConfiguration> configuredNetworks = AndroidWifiManager.getInstance().getWifiManager().getConfiguredNetworks();
        if (configuredNetworks == null) {
            return;
        }
        for (WifiConfiguration config : configuredNetworks) {
            // The method list is fetched again for every configuration.
            Method[] methods = AndroidWifiManager.getInstance().getWifiManager().getClass().getDeclaredMethods();
            Boolean forgetSupported = false;

            // Only the first method named forget is tried; break ends the search whether the call
            // succeeded or threw.
            for (Method m : methods) {
                if (m.getName().equals("forget")) {
                    forgetSupported = true;

                    try {
                        if (config.SSID.replace("\"", "").equals(ssidToWorkFrom) ) {
                            Log.d(TAG, "forgetNetworks: don't forget ssid =>"+config.SSID);
                        } else {
                            Log.d(TAG, "forgetNetworks: forget ssid =>"+config.SSID);
                            m.invoke(AndroidWifiManager.getInstance().getWifiManager(), config.networkId, null);
                        }
                    } catch (Exception e) {
                        // A failed reflective call is treated like a missing method, so the log
                        // below records it.
                        forgetSupported = false;
                    }

                    break;
                }
            }

            if (!forgetSupported) {
                Log.d(TAG, "forgetNetworks: didn't forget correctly"+config.SSID);
            }
        }
    }

    void turnOnWifi() {
        AndroidWifiManager.getInstance().getWifiManager().setWifiEnabled(true);
    }

    boolean isWifiEnabled() {
        return AndroidWifiManager.getInstance().getWifiManager().isWifiEnabled();

    }

    /**
     * Returns the unquoted SSID when the active network is connected. It returns OFF when an
     * active network exists but is not connected, and --- when there is no active network or no
     * connection info. OFF and --- are the same texts WifiReceiverUIHandler shows for WifiLost and
     * Unknown.
     */
    String getConnectedSSID() {
        NetworkInfo connectedNetwork = AndroidWifiManager.getInstance().getConnectivityManager().getActiveNetworkInfo();
        WifiInfo wifiInfo = AndroidWifiManager.getInstance().getWifiManager().getConnectionInfo();
        String currentSSID;
        if (connectedNetwork != null && wifiInfo != null) {
            if (connectedNetwork.isConnected()) {
                currentSSID = wifiInfo.getSSID().replace("\"", "");
            } else {
                currentSSID = "OFF";
            }
        } else {
            currentSSID = "---";
        }
        return currentSSID;
    }

    /**
     * Returns the id of the first saved configuration whose SSID matches after stripping outer
     * quotes, or -1 when none matches or the list is null.
     */
    private int getExistingNetworkId(String SSID) {
        List<WifiConfiguration> configuredNetworks = AndroidWifiManager.getInstance().getWifiManager().getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration existingConfig : configuredNetworks) {
                if (areEqual(StringUtil.trimQuotes(existingConfig.SSID), StringUtil.trimQuotes(SSID))) {
                    return existingConfig.networkId;
                }
            }
        }
        return -1;
    }

    /**
     * Quotes the SSID and key as WifiConfiguration expects for ASCII values, and sets the priority
     * one above the highest saved one. With saved priorities 3, 7 and 5, the value goes from 0 to
     * 4, then to 8, and stays 8.
     */
    private WifiConfiguration createWPAWifiConfiguration(String networkSSID, String networkPasskey) {
        WifiConfiguration configuration = new WifiConfiguration();

        configuration.SSID = String.format("\"%s\"", networkSSID);
        configuration.preSharedKey = String.format("\"%s\"", networkPasskey);

        List<WifiConfiguration> configuredNetworks = AndroidWifiManager.getInstance().getWifiManager().getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration existingConfig : configuredNetworks) {
                if (configuration.priority <= existingConfig.priority) {
                    configuration.priority = existingConfig.priority + 1;
                }
            }
        }
        return configuration;
    }

    /**
     * Trims quotes again, which changes nothing for input that is already trimmed;
     * TextUtils.equals treats two nulls as equal.
     */
    private static boolean areEqual(String s1, String s2) {
        s1 = StringUtil.trimQuotes(s1);
        s2 = StringUtil.trimQuotes(s2);
        return TextUtils.equals(s1, s2);
    }

    private static class StringUtil {
        /**
         * Strips any run of leading and trailing double quotes but keeps inner ones, so ""Home""
         * becomes Home; null and empty input come back unchanged.
         */
        static String trimQuotes(String s) {
            if (!isEmpty(s)) {
                // $s/^\"*//
                // $s/\"*$//
                s = s.replaceAll("^\"*", "").replaceAll("\"*$", "");
            }
            return s;
        }

        static boolean isEmpty(CharSequence s) {
            return s == null || s.toString().isEmpty();
        }
    }


    /**
     * Below M, removes saved configurations whose unquoted SSID equals ssidTogoTOConnect, unless
     * that SSID also equals ssidToWorkFrom. When both arguments are equal nothing is removed, but
     * saveConfiguration still runs.
     */
    void saveConfigsReset(String ssidTogoTOConnect, String ssidToWorkFrom) {
        Log.d(TAG, "saveConfigsReset: saveConfigsReset" + ssidTogoTOConnect);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(TAG, "saveConfigsResetAll: if build version > M do nothing ");
        } else {
            List<WifiConfiguration> configuredNetworks = AndroidWifiManager.getInstance().getWifiManager().getConfiguredNetworks();
            if (configuredNetworks == null) {
                return;
            }
            for (WifiConfiguration config : configuredNetworks) {
                if (config.SSID.replace("\"", "").equals(ssidTogoTOConnect) ) {
                    if (config.SSID.replace("\"", "").equals(ssidToWorkFrom) ) {
                        Log.d(TAG, "saveConfigsReset: don't remove network " + config.SSID);
                        Log.d(TAG, "saveConfigsReset: don't remove network " + config.networkId);
                    } else {
                        Log.d(TAG, "saveConfigsReset: remove network " + config.SSID);
                        Log.d(TAG, "saveConfigsReset: remove network " + config.networkId);
                        AndroidWifiManager.getInstance().getWifiManager().removeNetwork(config.networkId);
                    }
                }
            }
            AndroidWifiManager.getInstance().getWifiManager().saveConfiguration();
        }
    }
}
