package com.valrotra.sensorybox.updateContent;

import com.valrotra.sensorybox.IUpdateContent;
import com.valrotra.sensorybox.connect.ResetScreenStripMenuContent;

/**
 * Static state shared by the update code: the content interface, the user email, and the reset
 * screen menu.
 */
public class UpdateContentInfo {
    public static IUpdateContent iUpdateContent;
    static String userEmail;
    public static ResetScreenStripMenuContent sbMainMenuContent;

    /**
     * Must be called before UpdateContent.initRequest, whose thread calls through this field.
     */
    public static void setUpdateContentInstance(IUpdateContent iUpdateContent) {
        UpdateContentInfo.iUpdateContent = iUpdateContent;
    }


    public static String getEmail() {
        return userEmail;
    }

    public static void setEmail(String email) {
        UpdateContentInfo.userEmail = email;
    }


    public static void finishUpdating() {
        if (sbMainMenuContent != null) {
        }
    }

    public static void setResetScreenMainMenuContentInstance(ResetScreenStripMenuContent resetScreenStripMenuContent) {
        sbMainMenuContent = resetScreenStripMenuContent;
    }


    public static void wifiNetworkWithoutInternetConnectionMSG() {
        if (sbMainMenuContent != null) {
        }
    }
}
