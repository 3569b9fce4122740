/*
 * Collects YouTube screen asset names, the command names sent to the box, and the red used by the
 * screen. Most asset getters build a path as "YoutubeResources/" plus the device density string
 * plus a file name, and controller assets add "MediaController/" after the density part. The
 * density string is read from DeviceResolution once in the constructor, so every path from one
 * instance uses that value. The command constants are package-private and read statically, so they
 * need no instance.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.assets.DeviceResolution;

public class YoutubeSearchConstants {

    private static final String BACK_ICON = "Youtube_BackIcon.png";
    private static final String BACK_RECTANGLE = "Youtube_BackiconRectangle.png";
    private static final String CANCEL_ICON = "Youtube_cancelIcon.png";
    private static final String SPINNER_ICON = "Youtube_Spinner.png";
    private static final String SEARCH_ICON = "Youtube_SearchIcon.png";
    private static final String SEARCH_ICON_RECTANGLE = "Youtube_SearchIconRectangle.png";
    private static final String YoutubeScreenBackgroundBlockColor = "YoutubeScreenBackgroundBlockColor.png";
    private static final String YoutubeThumbnailsPlaceholders = "Youtube_Thumbnail_Placeholder.png";
    private static final String PreviousPage = "Previous Page.png";
    private static final String NextPage = "Next Page.png";
    private static final String YoutubeLogo = "Youtube logo.png";
    private static final String YoutubeSearchBarImageName = "SB2_YSearchBox";
    private static final String Youtube_MediaBar = "MediaBar.png";
    private static final String YoutubeSearchBarAtlas = "SBUIElements/TextField/SB2_YSearchBox.atlas";
    /**
     * Density part of every density-dependent resource path; only the constructor sets it.
     */
    private final String deviceDensityString;


    /**
     * Command names used as the method of RequestParameters. A request carries the string value,
     * not the field name.
     */
    static final String MMuteYouTubeVideo  = "MuteYouTubeVideo";
    static final String MUmMuteYouTubeVideo  = "UnMuteYouTubeVideo";
    static final String MPlayYouTubeVideo  = "PlayYouTubeVideo";
    static final String MResumeYouTubeVideo  = "ResumeYouTubeVideo";
    static final String MPauseYouTubeVideo  = "PauseYouTubeVideo";
    static final String MStopYouTubeVideo  = "StopYouTubeVideo";
    static final String MPlayOnceYouTubeVideo  = "PlayOnceYouTubeVideo";
    static final String MLoopPlayYouTubeVideo  = "LoopPlayYouTubeVideo";
    static final String MRestartAndResumeYouTubeVideo  = "RestartAndResumeYouTubeVideo";
    static final String MBackToDefaultHomeVideoFromYouTube  = "BackToDefaultHomeVideoFromYouTube";
    static final String MCancelLoadingYouTubeVideo  = "CancelLoadingYouTubeVideo";

    private static final String YoutubeResources = "YoutubeResources/";
    private static final String YoutubeMediaControllerResource = "MediaController/";
    /**
     * Float RGBA in the range 0 to 1, equal to 198, 29, 29 out of 255 at full opacity.
     */
    static final Color YOUTUBE_COLOR = new Color(0.7764706f, 0.11372549f, 0.11372549f, 1);
    /**
     * Bare file names with no folder; this class adds no path to them.
     */
    public static final String YoutubeRepeatStateLoop = "RepeatLoop.png";
    public static final String YoutubeRepeatStateOnce = "RepeatOnce.png";
    public static final String Youtube_Resume = "Play.png";
    public static final String Youtube_Pause = "Pause.png";
    public static final String Youtube_Stop = "Stop.png";


    public YoutubeSearchConstants() {
        this.deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    /**
     * For a density string d, returns "YoutubeResources/" + d, so getBackIcon() yields
     * "YoutubeResources/" + d + "Youtube_BackIcon.png". No separator is inserted between d and the
     * file name.
     */
    private String getYoutubeResources() {
        return YoutubeResources + deviceDensityString;
    }

    /**
     * Controller folder nested under the density folder, used as the base for
     * getYoutube_MediaBar().
     */
    public String getYoutubeMediaControllerResource() {
        return getYoutubeResources() + YoutubeMediaControllerResource;
    }


    public String getYoutube_MediaBar() {
        return getYoutubeMediaControllerResource() + Youtube_MediaBar;
    }

    public String getBackIcon() {
        return getYoutubeResources() + BACK_ICON;
    }

    public String getBackRectangle() {
        return getYoutubeResources() + BACK_RECTANGLE;
    }

    public String getSearchIconRectangle() {
        return getYoutubeResources() + SEARCH_ICON_RECTANGLE;
    }

    public String getCancelIcon() {
        return getYoutubeResources() + CANCEL_ICON;
    }

    public String getSpinnerIcon() {
        return getYoutubeResources() + SPINNER_ICON;
    }

    public String getSearchIcon() {
        return getYoutubeResources() + SEARCH_ICON;
    }


    String getYoutubeScreenBackgroundBlockColor() {
        return getYoutubeResources() + YoutubeScreenBackgroundBlockColor;
    }

    public String getYoutubeThumbnailsPlaceholders() {
        return getYoutubeResources() + YoutubeThumbnailsPlaceholders;
    }

    public String getNextPage() {
        return getYoutubeResources() + NextPage;
    }

    public String getPreviousPage() {
        return getYoutubeResources() + PreviousPage;
    }

    String getYoutubeLogo() {
        return getYoutubeResources() + YoutubeLogo;
    }


    /**
     * The atlas path and the image name are returned as they are, with no resource folder or
     * density part.
     */
    public String getYoutubeSearchBarAtlas() {
        return YoutubeSearchBarAtlas;
    }

    public String getYoutubeSearchBarImageName() {
        return YoutubeSearchBarImageName;
    }
}
