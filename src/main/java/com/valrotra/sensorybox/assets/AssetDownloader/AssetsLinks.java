/*
 * Pairs one asset's server URL with the place it is stored on the device. The constructor first
 * moves the URL's /NonRetina/ or /Retina/ folder to match DeviceResolution. It then picks the
 * local path and libGDX file type from the tag's category. SBDownloader reads these values to
 * build file handles, and equality on both URLs makes two links for the same pair equal as set or
 * map keys.
 */
package com.valrotra.sensorybox.assets.AssetDownloader;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.assets.DeviceResolution;

import java.util.Objects;

class AssetsLinks
{
    private  final String remoteURL;

    private String localURL;

    private Files.FileType fileType;

    AssetsLinks(String path, String fileTypeTag)
    {
        DeviceResolution instance = DeviceResolution.getInstance();
        // Only a folder for the wrong resolution is rewritten. For example, on a retina device
        // ".../NonRetina/a.png" becomes ".../Retina/a.png", and a path naming neither folder is
        // kept unchanged.
        if(path.contains("/NonRetina/") && instance.isRetina())
        {
            remoteURL = path.replace("/NonRetina/","/Retina/");
        }
        else if(path.contains("/Retina/") && !instance.isRetina())
        {
            remoteURL = path.replace("/Retina/","/NonRetina/");
        }
        else
        {
            remoteURL = path;
        }

        // The checks run in this order and use substring matching, so a tag containing both "sfx"
        // and "music" is treated as sfx. A tag matching none of them leaves localURL and fileType
        // null.
        if(fileTypeTag.contains("sfx"))
        {
            localURL = AssetsConstantInStorage.FilePathInStorage.SFXPath.getDirectoryPathWithDeviceResolution() + getFileName(fileTypeTag);
            fileType = AssetsConstantInStorage.FilePathInStorage.SFXPath.getFileType();
        }
        else if((fileTypeTag.contains("music")))
        {
            // For "x/music/Calm/song.mp3" the category is "Calm" and the name is "song.mp3", taken
            // from the last two slash segments.
            String[] subName = getCategoryAndFileName(fileTypeTag);
            localURL = AssetsConstantInStorage.FilePathInStorage.MusicPath.getPathForSubCategory(subName[0],subName[1]);
            fileType = AssetsConstantInStorage.FilePathInStorage.MusicPath.getFileType();
        }
        else if((fileTypeTag.contains("videos")))
        {
            String[] subName = getCategoryAndFileName(fileTypeTag);
            localURL = AssetsConstantInStorage.FilePathInStorage.VideoPath.getPathForSubCategory(subName[0],subName[1]);
            fileType = AssetsConstantInStorage.FilePathInStorage.VideoPath.getFileType();
        }
        else if((fileTypeTag.contains("JSON_Files")))
        {
            localURL = AssetsConstantInStorage.FilePathInStorage.JSON_Files.getDirectoryPath() + getFileName(fileTypeTag);
            fileType = AssetsConstantInStorage.FilePathInStorage.JSON_Files.getFileType();
        }

    }

    private String getFileName(String path)
    {
        String[] splitPath = path.split("/");

        return splitPath[splitPath.length - 1];
    }

    /**
     * The tag needs at least one slash: "song" splits into one element, so the length-2 index is
     * -1 and throws ArrayIndexOutOfBoundsException.
     */
    private String[] getCategoryAndFileName(String path)
    {
        String[] splitPath = path.split("/");

        return new String[]{splitPath[splitPath.length - 2], splitPath[splitPath.length - 1]};
    }

    String getRemoteURL()
    {
        return remoteURL;
    }

    String getLocalURL()
    {
        return localURL;
    }

    boolean isFileExistsLocally()
    {
        // The stored file type decides which storage root localURL is resolved against.
        return Gdx.files.getFileHandle(localURL, fileType).exists();
    }

    Files.FileType getFileType()
    {
        return fileType;
    }

    /**
     * Two links are equal when they fetch the same remote file to the same local path.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof AssetsLinks)) return false;
        AssetsLinks other = (AssetsLinks) o;
        // fileType is ignored here, so links that differ only in file type compare equal; hashCode
        // hashes the same two fields so it stays consistent with equals.
        return Objects.equals(remoteURL, other.remoteURL) && Objects.equals(localURL, other.localURL);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(remoteURL, localURL);
    }

}
