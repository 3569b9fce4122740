/*
 * Coordinates the update screen: builds its strip menus, wires their touch handlers, and keeps the
 * currently chosen update task as updateManager, where null means no task is chosen. A task can
 * only be swapped while no manager exists or its process state is Finished, Cancelled, NotStarted
 * or Failed; otherwise a please-wait message appears. The main update button, the cancel button
 * and the accepted confirmation messages all act through updateManager's process state, and
 * defaultUpdateState clears it back to null. createActorsAndAddThemToScreen must run before
 * dispose, which dereferences the main strip content created there.
 */
package com.valrotra.sensorybox.updateContent;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.updateContent.UpdateController.IUpdateManager;
import com.valrotra.sensorybox.updateContent.UpdateController.IUpdateScreenMessagesHandler;
import com.valrotra.sensorybox.updateContent.UpdateController.SyncJSONFiles;
import com.valrotra.sensorybox.updateContent.UpdateController.SyncJSONFilesUI;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateDongleResources;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateDongleResourcesUI;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateErrorsTypes;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateTabletAssets;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateTabletAssetsUI;

public class UpdateScreenLogic implements IUpdateScreenControlStrip, IUpdateControlStripUI,IUpdateScreenMessagesHandler {

    private UpdateScreenUIHandler updateScreenUIHandler;
    private UpdateScreenStripMenuContent updateScreenMainMenuContent;
    /**
     * The active task's manager; replaced by selectUpdateTask and set to null by
     * defaultUpdateState.
     */
    private IUpdateManager updateManager;

    public UpdateScreenLogic() {
        this.updateScreenUIHandler = new UpdateScreenUIHandler();
        // Registering itself lets the UI handler route confirmations and error follow-ups back to
        // the callbacks below.
        this.updateScreenUIHandler.setUpdateScreenMessagesHandler(this);
    }

    public void createActorsAndAddThemToScreen(Stage updateStage) {
        // Assets are created before any strip content is built from getUpdateScreenData.
        updateScreenUIHandler.createAssetsFromAssetManager();
        updateScreenMainMenuContent = new UpdateScreenStripMenuContent(this);

        updateScreenMainMenuContent.setBackToConnectionScreenListener();
        updateScreenMainMenuContent.setGoToAdminSettingsListener();

        // Both control strips are local here; after being handed to updateScreenUIHandler they are
        // reached only through it.
        UpdateScreenControlUpdateStripMenuContent updateScreenControlUpdateStripMenuContent = new UpdateScreenControlUpdateStripMenuContent(updateScreenUIHandler.getUpdateScreenData());
        SelectUpdateTaskStripMenuContent selectUpdateTaskStripMenuContent = new SelectUpdateTaskStripMenuContent(updateScreenUIHandler.getUpdateScreenData());

        updateScreenUIHandler.addActorsToStage(updateStage);

        updateScreenUIHandler.addUpdateMenu(updateScreenMainMenuContent);
        updateScreenUIHandler.addControlUpdateMenu(updateScreenControlUpdateStripMenuContent);
        updateScreenUIHandler.addControlUpdateArrowsMenu(selectUpdateTaskStripMenuContent);

        // The touch handlers are attached through the handler after the control menu has been
        // added to it.
        addInputListenerToSyncJSONFileButton();
        addInputListenerToUpdateTabletAssetsButton();
        addInputListenerToUpdateDongleResourcesButton();
        addInputListenerToCancelUpdateButton();

        // Opens on the JSON sync task; on the first call updateManager is still null, so the
        // selection is always allowed.
        selectUpdateTask(UpdateControllerTitlesAndMessages.UpdateControlState.Sync_JSON_Files);
    }

