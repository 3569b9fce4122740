/*
 * Builds the update screen's main strip: a wifi component at the top, an admin-settings button in
 * the middle and a back-to-connection button at the bottom. Touch handlers are attached by
 * separate setter calls after construction. The back button asks IUpdateScreenControlStrip for the
 * process state and refuses to leave while an update is Started or CheckingProgress, showing a
 * busy message instead. The admin button defers its platform call to the render thread, and the
 * wifi component is exposed so the screen logic can route wifi events to the current update task.
 */
package com.valrotra.sensorybox.updateContent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.connect.ScreenTypes;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uicomponent.ISBStripMenuContent;
import com.valrotra.sensorybox.uicomponent.SBStripMenuContentButtonWrapper;
import com.valrotra.sensorybox.uicomponent.SBWifiStripComponent;
import com.valrotra.sensorybox.uicomponent.StatusButtonOrder;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

import java.util.ArrayList;

public class UpdateScreenStripMenuContent implements ISBStripMenuContent {
    private SBSpriteButton backToConnectScreen;
    private SBSpriteButton goToAdminSettings;
    private SBWifiStripComponent wifiStripComponent;
    /**
     * Supplies the process state and busy message for the back button; the listener tolerates it
     * being null.
     */
    private IUpdateScreenControlStrip updateScreenControlStrip;

    UpdateScreenStripMenuContent(IUpdateScreenControlStrip updateScreenControlStrip) {
        this.updateScreenControlStrip = updateScreenControlStrip;
        // The button sprites come from a new ConnectScreenData rather than from the update
        // screen's own data.
        ConnectScreenData connectScreenData = new ConnectScreenData();
        backToConnectScreen = new SBSpriteButton(connectScreenData.getGridBlock(), connectScreenData.getBackToConnectScreenIcon());
        goToAdminSettings = new SBSpriteButton(connectScreenData.getGridBlock(), connectScreenData.getAdminIcon());
        wifiStripComponent = new SBWifiStripComponent(ScreenTypes.UpdateScreen);

    }

    @Override
    public ArrayList<SBStripMenuContentButtonWrapper> getButtons() {
        ArrayList<SBStripMenuContentButtonWrapper> stripMenuContentButtonWrappers = new ArrayList<SBStripMenuContentButtonWrapper>();
        stripMenuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(wifiStripComponent, StatusButtonOrder.Top));
        stripMenuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(backToConnectScreen, StatusButtonOrder.Bottom));
        stripMenuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(goToAdminSettings, StatusButtonOrder.Middle));
        return stripMenuContentButtonWrappers;
    }

    @Override
    public ScreenTypes getScreenType() {
        return ScreenTypes.UpdateScreen;
    }

    void setBackToConnectionScreenListener() {
        backToConnectScreen.addInputListener(new BackToConnectionScreenListener());
    }

    void setGoToAdminSettingsListener() {
        goToAdminSettings.addInputListener(new GoToAdminSettingsListener());
    }

    @Override
    public void dispose() {
        // After disposing each button, clear() on its scene2d actor drops the actor's remaining
        // actions and listeners.
        if (backToConnectScreen != null) {
            backToConnectScreen.dispose();
            backToConnectScreen.getActor().clear();
        }
        if (goToAdminSettings != null) {
            goToAdminSettings.dispose();
            goToAdminSettings.getActor().clear();
        }
        if(wifiStripComponent != null){
            wifiStripComponent.dispose();
        }
    }


    /**
     * Leaving is blocked only for a known state of Started or CheckingProgress; a null strip, a
     * null state (no task chosen) or any other state switches to the connection screen.
     */
    public class BackToConnectionScreenListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(updateScreenControlStrip != null && updateScreenControlStrip.getUpdateProcessState() != null && (updateScreenControlStrip.getUpdateProcessState() == UpdateProcessState.Started || updateScreenControlStrip.getUpdateProcessState() == UpdateProcessState.CheckingProgress)){
                updateScreenControlStrip.showTabletIsBusyMessage();
            }else {
                ChangeScreen.getInstance().showConnectionScreen();
            }
            return true;
        }
    }

    private class GoToAdminSettingsListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            gotoSensoryBoxAdminSettings();
            return true;
        }

        void gotoSensoryBoxAdminSettings() {
            // postRunnable runs the call on the application thread at the start of the next frame,
            // outside the current input handling.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    ChangeScreen.getInstance().getMainGame().getSbCrossPlatformClass().goToShowHide();
                }
            });
        }
    }
    /**
     * Lets UpdateScreenLogic set or clear the update task that receives wifi events.
     */
    SBWifiStripComponent getWifiStripComponent(){
        return wifiStripComponent;
    }
}
