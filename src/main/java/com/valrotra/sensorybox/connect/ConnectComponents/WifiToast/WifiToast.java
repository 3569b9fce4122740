/*
 * Owns one wifi toast for a screen. The constructor picks the background image path from the
 * screen type, and createWifiToast builds an empty-text SBWifiTextToast with that background.
 * Later calls set its text, place it beside a marquee, and show or hide it on a given stage.
 * createWifiToast has to run first, because changeWifiToastMsg and updateXPosition call the toast
 * directly, and showWifiToast only logs an error when it is missing.
 */
package com.valrotra.sensorybox.connect.ConnectComponents.WifiToast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.connect.ScreenTypes;
import com.valrotra.sensorybox.uielements.SBIToastMsg;

public class WifiToast {
    private static final String TAG = WifiToast.class.getName();

    private SBIToastMsg wifiToast;
    private String wifiMsgKey;

    private final String wifiToastBackground;

    public WifiToast(ScreenTypes screenType) {

        ConnectScreenData connectScreenData = new ConnectScreenData();

        // UpdateScreen and ResetScreen each get their own background; every other screen type uses
        // the default wifi toast image.
        switch (screenType) {
            case UpdateScreen:
                wifiToastBackground = connectScreenData.getUpdateScreenWifiToasts();
                break;
            case ResetScreen:
                wifiToastBackground = connectScreenData.getResetWifiToasts();
                break;
            default:
                wifiToastBackground = connectScreenData.getWifiToasts();
                break;
        }

    }

    public void createWifiToast() {
        wifiToast = createToastControl();

    }

    private SBIToastMsg createToastControl() {
        SBIToastMsg newWifiToast = new SBWifiTextToast("");
        newWifiToast.changeToastBackground(wifiToastBackground);
        // 34 and 92 are the same values SBWifiTextToast uses as its default percentages.
        newWifiToast.setPosition(34, 92);
        return newWifiToast;
    }

    public void updateXPosition(Position marqueeNewPosition, float marqueeDisplayWidth) {
        // Puts the toast's X just past the marquee's right end. For example, a marquee at x 100
        // with display width 400 places the toast at 500.
        wifiToast.setX(marqueeNewPosition.getX() + marqueeDisplayWidth);
    }

    public void changeWifiToastMsg(String key) {
        // The key is shown as the toast text as it is, and is kept only for the empty-message
        // check in showWifiToast.
        wifiMsgKey = key;
        wifiToast.changeToastMsg(wifiMsgKey);
    }


    public void showWifiToast(boolean display2, Stage stage) {

        // Acts as a toggle when display2 is true: a toast already showing starts its exit.
        // Otherwise, and always when display2 is false, the toast is added and shown again.
        if (wifiToast != null && display2 && wifiToast.isToastAppearOnScreen())
            wifiToast.removeFromStageAndDispose();
        else {

            // A missing message is only logged; the toast is still shown.
            if (wifiMsgKey == null || wifiMsgKey.equals("")) {
                Gdx.app.error(TAG, "Wifi Toast doesn't have a msg!");

            }
            // Each addToStage restarts the entry animation and the auto-hide countdown.
            if (wifiToast != null)
                stage.addActor(wifiToast.addToStage());
            else {
                Gdx.app.error(TAG, "Wifi Toast hasn't been created yet. Please call 'createWifiToast' method");
            }
        }
    }

    public void dispose() {
        if (wifiToast != null)
            wifiToast.dispose();

    }
}
