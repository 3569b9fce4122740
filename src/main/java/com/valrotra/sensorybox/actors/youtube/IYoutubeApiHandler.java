package com.valrotra.sensorybox.actors.youtube;

import com.valrotra.sensorybox.network.IOnSearchAndFilterResults;

/**
 * Wraps YouTube search and link retrieval. Search, next page and retrieve all run asynchronously.
 */
public interface IYoutubeApiHandler {

	void apiTest();

	/**
     * Builds and executes a search request for a given search term (user input)
     * 
     * @param searchTerm A search term this method will query YouTube for using the YouTube API
     * @param filter A String specifying which YouTube SearchResult.Snippet.Thumbnails should be included in the response
     * @param searchResultICallback A call back interface i.e.: when the result of searching YouTube for videos matching supplied search term has been successfully returned
     */
	void asyncSearchYoutube(String searchTerm,
			String filter, IOnSearchAndFilterResults searchResultICallback);

	/**
	 * Fetches further results of the current search. Unlike asyncSearchYoutube, it takes no
	 * callback.
	 */
	void asyncNextPageInCurrentSearch(String nextSearchTerm,
			String filterThumbnails);

	/**
     * Call this to execute the worker to retrieve the link (Urls etc.) asynchronously
     * 
     * @param currentVideoToDriveUrl The youtube given link i.e.: http://www.youtube.com/watch?v= + video id
     */
	void retrieve(final String currentVideoToDriveUrl);

	/**
     * Releases reference downloader
     */
	void release();

	/**
     * @param videoId YouTube videoID i.e.: WY7RgfQuP5c
     * returns YouTubeDash id
     */
	String getYouTubeDashById(String videoId);

	/**
     * @return Retrieved URI (HTTP/WEBM) from YouTube
     */
	String getRetrievedUri();

	/**
	 * Thumbnail link counterpart to getRetrievedUri.
	 */
	String getRetrievedThumbnailUri();
}
