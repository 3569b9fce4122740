package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.valrotra.sensorybox.assets.DeviceResolution;

/** Get Resources. */
public class MediaControlBarData {

  /** Music Video Resources. */
  private static final String MusicVideoResources = "SensoryBoxMusicVideos/";

  /** Play loop media. */
  private static final String PlayLoopMedia = "SB2_PlayLoop.png";
  /** Play loop media selected. */
  private static final String PlayLoopMediaSelected = "SB2_PlayLoopSelected.png";
  /** Resume Media. */
  private static final String ResumeMedia = "SB_Resume.png";
  /** Resume Media Selected. */
  private static final String ResumeMediaSelected = "SB_ResumeSelected.png";
  /** Pause Media. */
  private static final String PauseMedia = "SB2_Pause.png";
  /** Pause Media Selected. */
  private static final String PauseMediaSelected = "SB2_PauseSelected.png";
  /** Stop Media. */
  private static final String StopMedia = "SB2_Stop.png";
  /** Stop media selected. */
  private static final String StopMediaSelected = "SB2_StopSelected.png";
  /** UnMute Media. */
  private static final String UnMuteMedia = "SB2_UnMute.png";
  /** UnMute Media Selected. */
  private static final String UnMuteMediaSelected = "SB2_UnMuteSelected.png";
  /** Mute Media. */
  private static final String MuteMedia = "SB2_Mute.png";
  /** Mute Media Selected. */
  private static final String MuteMediaSelected = "SB2_MuteSelected.png";
  /** Play once media. */
  private static final String PlayOnceMedia = "SB2_PlayOnce.png";
  /** Play once media selected. */
  private static final String PlayOnceMediaSelected = "SB2_PlayOnceSelected.png";
  /** Device density. */
  private String deviceDensity;

  /** Instantiates a new media control bar data. */
  public MediaControlBarData() {
    // The density string is read once here, so a later change to the device density is not picked
    // up by an existing instance.
    deviceDensity = DeviceResolution.getInstance().getDeviceDensityString();
  }

  /**
   * Gets the music/video resources folder for the device density.
   *
   * @return the music/video resources folder
   */
  public String getMusicVideoResources() {
    // No separator is added after the density string, so every path built from this is only
    // well-formed if that string ends with one.
    return MusicVideoResources + deviceDensity;
  }

  /**
   * Get MediaBar Controller Resources (Video/Music system).
   *
   * @return the string
   */
  private String getMediaBarControllerResources() {
    // For a density string "<density>/" this gives
    // "SensoryBoxMusicVideos/<density>/MediaBarController/".
    return getMusicVideoResources() + "MediaBarController" + '/';
  }

  /**
   * Media Control Bar Representation.
   *
   * @return the String representation
   */
  public String getIsPlayingCircle() {
    // The playing and paused circles sit directly in the density folder, not in the
    // MediaBarController subfolder.
    return getMusicVideoResources() + "MediaIsPlaying.png";
  }

  /**
   * Media Control Bar Representation.
   *
   * @return the String representation
   */
  public String getIsPausedCircle() {
    return getMusicVideoResources() + "MediaIsPaused.png";
  }

  /**
   * Media Control Bar Main Body Representation.
   *
   * @return the String representation
   */
  public String getMedia_Bar_Body() {
    // Body, corner and bottom images all resolve under the MediaBarController subfolder.
    return getMediaBarControllerResources() + "Media_Bar_Body.png";
  }

  /**
   * Media Control Bar Bottom Left Representation.
   *
   * @return the String representation
   */
  public String getMedia_Bar_Bottom_Left() {
    return getMediaBarControllerResources() + "Media_Bar_Bottom_Left.png";
  }

  /**
   * Media Control Bar Bottom Right Representation.
   *
   * @return the String representation
   */
  public String getMedia_Bar_Bottom_Right() {
    return getMediaBarControllerResources() + "Media_Bar_Bottom_Right.png";
  }

  /**
   * Media Control Bar Bottom Line Representation.
   *
   * @return the String representation
   */
  public String getMedia_Bar_Bottom() {

    return getMediaBarControllerResources() + "Media_Bar_Bottom.png";
  }

  /** The Enum MediaMode. */
  public enum MediaMode implements IMediaMode {
    /**
     * Each mode pairs a normal image with its selected image, in that order; both file names are
     * resolved in the density folder, not in the MediaBarController subfolder.
     */
    Resume(ResumeMedia, ResumeMediaSelected),
    Pause(PauseMedia, PauseMediaSelected),
    Stop(StopMedia, StopMediaSelected),
    Mute(MuteMedia, MuteMediaSelected),
    UnMute(UnMuteMedia, UnMuteMediaSelected),
    Loop(PlayLoopMedia, PlayLoopMediaSelected),
    Once(PlayOnceMedia, PlayOnceMediaSelected);

    /** The media mode resource. */
    private String mediaModeResource;
    /** The media mode selected resource. */
    private String mediaModeSelectedResource;
    /** The media control bar data. */
    private MediaControlBarData mediaControlBarData;

    /**
     * Instantiates a new media mode.
     *
     * @param mediaModeResource the media mode resource
     * @param mediaModeSelectedResource the media mode selected resource
     */
    MediaMode(final String mediaModeResource, final String mediaModeSelectedResource) {
      this.mediaModeResource = mediaModeResource;
      this.mediaModeSelectedResource = mediaModeSelectedResource;
      // Every constant builds its own MediaControlBarData when the enum is first used, so the
      // density is fixed from that moment on. DeviceResolution must already report the right
      // density before MediaMode is first touched.
      mediaControlBarData = new MediaControlBarData();
    }

