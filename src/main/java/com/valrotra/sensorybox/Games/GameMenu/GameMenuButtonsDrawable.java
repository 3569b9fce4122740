package com.valrotra.sensorybox.Games.GameMenu;

import com.badlogic.gdx.graphics.Color;

/**
 * An enum with all the corresponding game menu buttons and the text color which
 * goes with it.
 */

public enum GameMenuButtonsDrawable
{
    /**
     * Only the yellow button gets a custom text color, with components in the 0 to 1 range and
     * alpha 1 for fully opaque. The other two buttons use white text.
     */
    YellowButton("GameMenu_Button1", new Color(0.39453125f, 0.48828125f, 0.39453125f, 1f)), OrangeButton("GameMenu_Button2", Color.WHITE), PinkButton("GameMenu_Button3", Color.WHITE);

    /**
     * Saves the file name of the specific texture.
     */
    private final String buttonName;
    /**
     * Saves the color of the text on the buttons.
     */
    private final Color textColor;
    /**
     * Has the correct resource path to get the correct menu images
     */
    private GameMenuConstants gameMenuConstants;

    /**
     * Constructor.
     *
     * @param buttonName String, which contains the files name.
     * @param textColor  LibGDX Color, which specifies the color which the text on the
     *                   button should have.
     */
    GameMenuButtonsDrawable(String buttonName, Color textColor)
    {
        this.buttonName = buttonName;
        this.textColor = textColor;

        // Each constant builds its own GameMenuConstants once, when the enum is first used, so the
        // density in the path is fixed from then on.
        gameMenuConstants = new GameMenuConstants();
    }

    /**
     * @return LibGDX Color, which specifies the color of the text on the button.
     */
    public Color getTextColor()
    {
        return textColor;
    }

    /**
     * @return String, which returns the resource path to the buttons image variant
     *         with the correct density.
     */
    public String getButtonImage()
    {
        // No separator is added, so the result is the base path, density, name and ".png" joined
        // directly, e.g. base + density + "GameMenu_Button1.png".
        return gameMenuConstants.getGameMenuButtonResourcePath() + buttonName + ".png";
    }
}
