/*
 * JSON entry for one subcategory holding an icon path, title, track ID and file key; getTitleId
 * returns the title, and two getters return the track ID.
 */
package com.valrotra.sensorybox.settings;

public class JsonSubCategory {

    private String iconUrl;
    private String titleName;
    private String trackID;
    private String fileKey;

    public String getIconUrl() {
        if(iconUrl==null){
            return "";
        }
        return iconUrl;
    }

    public String getTitleId() {
        return titleName;
    }

    /**
     * Returns the last path segment of the icon path, e.g. "icons/rain.png" gives "rain.png".
     */
    public String getSubCategoryImage(){
        String[] allPageContent = iconUrl.split("/");
        return allPageContent[allPageContent.length - 1];
    }

    public String getSubCategoryID(){
        return trackID;
    }
    public String getFileKey() {
        return fileKey;
    }
    public String getTrackID() {
        return trackID;
    }
}
