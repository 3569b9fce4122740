package com.valrotra.sensorybox.Games.GameMenu;

import com.valrotra.sensorybox.Games.DragToZoneGame.DragToZoneGame;
import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenu;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.uielements.SBIButton;

/**
 * The SBGameMenu for the Drag To Zone Game. Defines what kind of game menu
 * buttons are displayed on the screen while this game is active.
 */
public class SBDragToZoneGameGameMenu extends SBGameMenu
{

    /**
     * Saves the SplashScreenProperties which are needed for the construction of the AdvancedGameMenu.
     */
    private final SplashScreenProperties splashScreenProperties;

    /**
     * Constructor.
     *
     * @param splashScreenProperties if the user wants to display the advanced game menu, these properties are needed for the correct scaling of the AdvancedGameMenu
     */
    public SBDragToZoneGameGameMenu(SplashScreenProperties splashScreenProperties)
    {
        this.splashScreenProperties = splashScreenProperties;

        addHomeButton();
        addShowAdvancedGameMenuButton();
        // Must run before the button is disabled, because it sets nextLevelButton.
        addNextGameMenuButton();

        // the next level button starts out disabled in this game menu
        nextLevelButton.disableButton();

        addButtonsToGameMenu();
        createAdvancedGameMenuButtons();
    }

    @Override
    public boolean nextLevel()
    {
        // Returns false when the button is disabled or no game logic is set; nothing is reset
        // then.
        if (nextLevelButton.getIsButtonEnabled())
        {
            if (gameLogic != null)
            {
                ((DragToZoneGame) gameLogic).cancelTasks();
                // Runs after the game's tasks are cancelled and before the game starts over.
                nextLevelButton.touchDownButtonAction(false);
                ((DragToZoneGame) gameLogic).startOver();
                return true;
            }
        }
        return false;
    }

    @Override
    public void showAdvancedGameMenu()
    {
        if (advancedGameMenu == null)
        {
            // Built on first show only; this menu's advanced menu holds just the start over
            // button.
            advancedGameMenu = new AdvancedGameMenu(splashScreenProperties);
            final SBIButton[] buttons = {startOver};
            advancedGameMenu.addAdvancedGameMenuButtons(buttons);
        }

        super.showAdvancedGameMenu();
    }

    @Override
    public void createAdvancedGameMenuButtons()
    {
        addStartOverButton();
    }
}
