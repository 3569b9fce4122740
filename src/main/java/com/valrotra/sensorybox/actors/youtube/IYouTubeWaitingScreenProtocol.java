/*
 * Callback the waiting screen uses to stop the YouTube video on cancel.
 */
package com.valrotra.sensorybox.actors.youtube;

interface IYouTubeWaitingScreenProtocol {
	void stopYouTubeVideo();
}
