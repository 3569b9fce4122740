/*
 * Turns each update stage of SyncJSONFiles into calls on an update screen handler and an update
 * control strip, taking every button text, icon and label message from the Sync_JSON_Files control
 * state. The IUIUpdater methods set the button and label for a stage, while the package-private
 * helpers pass progress-circle counts and progress text straight to the screen handler. Cancel and
 * error both stop the progress circle, and only cancel also informs the control strip.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

import com.valrotra.sensorybox.updateContent.IUpdateControlStripUI;
import com.valrotra.sensorybox.updateContent.IUpdateScreenUIHandler;
import com.valrotra.sensorybox.updateContent.UpdateControllerTitlesAndMessages;
import com.valrotra.sensorybox.updateContent.UpdateProcessState;

public class SyncJSONFilesUI implements IUIUpdater {

    private IUpdateScreenUIHandler updateScreenUIHandler;
    private IUpdateControlStripUI updateControlStripUI;
    /**
     * Fixed at construction; the source of every button text, icon and label message used below.
     */
    private final UpdateControllerTitlesAndMessages.UpdateControlState updateControlState;

    public SyncJSONFilesUI(IUpdateScreenUIHandler updateScreenUIHandler, IUpdateControlStripUI updateControlStripUI) {
        this.updateScreenUIHandler = updateScreenUIHandler;
        this.updateControlStripUI = updateControlStripUI;
        updateControlState = UpdateControllerTitlesAndMessages.UpdateControlState.Sync_JSON_Files;
    }

    /**
     * Package-private so that SyncJSONFiles can answer getUpdateControlState from it.
     */
    UpdateControllerTitlesAndMessages.UpdateControlState getUpdateControlState() {
        return updateControlState;
    }

    @Override
    public void defaultState() {
        // Restores the idle look: default icon and text, an empty hidden label, the fixed text and
        // sprite positions, and a circle speed of 2.
        updateScreenUIHandler.changeUpdateButtonIcon(updateControlState.getUpdateButtonIconState().getButtonIcon());
        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getDefaultState());
        updateScreenUIHandler.setDownloadProgressLabelText("");
        // Every method here that changes the button text also resets its position to (50, 40).
        updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
        updateScreenUIHandler.setUpdateButtonSpritePosition(50, 65);
        updateScreenUIHandler.setProgressCircleSpeed(2f);
        updateScreenUIHandler.hideUpdateLabel();
    }

    @Override
    public void prepareUpdate() {
        // Shows the start text on the button and the prepare message in the label while the
        // download links are being checked.
        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getOnStartText());
        updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
        updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnPrepareUpdateMsg());
    }

    @Override
    public void startUpdate() {
        updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnStartMsg());
    }

    @Override
    public void waitingToFinishUpdate() {

    }

    @Override
    public void updateFinishes() {
        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getOnFinishText());
        updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
    }

    @Override
    public void updateCancelled() {
        // Cancel updates the label and returns the control strip to its default with Cancelled,
        // then stops the circle.
        updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnCancelUpdateMsg());
        updateControlStripUI.defaultUpdateState(UpdateProcessState.Cancelled);
        cancelProgressCircle();
    }

    @Override
    public void noUpdateAvailable() {
        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getOnFinishText());
        updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
        updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getNoUpdateAvailableMsg());
    }

    @Override
    public void onUpdateError(UpdateErrorsTypes updateErrorsType) {
        // The button goes back to its default text so a new attempt can be offered, and the error
        // type is passed on to the screen handler.
        updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getDefaultState());
        updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
        updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnFailedUpdateMsg());
        updateScreenUIHandler.onUpdateError(updateErrorsType);
        cancelProgressCircle();
    }

    private void cancelProgressCircle() {
        updateScreenUIHandler.cancelProgressCircle();
    }

    void updateProgressCircleAfterFinishingATask() {
        updateScreenUIHandler.updateProgressCircleAfterFinishingATask();
    }

    void updateProgressMsg(String msg) {
        // The label is reset to the on-start message before the count is appended, so each
        // progress report replaces the previous count rather than adding to it.
        updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnStartMsg());
        updateScreenUIHandler.appendStaticTextToDownloadProgressLabelText(msg);
    }

    void setTotalNumberOfTasks(int downloadingFilesSize) {
        // Sets how many steps the progress circle has, using the file count that SyncJSONFiles
        // receives from the manager.
        updateScreenUIHandler.setTotalNumberOfTasksForProgressCircle(downloadingFilesSize);
    }

    void startProgressCircleAgain() {
        updateScreenUIHandler.startProgressCircleAgain();
    }
}
