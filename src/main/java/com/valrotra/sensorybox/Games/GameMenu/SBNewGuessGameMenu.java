/*
 * Builds the in-game menu for the guess-the-item game. It has home, advanced-menu and next
 * buttons, plus an advanced panel holding an Auto/Manual level-mode toggle, a three-state level
 * toggle and, depending on the menu mode, a game-modes button or a start-over button. Choosing
 * Manual resets the game's counters and unlocks the level toggle. Releasing the level toggle sets
 * the game level and arms shouldChangeLevel, so closing the panel regenerates the level and, after
 * a delay, re-enables the buttons. The next button is rewired to its own listener, which asks the
 * game for new items at most once per 1.3 seconds, and every touch listener checks the static
 * touch-ignore state in NewGuessCorrectItemGame first.
 */
package com.valrotra.sensorybox.Games.GameMenu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SpecialButtons.SBGameModesButton;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.Games.newGuessGamaConcept.NewGuessCorrectItemGame;
import com.valrotra.sensorybox.Games.newGuessGamaConcept.NewGuessGamesData;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBToggleTextButton;

public class SBNewGuessGameMenu extends SBGameMenu{

    private final SplashScreenProperties splashScreenProperties;
    /**
     * Decides which extra button joins the advanced panel: ModesGameMenu adds the game-modes
     * button, StartOverGameMenu adds start-over, and any other mode adds neither.
     */
    private final GameMenuButtonsMode gameMenuButtonsMode;

    /**
     * Seconds after a level change before the next and advanced-menu buttons, and in manual mode
     * the level toggle, are usable again.
     */
    private static final float TIME_TO_WAIT_BEFORE_ENABLE_LEVELS = 4.5f;
    /**
     * Toggle state indices of levelModes: state 0 means Auto and state 1 means Manual.
     */
    private static final int Auto_Level_Mode = 0;
    private static final int Manual_Level_Mode = 1;

    /**
     * Set to false in the constructor and afterwards only assigned true or false, so unboxing it
     * in the listeners does not meet null.
     */
    private Boolean isLevelModeManual;

    private NewGuessGamesData.GameLevels guessGameLevel;

    private SBIButton levels;
    private SBIButton levelModes;
    private SBGameModesButton modesButton;

    /**
     * shouldGenerateNewItems throttles NextStageInputListener; shouldChangeLevel is set by a
     * level-toggle release and consumed once when the advanced panel is closed.
     */
    private Boolean shouldGenerateNewItems, shouldChangeLevel;

    public SBNewGuessGameMenu(SplashScreenProperties splashScreenProperties, GameMenuButtonsMode gameMenuButtonsMode){
        this.splashScreenProperties = splashScreenProperties;
        this.gameMenuButtonsMode = gameMenuButtonsMode;
        // Starts in Auto mode at Easy, which matches the level toggle being created disabled.
        this.setIsLevelModeManual(false);
        guessGameLevel = NewGuessGamesData.GameLevels.Easy;
        shouldGenerateNewItems = true;
        shouldChangeLevel = false;

        addHomeButton();
        addShowAdvancedGameMenuButton();
        addNextGameMenuButton();
        // The next button starts disabled until enableNextButtonAndShowAdvancedGameMenuButton is
        // called.
        nextLevelButton.disableButton();
        addButtonsToGameMenu();
        createAdvancedGameMenuButtons();
        // Drops the listeners already on the next button so its presses go only through
        // NextStageInputListener.
        nextLevelButton.clearInputListeners();
        nextLevelButton.addInputListener(new NextStageInputListener());
    }

	/* Button creation */

    /**
     * Toggle button which allows to choose the game level.
     */
    private void createLevelsButton(){
        SBLanguage sbLanguage = new SBLanguage();
        I18NBundle bundle = sbLanguage.getBundle();
        String[] labels = { bundle.get("Number2"), bundle.get("Number3"), bundle.get("Number4")};
        this.levels = new SBToggleTextButton(labels, FontType.BoldFont_20);
        this.levels.setDefaultButtonBehaviour();
        // Disabled at creation because the mode starts as Auto; the mode toggle enables it when
        // switching to Manual.
        this.levels.disableButton();
        this.levels.addInputListener(new LevelsInputListener());
    }

