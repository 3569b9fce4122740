/*
 * Sends a chosen search result to the dongle, together with the video's state and the handler that
 * stops earlier videos.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.valrotra.sensorybox.actors.youtube.components.IYoutubeVideoState;
import com.valrotra.sensorybox.network.SearchResultData;

interface IStreamToDongle {
	void streamSearchResultToDongle(SearchResultData searchResultData,
			IYoutubeVideoState videoState, IStopPreviouslySelectedVideo stopVideo);

}
