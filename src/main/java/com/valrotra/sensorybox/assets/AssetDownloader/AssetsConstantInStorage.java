package com.valrotra.sensorybox.assets.AssetDownloader;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.valrotra.sensorybox.assets.DeviceResolution;

/**
 * Holds the different paths for Assets locations in the Storage.
 * This model suppose to separate the SFX/Music/Video Categories icons from the other icons
 */

public class AssetsConstantInStorage {

    /**
     * This prefix is stripped from remote URLs to form local storage paths. Only URLs that start
     * with it map onto matching local paths.
     */
    static final String DownloadURL = "https://assets.example/content/";

    /**
     * Method that return the file Handler for the local storage for a given file path
     *
     * @param filePathInStorage Path for the file in the storage
     * @param fileName          File name to get its handler
     * @return File Handler to read or write on it.
     */
    public FileHandle getFileHandlerForFile(FilePathInStorage filePathInStorage, String fileName) {
        // The path is the directory, then the density folder, then "/" and the file name. The file
        // type comes from the enum entry.
        return Gdx.files.getFileHandle(filePathInStorage.getDirectoryPathWithDeviceResolution() + "/" + fileName, filePathInStorage.fileType);
    }

    FileHandle getFileHandlerForFile(String filePathInStorage, Files.FileType fileType) {
        return Gdx.files.getFileHandle(filePathInStorage, fileType);
    }

    public enum FilePathInStorage {

        SFXPath("SensoryBox/icons/sfx/", Files.FileType.Local),
        MusicPath("SensoryBox/icons/music/", Files.FileType.Local),
        VideoPath("SensoryBox/icons/videos/", Files.FileType.Local),

        /**
         * JSON files use external storage, while the icon folders use local app storage.
         */
        JSON_Files("SensoryBox/Default/", Files.FileType.External);

        private Files.FileType fileType;
        private String directoryPath;
        private DeviceResolution deviceResolution;

        FilePathInStorage(String filePath, Files.FileType fileType) {
            this.directoryPath = filePath;
            this.fileType = fileType;
            // Every entry reads the DeviceResolution singleton when this enum first loads. Device
            // density must therefore be set before any FilePathInStorage is used.
            this.deviceResolution = DeviceResolution.getInstance();
        }

        public String getDirectoryPath() {
            return directoryPath;
        }

        public String getDirectoryPathWithDeviceResolution() {
            return directoryPath + deviceResolution.getDeviceDensityString();
        }

        /**
         * For example, SFXPath on a retina device with "birds" and "icon.png" gives
         * "SensoryBox/icons/sfx/Retina/birds/icon.png".
         */
        public String getPathForSubCategory(String subCategoryName, String fileName) {
            String directoryPathWithDeviceResolution = getDirectoryPathWithDeviceResolution();
            return directoryPathWithDeviceResolution + subCategoryName + "/" + fileName;
        }

        public Files.FileType getFileType() {
            return fileType;
        }
    }

}
