/*
 * Builds the request URL once, at construction, from the apk name, method name and parameters, and
 * keeps the resend state that NetworkExecutor reads and updates on socket timeouts, along with the
 * UI handler it reports to.
 */
package com.valrotra.sensorybox.network.newmethods;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.network.SBNetwork;

/**
 * Sets the parameters for a request
 */
public class RequestParameters {

    private static final String TAG = RequestParameters.class.getName();

    private String apkName;
    private String methodName;
    private String urlToConnectTo;
    private boolean availableForResend = true;
    private String paramsString;
    private boolean firstResendRequest;
    private int resendTimes;
    private Boolean doResendOnFailed = true;
    private ISBResponseUIHandler SBResponseUIHandler;
    private static final int ResendTimes = 2;
    private static final int MAX_RESEND_TIMES = 1;

    //When initializing the Object
    public RequestParameters(String apkName, String methodName, String[] params) {
        // Uses a new SBResponseUIHandler as the default UI handler.
        this(apkName, methodName, params, new SBResponseUIHandler());
    }

    public RequestParameters(String apkName, String methodName, String[] params, ISBResponseUIHandler SBResponseUIHandler){
        this.apkName = apkName;
        this.methodName = methodName;
        this.resendTimes = 0;
        // setParams also builds the URL, so the dongle address is read now and not when the
        // request is sent.
        setParams(params);
        this.SBResponseUIHandler = SBResponseUIHandler;
    }

    //When sending a Resend Request.
    void increaseResendAttempt() {
        this.resendTimes++;
        // Count 1 marks the first resend; resending stays allowed through count 2, so the third
        // call clears availableForResend.
        setFirstResendRequest(getResendTimes() == 1);
        setAvailableForResend(getResendTimes() <= ResendTimes);
        Gdx.app.log(TAG, "getResendTimes(): " + getResendTimes());
    }

    private int getResendTimes() {
        return resendTimes;
    }

    private String getApkName() {
        return apkName;
    }

    private String getMethodName() {
        return methodName;
    }

    String getUrlToConnectTo() {
        return urlToConnectTo;
    }

    private void setUrlToConnectTo() {
        String apiQuery = getApkName() + "/"
                + getMethodName() + "/" + paramsString;
        // dongle-level methods use a separate port
        String port = getMethodName().equals("StartAPK")
                || getMethodName().equals("cancelUpdate")
                || getMethodName().equals("checkStatus")
                ? "18888" : "8888";
        // For example apk A, method checkStatus and params 1 and 2 give the dongle address
        // followed by :18888/A/checkStatus/1/2; other methods use port 8888.
        urlToConnectTo = SBNetwork.getDongleIpAddress()
                + ":" + port
                + "/" + apiQuery;
    }

    private void setParams(String[] params) {
        // Parameters are joined with slashes; null params leave paramsString null, which the URL
        // concatenation turns into the text null, and an empty first parameter makes the next one
        // follow without a slash.
        if (params != null) {
            paramsString = "";
            for (String param : params) {
                if (paramsString.equals("")) {
                    paramsString += param;
                } else {
                    paramsString += "/" + param;
                }
            }
        }

        setUrlToConnectTo();
        if (Constants.isDebugMode) {
            Gdx.app.log("URL", getUrlToConnectTo());
        }
    }

    /**
     * Passing false stops all resends; null makes canResend throw when it unboxes the value.
     */
    public void setDoResendOnFailed(Boolean doResendOnFailed) {
        this.doResendOnFailed = doResendOnFailed;
    }

    private Boolean getDoResendOnFailed() {
        return doResendOnFailed;
    }

    boolean isFirstResendRequest() {
        return firstResendRequest;
    }

    private void setFirstResendRequest(boolean reSendRequest) {
        this.firstResendRequest = reSendRequest;
    }

    private boolean isAvailableForResend() {
        return availableForResend;
    }

    private void setAvailableForResend(boolean availableForResend) {
        this.availableForResend = availableForResend;
    }

    /**
     * Both flags must be true; availableForResend starts true and only increaseResendAttempt
     * changes it.
     */
    boolean canResend() {
        return this.getDoResendOnFailed() && this.isAvailableForResend();
    }

    public ISBResponseUIHandler getSBResponseUIHandler() {
        return SBResponseUIHandler;
    }

    public void setSBResponseUIHandler(ISBResponseUIHandler SBResponseUIHandler) {
        this.SBResponseUIHandler = SBResponseUIHandler;
    }
}
