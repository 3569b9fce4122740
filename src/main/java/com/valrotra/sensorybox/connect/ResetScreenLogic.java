/*
 * Wires the reset screen together. It creates the UI handler's sprites, builds the left-side strip
 * menu and its content, and attaches a listener to the reset button that starts a reset through
 * ResetScreenMethods. createUIHandlerAssets must run before addActorsToResetScreen, because the
 * strip menu is only created there. While a reset runs, the button is disabled and the spinner
 * shown, and a callback handed to startResetting re-enables it.
 */
package com.valrotra.sensorybox.connect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.connect.ConnectComponents.SBConnectButton;
import com.valrotra.sensorybox.connect.ConnectComponents.SpinnerSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uicomponent.SBStripMenu;
import com.valrotra.sensorybox.uicomponent.StatusBarPosition;
import com.valrotra.sensorybox.updateContent.UpdateContentInfo;

import java.lang.ref.WeakReference;

@SuppressWarnings("Duplicates")
public class ResetScreenLogic {
    private final ResetScreenMethods resetScreenMethods = new ResetScreenMethods();
    private SBStripMenu stripMenu;
    /**
     * Created along with this object, and its own fields read the ChangeScreen asset manager at
     * that moment.
     */
    private ResetScreenUIHandler resetScreenUIHandler = new ResetScreenUIHandler();

    public void addActorsToResetScreen() {
        resetScreenUIHandler.addActorsToResetScreen(ChangeScreen.getInstance().getStage());
        stripMenu.addActorsToStage(ChangeScreen.getInstance().getStage());
    }

    public void dispose() {
        if (resetScreenUIHandler != null) resetScreenUIHandler.dispose();
        if(stripMenu != null) stripMenu.dispose();
    }

    public void createUIHandlerAssets() {
        resetScreenUIHandler.createAssetsFromAssetManager();
        ResetScreenStripMenuContent mainMenuContent = new ResetScreenStripMenuContent(resetScreenMethods);
        // Stored in a static slot on UpdateContentInfo, so other code can reach this content
        // instance.
        UpdateContentInfo.setResetScreenMainMenuContentInstance(mainMenuContent);
        mainMenuContent.setBackToConnectionScreenListener();
        mainMenuContent.setUpdateContentListener();
        stripMenu = new SBStripMenu(mainMenuContent, StatusBarPosition.Left);
        // Reads the button and spinner, so it has to come after createAssetsFromAssetManager
        // above.
        ResetButtonListener resetButtonListener= new ResetButtonListener(resetScreenUIHandler.getResetButton(), resetScreenUIHandler.getSpinner());
        resetScreenUIHandler.getResetButton().addInputListener(resetButtonListener);

    }

    private class ResetButtonListener extends InputListener {
        private WeakReference<SBConnectButton> resetButton;
        private WeakReference<SpinnerSprite> spinner;

        ResetButtonListener(SBConnectButton resetButton, SpinnerSprite spinner) {
            this.resetButton = new WeakReference<SBConnectButton>(resetButton);
            this.spinner = new WeakReference<SpinnerSprite>(spinner);
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            SBConnectButton temp = resetButton.get();
            if(temp != null) {
                // A disabled button refuses the touch. Returning false means no touchUp follows,
                // so no second reset starts while one is running.
                if(!temp.getIsButtonEnabled()){
                    return false;
                }
                temp.touchDownAction();
                return true;
            }else{
                return false;
            }
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            SBConnectButton temp = resetButton.get();
            if(temp != null) {
                temp.touchUpAction();
                // The runnable re-enables the button and stops the spinner when ResetScreenMethods
                // calls it back.
                resetScreenMethods.startResetting(new Runnable() {
                    @Override
                    public void run() {
                        enableResetButton();
                    }
                });
                // Runs after startResetting has been called; it shows the spinner and disables the
                // button until the callback fires.
                disableResetButton();
            }
        }

        private void disableResetButton() {
            SBConnectButton temp = resetButton.get();
            if (temp != null) {
                SpinnerSprite tempSpinner = spinner.get();
                if (tempSpinner != null) {
                    tempSpinner.getActor().setVisible(true);
                    tempSpinner.runLoadingAnimation();
                }
                temp.disableButton();
            }
        }

        private void enableResetButton() {
            SBConnectButton temp = resetButton.get();
            if (temp != null) {
                temp.enableButton();
                SpinnerSprite tempSpinner = spinner.get();
                // Only the spinner's animation is stopped; its visibility stays as
                // disableResetButton set it.
                if (tempSpinner != null)
                    tempSpinner.stopLoadingAction();
            }
        }


    }
}
