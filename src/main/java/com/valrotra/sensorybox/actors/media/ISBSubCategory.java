/*
 * Common contract for sub-categories covering selection UI, pause, resume, stop, disposal and the
 * thumbnail loader; CategoryMediaView still casts to SBSubCategory to start local playback.
 */
package com.valrotra.sensorybox.actors.media;

import com.valrotra.sensorybox.actors.ThumbnailsLoader.SBMediaThumbnailsTextureLoader;

public interface ISBSubCategory {

    void updateUIWithSelectedSubCategory();

    void dispose();

    void setPauseStateSubCategory();

    void setResumeStateSubCategory();
    String getSubCategoryID();

    void stopSubCategory();

    boolean isStreamIcon();

    SBMediaThumbnailsTextureLoader getSubCategoryThumbnail();
}
