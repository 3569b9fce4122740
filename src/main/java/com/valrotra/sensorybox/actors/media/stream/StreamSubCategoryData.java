/*
 * Plain holder for one stream search item: ids, URIs, extension, category and thumbnail link. Its
 * media type starts as VIDEO and is derived from the sample name id when that is set. The
 * ISubCategoryData methods that have no meaning here return null, zero or an empty string.
 */
package com.valrotra.sensorybox.actors.media.stream;

import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.network.ISubCategoryData;

public class StreamSubCategoryData implements ISubCategoryData {
    private String category;
    private String uri;
    private String sampleId;
    private String sampleNameId;
    private String extension;
    private GroupTypes mediaType = GroupTypes.VIDEO;

    public String getSampleNameId() {
        return this.sampleNameId;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getSampleId() {
        return sampleId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setSampleNameId(String sampleNameId) {
        // A null name is ignored, keeping the previous name and type. The music test runs last, so
        // a name containing both words becomes MUSIC, for example music_video_1 gives MUSIC; a
        // name with neither keeps the current type.
        if (sampleNameId != null) {
            if (sampleNameId.contains("video")) {
                mediaType = GroupTypes.VIDEO;
            }
            if (sampleNameId.contains("music")) {
                mediaType = GroupTypes.MUSIC;
            }
            this.sampleNameId = sampleNameId;
        }
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public GroupTypes getMediaType() {
        return mediaType;
    }

    @Override
    public String getNameId() {
        return this.sampleNameId;
    }

    @Override
    public String getCategoryMediaResourceName() {
        return null;
    }

    @Override
    public String getSubCategoryImage() {
        return null;
    }

    @Override
    public int getSubCategoryOrderNumber() {
        return 0;
    }

    @Override
    public String getRequestParameters() {
        return "";
    }

    private String sampleVideoId;

    public void setSampleVideoId(String sampleVideoId) {
        this.sampleVideoId = sampleVideoId;
    }

    public String getSampleVideoId() {
        return sampleVideoId;
    }

    private String thumbnailUri;

    public String getThumbnailUri() {
        return thumbnailUri;
    }

    public void setThumbnailUri(String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public String getThumbnailUriMediumQuality() {
        if (thumbnailUri != null) {
            // replaceFirst takes a regular expression, so the dot matches any character; for
            // example img/default.jpg becomes img/mqdefault.jpg. Returns null when no thumbnail
            // URI is set.
            return thumbnailUri.replaceFirst("default.", "mqdefault.");
        }
        return null;
    }
}
