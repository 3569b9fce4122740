/*
 * Builds asset file paths for the connect, reset and update screens by joining a folder prefix,
 * the device density string and a file name. The density string is read once in the constructor,
 * and every getter builds a new string from it on each call. Connect and reset paths share the
 * connect folder as their root. Update paths use their own folder.
 */
package com.valrotra.sensorybox.connect;

import com.valrotra.sensorybox.assets.DeviceResolution;

public class ConnectScreenData
{

    /**
     * The getters only ever join file names to a folder prefix, so each constant must be a path
     * relative to the density folder.
     */
    private static final String SplashScreen = "start_screen.png";

    private static final String Background = "BackgroundWithoutCircles.png";
    private static final String GridBlock = "GridBlock.png";
    private static final String WifiToasts = "WifiRectToasts.png";
    private static final String ConnectToastNoBackground = "ConnectToastNoBackground.png";
    private static final String StatusBar = "StatusBar.png";
    private static final String WifiIcon = "WifiIcon.png";

    private static final String CenterLargeCircle = "CenterLargeCircle.png";
    private static final String CenterSmallCircle = "CenterSmallCircle.png";

    /**
     * These atlas paths carry their own subfolder and are joined to the update folder, not the
     * connect folder, even though the circles sit with the connect screen's center circles.
     */
    private static final String CenterLargeProgressCircle = "ProgressCircle/CenterLargeProgressCircle.atlas";
    private static final String CenterSmallProgressCircle = "ProgressCircle/CenterSmallProgressCircle.atlas";


    private static final String SensoryBoxLogo = "SensoryBoxLogo.png";
    private static final String ConnectToast = "ConnectToast.png";

    private static final String UpdateToast = "UpdateToast.png";
    private static final String ConnectButton = "ConnectButton.png";
    private static final String SettingsIcon = "SettingsIcon.png";
    private static final String AdminIcon = "AdminIcon.png";
    private static final String BackToConnectScreenIcon = "BackToConnectScreenIcon.png";
    private static final String UpdateContentIcon = "UpdateContentIcon.png";


    /**
     * These reuse the connect screen's file names, but getResetScreenResources puts them under a
     * separate ResetScreen/ subfolder, so a different image can be supplied for each.
     */
    private static final String ResetButton = "ConnectButton.png";
    private static final String ResetBackground = "BackgroundWithoutCircles.png";
    private static final String ResetStatusBar = "StatusBar.png";
    private static final String ResetWifiToasts = "WifiRectToasts.png";


    public static String UpdateScreenName = "UpdateScreen";
    public static String ConnectScreenName = "ConnectScreen";

    private static final String UpdateScreen_Arrow_SelectUpdateTask = "Arrow_SelectUpdateTask.png";

    private static final String UpdateScreen_SyncJSON = "Update_Sync.png";

    private static final String UpdateScreen_UpdateTableAssets = "Update_TabletAssets.png";

    private static final String UpdateScreen_UpdateDongleResources = "Update_DongleResources.png";

    private static final String UpdateScreen_CancelUpdate = "Update_Cancel.png";

    private static final String UpdateScreen_UpdateError = "Update_Error.png";

    /**
     * Starts empty and is replaced in the constructor, so an instance's paths always carry the
     * density found when it was built.
     */
    private String deviceDensityString = "";
    private static final String ConnectScreenResources = "ConnectToDongleResources/";
    private static final String ResetScreenResources = "ResetScreen/";
    private static final String UpdateScreenResources = "UpdateScreenResources/";



