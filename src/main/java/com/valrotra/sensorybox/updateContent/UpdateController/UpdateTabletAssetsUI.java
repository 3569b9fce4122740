/*
 * Turns the asset update's lifecycle steps into concrete changes on the update screen through
 * IUpdateScreenUIHandler, with one call into the control strip on cancel. Every text it shows
 * comes from the fixed Update_Tablet_Assets control state, which supplies the button icon, the
 * button texts and the label messages. UpdateTabletAssets calls the IUIUpdater methods at each
 * step and the package-private helpers for progress, so this class keeps no progress count of its
 * own.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

import com.valrotra.sensorybox.updateContent.IUpdateControlStripUI;
import com.valrotra.sensorybox.updateContent.IUpdateScreenUIHandler;
import com.valrotra.sensorybox.updateContent.UpdateControllerTitlesAndMessages;
import com.valrotra.sensorybox.updateContent.UpdateProcessState;

public class UpdateTabletAssetsUI implements IUIUpdater {
	private IUpdateScreenUIHandler updateScreenUIHandler;
	private IUpdateControlStripUI updateControlStripUI;
	/**
	 * Fixed at construction to Update_Tablet_Assets and exposed through getUpdateControlState.
	 */
	private final UpdateControllerTitlesAndMessages.UpdateControlState updateControlState;

	// ----------------------------------------------------------------------------------------------------------------
	public UpdateTabletAssetsUI(IUpdateScreenUIHandler updateScreenUIHandler, IUpdateControlStripUI updateControlStripUI) {
		super();
		this.updateScreenUIHandler = updateScreenUIHandler;
		this.updateControlStripUI = updateControlStripUI;
		updateControlState = UpdateControllerTitlesAndMessages.UpdateControlState.Update_Tablet_Assets;

	}

	// ----------------------------------------------------------------------------------------------------------------
	UpdateControllerTitlesAndMessages.UpdateControlState getUpdateControlState() {
		return updateControlState;
	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void defaultState() {
		// Unlike the other steps, this one also restores the icon, the sprite position, the circle
		// speed of 5 and a visible circle, and it hides the update label, so it undoes changes
		// made by an earlier run.
		updateScreenUIHandler.changeUpdateButtonIcon(updateControlState.getUpdateButtonIconState().getButtonIcon());
		updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getDefaultState());
		updateScreenUIHandler.setDownloadProgressLabelText("");
		updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
		updateScreenUIHandler.setUpdateButtonSpritePosition(50, 75);
		updateScreenUIHandler.setProgressCircleSpeed(5f);
		updateScreenUIHandler.startProgressCircleAgain();
		updateScreenUIHandler.hideUpdateLabel();

	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void prepareUpdate() {
		updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getOnStartText());
		// Each button text change is followed by the same (50, 40) text position, so the text is
		// placed the same way whichever string is shown.
		updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
		updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnPrepareUpdateMsg());

	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void startUpdate() {
		updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnStartMsg());
	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void waitingToFinishUpdate() {

	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void updateFinishes() {
		updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getOnFinishText());
		updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void updateCancelled() {
		// Cancel is the only step that touches the control strip, resetting it with the Cancelled
		// state, and it also stops the progress circle.
		updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnCancelUpdateMsg());
		updateControlStripUI.defaultUpdateState(UpdateProcessState.Cancelled);
		cancelProgressCircle();
	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void noUpdateAvailable() {
		// No update shows the same finish button text as a completed update, but with the
		// no-update label message.
		updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getOnFinishText());
		updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
		updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getNoUpdateAvailableMsg());

	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void onUpdateError(UpdateErrorsTypes updateErrorsType) {
		// On error the button goes back to its default text and the failed message replaces the
		// progress text. The screen handler then receives the error type, and the circle is
		// stopped last.
		updateScreenUIHandler.changeUpdateButtonText(updateControlState.getUpdateButtonTextState().getDefaultState());
		updateScreenUIHandler.setUpdateButtonTextPosition(50, 40);
		updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnFailedUpdateMsg());
		updateScreenUIHandler.onUpdateError(updateErrorsType);
		cancelProgressCircle();

	}

	// ----------------------------------------------------------------------------------------------------------------
	private void cancelProgressCircle() {
		updateScreenUIHandler.cancelProgressCircle();
	}

	// ----------------------------------------------------------------------------------------------------------------
	void updateProgressCircleAfterFinishingATask() {
		updateScreenUIHandler.updateProgressCircleAfterFinishingATask();
	}

	// ----------------------------------------------------------------------------------------------------------------
	void updateProgressMsg(String completedMsg) {
		// The label is reset to the start message before the count is appended, so each call shows
		// only the latest count, such as the start message plus "( 4 / 10 )", rather than piling
		// counts up.
		updateScreenUIHandler.setDownloadProgressLabelText(updateControlState.getUpdateLabelMsg().getOnStartMsg());
		updateScreenUIHandler.appendStaticTextToDownloadProgressLabelText(completedMsg);
	}
	// ----------------------------------------------------------------------------------------------------------------

	void setTotalNumberOfTasks(int totalNumberOfTasks) {
		// Passes the total on to the progress circle through the screen handler.
		updateScreenUIHandler.setTotalNumberOfTasksForProgressCircle(totalNumberOfTasks);
	}
	// ----------------------------------------------------------------------------------------------------------------
	void startProgressCircleAgain() {
		// Restarts the circle without changing any text, unlike defaultState.
		updateScreenUIHandler.startProgressCircleAgain();
	}
	// ----------------------------------------------------------------------------------------------------------------
}
