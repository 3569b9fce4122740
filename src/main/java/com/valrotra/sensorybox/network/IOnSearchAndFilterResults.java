/*
 * Listener for a search-and-filter flow. It receives whole result lists or single filtered videos,
 * no-result and start or end of showing events, and paging as a SearchToken rather than raw token
 * strings. It also gets UI requests for error messages, stopping the spinner and going back.
 */
package com.valrotra.sensorybox.network;

import com.valrotra.sensorybox.actors.youtube.SearchToken;

import java.util.List;

public interface IOnSearchAndFilterResults {
    void onSearchAndFilterResults(List<SearchResultData> searchResults);
    void onSearchAndFilterNewVideo(SearchResultData video);
    void onFilterNoResults();
    void onSearchNoResults();
    void onSearchAndFilterEndShowingVideos();
    void onSearchAndFilterStartShowingVideos();
    void goBackToSensoryBoxScreen();
    void updatePageControllers(SearchToken searchToken);
    void showNoInternetConnectionMsg();
    void showServiceErrorMsg();
    void stopLoadingSpinner();
}
