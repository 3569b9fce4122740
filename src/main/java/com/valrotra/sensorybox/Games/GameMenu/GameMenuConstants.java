package com.valrotra.sensorybox.Games.GameMenu;

import com.valrotra.sensorybox.assets.DeviceResolution;

/**
 * A class with different paths to the different game menu image resources.
 */
public class GameMenuConstants
{
    /**
     * Saves the correct path to the standard game menu resources.
     */
    private String standardGameMenuPath;

    /**
     * Saves the correct path to the drawable of the gameMenuButton.
     */
    private String gameMenuButtonResourcePath;

    /**
     * Constructor. Sets the correct path to the different game menu image
     * resources.
     */
    GameMenuConstants()
    {
        // The density is read once per instance, so both paths keep the density current at
        // construction.
        String density = DeviceResolution.getInstance().getDeviceDensityString();

        // No separator is added after the density, so getters append file names directly, e.g.
        // "GameMenu/StandardGameMenu/" + density + "StandardGameMenu_Background.png".
        standardGameMenuPath = "GameMenu/StandardGameMenu/" + density;
        gameMenuButtonResourcePath = "GameMenu/GameMenuButtons/" + density;
    }

    /**
     * Returns the path to the gameMenuButton resource.
     *
     * @return String, which specifies the correct gameMenuButton resource.
     */
    String getGameMenuButtonResourcePath()
    {
        return gameMenuButtonResourcePath;
    }

    /**
     * Creates the correct path to the advanced game menu icon resource.
     *
     * @return String, which specifies the correct advanced game menu icon
     *         resource.
     */
    String getAdvancedGameMenuIcon()
    {
        // The advanced menu icon is taken from the buttons folder, not from the standard menu
        // folder.
        return gameMenuButtonResourcePath + "GameMenu_ShowAdvancedGameMenu.png";
    }

    /**
     * Creates the correct path to the standard game menu background resource.
     *
     * @return String, which specifies the correct standard game menu background
     *         resource.
     */
    String getStandardGameMenu()
    {
        return standardGameMenuPath + "StandardGameMenu_Background.png";
    }
}
