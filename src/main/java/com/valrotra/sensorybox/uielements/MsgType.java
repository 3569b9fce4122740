package com.valrotra.sensorybox.uielements;

/**
 * Determines which msg color to use if the error message has to be an error message a normal
 * message or a warning message.
 */
public enum MsgType {
    /**
     * Each constant holds an image file name. getMsgColor prefixes it with the messages path from
     * SBUIElementsConstants.
     */
    Error ("RedMsg.png"),

    Warning("YellowMsg.png"),

    Success("SuccessGreenMsg.png"),

    Normal("GreenMsg.png");

    private SBUIElementsConstants elementsConstants;
    private String msgColor;

    MsgType(String msgColor) {
        this.msgColor = msgColor;
        // Each enum constant creates its own constants instance when the enum is initialised.
        elementsConstants = new SBUIElementsConstants();

    }

    public String getMsgColor() {
        return elementsConstants.getMessagesType() + msgColor;
    }
}
