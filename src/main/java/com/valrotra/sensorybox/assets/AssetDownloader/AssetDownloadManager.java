package com.valrotra.sensorybox.assets.AssetDownloader;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateErrorsTypes;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * AssetDownloadManager class is responsible to manage the downloading the assets URLs
 * passed to @assetLinksToCheck
 * An these objects are passed to an object from {@link SBDownloader} to download these assets.
 */
public class AssetDownloadManager implements IAssetDownloaderMethods {

    private static final String TAG = AssetDownloadManager.class.getName();
    // SBDownloader does the downloading
    private SBDownloader assetDownloader;

    private IAssetDownloaderUpdateUI assetDownloaderUpdateUI;
    // list of asset objects to check if they are already downloaded
    // or they will be added to assetLinksToDownload
    private ArrayList<AssetsLinks> assetLinksToCheck;
    // list of asset objects to download
    private ArrayList<AssetsLinks> assetLinksToDownload;
    // tracking  the currently checked asset from a lists of assets
    private int currentUrlToCheckNumber;
    // The asset number that is now under downloading from a lists of assets
    private int currentUrlNumber;

    private boolean isCancelled;


    public AssetDownloadManager(IAssetDownloaderUpdateUI updateUI) {
        this.assetDownloaderUpdateUI = updateUI;
        this.assetDownloader = new SBDownloader(assetDownloaderUpdateUI, this);
        this.assetLinksToCheck = new ArrayList<AssetsLinks>();
        this.assetLinksToDownload = new ArrayList<AssetsLinks>();

        // Both counters start at -1 because they are incremented before use. The first step then
        // reads index 0.
        this.currentUrlNumber = -1;
        this.currentUrlToCheckNumber = -1;
        this.isCancelled = false;

    }

    /**
     * proceedDownloading method downloads one file and
     * tell the downloader to manage the downloading of the next file in the {@link ArrayList}
     * So it is not allowed to allow more than one thread to download files at the same Time
     */
    @Override
    public void proceedDownloading() {

        if (isCancelled) {
            return;
        }
        // Each call moves on by one entry in the download list. Once the index passes its end,
        // finishDownload fires.
        currentUrlNumber += 1;

        if (assetLinksToDownload.size() > currentUrlNumber) {

            downloadNextFile();
        } else {
            // finished download all files in this manager
            assetDownloaderUpdateUI.finishDownload();
        }

    }


    /**
     * Method to add Asset Online URL string to a list of URLs to it be downloaded
     *
     * @param url Remote File URL
     */
    public void addAssetUrlToDownloadingQueue(String url) {
        // Empty URLs are ignored. A null URL throws here.
        if (url.equals("")) return;

        String localStoragePath = getLocalStoragePathFromURL(url);
        AssetsLinks assetLink = new AssetsLinks(url, localStoragePath);
        // Duplicates are detected through AssetsLinks equality, so a URL queued twice is checked
        // once.
        if (!assetLinksToCheck.contains(assetLink)) {
            // if the file doesn't exist in asset Links already, add it else do nothing
            assetLinksToCheck.add(assetLink);
        }

    }

    /**
     * StringUtils.difference returns the part of url after it stops matching DownloadURL. For
     * example, DownloadURL + "sfx/bird.png" gives "sfx/bird.png". System property
     * sb.content.assets.url replaces DownloadURL.
     */
    private String getLocalStoragePathFromURL(String url) {
        String downloadURL = System.getProperty("sb.content.assets.url", AssetsConstantInStorage.DownloadURL);
        return StringUtils.difference(downloadURL, url);
    }

    /**
     * Remove the first link with the given URL from the Queue of Downloader
     *
     * @param url  Remote File URL
     */
    void removeAssetUrlFromDownloadingQueue(String url) {
        // This only touches the check list, never the download list.
        int counter = 0;
        for (AssetsLinks asset : assetLinksToCheck) {
            if (asset.getRemoteURL().equals(url)) {
                // The loop must stop right after the removal. Continuing a for-each over a list
                // that has changed throws ConcurrentModificationException.
                assetLinksToCheck.remove(counter);
                break;
            }
            counter++;
        }
    }

