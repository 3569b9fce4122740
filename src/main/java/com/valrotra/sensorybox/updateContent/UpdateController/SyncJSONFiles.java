/*
 * Fetches two category JSON files through an AssetDownloadManager and mirrors each stage onto a
 * SyncJSONFilesUI while tracking an UpdateProcessState. A call to prepareUpdate resets the
 * download queue, enqueues both file URLs and asks the manager to prepare links. The manager then
 * reports back through the IAssetDownloaderUpdateUI callbacks, where finishCheckingForUpdate
 * chooses between starting the download and reporting that nothing needs updating. Completion,
 * cancellation and errors other than a file missing on the server set the state to Finished,
 * Cancelled or Failed and forward to the matching UI method.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.assets.AssetDownloader.AssetDownloadManager;
import com.valrotra.sensorybox.assets.AssetDownloader.IAssetDownloaderUpdateUI;
import com.valrotra.sensorybox.network.IWifiReceiverActionsUpdateUI;
import com.valrotra.sensorybox.updateContent.UpdateControllerTitlesAndMessages;
import com.valrotra.sensorybox.updateContent.UpdateProcessState;

public class SyncJSONFiles implements IUpdateManager, IAssetDownloaderUpdateUI, IWifiReceiverActionsUpdateUI {
    private final static String TAG = SyncJSONFiles.class.getName();

    /**
     * Receives every stage change; its package-private helpers also carry the progress-circle
     * counts and progress text.
     */
    private final SyncJSONFilesUI syncJSONFilesUI;
    private final AssetDownloadManager assetDownloadManager;
    /**
     * Where the two files are fetched from; system property sb.content.json.url replaces it.
     */
    private final static String JSON_FilesURL = "https://content-bucket.example/JSON_Files/";
    private final static String MediaCategories_JSONFile = "MediaCategories.json";
    private final static String SFXCategories_JSONFile = "SFXCategories.json";

    /**
     * Holds NotStarted until prepareUpdate sets Started; later it changes only through the finish,
     * no-update, cancel and error paths.
     */
    private UpdateProcessState updateProcessState;

    public SyncJSONFiles(SyncJSONFilesUI syncJSONFilesUI){
        this.syncJSONFilesUI = syncJSONFilesUI;
        // Passes this class so the manager's progress and result reports arrive at the
        // IAssetDownloaderUpdateUI methods below.
        assetDownloadManager = new AssetDownloadManager(this);
        updateProcessState = UpdateProcessState.NotStarted;
    }

    @Override
    public void cancelDownload() {

    }

    @Override
    public void currentFileToDownload(String fileName) {

    }

    /**
     * A completed download is the success path, so it goes through updateFinishes, which also sets
     * Finished.
     */
    @Override
    public void finishDownload() {
        updateFinishes();
    }

    /**
     * Advances the circle one step and writes the count after the on-start message; for example,
     * (1, 2) shows "( 1 / 2 )".
     */
    @Override
    public void downloadProgress(int remainingSize, int total) {
        syncJSONFilesUI.updateProgressCircleAfterFinishingATask();
        syncJSONFilesUI.updateProgressMsg("( " + (remainingSize) + " / " + total + " )");
    }

    @Override
    public void updateProgress() {
        syncJSONFilesUI.updateProgressCircleAfterFinishingATask();
    }

    @Override
    public void setTotalNumberOfFilesToDownload(int downloadingFilesSize) {
        syncJSONFilesUI.setTotalNumberOfTasks(downloadingFilesSize);
    }

    @Override
    public void prepareDownloadLinks() {
        syncJSONFilesUI.prepareUpdate();
    }

    /**
     * Picks the next stage from the file count: 2 starts the download, while 0 or any negative
     * count ends at noUpdateAvailable with state Finished.
     */
    @Override
    public void finishCheckingForUpdate(int downloadingFilesSize) {
        if(downloadingFilesSize > 0){
            startUpdate();
        }else{
            noUpdateAvailable();
        }
    }

    @Override
    public void restartDownloadProgress() {
        syncJSONFilesUI.startProgressCircleAgain();
    }

    @Override
    public void downloadFailed(UpdateErrorsTypes updateErrorsType) {
        onUpdateError(updateErrorsType);
    }

    /**
     * Routed through onUpdateError so a lost connection marks the update Failed, like any other
     * non-missing-file error.
     */
    @Override
    public void wifiWasLost() {
        Gdx.app.log(TAG, UpdateErrorsTypes.WifiLost.name());
        onUpdateError(UpdateErrorsTypes.WifiLost);
    }

    @Override
    public void defaultState() {
        syncJSONFilesUI.defaultState();
    }

    @Override
    public void prepareUpdate() {
        prepareUpdateAfterConfirm();
    }

    /**
     * Order matters: the queue is reset first, then both URLs are added, and only then are the
     * total set and link preparation requested.
     */
    private void prepareUpdateAfterConfirm() {
        syncJSONFilesUI.prepareUpdate();
        // Set before any download callback can arrive, so callers polling getUpdateProcessState
        // see Started during the check.
        updateProcessState = UpdateProcessState.Started;
        assetDownloadManager.clearDownloadingQueue();
        assetDownloadManager.restartDownloading();
        // The base is joined directly to each file name, so an override must end with "/".
        String jsonFilesURL = System.getProperty("sb.content.json.url", JSON_FilesURL);
        assetDownloadManager.addAssetUrlToDownloadingQueue(jsonFilesURL + MediaCategories_JSONFile);
        assetDownloadManager.addAssetUrlToDownloadingQueue(jsonFilesURL + SFXCategories_JSONFile);
        // Called after both URLs are queued so that the total it sets for the progress circle can
        // include them.
        assetDownloadManager.setTotalNumberOfFilesToDownload();
        assetDownloadManager.prepareDownloadLinks();
    }

    @Override
    public void startUpdate() {
        syncJSONFilesUI.startUpdate();
        assetDownloadManager.proceedDownloading();
    }

    @Override
    public void waitingToFinishUpdate() {
        syncJSONFilesUI.waitingToFinishUpdate();
    }

    @Override
    public void updateFinishes() {
        syncJSONFilesUI.updateFinishes();
        updateProcessState = UpdateProcessState.Finished;
    }

    @Override
    public void updateCancelled() {
        updateProcessState = UpdateProcessState.Cancelled;
        syncJSONFilesUI.updateCancelled();
        assetDownloadManager.cancelDownload();
    }

    @Override
    public void noUpdateAvailable() {
        updateProcessState = UpdateProcessState.Finished;
        syncJSONFilesUI.noUpdateAvailable();
    }

    @Override
    public void onUpdateError(UpdateErrorsTypes updateErrorsType) {
        // A file missing on the server is only logged and does not fail the update
        if(updateErrorsType == UpdateErrorsTypes.FileIsMissingOnServer){
            Gdx.app.log(TAG, "FileIsMissingOnServer");
        }else{
            // Any other error type marks Failed and hands the type to the UI, which resets the
            // button and stops the progress circle.
            updateProcessState = UpdateProcessState.Failed;
            syncJSONFilesUI.onUpdateError(updateErrorsType);
        }
    }

    @Override
    public UpdateProcessState getUpdateProcessState() {
        return updateProcessState;
    }

    @Override
    public void dispose() {
        // Only stops the download; the UI and the process state are left unchanged.
        if(assetDownloadManager != null)
            assetDownloadManager.cancelDownload();
    }

    @Override
    public UpdateControllerTitlesAndMessages.UpdateControlState getUpdateControlState() {
        // Delegates to the UI, whose control state is fixed at Sync_JSON_Files.
        return syncJSONFilesUI.getUpdateControlState();
    }
}
