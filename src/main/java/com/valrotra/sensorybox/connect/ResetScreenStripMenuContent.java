/*
 * Supplies the reset screen's strip menu with three items: a Wi-Fi status component, a button back
 * to the connect screen, and a button that opens the update screen. The buttons are built in the
 * constructor but get no listeners until setBackToConnectionScreenListener and
 * setUpdateContentListener are called. ResetScreenLogic calls both right after construction.
 * Before switching screens, the update button may store the account email and start a content
 * request.
 */
package com.valrotra.sensorybox.connect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.UpdateScreen;
import com.valrotra.sensorybox.uicomponent.ISBStripMenuContent;
import com.valrotra.sensorybox.uicomponent.SBStripMenuContentButtonWrapper;
import com.valrotra.sensorybox.uicomponent.SBWifiStripComponent;
import com.valrotra.sensorybox.uicomponent.StatusButtonOrder;
import com.valrotra.sensorybox.uielements.SBSpriteButton;
import com.valrotra.sensorybox.updateContent.UpdateContent;
import com.valrotra.sensorybox.updateContent.UpdateContentInfo;

import java.util.ArrayList;

@SuppressWarnings("Duplicates, FieldCanBeLocal")
public class ResetScreenStripMenuContent implements ISBStripMenuContent {

    private static final String TAG = ResetScreenStripMenuContent.class.getSimpleName();
    /**
     * Shared with ResetScreenLogic, which passes its own instance in.
     */
    private final ResetScreenMethods resetScreenMethods;
    private SBWifiStripComponent wifiStripComponent;
    private SBSpriteButton backToConnectionScreen;
    private SBSpriteButton updateContent;

    @SuppressWarnings("SameParameterValue")
    ResetScreenStripMenuContent(ResetScreenMethods resetScreenMethods) {
        this.resetScreenMethods = resetScreenMethods;
        ConnectScreenData element = new ConnectScreenData();
        // Both buttons are built from the grid block texture plus their own icon.
        this.backToConnectionScreen = new SBSpriteButton(element.getGridBlock(), element.getBackToConnectScreenIcon());
        this.updateContent = new SBSpriteButton(element.getGridBlock(), element.getUpdateContentIcon());
        this.wifiStripComponent = new SBWifiStripComponent(ScreenTypes.ResetScreen);

    }

    @Override
    public ArrayList<SBStripMenuContentButtonWrapper> getButtons() {
        ArrayList<SBStripMenuContentButtonWrapper> list = new ArrayList<SBStripMenuContentButtonWrapper>();
        list.add(new SBStripMenuContentButtonWrapper(wifiStripComponent, StatusButtonOrder.Top));
        list.add(new SBStripMenuContentButtonWrapper(backToConnectionScreen, StatusButtonOrder.Bottom));
        list.add(new SBStripMenuContentButtonWrapper(updateContent, StatusButtonOrder.Middle));
        return list;
    }

    @Override
    public ScreenTypes getScreenType() {
        return ScreenTypes.ResetScreen;
    }

    @Override
    public void dispose() {
        if (backToConnectionScreen != null)
            backToConnectionScreen.dispose();
        if (updateContent != null)
            updateContent.dispose();
        if (wifiStripComponent != null)
            wifiStripComponent.dispose();
    }

    void setBackToConnectionScreenListener() {
        backToConnectionScreen.addInputListener(new BackToConnectionScreenListener());
    }

    void setUpdateContentListener() {
        updateContent.addInputListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Fetches the client's cloud settings first: the client is named by the device's
                // single account (getUsersEmail gives null without one and "moreThanOne" for
                // several). Changes screen on touchDown rather than touchUp, and returns true to
                // claim the touch.
                String email = UpdateContentInfo.iUpdateContent.getUsersEmail();
                // Only a single account gives a usable email. With no account or several, no
                // request starts, but the screen still changes.
                if (email != null && !email.equals("moreThanOne")) {
                    UpdateContentInfo.setEmail(email);
                    new UpdateContent().initRequest();
                }
                ChangeScreen.getInstance().changeScreen(new UpdateScreen());
                return true;
            }
        });
    }

    public class BackToConnectionScreenListener extends InputListener {
        public BackToConnectionScreenListener() {
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Navigates on touchDown and claims the touch, so no touchUp handling is needed.
            resetScreenMethods.gotoConnectScreen();
            return true;
        }
    }
}
