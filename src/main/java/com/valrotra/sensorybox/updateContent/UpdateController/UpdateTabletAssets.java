/*
 * Drives an update of the tablet's downloadable assets. It checks that the SFX and media category
 * JSON files exist in local storage, queues the icon and atlas URLs they list in an
 * AssetDownloadManager, and reacts to the download callbacks. Each lifecycle step moves
 * updateProcessState among NotStarted, Started, Finished, Cancelled and Failed, and forwards the
 * visible change to UpdateTabletAssetsUI. The expected order is prepareUpdate, then
 * finishCheckingForUpdate with the number of files to fetch, which either starts downloading or
 * reports that nothing is new. Progress, completion, Wi-Fi loss and errors arrive through the
 * other callbacks.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.valrotra.sensorybox.actors.SFX.SBSFXJSONData;
import com.valrotra.sensorybox.assets.AssetDownloader.AssetDownloadManager;
import com.valrotra.sensorybox.assets.AssetDownloader.AssetsConstantInStorage;
import com.valrotra.sensorybox.assets.AssetDownloader.IAssetDownloaderUpdateUI;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.network.IWifiReceiverActionsUpdateUI;
import com.valrotra.sensorybox.settings.JsonMediaCategories;
import com.valrotra.sensorybox.settings.JsonSubCategory;
import com.valrotra.sensorybox.settings.MediaCategories;
import com.valrotra.sensorybox.settings.SFXCategories;
import com.valrotra.sensorybox.updateContent.UpdateControllerTitlesAndMessages;
import com.valrotra.sensorybox.updateContent.UpdateProcessState;

public class UpdateTabletAssets implements IUpdateManager, IAssetDownloaderUpdateUI, IWifiReceiverActionsUpdateUI {

	private static final String TAG = UpdateTabletAssets.class.getName();
	private UpdateTabletAssetsUI updateTabletAssetsUI;
	/**
	 * Built with this object, which is the IAssetDownloaderUpdateUI whose callbacks are
	 * implemented below.
	 */
	private final AssetDownloadManager assetDownloadManager;

	/**
	 * Read by callers through getUpdateProcessState. It stays NotStarted until prepareUpdate and
	 * is then changed only by the lifecycle methods of this class.
	 */
	private UpdateProcessState updateProcessState;

	// ----------------------------------------------------------------------------------------------------------------
	public UpdateTabletAssets(UpdateTabletAssetsUI updateTabletAssetsUI) {
		super();
		this.updateTabletAssetsUI = updateTabletAssetsUI;

		assetDownloadManager = new AssetDownloadManager(this);
		updateProcessState = UpdateProcessState.NotStarted;
	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void defaultState() {
		updateTabletAssetsUI.defaultState();
	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void prepareUpdate() {
		updateTabletAssetsUI.prepareUpdate();
		// The state is set to Started before the JSON check, so a missing file reported through
		// onUpdateError leaves it Failed rather than Started.
		updateProcessState = UpdateProcessState.Started;
		// The queue is reset and the manager restarted before any URL is queued below, so each run
		// builds its queue from scratch.
		assetDownloadManager.clearDownloadingQueue();
		assetDownloadManager.restartDownloading();

		// When a JSON file is missing, nothing is queued and the manager is never asked for a
		// total or links, so the run stops in the Failed state.
		if (checkJSONFiles()) {
			// SFXCategories
			SFXCategories sfxCategories = SFXCategories.loadInstance();
			if (sfxCategories != null)
				for (String SFXCategory : sfxCategories.getSFXCategoris()) {
					for (SBSFXJSONData sfxElement : sfxCategories.getSFXCategoryContent(SFXCategory)) {
						assetDownloadManager.addAssetUrlToDownloadingQueue(sfxElement.getIconUrl());
						assetDownloadManager.addAssetUrlToDownloadingQueue(sfxElement.getAtlasTextureUrl());
					}
				}

			// MediaCategories
			MediaCategories mediaCategories = MediaCategories.loadInstance();
			if (mediaCategories != null) {
				addMediaUrlToAssetDownloadManager(mediaCategories, GroupTypes.MUSIC);
				addMediaUrlToAssetDownloadManager(mediaCategories, GroupTypes.VIDEO);

			}

			// The total is set only after both SFX and media URLs are queued. For example, 4 SFX
			// elements plus 2 media categories with 3 subcategories in all queue 4*2 + 2*2 + 3 =
			// 15 URLs.
			assetDownloadManager.setTotalNumberOfFilesToDownload();
			assetDownloadManager.prepareDownloadLinks();
		}
	}

	// ----------------------------------------------------------------------------------------------------------------
	private boolean checkJSONFiles() {
		FileHandle sfxCategorisFileHandle = Gdx.files.getFileHandle(
				AssetsConstantInStorage.FilePathInStorage.JSON_Files.getDirectoryPath() + "SFXCategories.json",
				AssetsConstantInStorage.FilePathInStorage.JSON_Files.getFileType());
		FileHandle mediaCategorisFileHandle = Gdx.files.getFileHandle(
				AssetsConstantInStorage.FilePathInStorage.JSON_Files.getDirectoryPath() + "MediaCategories.json",
				AssetsConstantInStorage.FilePathInStorage.JSON_Files.getFileType());

		// Whether one file or both are missing, the result is the same NoJSONFiles error and a
		// false return; true comes back only when both files exist.
		if (!sfxCategorisFileHandle.exists() && !mediaCategorisFileHandle.exists()) {
			onUpdateError(UpdateErrorsTypes.NoJSONFiles);
			return false;
		} else if (!sfxCategorisFileHandle.exists()) {
			onUpdateError(UpdateErrorsTypes.NoJSONFiles);
			return false;
		} else if (!mediaCategorisFileHandle.exists()) {
			onUpdateError(UpdateErrorsTypes.NoJSONFiles);
			return false;
		}

		return true;
	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void startUpdate() {
		// Downloading is resumed before the label switches to the start message.
		assetDownloadManager.proceedDownloading();
		updateTabletAssetsUI.startUpdate();
	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void waitingToFinishUpdate() {
		updateTabletAssetsUI.waitingToFinishUpdate();
	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void updateFinishes() {
		updateTabletAssetsUI.updateFinishes();
		// Reached directly and through finishDownload. The UI changes first, and then the state
		// becomes Finished.
		this.updateProcessState = UpdateProcessState.Finished;
	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void updateCancelled() {
		// Downloads are cancelled before the state and UI change, and the UI then resets the
		// control strip with Cancelled.
		assetDownloadManager.cancelDownload();
		updateProcessState = UpdateProcessState.Cancelled;
		updateTabletAssetsUI.updateCancelled();

	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void noUpdateAvailable() {
		updateTabletAssetsUI.noUpdateAvailable();
		updateProcessState = UpdateProcessState.Finished;
	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void onUpdateError(UpdateErrorsTypes updateErrorsType) {
		// Only FileIsMissingOnServer is tolerated: it is logged and the run continues with its
		// state unchanged. Every other type sets Failed and is forwarded to the UI, which also
		// stops the progress circle.
		if (updateErrorsType == UpdateErrorsTypes.FileIsMissingOnServer) {
			// ignore the update process errors if it is just a file not found error
			Gdx.app.log(TAG, UpdateErrorsTypes.FileIsMissingOnServer.name());
		} else {
			updateProcessState = UpdateProcessState.Failed;
			updateTabletAssetsUI.onUpdateError(updateErrorsType);
		}
	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public UpdateProcessState getUpdateProcessState() {

		return updateProcessState;
	}

	// ----------------------------------------------------------------------------------------------------------------
	private void addMediaUrlToAssetDownloadManager(MediaCategories mediaCategories, GroupTypes groupType) {

		// The true flag is passed through to getMediaCategoryContent. Each category adds its icon
		// URL and its selected icon URL, plus one icon URL per subcategory, so a category with 3
		// subcategories adds 5 URLs.
		for (JsonMediaCategories mediaCategory : mediaCategories.getMediaCategoryContent(groupType, true).values()) {
			assetDownloadManager.addAssetUrlToDownloadingQueue(mediaCategory.getIconUrl());
			assetDownloadManager.addAssetUrlToDownloadingQueue(mediaCategory.getSelectedIconURL());
			for (JsonSubCategory jsubMediaCategory : mediaCategory.getSubCategory().values())
				assetDownloadManager.addAssetUrlToDownloadingQueue(jsubMediaCategory.getIconUrl());
		}

	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void wifiWasLost() {
		// Wi-Fi loss goes through the same path as any other update error, so the state is already
		// Failed when the event is logged.
		onUpdateError(UpdateErrorsTypes.WifiLost);
		Gdx.app.log(TAG, UpdateErrorsTypes.WifiLost.name());
	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void dispose() {
		if (assetDownloadManager != null) {
			// Stops any running download when this object is disposed.
			assetDownloadManager.cancelDownload();
		}
	}

	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public UpdateControllerTitlesAndMessages.UpdateControlState getUpdateControlState() {
		return updateTabletAssetsUI.getUpdateControlState();
	}
	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void finishDownload() {
		// The download manager's finish callback reuses updateFinishes, so finishing a download
		// ends in the Finished state.
		updateFinishes();
	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void cancelDownload() {
	}
	// ----------------------------------------------------------------------------------------------------------------

	@Override
	public void downloadProgress(int completedFiles, int totalNumberOfFiles) {
		updateTabletAssetsUI.updateProgressCircleAfterFinishingATask();
		// For 3 of 10 files, the label shows the start message followed by "( 3 / 10 )", and the
		// circle advances one step on each call.
		updateTabletAssetsUI.updateProgressMsg("( " + completedFiles + " / " + totalNumberOfFiles + " )");
	}
	// ----------------------------------------------------------------------------------------------------------------


	@Override
	public void updateProgress() {
		updateTabletAssetsUI.updateProgressCircleAfterFinishingATask();
	}

	@Override
	public void setTotalNumberOfFilesToDownload(int NumberOfDownloadingFiles) {
		// The file count is passed on as the number of tasks for the progress circle.
		updateTabletAssetsUI.setTotalNumberOfTasks(NumberOfDownloadingFiles);
	}

	@Override
	public void prepareDownloadLinks() {
		// Reuses the UI's prepare step, which re-applies the starting button text and the prepare
		// message.
		updateTabletAssetsUI.prepareUpdate();
	}
	// ----------------------------------------------------------------------------------------------------------------
	
	@Override
	public void finishCheckingForUpdate(int NumberOfDownloadingFiles) {
		// Any count above zero starts downloading. A count of zero or less skips
		// proceedDownloading and ends the run as Finished with the no-update message.
		if(NumberOfDownloadingFiles>0) {
			startUpdate();
		}else {
			noUpdateAvailable();
		}
		
	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void currentFileToDownload(String FileName) {
	}

	// ----------------------------------------------------------------------------------------------------------------
	@Override
	public void restartDownloadProgress() {
		// Only the progress circle is restarted; the state and the queued URLs are left as they
		// are.
		updateTabletAssetsUI.startProgressCircleAgain();
	}

	@Override
	public void downloadFailed(UpdateErrorsTypes updateErrorsType) {
		// Routed through onUpdateError, so a FileIsMissingOnServer failure is only logged while
		// any other type fails the run.
		onUpdateError(updateErrorsType);
	}
	// ----------------------------------------------------------------------------------------------------------------
}
