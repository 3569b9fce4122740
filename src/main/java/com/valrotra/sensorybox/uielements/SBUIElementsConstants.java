/*
 * Holds resource paths for UI elements. Fixed paths are static, while the toast, button and
 * spinner paths insert a density folder read from DeviceResolution when the object is constructed.
 */
package com.valrotra.sensorybox.uielements;

import com.valrotra.sensorybox.assets.DeviceResolution;

public class SBUIElementsConstants {
    public static final String UIElementsResources = "SBUIElements/";
    static final String TEXT_FIELD_ATLAS = "SBUIElements/TextField/SB2_YTextField.atlas";
    static final String TextFieldImage = "SB2_YTextField";

    private static final String MessagesType = "MessagesType/";
    static final String MessagesResources = UIElementsResources + "Messages/";
    static final String ToastMessagesResources = UIElementsResources + "ToastMessages/";
    public final static String TEXT_FIELD = "TextField";
    private static final String Toast = "Toast.png";
    private static final String spinnerCircle = "SpinnerCircle.png";
    private static final String Button = "Button.png";
    private static final String BigButton = "BigButton.png";
    private String deviceDensityString;


    /**
     * The density string is captured once per instance, so a later change in DeviceResolution only
     * applies to new instances.
     */
    public SBUIElementsConstants() {
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    private String getUIElementsResources() {
        return UIElementsResources + deviceDensityString;
    }

    public String getDeviceDensityString() {
        return deviceDensityString;
    }

    public String getToast() {
        // Builds "SBUIElements/" followed by the density string and "Toast.png".
        return getUIElementsResources() + Toast;
    }

    public String getButton() {
        return getUIElementsResources() + Button;
    }

    public String getBigButton() {
        return getUIElementsResources() + BigButton;
    }

    String getMessagesType() {
        return getUIElementsResources() + MessagesType;
    }

    public String getSpinnerCircle() {
        // Unlike the other getters, the spinner path is rooted at "Spinner/" rather than at
        // UIElementsResources.
        return "Spinner/" + getDeviceDensityString() + spinnerCircle;
    }

    public String getTextFieldAtlas() {
        return TEXT_FIELD_ATLAS;
    }
}
