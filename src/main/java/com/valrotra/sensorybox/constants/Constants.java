/*
 * Shared app-wide constants: the 1280 by 800 design size, screen name strings, M-prefixed command
 * strings, a preferences name, and asset paths or names for the spinner and volume slider images.
 */
package com.valrotra.sensorybox.constants;

public class Constants {
    public static final Boolean isDebugMode = false;

    /**
     * Fixed design size of 1280 by 800, a 16:10 ratio.
     */
    public static final float deviceWidth = 1280;
    public static final float deviceHeight = 800;

    public static final String SplashScreenName = "SplashScreen";
    public static final String GamesSplashScreenName = "GameSplashScreen";
    public static final String SensoryBoxScreenName = "SensoryBoxScreen";
    public static final String TestExpansionScreenName = "TestExpansionScreenName";

    public static final String ConnectScreen = "ConnectScreen";
    public static final String ResetRouterScreen = "ResetRouterScreen";
    public static final String UpdateScreen = "UpdateScreen";

    /**
     * Comparisons see the string values, not the field names, and several differ from their names.
     * MDisco is "DiscoMode", MSetLightColor is "SetHSVLightColor", MTurnOnLights is "WhiteLight"
     * and MSwitchWiFi is "WifiNetwork", while MCheckUpdateStatus and MCancelUpdate start in lower
     * case.
     */
    public static final String MConnectRequest = "ConnectRequest";
    public static final String MDisco = "DiscoMode";
    public static final String MChangeLanguage = "ChangeLanguage";
    public static final String MAudioVolume = "AudioVolume";
    public static final String MSoundVolumeChange = "SoundVolumeChange";
    public static final String MStartGame = "StartGame";
    public static final String MStartAPK = "StartAPK";
    public static final String MResetLightsBridge = "ResetLightsBridge";
    public static final String MSetLightColor = "SetHSVLightColor";
    public static final String MSetLightBrightness = "SetLightBrightness";
    public static final String MTurnOnLights = "WhiteLight";
    public static final String MTurnOffLights = "TurnOffLights";
    public static final String MSwitchWiFi = "WifiNetwork";
    public static final String MSyncTimeRequest = "SyncTimeRequest";
    public static final String MCheckUpdateStatus = "checkStatus";
    public static final String MCheckDongle = "CheckDongle";
    public static final String MUpdateContentOnDongleCompleted = "UpdateContentOnDongleCompleted";
    public static final String MUpdateContentResources = "UpdateContentResources";
    /**
     * Not an M-prefixed command, and its value contains a space.
     */
    public static final String Preferences = "My Preferences";
    public static final String MResetCounters = "ResetCounters";
    public static final String MCancelUpdate = "cancelUpdate";

    /**
     * Paths under the Spinner folder. Each string must match its asset file name exactly, spelling
     * included.
     */
    public static final String SpinnerWaiting = "Spinner/Spinner_0003_Waiting.png";
    public static final String SpinnerFailed = "Spinner/Spinner_0002_failed.png";
    public static final String SpinnerSuccess = "Spinner/Spinner_0001_Sucess.png";
    private static final String SpinnerResources = "Spinner/";

    /**
     * Asset names given without a folder or file extension, unlike the spinner paths.
     */
    public static final String VolumeSlider = "SB2_0002_Volume-Slider";
    public static final String VolumeKnob = "SB2_0002_btn-vol-low";
    public static final String VolumeKnobOver = "SB2_0000_btn_vol_selected";

    public static final String LightsAPK = "LightsAPK";
    public static final String SensoryBoxAPK = "SensoryBoxAPK";
    public static final String ShowingDownloadDialog = "ShowingDownloadDialog";
    public static final String YoutubeSearchScreen = "YoutubeSearchScreen";

    public static final String ResetLightsBridgeUDP = "UDP";

}
