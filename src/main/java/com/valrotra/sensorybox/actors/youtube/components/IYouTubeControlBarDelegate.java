/*
 * Package-private callbacks for a control bar to pause or resume video state.
 */
package com.valrotra.sensorybox.actors.youtube.components;

interface IYouTubeControlBarDelegate {
    void pauseYouTubeVideoState();
    void resumeYouTubeVideoState();
}
