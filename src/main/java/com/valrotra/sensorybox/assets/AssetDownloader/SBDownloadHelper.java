/*
 * Decides whether one local file needs fetching again by comparing it with values taken from HTTP
 * response headers. SBDownloader creates one instance per file, checks isFileAlreadyExists, and
 * then asks for the date and size comparisons.
 */
package com.valrotra.sensorybox.assets.AssetDownloader;

import com.badlogic.gdx.files.FileHandle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class SBDownloadHelper
{
    private final static String TAG = SBDownloadHelper.class.getName();
    private final FileHandle fileToDownloadHandler;

    SBDownloadHelper(FileHandle fileToDownloadHandler)
    {
        this.fileToDownloadHandler = fileToDownloadHandler;
    }

    boolean isFileAlreadyExists()
    {
        // A zero-length file counts as absent, so a file left empty is always downloaded again.
        return (fileToDownloadHandler.exists() && fileToDownloadHandler.length() != 0);
    }

    private long getLastModifiedDate()
    {
        if (isFileAlreadyExists())
        {
            return fileToDownloadHandler.lastModified();
        }
        // -1 is returned only when the file is missing; the date check calls this only after it
        // has confirmed the file exists.
        return -1;
    }


    boolean isFileVersionOnServerNewer(String serverFileLastModified)
    {
        boolean shouldDownloadFile = true;

        if (isFileAlreadyExists())
        {
            // This parses the HTTP Last-Modified format. The UK locale makes the English day and
            // month names parse on any device.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.UK);

            try
            {
                long serverFileLastModifiedDate = simpleDateFormat.parse(serverFileLastModified).getTime();
                // Both times are formatted without a zone at whole-second precision and then
                // parsed back in the default locale, so milliseconds are dropped and both values
                // go through the same conversion before they are compared.
                simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.getDefault());
                Date storedLocalCopy = new Date(getLastModifiedDate());

                long storedLocalCopyDate = simpleDateFormat.parse(simpleDateFormat.format(storedLocalCopy)).getTime();

                Date server = new Date(serverFileLastModifiedDate);
                long serverFileLastModifiedDateMilli = simpleDateFormat.parse(simpleDateFormat.format(server)).getTime();

                // Only a server copy that is strictly older skips the download; equal times return
                // true.
                if ((serverFileLastModifiedDateMilli - storedLocalCopyDate) < 0)
                {
                    return false;
                }

            }
            catch (ParseException e)
            {
                // A parse failure falls through to the default true, so the file is downloaded.
                e.printStackTrace();
            }
        }
        return shouldDownloadFile;
    }

    boolean isFileCorrupted(String serverFileSize)
    {
        // A missing or non-numeric Content-Length makes parseInt throw NumberFormatException. For
        // example, a 1000-byte local file against "1200" counts as corrupted.
        int fileLength = Integer.parseInt(serverFileSize);
        return (fileToDownloadHandler.length() != fileLength);
    }

    //return true if file already exsist
    //compare last modifeied date from server and in local storage
    //compare file length from server in local storage
}
