/*
 * Holds static state shared by update code: the IUpdateContent used for downloads, the user email
 * read by UpdateContent, and the reset screen's strip menu content. Both message methods post to
 * the render thread. They do nothing until setResetScreenMainMenuContentInstance has stored a
 * non-null menu content, so registration must come first.
 */
package com.valrotra.sensorybox.updateContent;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.IUpdateContent;
import com.valrotra.sensorybox.connect.ResetScreenStripMenuContent;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class UpdateContentInfo {
    public static IUpdateContent iUpdateContent;
    /**
     * Package-private and read directly by UpdateContent.initRequest, which splits it into a
     * client id, so setEmail must run before any update starts.
     */
    static String userEmail;
    public static ResetScreenStripMenuContent sbMainMenuContent;

    public static void setUpdateContentInstance(IUpdateContent iUpdateContent) {
        UpdateContentInfo.iUpdateContent = iUpdateContent;
    }


    public static String getEmail() {
        return userEmail;
    }

    public static void setEmail(String email) {
        UpdateContentInfo.userEmail = email;
    }


    /**
     * Called on the Android UI thread, so the message is built on the render thread.
     */
    public static void finishUpdating() {
        // The stored menu content is only checked for null; the message is added to the
        // ChangeScreen stage, not to that content.
        if (sbMainMenuContent != null) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    ChangeScreen.getInstance().getStage().addActor(ShowMessages.getInstance().showUpdateSuccessfulMsg());
                }
            });
        }
    }

    public static void setResetScreenMainMenuContentInstance(ResetScreenStripMenuContent resetScreenStripMenuContent) {
        sbMainMenuContent = resetScreenStripMenuContent;
    }


    /**
     * Called on the download thread, so the message is built on the render thread.
     */
    public static void wifiNetworkWithoutInternetConnectionMSG() {
        // Same null gate as finishUpdating: without a registered menu content, the no-internet
        // message is silently skipped.
        if (sbMainMenuContent != null) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    ChangeScreen.getInstance().getStage().addActor(ShowMessages.getInstance().showWifiNetworkWithutInternetConnectionMsg());
                }
            });
        }
    }
}
