/*
 * Builds the connect screen's strip-menu content: a wifi component placed at the top and a
 * settings icon at the bottom, drawn on the grid block image. SBStripMenu reads both through
 * getButtons and disposes this object along with the menu. The settings icon reacts to touches
 * only after setSettingsButtonListener has been called. It then opens the reset screen when a new
 * connect request is allowed, and otherwise shows a connect toast.
 */
package com.valrotra.sensorybox.uicomponent;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.connect.ConnectComponents.ConnectingInfo;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.connect.ConnectScreenMethods;
import com.valrotra.sensorybox.connect.ScreenTypes;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

import java.util.ArrayList;

public class SBConnectScreenStripMenuContent implements ISBStripMenuContent {

    private final ConnectScreenMethods connectScreenMethods;

    private final SBSpriteButton settingsIcon;
    private SBWifiStripComponent wifiStripComponent;

    public SBConnectScreenStripMenuContent(ConnectScreenMethods connectScreenMethods) {
        this.connectScreenMethods = connectScreenMethods;
        ConnectScreenData connectScreenData = new ConnectScreenData();
        settingsIcon = new SBSpriteButton(connectScreenData.getGridBlock(),connectScreenData.getSettingsIcon());
        wifiStripComponent = new SBWifiStripComponent(ScreenTypes.ConnectScreen);
    }

    /**
     * Must be called separately, because the constructor attaches no listener to the settings
     * icon. Each call adds one more listener, so a second call makes one touch run the handler
     * twice.
     */
    public void setSettingsButtonListener(){
        settingsIcon.addInputListener(new SettingsButtonListener());
    }

    @Override
    public void dispose() {
        if(settingsIcon != null){
            settingsIcon.dispose();
        }
        if(wifiStripComponent != null){
            wifiStripComponent.dispose();
        }
    }

    @Override
    public ArrayList<SBStripMenuContentButtonWrapper> getButtons() {
        // Builds a new list on each call that wraps the same two components; the wrapper
        // constructor chosen for each marks it as wifi or button content.
        ArrayList<SBStripMenuContentButtonWrapper> buttons = new ArrayList<SBStripMenuContentButtonWrapper>();
        buttons.add(new SBStripMenuContentButtonWrapper(wifiStripComponent,StatusButtonOrder.Top));
        buttons.add(new SBStripMenuContentButtonWrapper(settingsIcon,StatusButtonOrder.Bottom));
        return buttons;
    }

    @Override
    public ScreenTypes getScreenType() {
        return ScreenTypes.ConnectScreen;
    }

    private class SettingsButtonListener extends InputListener{
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if(ConnectingInfo.getInstance().getIsAllowedToSendNewConnectRequest()){
                connectScreenMethods.gotoResetScreen();
            }else{
                ShowMessages.getInstance().showConnectToast("connect_unableToStartResetScreen");
            }
            return true;
        }
    }
}