    public ConnectScreenData()
    {
        // The value is read once from the DeviceResolution singleton, so a later density change is
        // not seen by an existing instance.
        this.deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    private String getConnectScreenResources()
    {
        // No separator is added between the density string and the file name, so any slash must
        // already be in the density string. With density D, getBackground returns
        // "ConnectToDongleResources/" + D + "BackgroundWithoutCircles.png".
        return (ConnectScreenResources + this.deviceDensityString);
    }

    private String getResetScreenResources()
    {
        // Nests under the connect path, giving "ConnectToDongleResources/" + D + "ResetScreen/" +
        // file name.
        return getConnectScreenResources() + ResetScreenResources;
    }

    /**
     * Same joining rule as the connect path, but rooted at "UpdateScreenResources/".
     */
    private String getUpdateScreenResources() { return (UpdateScreenResources + this.deviceDensityString); }

    public String getSplashScreen(){
        return getConnectScreenResources() + SplashScreen;
    }
    public String getGridBlock(){
        return getConnectScreenResources() + GridBlock;
    }
    public String getConnectToast(){
        return getConnectScreenResources() + ConnectToast;
    }
    public String getWifiToasts(){
        return getConnectScreenResources() + WifiToasts;
    }

    //Getters

    /** Connect Screen Dongle Icons */

    public String getBackground() {
        return (getConnectScreenResources() + Background);
    }

    public String getCenterLargeCircle(){ return (getConnectScreenResources() + CenterLargeCircle); }

    public String getCenterSmallCircle(){ return (getConnectScreenResources() + CenterSmallCircle); }

    /**
     * Resolves to "UpdateScreenResources/" + D + "ProgressCircle/CenterLargeProgressCircle.atlas".
     */
    public String getCenterLargeProgressCircle(){return (getUpdateScreenResources() + CenterLargeProgressCircle);}

    public String getCenterSmallProgressCircle(){ return (getUpdateScreenResources() + CenterSmallProgressCircle);
    }


    String getSensoryBoxLogo() {
        return (getConnectScreenResources() + SensoryBoxLogo);
    }

    public String getConnectToastNoBackground()
    {
        return (getConnectScreenResources() + ConnectToastNoBackground);
    }

    String getConnectButton() {
        return (getConnectScreenResources() + ConnectButton);
    }

    public String getStatusBar() {
        return (getConnectScreenResources() + StatusBar);
    }

    public String getWifiIcon() {
        return (getConnectScreenResources() + WifiIcon);
    }

    public String getSettingsIcon() {
        return (getConnectScreenResources() + SettingsIcon);
    }


    /** Reset Button Icons */

    String getResetBackground() {
        // The file name is the same as in getBackground, but the ResetScreen/ level makes this a
        // separate path.
        return (getResetScreenResources() + ResetBackground);
    }

    public String getResetStatusBar() {
        return (getResetScreenResources() + ResetStatusBar);
    }

    String getResetButton() {
        return (getResetScreenResources() + ResetButton);
    }

    public String getResetWifiToasts() {return (getResetScreenResources() + ResetWifiToasts);}

    public String getAdminIcon() { return (getConnectScreenResources() + AdminIcon);
    }

    public String getBackToConnectScreenIcon() { return (getConnectScreenResources() + BackToConnectScreenIcon);
    }

    /** Update Screen Button Icons */

    private static final String UpdateScreenBackground = "UpdateBackgroundWithoutCircles.png";

    /**
     * The update screen has its own background file name, unlike the reset screen, which reuses
     * the connect screen's name.
     */
    public String getUpdateScreenBackground() { return (getUpdateScreenResources() + UpdateScreenBackground); }

    private static final String UpdateScreenButton = "UpdateButton.png";

    public String getUpdateScreenButton() { return (getUpdateScreenResources() + UpdateScreenButton); }

    private static final String UpdateScreenStatusBar = "StatusBar.png";

    /**
     * The status bar and wifi toast file names match the connect screen's, but they resolve under
     * the update folder.
     */
    public String getUpdateScreenStatusBar() { return (getUpdateScreenResources() + UpdateScreenStatusBar); }

    private static final String UpdateScreenWifiToasts = "WifiRectToasts.png";

    public String getUpdateScreenWifiToasts() { return (getUpdateScreenResources() + UpdateScreenWifiToasts); }

    public String getUpdateToast() { return (getUpdateScreenResources() + UpdateToast); }

    /**
     * Although it is listed with the update-screen items, this icon resolves under the connect
     * folder.
     */
    String getUpdateContentIcon() { return (getConnectScreenResources() + UpdateContentIcon); }

    /** Update Screen Icons */

    public String getUpdateScreen_SyncJSON() { return (getUpdateScreenResources() + "UpdateIcons/" + UpdateScreen_SyncJSON); }

    /**
     * Each update task icon adds an "UpdateIcons/" level. For example, this one resolves to
     * "UpdateScreenResources/" + D + "UpdateIcons/Update_TabletAssets.png".
     */
    public String getUpdateScreen_UpdateTableAssets() { return (getUpdateScreenResources() + "UpdateIcons/" + UpdateScreen_UpdateTableAssets); }

    public String getUpdateScreen_UpdateDongleResources() { return (getUpdateScreenResources() + "UpdateIcons/" + UpdateScreen_UpdateDongleResources); }

    public String getUpdateScreen_CancelUpdate() { return (getUpdateScreenResources() + "UpdateIcons/" + UpdateScreen_CancelUpdate); }

    public String getUpdateScreen_UpdateError() { return (getUpdateScreenResources() + "UpdateIcons/" + UpdateScreen_UpdateError); }

    /**
     * Unlike the task icons, the arrow sits directly in the update density folder with no
     * "UpdateIcons/" level.
     */
    public String getUpdateScreen_Arrow_SelectUpdateTask() { return (getUpdateScreenResources() + UpdateScreen_Arrow_SelectUpdateTask); }

}
