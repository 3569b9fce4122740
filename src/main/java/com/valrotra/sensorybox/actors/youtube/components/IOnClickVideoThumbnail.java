/*
 * Callback for a clicked video thumbnail, carrying its search result, its play-state control and a
 * hook to stop the earlier selection.
 */
package com.valrotra.sensorybox.actors.youtube.components;

import com.valrotra.sensorybox.actors.youtube.IStopPreviouslySelectedVideo;
import com.valrotra.sensorybox.network.SearchResultData;

public interface IOnClickVideoThumbnail {
    void onClickVideoThumbnail(SearchResultData searchResultData, IYoutubeVideoState videoState, IStopPreviouslySelectedVideo stopPreviouslySelectedVideo);
}
