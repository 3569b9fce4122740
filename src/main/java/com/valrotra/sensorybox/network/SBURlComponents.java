/*
 * Holds the parts of one remote call (an apk name, a method name, its parameters and a response
 * listener) with a count that starts at zero and grows only through getHttpResponseListener.
 */
package com.valrotra.sensorybox.network;

import com.badlogic.gdx.Net;

public class SBURlComponents {
    private String apkName;
    private String methodName;
    private String[] params;
    private Net.HttpResponseListener httpResponseListener;
    private int reSendCount;
    public final static int ReSendTimes = 2;

    public SBURlComponents(String apkName, String methodName, String[] params,
                           Net.HttpResponseListener httpResponseListener) {
        this.apkName = apkName;
        this.methodName = methodName;
        this.params = params;
        this.httpResponseListener = httpResponseListener;
        reSendCount = 0;
    }

    public String getApkName() {
        return apkName;
    }

    public String getMethodName() {
        return methodName;
    }

    public String[] getParams() {
        return params;
    }

    public int getReSendCount() {
        return reSendCount;
    }

    /**
     * Each call increments reSendCount before returning, so every read of the listener counts as
     * one send in getReSendCount.
     */
    public Net.HttpResponseListener getHttpResponseListener() {
        reSendCount++;
        return httpResponseListener;
    }
}
