/*
 * Contract for a Wi-Fi state holder. It takes a UI listener and a toast runnable, exposes the
 * connected state and the goToConnect flags, and accepts NetworkStatus updates with an
 * SSIDHandler. It also offers two checkSSID overloads, connect navigation and init.
 */
package com.valrotra.sensorybox.network;

import com.valrotra.sensorybox.SSIDHandler;

public interface IWifiReceiverActions {
    void setWifiReceiverActionsUpdateUI(IWifiReceiverActionsUpdateUI iWifiReceiverActionsUpdateUI);
    void setShowRunnable(IShowWiFiRunnable showRunnable);
    boolean isConnected();
    void setGoToConnect(boolean goToConnect);
    boolean isGoToConnect();
    void setGoToConnectOnNext(boolean goToConnectOnNext);
    boolean isGoToConnectOnNext();
    void updateNetworkStatus(NetworkStatus networkStatus, SSIDHandler ssidHandler);
    void showStatus();
    void checkSSID();
    void checkSSID(boolean networkCheck);
    void gotoConnect();
    void smartGotoConnect();
    void enableGoToConnect(boolean enable);
    void init();
}
