package com.valrotra.sensorybox.connect;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.connect.ConnectComponents.ConnectStatusSpinner;
import com.valrotra.sensorybox.connect.ConnectComponents.ConnectingInfo;
import com.valrotra.sensorybox.network.SBBroadcast;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.ResetRouterScreen;
import com.valrotra.sensorybox.settings.SBSetting;

public class ConnectScreenMethods {

    private static final String TAG = ConnectScreenMethods.class.getName();

    private SBBroadcast broadcast = new SBBroadcast();


    /**
     * Start connecting to the dongle. If no network has been selected, allow new connect requests and start the app directly.
     * @param connectStatusSpinner The spinning progress indicator to update when connection attempt is started/stopped
     */
    void connectToDongle(ConnectStatusSpinner connectStatusSpinner){
        // If settings fail to load, only an error is logged. The spinner is left unchanged and no
        // screen change happens.
        SBSetting sbSetting = SBSetting.loadInstance();
        if (sbSetting != null){
            //check if no network has been selected.
            if (!sbSetting.isNoNetwork()) {
                // The spinner is set to waiting before the broadcast call, which is handed the
                // same spinner to update.
                connectStatusSpinner.connectionWaiting();
                //call the method to connect
                broadcast.connectToDongle(connectStatusSpinner);
            } else {
                // Set before switching screens, so the app starts with new connect requests
                // allowed.
                ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
                ChangeScreen.getInstance().startSensoryBox();
            }
        } else {
            Gdx.app.error(TAG,"ConnectScreenMethods: Can't load sbSetting");
            ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
        }
    }

    /**
     * Go to Reset Screen.
     */
    public void gotoResetScreen(){
        ChangeScreen.getInstance().changeScreen(new ResetRouterScreen());
    }

}
