/*
 * A concrete game menu that adds only the back and advanced-menu buttons. Built in ModesGameMenu
 * mode, its advanced menu can also hold a game-modes button. The advanced menu is created on first
 * show and reused afterwards.
 */
package com.valrotra.sensorybox.Games.GameMenu;

import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SpecialButtons.SBGameModesButton;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.uielements.SBIButton;

public class SBGameMenuWithBack extends SBGameMenu {

    private final SplashScreenProperties splashScreenProperties;
    private SBGameModesButton modesButton;
    private final GameMenuButtonsMode gameMenuButtonsMode;

    public SBGameMenuWithBack(SplashScreenProperties splashScreenProperties, GameMenuButtonsMode buttonsMode) {
        super();
        this.splashScreenProperties = splashScreenProperties;
        this.gameMenuButtonsMode = buttonsMode;
        // Both buttons must be added before addButtonsToGameMenu, so that both are laid out and
        // counted for the slide positions.
        addHomeButton();
        addShowAdvancedGameMenuButton();
        addButtonsToGameMenu();
        createAdvancedGameMenuButtons();
    }

    @Override
    public boolean nextLevel() {
        // This menu adds no next-level button, so there is no level to advance to.
        return false;
    }

    @Override
    public void showAdvancedGameMenu() {
        SBIButton[] buttons;
        if (gameMenuButtonsMode == GameMenuButtonsMode.ModesGameMenu && modesButton != null) {
            buttons = new SBIButton[]{modesButton.addToStage()};
        } else {
            buttons = new SBIButton[0];
        }
        // The button array is used only on the first show; later calls reuse the existing advanced
        // menu and ignore it.
        if (this.advancedGameMenu == null) {
            this.advancedGameMenu = new AdvancedGameMenu(splashScreenProperties);
            this.advancedGameMenu.addAdvancedGameMenuButtons(buttons);
        }

        super.showAdvancedGameMenu();
    }

    @Override
    public void createAdvancedGameMenuButtons() {
        if (gameMenuButtonsMode == GameMenuButtonsMode.ModesGameMenu) {
            this.modesButton = new SBGameModesButton(splashScreenProperties);
            // Starts the mode toggles in the state stored in the splash screen properties.
            this.modesButton.addToStage().setCurrentStateOfToggles(splashScreenProperties.getCurrentNumberGameModeState());

        }

    }
}
