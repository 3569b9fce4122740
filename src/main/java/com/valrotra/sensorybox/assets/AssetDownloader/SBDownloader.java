/*
 * Talks to the server for single assets through libGDX's asynchronous networking.
 * checkRespondHeader sends a HEAD request and, using SBDownloadHelper, decides whether the asset
 * goes into the controller's download queue. downloadFile sends a GET request and streams the body
 * into the local file. Every outcome is reported back through the two callback interfaces passed
 * to the constructor, which is how the controller learns when to move to the next link.
 */
package com.valrotra.sensorybox.assets.AssetDownloader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.net.HttpStatus;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateErrorsTypes;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;

class SBDownloader
{
    private final static String TAG = SBDownloader.class.getName();

    private static final String HeaderKey_ContentType = "Content-Type";
    private static final String HeaderKey_ContentLength = "Content-Length";
    private static final String HeaderKey_ETag = "ETag";
    private static final String HeaderKey_LastModified = "Last-Modified";

    private IAssetDownloaderUpdateUI assetDownloaderUpdateUI;
    private IAssetDownloaderMethods assetDownloaderMethods;

    SBDownloader(IAssetDownloaderUpdateUI assetDownloaderUpdateUI, IAssetDownloaderMethods assetDownloaderMethods)
    {
        this.assetDownloaderUpdateUI = assetDownloaderUpdateUI;
        this.assetDownloaderMethods = assetDownloaderMethods;
    }

    /**
     * Returns at once; the decision arrives later in the listener.
     */
    void checkRespondHeader(final AssetsLinks assetsLinks)
    {
        Net.HttpRequest httpRequest = new Net.HttpRequest(Net.HttpMethods.HEAD);
        AssetsConstantInStorage assetsConstantInStorage = new AssetsConstantInStorage();
        final FileHandle fileToDownloadHandler = assetsConstantInStorage.getFileHandlerForFile(assetsLinks.getLocalURL(), assetsLinks.getFileType());
        httpRequest.setUrl(assetsLinks.getRemoteURL());

        Net.HttpResponseListener httpResponseListener = new Net.HttpResponseListener()
        {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse)
            {
                HttpStatus status = httpResponse.getStatus();
                int statusCode = status.getStatusCode();
                if (statusCode >= 200 && statusCode < 300)
                { // Http Status Code: 2xx
                    // Progress advances once per checked link, both here and in the 404 branch.
                    // Other statuses and transport failures do not advance it.
                    assetDownloaderMethods.updateProgress();
                    SBDownloadHelper sbDownloadHelper = new SBDownloadHelper(fileToDownloadHandler);
                    // Defaults to true, so a missing or empty local file is always queued.
                    boolean isFileNewerVersion = true;
                    if (sbDownloadHelper.isFileAlreadyExists())
                    {
                        String lastModified = httpResponse.getHeader(HeaderKey_LastModified);

                        isFileNewerVersion = sbDownloadHelper.isFileVersionOnServerNewer(lastModified);
                        String fileSize = httpResponse.getHeader(HeaderKey_ContentLength);

                        // A size mismatch overrides the date result. For example, a 1000-byte
                        // local file with Content-Length 1200 is queued again even when the server
                        // copy is older.
                        if (sbDownloadHelper.isFileCorrupted(fileSize))
                        {
                            isFileNewerVersion = true;
                        }
                    }
                    if (isFileNewerVersion)
                    {
                        assetDownloaderMethods.addAssetLinksToTheDownloadQueue(assetsLinks);
                    }
                    else
                    {
                        // A null entry is passed instead of skipping the call, so each 2xx or 404
                        // response produces exactly one queue call.
                        assetDownloaderMethods.addAssetLinksToTheDownloadQueue(null);
                    }
                }
                else if(statusCode == 404)
                {
                    assetDownloaderMethods.updateProgress();
                    assetDownloaderMethods.addAssetLinksToTheDownloadQueue(null);
                    assetDownloaderMethods.downloadFailed(UpdateErrorsTypes.FileIsMissingOnServer);
                    Gdx.app.error(TAG, "File not found:" + assetsLinks.getRemoteURL());
                }
            }


            @Override
            public void failed(Throwable t)
            {
                Gdx.app.error(TAG, "on failed");
                // An UnknownHostException is reported as NoInternetConnection; every other
                // throwable is reported as Unknown.
                if (t instanceof UnknownHostException)
                {
                    Gdx.app.log(TAG, "No Internet Connection");
                    assetDownloaderMethods.downloadFailed(UpdateErrorsTypes.NoInternetConnection);
                }
                else
                {
                    assetDownloaderMethods.downloadFailed(UpdateErrorsTypes.Unknown);
                }
                t.printStackTrace();
            }

            @Override
            public void cancelled()
            {
                Gdx.app.log(TAG, "cancelled");
            }
        };

