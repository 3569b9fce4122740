/*
 * Builds the texture paths for the admin panel as folder, device density string and file name. The
 * density is read once, at construction. No separator is inserted between the density string and
 * the file name, so the density string itself must end in one.
 */
package com.valrotra.sensorybox.actors.AdminPanel;

import com.valrotra.sensorybox.assets.DeviceResolution;

public class AdminPanelConstants {
    private static final String AdminBackground = "AdminPanel_Background.png";
    private static final String AdminBox = "AdminPanel_Box.png";
    private static final String AdminPanelFolder = "AdminPanel/";
    private static final String ExitAdminPanel = "AdminPanel_X.png";

    private String deviceDensityString;

    public AdminPanelConstants(){
        this.deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }


    private String getAdminPanelFolder(){
        // For example, a density string "x/" gives "AdminPanel/x/" here.
        return AdminPanelFolder + deviceDensityString;
    }

    public String getAdminBox() {
        return getAdminPanelFolder() + AdminBox;
    }

    public String getAdminBackground() {
        return getAdminPanelFolder() + AdminBackground;
    }

    public String getExitAdminPanel(){
        return getAdminPanelFolder() + ExitAdminPanel;
    }
}
