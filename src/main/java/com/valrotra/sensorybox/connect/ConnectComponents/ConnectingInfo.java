/*
 * Holds one process-wide flag, created eagerly and starting as true, that tells whether a new
 * connect request may be sent. The spinner and the connect button set it; callers read it before
 * sending.
 */
package com.valrotra.sensorybox.connect.ConnectComponents;

public class ConnectingInfo {
    private static ConnectingInfo ourInstance = new ConnectingInfo();
    private Boolean isAllowedToSendNewConnectRequest = true;

    public static ConnectingInfo getInstance() {
        return ourInstance;
    }

    private ConnectingInfo() {
    }

    public Boolean getIsAllowedToSendNewConnectRequest() {
        return isAllowedToSendNewConnectRequest;
    }

    public void setIsAllowedToSendNewConnectRequest(Boolean isAllowedToSendNewConnectRequest) {
        this.isAllowedToSendNewConnectRequest = isAllowedToSendNewConnectRequest;
    }
}
