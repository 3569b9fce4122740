/*
 * Single callback, wifiWasLost(), that a UI implements to hear of Wi-Fi loss.
 */
package com.valrotra.sensorybox.network;

public interface IWifiReceiverActionsUpdateUI {
    void wifiWasLost();
}