    /**
     * Gets the media folder.
     *
     * @return the media folder
     */
    @Override
    public String getMediaFolder() {
      return mediaControlBarData.getMusicVideoResources();
    }

    /**
     * Gets the media mode resource.
     *
     * @return the media mode resource
     */
    @Override
    public String getMediaModeResource() {
      // For example, Pause gives "SensoryBoxMusicVideos/<density>/SB2_Pause.png", and its selected
      // form ends in "SB2_PauseSelected.png".
      return getMediaFolder() + mediaModeResource;
    }

    /**
     * Gets the media mode selected resource.
     *
     * @return the media mode selected resource
     */
    @Override
    public String getMediaModeSelectedResource() {
      return getMediaFolder() + mediaModeSelectedResource;
    }
  }

  /** The Enum MediaTypes. */
  public enum MediaTypes {

    /** Choose to use the MusicMediaBar. */
    Music(
        "PlayMusic",
        "StopMusic",
        "ResumeMusic",
        "PauseMusic",
        "MuteMusic",
        "UnmuteMusic",
        "RestartAndResumeMusic",
        "PlayOnceMusic",
        "LoopPlayMusic"),

    /** Choose to use the VideoMediaBar. */
    Video(
        "PlayVideo",
        "StopVideo",
        "ResumeVideo",
        "PauseVideo",
        "MuteVideo",
        "UnmuteVideo",
        "RestartAndResumeVideo",
        "PlayOnceVideo",
        "LoopPlayVideo");

    /** The play media method. */
    private String playMediaMethod;

    /** The stop media method. */
    private String stopMediaMethod;

    /** The resume media method. */
    private String resumeMediaMethod;

    /** The pause media method. */
    private String pauseMediaMethod;

    /** The mute media method. */
    private String muteMediaMethod;

    /** The un mute media method. */
    private String unMuteMediaMethod;
    /** The restart and resume media. */
    private final String restartAndResumeMedia;

    /** The play once method. */
    private final String playOnceMethod;
    /** The loop play method. */
    private final String loopPlayMethod;

    /**
     * Instantiates a new media types.
     *
     * @param playMediaMethod the play media method
     * @param stopMediaMethod the stop media method
     * @param resumeMediaMethod the resume media method
     * @param pauseMediaMethod the pause media method
     * @param muteMediaMethod the mute media method
     * @param unMuteMediaMethod the un mute media method
     * @param restartAndResumeMedia the restart and resume media
     * @param playOnceMethod the play once method
     * @param loopPlayMethod the loop play method
     */
    MediaTypes(
        final String playMediaMethod,
        final String stopMediaMethod,
        final String resumeMediaMethod,
        final String pauseMediaMethod,
        final String muteMediaMethod,
        final String unMuteMediaMethod,
        final String restartAndResumeMedia,
        final String playOnceMethod,
        final String loopPlayMethod) {
      // Arguments arrive in the order play, stop, resume, pause, mute, unmute, restart-and-resume,
      // play-once, loop-play, and both constant lists above must keep that order. Each string is
      // sent unchanged as the method name of a network request, so renaming one changes which
      // method is requested.
      this.playMediaMethod = playMediaMethod;
      this.stopMediaMethod = stopMediaMethod;
      this.resumeMediaMethod = resumeMediaMethod;
      this.pauseMediaMethod = pauseMediaMethod;
      this.muteMediaMethod = muteMediaMethod;
      this.unMuteMediaMethod = unMuteMediaMethod;
      this.restartAndResumeMedia = restartAndResumeMedia;
      this.playOnceMethod = playOnceMethod;
      this.loopPlayMethod = loopPlayMethod;
    }

    /**
     * Gets the play media method.
     *
     * @return the play media method
     */
    public String getPlayMediaMethod() {
      return playMediaMethod;
    }

    /**
     * Gets the stop media method.
     *
     * @return the stop media method
     */
    public String getStopMediaMethod() {
      return stopMediaMethod;
    }

    /**
     * Gets the resume media method.
     *
     * @return the resume media method
     */
    public String getResumeMediaMethod() {
      return resumeMediaMethod;
    }

    /**
     * Gets the pause media method.
     *
     * @return the pause media method
     */
    public String getPauseMediaMethod() {
      return pauseMediaMethod;
    }

    /**
     * Get the mute media Method.
     *
     * @return string value
     */
    public String getMuteMediaMethod() {
      return muteMediaMethod;
    }

    /**
     * Get the un mute media Method.
     *
     * @return string value
     */
    public String getUnMuteMediaMethod() {
      return unMuteMediaMethod;
    }

    /**
     * Gets the loop play method.
     *
     * @return the loop play method
     */
    public String getLoopPlayMethod() {
      return loopPlayMethod;
    }

    /**
     * Gets the play once method.
     *
     * @return the play once method
     */
    public String getPlayOnceMethod() {
      return playOnceMethod;
    }

    /**
     * Gets the restart and resume media method.
     *
     * @return return string value.
     */
    public String getRestartAndResumeMedia() {
      return restartAndResumeMedia;
    }
  }
}
