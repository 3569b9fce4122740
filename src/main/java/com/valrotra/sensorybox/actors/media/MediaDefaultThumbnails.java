/*
 * Builds asset paths for the default category and subcategory thumbnail images inside a
 * density-specific folder. Each path is the music-video root, then the device density string read
 * once in the constructor, then the categories or subcategories folder, then a fixed file name.
 */
package com.valrotra.sensorybox.actors.media;

import com.valrotra.sensorybox.assets.DeviceResolution;

public class MediaDefaultThumbnails {
    //music video paths
    private static final String SensoryBoxMusicVideosResources = "SensoryBoxMusicVideos/";
    private static final String DefaultCategoriesResources = "DefaultThumbnails/DefaultCategories/";
    private static final String DefaultSubcategoriesResources = "DefaultThumbnails/DefaultSubcategories/";

    /**
     * Read once in the constructor, so an existing instance keeps the density it saw at creation.
     */
    private String
            densityString;

    public MediaDefaultThumbnails(){
        densityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    private String getMusicVideoResources(){
        // No separator is added after densityString, so it must carry its own trailing slash for
        // the folder names that follow to form a path. Example: with density string D,
        // getDefaultMusicCategory returns SensoryBoxMusicVideos/ + D +
        // DefaultThumbnails/DefaultCategories/DefaultMusicCategory.png.
        return SensoryBoxMusicVideosResources + densityString;
    }

    private String getDefaultCategoriesResources(){
        return getMusicVideoResources() + DefaultCategoriesResources;
    }

    private String getDefaultSubcategoriesResources(){
        return getMusicVideoResources() + DefaultSubcategoriesResources;
    }

    public String getDefaultMusicCategory(){
        return getDefaultCategoriesResources()+"DefaultMusicCategory.png";
    }

    public String getDefaultSelectedMusicCategory(){
        return getDefaultCategoriesResources()+"DefaultMusicCategory_Selected.png";
    }

    public String getDefaultVideoCategory(){
        return getDefaultCategoriesResources()+"DefaultVideoCategory.png";
    }

    public String getDefaultSelectedVideoCategory(){
        return getDefaultCategoriesResources()+"DefaultVideoCategory_Selected.png";
    }

    public String getDefaultMusicSubCategory(){
        return getDefaultSubcategoriesResources()+"music.png";
    }

    public String getDefaultSelectedMusicSubCategory(){
        return getDefaultSubcategoriesResources()+"music_selected.png";
    }

    public String getDefaultVideoSubCategory(){
        return getDefaultSubcategoriesResources()+"video.png";
    }

    public String getDefaultSelectedVideoSubCategory(){
        return getDefaultSubcategoriesResources()+"video_selected.png";
    }

}
