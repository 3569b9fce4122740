/*
 * Wraps a two-state toggle text button that switches a game between two number modes. The
 * constructor builds the button from the current language bundle, sets it to the state stored in
 * the splash screen properties and attaches a touch listener. Changing the mode takes two touches
 * within three seconds. The first touch shows a toast and starts a timer that clears the count;
 * the second toggles the button and opens the game's splash screen with the new state.
 */
package com.valrotra.sensorybox.Games.GameMenu.SpecialButtons;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.SplashScreen.GameSplashScreen;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBToggleTextButton;

/**
 * This is a class handler for the toggle button that changes between different modes of the same game.
 */
public class SBGameModesButton {
    private SBIButton changeModeButton;
    private GamesNames gameName;
    /**
     * Counts touches since the last timer reset; a value of 2 or more triggers the mode change.
     */
    private int numberOfClicks;
    private final SBLanguage currentLanguage;
    private SplashScreenProperties splashScreenProperties;

    public SBGameModesButton(SplashScreenProperties splashScreenProperties) {
        this.gameName = splashScreenProperties.getGameName();
        this.splashScreenProperties = splashScreenProperties;
        currentLanguage = new SBLanguage();
        this.numberOfClicks = 0;
        addModesToGame();
        addListenerToModeButton();
    }

    /**
     * Adds the modes button to the game.
     */
    private void addModesToGame() {
        changeModeButton = createChangeModeToggleButton();
        int currentState = splashScreenProperties.getCurrentNumberGameModeState();
        // The button starts in the stored state, so its label matches the game's current mode.
        changeModeButton.setCurrentStateOfToggles(currentState);
        changeModeButton.setDefaultButtonBehaviour();
    }

    private SBToggleTextButton createChangeModeToggleButton() {
        I18NBundle bundle = currentLanguage.getBundle();
        // The button has exactly two states, labelled from the bundle keys Number_Mode1 and
        // Number_Mode2 at indexes 0 and 1.
        String[] buttonText = new String[2];
        buttonText[0] = bundle.get("Number_Mode1");
        buttonText[1] = bundle.get("Number_Mode2");
        SBToggleTextButton sbToggleTextButton = new SBToggleTextButton(buttonText, FontType.BoldFont_20);
        sbToggleTextButton.setAlignment(Align.center);
        return sbToggleTextButton;
    }

    /**
     * Add a listener to the change mode button.
     */
    private void addListenerToModeButton() {
        changeModeButton.addInputListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Shows the pressed look on every touch, whether or not the mode changes.
                changeModeButton.touchDownButtonAction(true);
                numberOfClicks++;
                // The first touch only shows the toast. Three seconds later the scheduled task
                // sets the count back to 0, so the second touch has to come within that window.
                if (numberOfClicks < 2) {
                    ShowMessages.getInstance(). showToast("clickAgainToChangeTheMode");
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            numberOfClicks = 0;
                        }
                    }, 3f);
                } else {
                    // Toggles the button, then builds new properties for the same game carrying
                    // the toggled state and switches to a new splash screen. The properties object
                    // passed to the constructor is left unchanged.
                    changeModeButton.toggleButton();
                    SplashScreenProperties splashScreenProperties = new SplashScreenProperties(gameName);
                    splashScreenProperties.setNumberModeState(changeModeButton.getCurrentStateOfToggles());
                    ChangeScreen.getInstance().changeScreen(new GameSplashScreen(splashScreenProperties));
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Restores the released look of the button.
                changeModeButton.touchUpButtonAction(false);
            }

        });
    }

    public void dispose() {
        changeModeButton.dispose();
    }

    /**
     * Returns the wrapped button for the caller to place; it does not add the button to a stage
     * itself.
     */
    public SBIButton addToStage() {
        return changeModeButton;
    }
}
