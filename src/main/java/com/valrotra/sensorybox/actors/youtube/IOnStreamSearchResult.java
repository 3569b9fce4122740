/*
 * Receives a stream search result together with the video's state widget and the handler that
 * stops earlier videos.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.valrotra.sensorybox.actors.youtube.components.IYoutubeVideoState;
import com.valrotra.sensorybox.network.SearchResultData;

interface IOnStreamSearchResult {
	void streamSearchResult(SearchResultData searchResultData,
			IYoutubeVideoState videoState, IStopPreviouslySelectedVideo stopVideo);
}
