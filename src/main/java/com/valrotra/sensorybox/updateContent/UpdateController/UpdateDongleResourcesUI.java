/*
 * Turns each lifecycle step of the device content update into calls on the screen handler, and on
 * cancellation the control strip as well. Button texts and label messages come from the fixed
 * Update_Dongle_Resources control state. Besides the IUIUpdater steps, it offers package-level
 * setters that replace or append the progress label text for UpdateDongleResources.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

import com.valrotra.sensorybox.updateContent.IUpdateControlStripUI;
import com.valrotra.sensorybox.updateContent.IUpdateScreenUIHandler;
import com.valrotra.sensorybox.updateContent.UpdateControllerTitlesAndMessages;
import com.valrotra.sensorybox.updateContent.UpdateProcessState;

public class UpdateDongleResourcesUI implements IUIUpdater{

    private IUpdateScreenUIHandler updateScreenUIHandler;
    private IUpdateControlStripUI updateControlStripUI;
    /**
     * Fixed in the constructor; every text and icon below is read from this one state.
     */
    private final UpdateControllerTitlesAndMessages.UpdateControlState updateControlState;

    public UpdateDongleResourcesUI(IUpdateScreenUIHandler updateScreenUIHandler , IUpdateControlStripUI updateControlStripUI) {
        this.updateScreenUIHandler = updateScreenUIHandler;
        this.updateControlStripUI = updateControlStripUI;
        updateControlState = UpdateControllerTitlesAndMessages.UpdateControlState.Update_Dongle_Resources;
    }
    /**
     * Package-private, and returned by UpdateDongleResources.getUpdateControlState.
     */
    UpdateControllerTitlesAndMessages.UpdateControlState getUpdateControlState(){
        return updateControlState;
    }
    /**
     * Restores the idle look: default icon and text, an empty progress label, text at (50,40) and
     * sprite at (50,75), then hides the update label. Only this method moves the sprite.
     */
    @Override
    public void defaultState() {
        updateScreenUIHandler.changeUpdateButtonIcon(updateControlState.getUpdateButtonIconState().getButtonIcon());
        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getDefaultState());
        updateScreenUIHandler.setDownloadProgressLabelText("");
        updateScreenUIHandler.setUpdateButtonTextPosition(50,40);
        updateScreenUIHandler.setUpdateButtonSpritePosition(50,75);
        updateScreenUIHandler.hideUpdateLabel();
    }

    /**
     * Leaves the icon and sprite position as they are; only the button text, its position and the
     * label change.
     */
    @Override
    public void prepareUpdate() {

        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getOnStartText());
        updateScreenUIHandler.setUpdateButtonTextPosition(50,40);

        updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnPrepareUpdateMsg());
    }

    /**
     * Changes nothing on screen.
     */
    @Override
    public void startUpdate() {

    }

    /**
     * Shows the same cancel message that updateCancelled uses.
     */
    @Override
    public void waitingToFinishUpdate() {
        updateScreenUIHandler.setDownloadProgressLabelText( updateControlState.getUpdateLabelMsg().getOnCancelUpdateMsg() );
        updateScreenUIHandler.setUpdateButtonTextPosition(50,40);

    }

    @Override
    public void updateFinishes() {
        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getOnFinishText());
        updateScreenUIHandler.setUpdateButtonTextPosition(50,40);
    }

    /**
     * The only step that also notifies the control strip, passing Cancelled.
     */
    @Override
    public void updateCancelled() {
        updateScreenUIHandler.setDownloadProgressLabelText( updateControlState.getUpdateLabelMsg().getOnCancelUpdateMsg() );
        updateControlStripUI.defaultUpdateState(UpdateProcessState.Cancelled);
    }


    @Override
    public void noUpdateAvailable() {
        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getOnFinishText());
        updateScreenUIHandler.setUpdateButtonTextPosition(50,40);

        updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getNoUpdateAvailableMsg());
    }

    /**
     * Sets the default button text and the failed-update label, then forwards the error type to
     * the screen handler.
     */
    @Override
    public void onUpdateError(UpdateErrorsTypes updateErrorsTypes) {
        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getDefaultState());
        updateScreenUIHandler.setUpdateButtonTextPosition(50,40);
        updateScreenUIHandler.setDownloadProgressLabelText( updateControlState.getUpdateLabelMsg().getOnFailedUpdateMsg() );
        updateScreenUIHandler.onUpdateError(updateErrorsTypes);
    }
    /**
     * Replaces the label text with the given string as is.
     */
    void setProgressMsg(String msg){
        updateScreenUIHandler.setDownloadProgressLabelText(msg);
    }

    /**
     * The WithStaticMsg variants go to the handler's static-text methods. The controller passes
     * raw status codes here, for example "500".
     */
    void setProgressMsgWithStaticMsg(String msg){
        updateScreenUIHandler.setDownloadProgressLabelTextWithStaticText(msg);
    }
    void appendProgressMsgWithStaticMsg(String msg){
        updateScreenUIHandler.appendStaticTextToDownloadProgressLabelText(msg);
    }
    /**
     * Adds to the current label text instead of replacing it; a later setProgressMsg discards the
     * addition.
     */
    void appendProgressMsg(String msg){
        updateScreenUIHandler.appendTextToDownloadProgressLabelText(msg);
    }
}
