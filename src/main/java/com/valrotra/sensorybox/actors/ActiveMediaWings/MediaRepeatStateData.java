/*
 * Maps each repeat mode, Once or Loop, to its music and video circle images and to whether the
 * seek bar repeats. Image paths are built from the music and video resource folder given by
 * MediaControlBarData, and new wings start in the Loop state.
 */
package com.valrotra.sensorybox.actors.ActiveMediaWings;

import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;

public class MediaRepeatStateData {

    private static final String MusicRepeatStateOnce = "MusicRepeatStateOnce.png";
    private static final String MusicRepeatStateLoop = "MusicRepeatStateLoop.png";

    private static final String VideoRepeatStateOnce = "VideoRepeatStateOnce.png";
    private static final String VideoRepeatStateLoop = "VideoRepeatStateLoop.png";

    public enum MediaRepeatState
    {
        /**
         * Each constant gives the music image, the video image and the seek-bar repeat flag, in
         * that order.
         */
        Once(MusicRepeatStateOnce, VideoRepeatStateOnce, false),
        Loop(MusicRepeatStateLoop, VideoRepeatStateLoop, true);

        private final String musicRepeatState;
        private final String videoRepeatState;
        private final MediaControlBarData mediaControlBarData;
        private final boolean shouldRepeatSeekBar;

        MediaRepeatState(String musicRepeatState, String videoRepeatState, boolean shouldRepeatSeekBar)
        {
            this.musicRepeatState = musicRepeatState;
            this.videoRepeatState = videoRepeatState;
            this.shouldRepeatSeekBar = shouldRepeatSeekBar;
            // Each constant makes its own MediaControlBarData, used only to read the resource
            // folder prefix.
            mediaControlBarData = new MediaControlBarData();
        }

        public String getMusicRepeatState()
        {
            // The image name is joined straight onto the folder string, so that string must
            // already end with its separator.
            return mediaControlBarData.getMusicVideoResources() + musicRepeatState;
        }

        public String getVideoRepeatState()
        {
            return mediaControlBarData.getMusicVideoResources() + videoRepeatState;
        }

        public boolean shouldRepeatSeekBar()
        {
            return shouldRepeatSeekBar;
        }
    }

    /**
     * ActiveMediaWingsUnit asks for this state's texture when it builds a music or video wing.
     */
    public static final MediaRepeatState DefaultRepeatState = MediaRepeatState.Loop;

}