    /**
     * Cancel the downloading
     */
    public void cancelDownload() {
        Gdx.app.log(TAG, "Download was Cancelled");
        isCancelled = true;
        assetDownloaderUpdateUI.cancelDownload();
    }

    /**
     * Restarting the Downloader for the prepared files to be downloaded
     */
    public void restartDownloading() {
        // Both lists are kept. Only the cancel flag and positions are reset, so checking or
        // downloading starts again from the first entry.
        isCancelled = false;
        currentUrlNumber = -1;
        currentUrlToCheckNumber = -1;
    }

    /**
     * clearDownloadingQueue
     */
    public void clearDownloadingQueue() {
        // The counters are not reset here, so restartDownloading is needed before reusing the
        // manager.
        if (!assetLinksToDownload.isEmpty()) {
            assetLinksToDownload.clear();
        }
        if (!assetLinksToCheck.isEmpty()) {
            assetLinksToCheck.clear();
        }
    }

    /**
     * downloadNextFile passes the current asset from the assetLinksToDownload list to the downloader
     */
    private void downloadNextFile() {

        // proceedDownloading has already checked that currentUrlNumber is within the list.
        AssetsLinks assetLink = assetLinksToDownload.get(currentUrlNumber);

        assetDownloader.downloadFile(assetLink);
    }


    @Override
    public void showCurrentDownloadProgress() {

        // The 0-based index plus one gives a count. For example, index 2 of 5 shows 3 / 5.
        assetDownloaderUpdateUI.downloadProgress(currentUrlNumber + 1, assetLinksToDownload.size());
    }

    @Override
    public void updateProgress() {
        assetDownloaderUpdateUI.updateProgress();
    }

    @Override
    public void downloadFailed(UpdateErrorsTypes error) {
        assetDownloaderUpdateUI.downloadFailed(error);
    }


    /**
     * This checks one entry per call. A file missing locally is queued and the next entry is
     * checked at once. A local file waits for the header check, which continues through
     * addAssetLinksToTheDownloadQueue.
     */
    public void prepareDownloadLinks() {
        if (this.isCancelled) return;

        assetDownloaderUpdateUI.prepareDownloadLinks();

        currentUrlToCheckNumber++;
        if (assetLinksToCheck.size() > currentUrlToCheckNumber) {

            AssetsLinks assetLink = assetLinksToCheck.get(currentUrlToCheckNumber);
            if (assetLink.isFileExistsLocally()) {
                // check the remote header to decide whether the local file is up to date
                assetDownloader.checkRespondHeader(assetLink);
            } else {

                assetLinksToDownload.add(assetLink);

                prepareDownloadLinks();
            }
        } else {
            // Finished checking  for all files
            currentUrlNumber = -1;
            assetDownloaderUpdateUI.restartDownloadProgress();
            assetDownloaderUpdateUI.setTotalNumberOfFilesToDownload(assetLinksToDownload.size());
            assetDownloaderUpdateUI.finishCheckingForUpdate(assetLinksToDownload.size());
            return;
        }
    }

    @Override
    public void addAssetLinksToTheDownloadQueue(AssetsLinks assetLink) {
        // A null link means the file needs no download, but checking still moves on to the next
        // entry.
        if (assetLink != null) {
            assetLinksToDownload.add(assetLink);
        }
        prepareDownloadLinks();
    }

    public void setTotalNumberOfFilesToDownload() {
        assetDownloaderUpdateUI.restartDownloadProgress();
        // This total counts every checked link, while the end of prepareDownloadLinks reports only
        // the links that need downloading.
        assetDownloaderUpdateUI.setTotalNumberOfFilesToDownload(assetLinksToCheck.size());
    }
}
