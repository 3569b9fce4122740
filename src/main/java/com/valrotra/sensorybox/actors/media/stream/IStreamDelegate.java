/*
 * Callback the stream category uses to open the YouTube search screen.
 */
package com.valrotra.sensorybox.actors.media.stream;

public interface IStreamDelegate {
	void gotoSearchYoutubeScreen();
}
