package com.valrotra.sensorybox.actors.ThumbnailsLoader;

/*
 * The MediaThumbnailType Enum is used to choose between the category image and sub category image
 */
public enum MediaThumbnailType {
    /**
     * Selects which of the two default images is used when no thumbnail file was loaded.
     */
    Category,
    SubCategory
}
