/*
 * Receives YouTube search outcomes: result lists with an error status and next and previous page
 * tokens, single filtered videos, no-result cases and showing start or end. The filter-empty and
 * end events carry the next token and query term.
 */
package com.valrotra.sensorybox.network;

import java.util.List;

public interface IYouTubeDelegate {
    void onSearchResults(List<SearchResultData> searchResults, String errorStatus, String nextPageToken, String prevPageToken);
    void onFilterNewVideo(SearchResultData newVideo);
    void onFilterNoResults(String nextPageToken, String queryTerm);
    void onSearchNoResults();
    void onEndShowingVideos(String nextPageToken, String queryTerm);
    void onStartShowingVideos();
}