        Gdx.net.sendHttpRequest(httpRequest, httpResponseListener);
    }

    /**
     * Downloads the whole body into the local path, then calls proceedDownloading on success or
     * downloadFailed on a stream error.
     */
    void downloadFile(final AssetsLinks assetsLinks)
    {
        Gdx.files.isExternalStorageAvailable();
        AssetsConstantInStorage assetsConstantInStorage = new AssetsConstantInStorage();
        final FileHandle fileToDownloadHandler = assetsConstantInStorage.getFileHandlerForFile(assetsLinks.getLocalURL(), assetsLinks.getFileType());

        // This is the local handle's file name, not the remote URL, and the UI shows it.
        final String fileName = fileToDownloadHandler.name();

        Net.HttpRequest httpRequest = new Net.HttpRequest(Net.HttpMethods.GET);
        httpRequest.setUrl(assetsLinks.getRemoteURL());
        Net.HttpResponseListener httpResponseListener = new Net.HttpResponseListener()
        {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse)
            {
                HttpStatus status = httpResponse.getStatus();
                int statusCode = status.getStatusCode();

                if (statusCode >= 200 && statusCode < 300)
                {
                    assetDownloaderMethods.showCurrentDownloadProgress();
                    Gdx.app.log(TAG, "fileName: " + fileName);

                    assetDownloaderUpdateUI.currentFileToDownload(fileName);

                    InputStream input = httpResponse.getResultAsStream();

                    try
                    {
                        BufferedOutputStream bos = null;
                        try
                        {
                            // write(false) truncates any existing file instead of appending to it,
                            // so an older copy is fully replaced.
                            bos = new BufferedOutputStream(fileToDownloadHandler.write(false));
                            BufferedInputStream bis = new BufferedInputStream(input);
                            // The buffer is 0x4000 = 16384 bytes; each read writes only the len
                            // bytes it returned.
                            byte[] buffer = new byte[0x4000];
                            int len = 0;
                            while ((len = bis.read(buffer)) > 0)
                            {
                                bos.write(buffer, 0, len);
                            }
                            bos.flush();
                            bos.close();
                            bis.close();
                            // The controller is told to continue only after the file has been
                            // flushed and closed.
                            assetDownloaderMethods.proceedDownloading();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            if (bos != null)
                            {
                                try
                                {
                                    bos.close();
                                }
                                catch (IOException closeException)
                                {
                                    closeException.printStackTrace();
                                }
                            }
                            // The partial file is deleted, so a later existence check sees no file
                            // and does not compare against broken data.
                            fileToDownloadHandler.delete();
                            // On this error path proceedDownloading is not called; only the
                            // failure is reported.
                            assetDownloaderMethods.downloadFailed(UpdateErrorsTypes.Unknown);
                        }
                    }
                    finally
                    {
                        // Runs on both success and failure to release the response stream.
                        if (input != null)
                        {
                            try
                            {
                                input.close();
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                else
                {
                    // A non-2xx GET still moves on to the next file, and the UI shows "File not
                    // found!" whatever the status was.
                    assetDownloaderMethods.proceedDownloading();
                    assetDownloaderUpdateUI.currentFileToDownload("File not found!");
                }

            }

            @Override
            public void failed(Throwable t)
            {
                // Uses the same error mapping as the HEAD request, without the error log line.
                if (t instanceof UnknownHostException)
                {
                    Gdx.app.log(TAG, "No Internet Connection");
                    assetDownloaderMethods.downloadFailed(UpdateErrorsTypes.NoInternetConnection);
                }
                else
                {
                    assetDownloaderMethods.downloadFailed(UpdateErrorsTypes.Unknown);

                }
                t.printStackTrace();
            }

            @Override
            public void cancelled()
            {
                Gdx.app.log(TAG, "cancelled");
            }
        };

        Gdx.net.sendHttpRequest(httpRequest, httpResponseListener);
    }

}
