/*
 * Play, pause, resume and stop controls for one YouTube video.
 */
package com.valrotra.sensorybox.actors.youtube.components;

public interface IYoutubeVideoState {
        void playYoutubeVideo();
        void pauseYoutubeVideo();
        void resumeYoutubeVideo();
        void stopYoutubeVideo();

}
