/*
 * Coordinates video selections: stops other videos, marks one as waiting for a YouTube result, and
 * re-checks the waiting screen.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.valrotra.sensorybox.actors.youtube.components.IYoutubeVideoState;

public interface IStopPreviouslySelectedVideo {
	void stopPreviousSelectedVideos(IYoutubeVideoState videoState);

	void waitingForYouTubeResult(IYoutubeVideoState requestingVideoState);

	void checkWaitingScreen();
}
