package com.valrotra.sensorybox.Games.GameMenu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenu;
import com.valrotra.sensorybox.Games.PopBubble.PopBubbleData;
import com.valrotra.sensorybox.Games.PopBubble.PopBubbleGame;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBToggleTextButton;

/**
 * Contains the buttons for menu of the PopBubble Game. Specifies the displayed
 * buttons and the behaviour of the buttons.
 */
public class SBBubbleGameGameMenu extends SBGameMenu
{
    /**
     * saves the maximum number of bubbles which fall down the screen.
     */
    private PopBubbleData.BubbleNumbers numberOfBubbles;
    /**
     * Saves the speed of the falling bubbles.
     */
    private PopBubbleData.BubbleSpeed speedOfBubbles;
    /**
     * Saves the button in the advanced Game menu with which the user can manage
     * the number of bubbles.
     */
    private SBIButton numberOfBubblesButton;
    /**
     * Saves the button in the advanced Game menu with which the user can manage
     * the speed of the bubbles.
     */
    private SBIButton speedOfBubblesButton;

    /**
     * Saves the SplashScreenProperties which are needed for the construction of the AdvancedGameMenu.
     */
    private final SplashScreenProperties splashScreenProperties;

    /**
     * Constructor.
     *
     * @param splashScreenProperties if the user wants to display the advanced game menu, these properties are needed for the correct scaling of the AdvancedGameMenu
     */
    public SBBubbleGameGameMenu(SplashScreenProperties splashScreenProperties)
    {
        // Must be set before showAdvancedGameMenu, which builds the advanced menu from it.
        this.splashScreenProperties = splashScreenProperties;

        addHomeButton();
        addShowAdvancedGameMenuButton();
        addButtonsToGameMenu();
        // Creates startOver and the two toggle buttons that showAdvancedGameMenu later puts into
        // its button array.
        createAdvancedGameMenuButtons();
    }

    /**
     * Creates the correct advanced game menu with all its buttons and behaviour.
     */
    @Override
    public void showAdvancedGameMenu()
    {
        // The advanced menu is built on first show and reused after that, so its buttons are added
        // only once.
        if (advancedGameMenu == null)
        {
            advancedGameMenu = new AdvancedGameMenu(splashScreenProperties);

            // The order of this array is the order in which the buttons are handed to the advanced
            // menu.
            final SBIButton[] buttons = {numberOfBubblesButton, speedOfBubblesButton, startOver};
            advancedGameMenu.addAdvancedGameMenuButtons(buttons);
        }
        super.showAdvancedGameMenu();
    }

    @Override
    public void createAdvancedGameMenuButtons()
    {
        // Creates startOver, which the advanced menu receives as its last button.
        addStartOverButton();

        // Each label joins a prefix key and a number key with a space, e.g. "GM_Speed" + " " +
        // "Number1".
        final I18NBundle bundle = new SBLanguage().getBundle();
        final String speedLevel1 = (bundle.get("GM_Speed") + " " + bundle
                .get("Number1"));
        final String speedLevel2 = (bundle.get("GM_Speed") + " " + bundle
                .get("Number2"));
        final String speedLevel3 = (bundle.get("GM_Speed") + " " + bundle
                .get("Number3"));

        final String numberLevel1 = (bundle.get("GM_Number") + " " + bundle
                .get("Number1"));
        final String numberLevel2 = (bundle.get("GM_Number") + " " + bundle
                .get("Number2"));
        final String numberLevel3 = (bundle.get("GM_Number") + " " + bundle
                .get("Number3"));

        // Array position must match the toggle state read by the listeners: state 0 is level 1,
        // state 2 is level 3.
        final String[] textsSpeedLevel = {speedLevel1, speedLevel2,
                speedLevel3};
        final String[] textsNumberLevel = {numberLevel1, numberLevel2,
                numberLevel3};

        numberOfBubblesButton = new SBToggleTextButton(textsNumberLevel,
                FontType.BoldFont_20);
        speedOfBubblesButton = new SBToggleTextButton(textsSpeedLevel,
                FontType.BoldFont_20);

        numberOfBubblesButton.setDefaultButtonBehaviour();
        speedOfBubblesButton.setDefaultButtonBehaviour();
        numberOfBubblesButton
                .addInputListener(new NumberOfBubblesInputListener());
        speedOfBubblesButton
                .addInputListener(new SpeedOfBubblesInputListener());

    }

