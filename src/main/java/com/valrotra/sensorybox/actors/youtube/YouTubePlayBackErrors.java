/*
 * Named YouTube playback error kinds, each declared with a short label.
 */
package com.valrotra.sensorybox.actors.youtube;

public enum YouTubePlayBackErrors {
	Error403("Source Error"),
	FailedToGetInfo("Failed to get info"), Other(" ");

	private YouTubePlayBackErrors(String error) {
	}
}
