/*
 * UI-side callbacks for the download flow. Of these, SBDownloader calls only
 * currentFileToDownload, passing the local file name for a 2xx download or the text "File not
 * found!" otherwise.
 */
package com.valrotra.sensorybox.assets.AssetDownloader;

import com.valrotra.sensorybox.updateContent.UpdateController.UpdateErrorsTypes;

public interface IAssetDownloaderUpdateUI
{
    void finishDownload();

    void currentFileToDownload(String currentFile);

    void setTotalNumberOfFilesToDownload(int totalNumberOfFilesToDownload);

    void cancelDownload();

    void prepareDownloadLinks();

    void finishCheckingForUpdate(int numberOfAssetsFoundOnServer);

    void downloadFailed(UpdateErrorsTypes updateErrorsTypes);

    void downloadProgress(int progress, int percent);

    void restartDownloadProgress();

    void updateProgress();
}
