/*
 * Holds static network state shared across the app: the dongle address found by broadcast, port
 * constants for requests and the WebSocket, and a last SBURlComponents value. setDongleIpAddress
 * keeps both an http form and the raw form and saves the raw one to preferences. The device's own
 * IPv4 address is worked out afresh on every call, and whyDoesTheRequestFailed maps exceptions to
 * short reason strings.
 */
package com.valrotra.sensorybox.network;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.SBPreferences;
import com.valrotra.sensorybox.constants.Constants;

import java.net.ConnectException;
import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SBNetwork {

    public static final String SB_REQUEST_PORT = "8888";
    public static final String SB_CONNECTION_PORT = "18888";
    /**
     * Mutable, unlike the other ports; SBConnectCallBacks reads it when building the WebSocket
     * URL.
     */
    public static int dongleWSPort = 8887;
    public static final String LOCAL_IP_ADDRESS = "127.0.0.1";
    private static String dongleIpAddress;
    private static final String NoInternetConnectionException = "NoInternetConnection";
    private static final String TimeoutException = "SocketTimeoutException";
    private static SBURlComponents lastUrlComponent;
    /**
     * Address exactly as passed to setDongleIpAddress, without the http prefix.
     */
    public static String dongleIpAddressRaw;

    public static SBURlComponents getLastURL() {
        return lastUrlComponent;
    }

    public static void setLastUrlComponent(SBURlComponents lastUrlComponent) {
        SBNetwork.lastUrlComponent = lastUrlComponent;
    }

    /**
     * Recomputed on each call, so a network change shows up in the next request built.
     */
    static String getMyDeviceIPAddress() {
        return calculateMyDeviceIpAddress();
    }

    public static String getDongleIpAddress() {
        return dongleIpAddress;
    }

    public static void setDongleIpAddress(String dongleIpAddress) {
        String http = "http:/";
        SBNetwork.dongleIpAddress = http + dongleIpAddress;
        SBNetwork.dongleIpAddressRaw = dongleIpAddress;
        Gdx.app.log("dongleip", "" + dongleIpAddress);

        SBPreferences sbPreferences = new SBPreferences();
        sbPreferences.remove("DongleIPAddress");
        sbPreferences.setDongleIPAddress(dongleIpAddress);
    }

    /**
     * Returns "NoInternetConnection" for a refused connection, "SocketTimeoutException" for a
     * timeout, and null for any other Throwable, including null.
     */
    public static String whyDoesTheRequestFailed(Throwable t) {
        if (t instanceof ConnectException) {
            return NoInternetConnectionException;
        } else if (t instanceof SocketTimeoutException) {
            return TimeoutException;
        }

        return null;
    }

    private static String calculateMyDeviceIpAddress() {
        List<String> addrs = new ArrayList<>();
        try {
            // Walks every interface without filtering by state or loopback and keeps each IPv4
            // address in enumeration order; IPv6 addresses are skipped.
            Collections.list(NetworkInterface.getNetworkInterfaces())
                    .forEach(networkInterface -> {
                        Collections.list(networkInterface.getInetAddresses())
                                .forEach(inetAddress -> {
                                    if (inetAddress instanceof Inet4Address) {
                                        addrs.add(inetAddress.getHostAddress());
                                    }
                                });
                    });
        } catch (SocketException e) {
            if (Constants.isDebugMode) {
                e.printStackTrace();
            }
        }

        // The result is the first IPv4 address seen, which depends on the platform's interface
        // order and can be a loopback address.
        return addrs.get(0);
    }
}