    private void addInputListenerToSyncJSONFileButton() {
        updateScreenUIHandler.addInputListenerToSyncJSONFileButton(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                selectUpdateTask(UpdateControllerTitlesAndMessages.UpdateControlState.Sync_JSON_Files);

                return true;
            }
        });
    }

    private void addInputListenerToUpdateTabletAssetsButton(){
        updateScreenUIHandler.addInputListenerToUpdateTabletAssetsButton(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                selectUpdateTask(UpdateControllerTitlesAndMessages.UpdateControlState.Update_Tablet_Assets);
                return true;
            }
        });
    }

    private void addInputListenerToUpdateDongleResourcesButton(){
        updateScreenUIHandler.addInputListenerToUpdateDongleResourcesButton(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                selectUpdateTask(UpdateControllerTitlesAndMessages.UpdateControlState.Update_Dongle_Resources);
                return true;
            }
        });
    }

    /**
     * Each accepted selection builds a new UI adapter and manager for the task, puts the manager
     * in its default state, and highlights the matching strip button from the state the manager
     * reports.
     */
    private void selectUpdateTask(UpdateControllerTitlesAndMessages.UpdateControlState selectedUpdateTask){
        if(isItPossibleToChangeTheUpdateTask()){
            // Hides the arrows that the main update button animates when no task is chosen.
            updateScreenUIHandler.hideUpdateArrows();
            switch (selectedUpdateTask){
                case Sync_JSON_Files:
                    SyncJSONFilesUI syncJSONFilesUI = new SyncJSONFilesUI(updateScreenUIHandler, this);
                    updateManager = new SyncJSONFiles(syncJSONFilesUI);

                    // The cast holds because updateManager was assigned a SyncJSONFiles on the
                    // line above; wifi events then reach this task.
                    updateScreenMainMenuContent.getWifiStripComponent().setWifiReceiverActionsUpdateUI((SyncJSONFiles)updateManager);
                    break;

                case Update_Tablet_Assets:
                    UpdateTabletAssetsUI updateTabletAssetsUI = new UpdateTabletAssetsUI(updateScreenUIHandler, this);
                    updateManager = new UpdateTabletAssets(updateTabletAssetsUI);

                    updateScreenMainMenuContent.getWifiStripComponent().setWifiReceiverActionsUpdateUI((UpdateTabletAssets)updateManager);
                    break;

                case Update_Dongle_Resources:
                    UpdateDongleResourcesUI updateDongleResourcesUI = new UpdateDongleResourcesUI(updateScreenUIHandler,this);
                    updateManager = new UpdateDongleResources(updateDongleResourcesUI);

                    // Dongle resources gets no wifi receiver, so any previous task stops receiving
                    // wifi events.
                    updateScreenMainMenuContent.getWifiStripComponent().setWifiReceiverActionsUpdateUI(null);
                    break;
            }

            updateManager.defaultState();
            updateScreenUIHandler.updateTheUpdateStripMenuButtons(updateManager.getUpdateControlState());
        }
    }

    private void addInputListenerToCancelUpdateButton() {
        updateScreenUIHandler.addInputListenerToCancelButton(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A hidden cancel button is also disabled, so touches on it do nothing.
                if(updateScreenUIHandler.isCancelButtonEnabled()) {
                    // An update that is running or checking progress asks for confirmation first;
                    // accepting it calls cancelUpdateAfterAcceptingTheConfirmationMessage. In any
                    // other state the screen is reset straight away.
                    if(updateManager.getUpdateProcessState() == UpdateProcessState.Started || updateManager.getUpdateProcessState() == UpdateProcessState.CheckingProgress){
                        updateScreenUIHandler.getUpdateScreenMessages().showCancelConfirmationMessage(UpdateScreenLogic.this);
                    }else {
                        defaultUpdateState(updateManager.getUpdateProcessState());
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void defaultUpdateState(UpdateProcessState srcUpdateProcessState) {
        updateManager = null;
        updateScreenUIHandler.updateTheUpdateStripMenuButtons(UpdateControllerTitlesAndMessages.UpdateControlState.None);
        updateScreenUIHandler.changeUpdateButtonText(UpdateControllerTitlesAndMessages.UpdateControlState.None.getUpdateButtonTextState().getDefaultState());
        updateScreenUIHandler.changeUpdateButtonIcon(UpdateControllerTitlesAndMessages.UpdateControlState.None.getUpdateButtonIconState().getButtonIcon());

        // After a cancellation the update label stays visible; from any other source state it is
        // hidden.
        if(srcUpdateProcessState != UpdateProcessState.Cancelled) {
            updateScreenUIHandler.hideUpdateLabel();
        }
    }

    /**
     * Only Finished, Cancelled, NotStarted and Failed allow a change; Started or CheckingProgress,
     * for example, show the please-wait message and return false.
     */
    private boolean isItPossibleToChangeTheUpdateTask(){
        if (this.updateManager == null) return true;
        if (updateManager.getUpdateProcessState() != UpdateProcessState.Finished && updateManager.getUpdateProcessState() != UpdateProcessState.Cancelled && updateManager.getUpdateProcessState() != UpdateProcessState.NotStarted && updateManager.getUpdateProcessState() != UpdateProcessState.Failed) {
            updateScreenUIHandler.getUpdateScreenMessages().showPleaseWaitTheUpdateTaskToFinishMsg();
            return false;
        }
        return true;
    }

    /***********************************************************************************************************************************
     *  UPDATE HANDLER
     ***********************************************************************************************************************************/

    public void setUpdateButtonFunctionality(){
        // Dispatches on the active task's state: Started asks to confirm a cancel, Finished resets
        // and restarts the progress circle, CheckingProgress waits for the end, and NotStarted,
        // Cancelled and Failed prepare a new run.
        this.updateScreenUIHandler.addInputListenerToButton(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(updateManager == null){
                    // With no task chosen, the arrows are animated to prompt a choice.
                    updateScreenUIHandler.startAnimateUpdateArrows();
                    return true;
                }

                switch (updateManager.getUpdateProcessState()){
                    case Started:
                        updateScreenUIHandler.getUpdateScreenMessages().showCancelConfirmationMessage(UpdateScreenLogic.this);
                        break;
                    case Finished:
                        // The argument is read before defaultUpdateState sets updateManager to
                        // null, so it receives Finished.
                        defaultUpdateState(updateManager.getUpdateProcessState());
                        updateScreenUIHandler.startProgressCircleAgain();
                        break;
                    case CheckingProgress:
                        updateManager.waitingToFinishUpdate();
                        break;
                    case NotStarted:
                    case Cancelled:
                    case Failed:
                        updateManager.prepareUpdate();
                        break;
                }
                return true;
            }
        });
    }

    public void updateProgressCircle(float receivedProgress) {
        updateScreenUIHandler.updateProgressCircle(receivedProgress);
    }

    public void dispose() {
        // Detaches the wifi receiver first, so no wifi event reaches the manager while it is being
        // disposed.
        updateScreenMainMenuContent.getWifiStripComponent().setWifiReceiverActionsUpdateUI(null);
        if(updateScreenUIHandler != null)updateScreenUIHandler.dispose();
        if(updateManager != null)updateManager.dispose();
    }

    /***********************************************************************************************************************************
     *  UPDATE MANAGER COMMUNICATION
     ***********************************************************************************************************************************/

    @Override
    public UpdateProcessState getUpdateProcessState() {
        // Returns null when no task is chosen; BackToConnectionScreenListener checks for this.
        if(updateManager != null)return updateManager.getUpdateProcessState();
        else return null;
    }

    @Override
    public void showTabletIsBusyMessage() {
        updateScreenUIHandler.getUpdateScreenMessages().showTabletIsBusyMessage(this);
    }

    /***********************************************************************************************************************************
     *  UPDATE CONTROL LOGIC TO UPDATE MANAGER COMMUNICATION
     ***********************************************************************************************************************************/

    @Override
    public void restartUpdateAfterAcceptingTheConfirmationMessage() {
        // The guard matters because defaultUpdateState may have cleared the manager before the
        // confirmation was accepted.
        if(updateManager !=null) {
            updateManager.prepareUpdate();
        }
    }

    @Override
    public void cancelUpdateAfterAcceptingTheConfirmationMessage() {
        if(updateManager != null){
            updateManager.updateCancelled();
        }
    }

    /***********************************************************************************************************************************
     *  UPDATE CONTROL LOGIC TO UPDATE SCREEN UI COMMUNICATION
     ***********************************************************************************************************************************/

    @Override
    public void doAfterShowingAnErrorMessage(UpdateErrorsTypes updateErrorsTypes) {
        // Only the missing-JSON-files error has a follow-up: it draws attention to the sync
        // button.
        if(updateErrorsTypes == UpdateErrorsTypes.NoJSONFiles){
            updateScreenUIHandler.focusSyncButton();
        }
    }
}
