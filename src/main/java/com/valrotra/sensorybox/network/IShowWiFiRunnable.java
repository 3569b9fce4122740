/*
 * UI hooks to show a Wi-Fi toast, change its text, and receive a userCheck flag.
 */
package com.valrotra.sensorybox.network;

public interface IShowWiFiRunnable {
    public void showWifiToast();
    public void changeWifiToastMsg(String msg);
    public void userCheck(boolean runnable);
}