    private void createLevelModesButton(){
        SBLanguage sbLanguage = new SBLanguage();
        I18NBundle bundle = sbLanguage.getBundle();
        String[] labels = { bundle.get("GM_Auto"), bundle.get("GM_Manual")};
        this.levelModes = new SBToggleTextButton(labels, FontType.BoldFont_20);
        this.levelModes.setDefaultButtonBehaviour();
        this.levelModes.addInputListener(new LevelsModeInputListener());
    }

    /* Logic */
    /**
     * changes current gameLevel. Blocks for several seconds Levels button.
     */
    private void changeGameLevel(){
        // Regenerates only when a game is attached, but the re-enabling timer is scheduled either
        // way.
        if (gameLogic != null) {
            ((NewGuessCorrectItemGame)gameLogic).generateNextLevel();
        }
        //blocks Levels button from accidental clicking
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Manual mode is read when the timer fires, not when it is scheduled, so a mode
                // switch during the wait is honoured.
                if(getIsLevelModeManual())
                    levels.enableButton();
                enableNextButtonAndShowAdvancedGameMenuButton();
            }
        }, TIME_TO_WAIT_BEFORE_ENABLE_LEVELS);
    }

    /* Accessors. */

    /**
     *
     * @return {@link Boolean} whether the level mode manually.
     */
    public Boolean getIsLevelModeManual(){
        return isLevelModeManual;
    }

    /**
     *
     * @param isLevelModeManual which allows to define whether the level mode manually.
     */
    private void setIsLevelModeManual(Boolean isLevelModeManual){
        this.isLevelModeManual = isLevelModeManual;
    }

    public SBIButton getLevels(){
        return levels;
    }

    /**
     * Enables next game button and show advanced menu button.
     */
    public void enableNextButtonAndShowAdvancedGameMenuButton(){
        nextLevelButton.enableButton();
        showAdvancedGameMenuButton.enableButton();
    }

    /**
     * Disables next game button and show advanced menu button.
     */
    public void disableNextButtonAndShowAdvancedGameMenuButton(){
        if (gameLogic != null ) {
            nextLevelButton.disableButton();
            showAdvancedGameMenuButton.disableButton();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (levelModes != null) {
            levelModes.dispose();
        }
        if (levels != null){
            levels.dispose();
        }
    }

    @Override
    public void showAdvancedGameMenu() {

        // The panel's buttons are picked by gameMenuButtonsMode; since the panel is built only on
        // the first show, later calls keep that first panel.
        SBIButton[] buttonsToBeShownInMenu = (gameMenuButtonsMode == GameMenuButtonsMode.ModesGameMenu) ?
                new SBIButton[]{levelModes, levels, modesButton.addToStage()} :
                ((gameMenuButtonsMode == GameMenuButtonsMode.StartOverGameMenu) ? new SBIButton[]{levelModes, levels, startOver} :
                        new SBIButton[]{levelModes, levels});

        if ( advancedGameMenu == null ){
            advancedGameMenu = new AdvancedGameMenu(splashScreenProperties);
            advancedGameMenu.addAdvancedGameMenuButtons(buttonsToBeShownInMenu);
            // Registered once with the panel so that closing it can run a pending level change.
            this.doInputListenerWhenCloseAdvancedGameMenu(new CloseAdvancedInputListener());
        }
        this.advancedGameMenu.setZIndex(20);
        super.showAdvancedGameMenu();
    }

    @Override
    public void createAdvancedGameMenuButtons() {
        createLevelsButton();
        createLevelModesButton();
        if ( gameMenuButtonsMode == GameMenuButtonsMode.ModesGameMenu ){
            this.modesButton = new SBGameModesButton(splashScreenProperties);
            // Puts the modes toggle in the state stored in the splash screen properties.
            modesButton.addToStage().setCurrentStateOfToggles(splashScreenProperties.getCurrentNumberGameModeState());
        }
        else if ( gameMenuButtonsMode == GameMenuButtonsMode.StartOverGameMenu ){
            addStartOverButton();
        }
    }

    /**
     * Reports success without acting; advancing in this menu is done by NextStageInputListener on
     * the next button.
     */
    @Override
    public boolean nextLevel() {
        return true;
    }

    private class CloseAdvancedInputListener extends InputListener{
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // A level was chosen since the last close: regenerate once, clear the flag so a second
            // close does nothing, and consume the touch.
            if ( shouldChangeLevel ){
                shouldChangeLevel = false;
                changeGameLevel();
                closeAdvancedGameMenu();
                return true;
            }
            else {
                return false;
            }
        }
    }

    private class LevelsInputListener extends InputListener{

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // If enableTouchIgnore reports true the press is refused outright; if sprite touches
            // are disabled, the ignore state is released before refusing.
            if (NewGuessCorrectItemGame.enableTouchIgnore()) return false;
            if (NewGuessCorrectItemGame.disableSpritesTouch) {
                NewGuessCorrectItemGame.finishTouchIgnore();
                return false;
            }
            // Only a manual-mode press on an enabled toggle is accepted; the next and advanced
            // buttons then stay blocked until changeGameLevel's timer re-enables them.
            if ( levels.getIsButtonEnabled() && getIsLevelModeManual() ) {
                levels.touchDownButtonAction(true);
                disableNextButtonAndShowAdvancedGameMenuButton();
                shouldChangeLevel = false;
                return true;
            }
            else {
                NewGuessCorrectItemGame.finishTouchIgnore();
                return false;
            }
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // scene2d calls touchUp only after touchDown returned true, so this runs only for
            // accepted presses; the flag makes the next panel close regenerate the level.
            shouldChangeLevel = true;
            levels.toggleButton();
            if ( gameLogic == null){
                levels.touchUpButtonAction(false);
            }
            else {
                if ( shouldChangeLevel ) {
                    // Maps the state after toggling to a level: 0 is Easy, 1 Normal, 2 Hard; any
                    // other state keeps the previous level, which is still passed to the game.
                    if ( levels.getCurrentStateOfToggles() == 0 ){
                        guessGameLevel = NewGuessGamesData.GameLevels.Easy;
                    }
                    else if ( levels.getCurrentStateOfToggles() == 1 ){
                        guessGameLevel = NewGuessGamesData.GameLevels.Normal;
                    }
                    else if ( levels.getCurrentStateOfToggles() == 2 ){
                        guessGameLevel = NewGuessGamesData.GameLevels.Hard;
                    }
                    levels.touchUpButtonAction(false);
                    ((NewGuessCorrectItemGame)gameLogic).setGameLevel(guessGameLevel);
                }
            }
            NewGuessCorrectItemGame.finishTouchIgnore();
        }
    }

    private class LevelsModeInputListener extends InputListener{

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (NewGuessCorrectItemGame.enableTouchIgnore()) return false;
            if (NewGuessCorrectItemGame.disableSpritesTouch) {
                NewGuessCorrectItemGame.finishTouchIgnore();
                return false;
            }
            // Mode presses are accepted regardless of enabled state or whether a game is attached.
            levelModes.touchDownButtonAction(true);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            levelModes.touchUpButtonAction(false);
            // The mode is taken from the state after toggling.
            levelModes.toggleButton();
            if ( levelModes.getCurrentStateOfToggles() == Auto_Level_Mode ){
                // Auto locks the level toggle so levels are no longer picked by hand.
                setIsLevelModeManual(false);
                getLevels().disableButton();
            }
            else if ( levelModes.getCurrentStateOfToggles() == Manual_Level_Mode ){
                // Entering Manual resets the game's wrong and correct counters when a game is
                // attached, then unlocks the level toggle.
                if ( gameLogic != null ){
                    ((NewGuessCorrectItemGame)gameLogic).resetWrongAndCorrectCounters();
                }
                setIsLevelModeManual(true);
                getLevels().enableButton();
            }
            //else we just keep current level mode
            NewGuessCorrectItemGame.finishTouchIgnore();
        }

    }

    private class NextStageInputListener extends InputListener {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (NewGuessCorrectItemGame.enableTouchIgnore()) return false;
            if (NewGuessCorrectItemGame.disableSpritesTouch) {
                NewGuessCorrectItemGame.finishTouchIgnore();
                return false;
            }
            // Disabling on press means a second press is refused until something re-enables the
            // button, such as changeGameLevel's timer.
            if ( nextLevelButton.getIsButtonEnabled() ) {
                nextLevelButton.disableButton();
                nextLevelButton.touchDownButtonAction(true);
                return true;
            }
            else {
                NewGuessCorrectItemGame.finishTouchIgnore();
                return false;
            }
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Allows at most one generation per 1.3 seconds: the flag is cleared here and restored
            // by the timer, and a release inside that window only releases the touch-ignore state.
            if ( shouldGenerateNewItems && gameLogic != null ){
                shouldGenerateNewItems = false;
                ((NewGuessCorrectItemGame)gameLogic).generateNextLevel();
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        shouldGenerateNewItems = true;
                    }
                },1.3f);
            }
            NewGuessCorrectItemGame.finishTouchIgnore();
        }
    }

}
