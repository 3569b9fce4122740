package com.valrotra.sensorybox.network;

/**
 * One video found by a YouTube search. The id and thumbnail URL come from the search; the uri and
 * extension are filled in later, once a playable stream has been found for the video.
 */
public class SearchResultData {

    private String id;
    private String thumbnailUrl;
    private String uri;
    private String extension;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