    @Override
    public void dispose()
    {
        // The null checks keep dispose from failing if the toggle buttons were never created.
        super.dispose();

        if (speedOfBubblesButton != null)
        {
            speedOfBubblesButton.dispose();
        }
        if (numberOfBubblesButton != null)
        {
            numberOfBubblesButton.dispose();
        }
    }

    /**
     * defines the behaviour of speedOfBubblesButton
     */
    private class SpeedOfBubblesInputListener extends InputListener
    {

        @Override
        public boolean touchDown(InputEvent event, float x, float y,
                                 int pointer, int button)
        {
            // The toggle advances on touch down, so the state read below is already the new one.
            speedOfBubblesButton.touchDownButtonAction(true);
            speedOfBubblesButton.toggleButton();

            // Without game logic the button still toggles, but no speed is sent and speedOfBubbles
            // keeps its old value.
            if (gameLogic != null)
            {
                // A state outside 0 to 2 leaves speedOfBubbles unchanged.
                if (speedOfBubblesButton.getCurrentStateOfToggles() == 0)
                    speedOfBubbles = PopBubbleData.BubbleSpeed.Speed1;
                else if (speedOfBubblesButton.getCurrentStateOfToggles() == 1)
                    speedOfBubbles = PopBubbleData.BubbleSpeed.Speed2;
                else if (speedOfBubblesButton.getCurrentStateOfToggles() == 2)
                    speedOfBubbles = PopBubbleData.BubbleSpeed.Speed3;
                ((PopBubbleGame) gameLogic).changeSpeed(speedOfBubbles);
            }
            // Returning true is what makes libGDX deliver touchUp for this touch to this listener.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer,
                            int button)
        {
            speedOfBubblesButton.touchUpButtonAction(false);
        }

    }

    /**
     * defines the behaviour of numberOfBubblesButton
     */
    private class NumberOfBubblesInputListener extends InputListener
    {
        @Override
        public boolean touchDown(InputEvent event, float x, float y,
                                 int pointer, int button)
        {
            // Same sequence as the speed button: toggle first, then map state 0 to 2 onto Number1
            // to Number3.
            numberOfBubblesButton.touchDownButtonAction(true);
            numberOfBubblesButton.toggleButton();

            // Without game logic the toggle still advances but the rate is not changed.
            if (gameLogic != null)
            {
                if (numberOfBubblesButton.getCurrentStateOfToggles() == 0)
                    numberOfBubbles = PopBubbleData.BubbleNumbers.Number1;
                else if (numberOfBubblesButton.getCurrentStateOfToggles() == 1)
                    numberOfBubbles = PopBubbleData.BubbleNumbers.Number2;
                else if (numberOfBubblesButton.getCurrentStateOfToggles() == 2)
                    numberOfBubbles = PopBubbleData.BubbleNumbers.Number3;
                ((PopBubbleGame) gameLogic).changeRate(numberOfBubbles);
            }
            // Returning true is needed so that touchUp is delivered to this listener.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer,
                            int button)
        {
            numberOfBubblesButton.touchUpButtonAction(false);
        }
    }

    /**
     * This method has no effect in this class.
     */
    @Override
    public boolean nextLevel()
    {
        // has no implementation in this gameMenu
        return false;
    }

    /**
     * Returns an int, which informs about the current speed of the bubbles.
     *
     * @return Returns int, which specifies the speed of the bubbles.
     */
    public int getCurrentSpeedOfBubbles()
    {
        // Returns the raw toggle index, 0 to 2, not the BubbleSpeed value.
        return speedOfBubblesButton.getCurrentStateOfToggles();
    }

    /**
     * Returns an int, which informs about the number of bubbles.
     *
     * @return Returns int, which specifies how many bubbles should be able to
     *         exist on the screen.
     */
    public int getCurrentNumberOfBubbles()
    {
        // Returns the raw toggle index, 0 to 2, not the BubbleNumbers value.
        return numberOfBubblesButton.getCurrentStateOfToggles();
    }

    /**
     * Sets the ZIndex of the advanced game menu, if it has been created.
     *
     * @param zIndex int, which specifies at which place in the z dimension the
     *               elements on the stage will be displayed.
     */
    public void setZIndexForAdvancedGameMenu(int zIndex)
    {
        // Does nothing until the advanced menu has been shown once.
        if (advancedGameMenu != null)
        {
            advancedGameMenu.setZIndex(zIndex);
        }
    }
}
