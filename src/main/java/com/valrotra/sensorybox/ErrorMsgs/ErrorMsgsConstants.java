/*
 * Builds asset paths for the error-message overlay images; the button and rectangle paths put the
 * device density string between the ErrorMsgs folder and the file name.
 */
package com.valrotra.sensorybox.ErrorMsgs;

import com.valrotra.sensorybox.assets.DeviceResolution;

public class ErrorMsgsConstants {

    public final static String ErrorMsgs = "ErrorMsgs/";
    private final static String ResumeRestartRectangle = "ResumeOrRestartRectangle.png";
    private final static String ResumeRestartButton = "ResumeAndRestartBtn.png";
    public final static String ErrorMsgsDarkerBackground = ErrorMsgs + "DarkerBackground.png"; //does not change with different device densities

    /**
     * Captured once per instance at construction, so later resolution changes are not picked up by
     * this instance.
     */
    private final String deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();

    private String getErrorMsgsResources(){
        return ErrorMsgs + deviceDensityString;
    }

    public String getResumeRestartButton() {
        return getErrorMsgsResources() + ResumeRestartButton;
    }

    public String getResumeRestartRectangle() {
        return getErrorMsgsResources() + ResumeRestartRectangle;
    }
}
