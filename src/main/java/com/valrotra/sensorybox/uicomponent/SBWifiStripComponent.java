/*
 * Connects a wifi icon and a wifi toast to the receiver actions taken from ChangeScreen. On
 * construction it builds the toast for the given screen type and registers a runnable through
 * which the receiver changes the toast text and shows it. It also makes a touch on the icon
 * request an SSID check flagged as a user check. The toast is shown on the stage that was current
 * at construction.
 */
package com.valrotra.sensorybox.uicomponent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.connect.ConnectComponents.WifiToast.WifiToast;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.connect.ScreenTypes;
import com.valrotra.sensorybox.network.IShowWiFiRunnable;
import com.valrotra.sensorybox.network.IWifiReceiverActions;
import com.valrotra.sensorybox.network.IWifiReceiverActionsUpdateUI;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

public class SBWifiStripComponent {

    private IWifiReceiverActions wifiReceiverActions;

    private final WifiToast wifiToast;

    private final SBSpriteButton wifiIcon;

    /**
     * Read from ChangeScreen once in the constructor; later stage changes are not followed.
     */
    private Stage stage;

    public SBWifiStripComponent(ScreenTypes screenTypes) {
        stage = ChangeScreen.getInstance().getStage();
        ConnectScreenData connectScreenData = new ConnectScreenData();
        wifiIcon = new SBSpriteButton(connectScreenData.getGridBlock(), connectScreenData.getWifiIcon());
        wifiToast = new WifiToast(screenTypes);
        wifiToast.createWifiToast();
        setWifiReceiveActions(ChangeScreen.getInstance().getWifiReceiverActions());
    }


    /**
     * Does nothing unless receiver actions were found at construction.
     */
    public void setWifiReceiverActionsUpdateUI(IWifiReceiverActionsUpdateUI wifiReceiverActionsUpdateUI) {
        if (wifiReceiverActions != null)
            wifiReceiverActions.setWifiReceiverActionsUpdateUI(wifiReceiverActionsUpdateUI);
    }

    private void setWifiReceiveActions(IWifiReceiverActions wifiReceiveActions) {
        // Without receiver actions from ChangeScreen, the icon gets no listener and the toast is
        // never shown through this component.
        if (wifiReceiveActions != null) {
            this.wifiReceiverActions = wifiReceiveActions;
            this.wifiReceiverActions.checkSSID();
            this.wifiReceiverActions.setShowRunnable(new ShowWifiStatusUIHandlerRunnable());
            wifiIcon.getActor().addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    wifiReceiverActions.checkSSID(true);
                    return true;
                }
            });
        }
        if (wifiReceiveActions != null) {
            wifiReceiveActions.checkSSID();
        }
    }

    /**
     * The position and width come from the status bar, as passed in by SBStripMenu.
     */
    void updateWifiToastXPosition(Position position, float sbStatusButtonWidthWithoutBorder) {
        wifiToast.updateXPosition(position, sbStatusButtonWidthWithoutBorder);
    }

    SBSpriteButton getWifiIcon() {
        return wifiIcon;
    }

    public void dispose() {
        if (wifiIcon != null) {
            // Clears the icon actor's listeners and actions before disposal.
            wifiIcon.getActor().clear();
            wifiIcon.dispose();
        }
        if (wifiToast != null) {
            wifiToast.dispose();
        }
    }

    private class ShowWifiStatusUIHandlerRunnable implements IShowWiFiRunnable {
        /**
         * Set by the receiver through userCheck and read when the toast is shown. It drops back to
         * false after each showing, so a later automatic check is not shown as user-triggered.
         */
        private boolean userCheck;

        @Override
        public void changeWifiToastMsg(String wifiToastMsgKey) {
            wifiToast.changeWifiToastMsg(wifiToastMsgKey);
        }

        @Override
        public void showWifiToast() {
            // postRunnable runs the showing on the libGDX render thread at the next frame.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    wifiToast.showWifiToast(userCheck, stage);
                    userCheck = false;
                }
            });
        }

        @Override
        public void userCheck(boolean userCheck) {
            this.userCheck = userCheck;
        }
    }
}
