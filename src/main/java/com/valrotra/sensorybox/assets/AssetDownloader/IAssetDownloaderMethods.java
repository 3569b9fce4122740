/*
 * Callbacks that SBDownloader makes into the download controller: it queues checked links (passing
 * null when there is nothing to fetch), moves on, and reports progress and failures.
 */
package com.valrotra.sensorybox.assets.AssetDownloader;

import com.valrotra.sensorybox.updateContent.UpdateController.UpdateErrorsTypes;

public interface IAssetDownloaderMethods
{
    void addAssetLinksToTheDownloadQueue(AssetsLinks assetLinks);

    void proceedDownloading();

    void updateProgress();
    void showCurrentDownloadProgress();
    void downloadFailed(UpdateErrorsTypes updateErrorsTypes);

}
