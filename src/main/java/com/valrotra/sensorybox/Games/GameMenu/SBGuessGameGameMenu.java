/*
 * Builds the in-game menu for the guess-correct-item game: a home button, a button that opens an
 * advanced menu, and a next-level button. The advanced menu holds an auto/manual level-mode
 * toggle, a three-state difficulty toggle and, depending on the buttons mode, either a game-modes
 * button or a start-over button. Every touch handler first asks
 * GuessCorrectItemGame.enableTouchIgnore and rejects the touch when it returns true, and calls
 * finishTouchIgnore when it bails out or finishes a touch. Picking a difficulty only marks a
 * pending change; the change is applied when the advanced menu is closed, and buttons stay
 * disabled until a timer re-enables them.
 */
package com.valrotra.sensorybox.Games.GameMenu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SpecialButtons.SBGameModesButton;
import com.valrotra.sensorybox.Games.GuessCorrectItemGame.GuessCorrectItemGame;
import com.valrotra.sensorybox.Games.GuessCorrectItemGame.GuessGamesData;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBToggleTextButton;

/**
 * This class dedicated to create the GameMenu spesifically to Guess Correct Item Game
 */
public class SBGuessGameGameMenu extends SBGameMenu {

    private final SplashScreenProperties splashScreenProperties;
    private final GameMenuButtonsMode gameMenuButtonsMode;
    private SBGameModesButton modesButton;
    /**
     * Difficulty last picked from the levels toggle; passed to the game when a level is chosen.
     */
    private GuessGamesData.GameLevels guessGameLevel;
    private SBIButton levelModes, levels;
    /**
     * Starts false (auto), so the levels toggle is created disabled and its listener rejects
     * touches until manual mode is chosen.
     */
    private Boolean isLevelModeManual;
    /**
     * Indices of the level-mode toggle states; they match the order of the Auto and Manual labels
     * in createLevelModesButton.
     */
    private final static int Auto_Level_Mode = 0, Manual_Level_Mode = 1;
    /**
     * Seconds after a level change before the levels, next and advanced-menu buttons are enabled
     * again.
     */
    private final static float TIME_TO_WAIT_BEFORE_ENABLE_LEVELS = 4.5f;
    /**
     * shouldChangeLevel marks a difficulty pick not yet applied; shouldGenerateNewItems blocks
     * repeated next-level generation during a 1.3 second window.
     */
    private Boolean shouldChangeLevel, shouldGenerateNewItems;


    /**
     * Constructor
     * @param splashScreenProperties Splash Screen Properties
     * @param gameMenuButtonsMode which buttons should create in Advanced Game menu
     */
    public SBGuessGameGameMenu(SplashScreenProperties splashScreenProperties, GameMenuButtonsMode gameMenuButtonsMode){
        this.splashScreenProperties = splashScreenProperties;
        this.gameMenuButtonsMode = gameMenuButtonsMode;
        setIsLevelModeManual(false);
        guessGameLevel = GuessGamesData.GameLevels.Easy;
        shouldGenerateNewItems = true;
        shouldChangeLevel = false;

        addHomeButton();
        addShowAdvancedGameMenuButton();
        // Create Next Level button to game menu
        addNextGameMenuButton();
        // Starts disabled; enableNextButtonAndShowAdvancedGameMenuButton turns it on again.
        nextLevelButton.disableButton();
        addButtonsToGameMenu();
        createAdvancedGameMenuButtons();
        // Removes the listeners already on the next button so that only NextStageInputListener
        // handles its touches.
        nextLevelButton.clearInputListeners();
        nextLevelButton.addInputListener(new NextStageInputListener());
    }

    /**
     * This method create the Levels button
     */
    private void createLevelsButton(){

        SBLanguage sbLanguage = new SBLanguage();
        I18NBundle i18NBundle = sbLanguage.getBundle();
        String[] levelsNumbers = new String[]{
                i18NBundle.get("Number2"),
                i18NBundle.get("Number3"),
                i18NBundle.get("Number4")};
        // Three labels give toggle states 0, 1 and 2, which LevelsInputListener maps to Easy,
        // Normal and Hard.
        levels = new SBToggleTextButton(levelsNumbers, FontType.BoldFont_20);
        levels.setDefaultButtonBehaviour();
        levels.disableButton();
        levels.addInputListener(new LevelsInputListener());
    }

    /**
     * This input listener dedicated to levelsNumber in guess correct item information display
     */
    private class LevelsInputListener extends InputListener {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(GuessCorrectItemGame.enableTouchIgnore())
                return false;

            if(GuessCorrectItemGame.disableSpritesTouch){
                GuessCorrectItemGame.finishTouchIgnore();
                return false;
            }

            // Rejects the touch while the button is disabled or while level mode is auto.
            if(!levels.getIsButtonEnabled() || !getIsLevelModeManual()){
                GuessCorrectItemGame.finishTouchIgnore();
                return false;
            }


            levels.touchDownButtonAction(true);
            // Locks the next and advanced-menu buttons while a difficulty is being picked; they
            // are re-enabled by the timer in changeGameLevel.
            disableNextButtonAndShowAdvancedGameMenuButton();
            shouldChangeLevel = false;

            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Marks the pick as pending so that closing the advanced menu applies it through
            // CloseAdvancedInputListener.
            shouldChangeLevel = true;
            // Advances the toggle before reading its state; for example, if it moves to state 1
            // the level becomes Normal.
            levels.toggleButton();
            // Without game logic only the button's look is restored and no level is set.
            if(gameLogic == null) {
                levels.touchUpButtonAction(false);
            }
            else if(shouldChangeLevel) {
                if (levels.getCurrentStateOfToggles() == 0) {
                    guessGameLevel = GuessGamesData.GameLevels.Easy;
                } else if (levels.getCurrentStateOfToggles() == 1) {
                    guessGameLevel = GuessGamesData.GameLevels.Normal;
                } else if (levels.getCurrentStateOfToggles() == 2) {
                    guessGameLevel = GuessGamesData.GameLevels.Hard;
                }
                levels.touchUpButtonAction(false);
                ((GuessCorrectItemGame) gameLogic).setGameLevel(guessGameLevel);
            }

            GuessCorrectItemGame.finishTouchIgnore();
        }
    }

    /**
     * Create Levels mode button (auto,manual) levels mode
     */
    private void createLevelModesButton(){
        SBLanguage sbLanguage = new SBLanguage();
        I18NBundle i18NBundle = sbLanguage.getBundle();
        String[] levelModesStrings = new String[]{ i18NBundle.get("GM_Auto"), i18NBundle.get("GM_Manual")};
        levelModes = new SBToggleTextButton(levelModesStrings, FontType.BoldFont_20);
        levelModes.setDefaultButtonBehaviour();
        levelModes.addInputListener(new LevelsModeInputListener());
    }

    /**
     * dedicated to switch between auto,manual mode
     */
    private class LevelsModeInputListener extends InputListener {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if(GuessCorrectItemGame.enableTouchIgnore())
                return false;

            if(GuessCorrectItemGame.disableSpritesTouch){
                GuessCorrectItemGame.finishTouchIgnore();
                return false;
            }

            levelModes.touchDownButtonAction(true);

            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            levelModes.touchUpButtonAction(false);
            levelModes.toggleButton();
            // The state is read after toggling, so it names the mode just chosen.
            if (levelModes.getCurrentStateOfToggles() == Auto_Level_Mode) {

                setIsLevelModeManual(false);
                // In auto mode the difficulty cannot be picked by hand.
                getLevels().disableButton();

            } else if (levelModes.getCurrentStateOfToggles() == Manual_Level_Mode) {

                // Switching to manual clears the game's correct and wrong counters.
                if(gameLogic != null)
                    ((GuessCorrectItemGame) gameLogic).resetWrongAndCorrectCounters();

                setIsLevelModeManual(true);
                getLevels().enableButton();
            }

            GuessCorrectItemGame.finishTouchIgnore();

        }
    }

    /**
     * Change the game level
     */
    private void changeGameLevel(){
        // Generates the next level at once, then waits TIME_TO_WAIT_BEFORE_ENABLE_LEVELS before
        // unlocking the buttons.
        if (gameLogic != null)
            ((GuessCorrectItemGame) gameLogic).generateNextLevel();

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Checked when the timer fires, so levels stays disabled if the mode was switched
                // back to auto during the wait.
                if(getIsLevelModeManual())
                    levels.enableButton();
                enableNextButtonAndShowAdvancedGameMenuButton();
            }
        }, TIME_TO_WAIT_BEFORE_ENABLE_LEVELS);

    }

    /**
     * Returns if levels mode is manual
     * @return manual mode = true, auto mode = false
     */
    public Boolean getIsLevelModeManual() {
        return isLevelModeManual;
    }

    /**
     * Set manual level mode
     * @param isLevelModeManual manual mode = true, auto mode = false
     */
    private void setIsLevelModeManual(Boolean isLevelModeManual) {
        this.isLevelModeManual = isLevelModeManual;
    }

    /**
     * Returns Levels button
     * @return Levels button
     */
    public SBIButton getLevels() {
        return levels;
    }

    private class NextStageInputListener extends InputListener {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(GuessCorrectItemGame.enableTouchIgnore())
                return false;

            if(GuessCorrectItemGame.disableSpritesTouch){
                GuessCorrectItemGame.finishTouchIgnore();
                return false;
            }


            // A second press is rejected until something enables the button again.
            if(!nextLevelButton.getIsButtonEnabled()){
                GuessCorrectItemGame.finishTouchIgnore();
                return false;
            }

            // Disabled on press so that repeated taps do not queue more level changes.
            nextLevelButton.disableButton();
            nextLevelButton.touchDownButtonAction(true);
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Generates at most one new level per 1.3 seconds; the flag is set back to true by the
            // scheduled task.
            if(shouldGenerateNewItems && gameLogic != null){
                shouldGenerateNewItems = false;
                ((GuessCorrectItemGame) gameLogic).generateNextLevel();
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        shouldGenerateNewItems = true;
                    }
                }, 1.3f);

            }

            GuessCorrectItemGame.finishTouchIgnore();
        }

    };

    /**
     * Runs when the advanced menu closes and applies a pending difficulty change.
     */
    private class CloseAdvancedInputListener extends InputListener{

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                // Returns true only when a change is pending: it clears the flag, regenerates the
                // level and closes the menu; otherwise it returns false and does not handle the
                // event.
                if(shouldChangeLevel) {
                    shouldChangeLevel = false;
                    changeGameLevel();
                    closeAdvancedGameMenu();

                    return true;
                }

            return false;

        }

    }

    /**
     * Enable next level button and show game game menu
     */
    public void enableNextButtonAndShowAdvancedGameMenuButton(){
        nextLevelButton.enableButton();
        showAdvancedGameMenuButton.enableButton();
        // The advanced menu is created lazily, so it may not exist yet.
        if(getAdvancedGameMenu() != null){
            getAdvancedGameMenu().enableChangeLanguage(true);
        }
    }

    /**
     * Disable next level button and show game game menu
     */
    public void disableNextButtonAndShowAdvancedGameMenuButton(){
        // Does nothing when no game logic is attached.
        if(gameLogic != null){
            nextLevelButton.disableButton();
            showAdvancedGameMenuButton.disableButton();
            if(getAdvancedGameMenu() != null){
                getAdvancedGameMenu().enableChangeLanguage(false);
            }
        }

    }

    /**
     * Dispose resources
     */
    public void dispose(){
        // Disposes the base menu, then the two toggle buttons this class created.
        super.dispose();
        if (levelModes != null) {
            levelModes.dispose();
        }
        if (levels != null){
            levels.dispose();
        }
    }

    /**
     * Show game menu
     */
    public void showAdvancedGameMenu(){
        SBIButton[] menuButtons;
        // The buttons mode chosen at construction decides which extra button joins the level-mode
        // and levels toggles.
        if(gameMenuButtonsMode == GameMenuButtonsMode.ModesGameMenu) {
            menuButtons = new SBIButton[]{levelModes, levels, modesButton.addToStage()};
        }
        else if(gameMenuButtonsMode == GameMenuButtonsMode.StartOverGameMenu){
            menuButtons = new SBIButton[]{levelModes, levels, startOver};
        }
        else{
            menuButtons = new SBIButton[]{levelModes, levels};
        }

        // The advanced menu and its close listener are created on the first show only, so later
        // calls reuse the same buttons.
        if(advancedGameMenu == null) {
            advancedGameMenu = new AdvancedGameMenu(splashScreenProperties);
            advancedGameMenu.addAdvancedGameMenuButtons(menuButtons);

            doInputListenerWhenCloseAdvancedGameMenu(new CloseAdvancedInputListener());
        }

        // Raises the advanced menu above other actors each time it is shown.
        advancedGameMenu.setZIndex(20);
        super.showAdvancedGameMenu();

    }

    /**
     * Creates buttons that menu buttons responsible for change game modes
     */
    public void createAdvancedGameMenuButtons(){
        createLevelsButton();
        createLevelModesButton();

        if(gameMenuButtonsMode == GameMenuButtonsMode.ModesGameMenu) {
            modesButton = new SBGameModesButton(splashScreenProperties);
            // Starts the game-modes toggle at the state stored in the splash screen properties.
            modesButton.addToStage().setCurrentStateOfToggles(splashScreenProperties.getCurrentNumberGameModeState());
        }
        else if(gameMenuButtonsMode == GameMenuButtonsMode.StartOverGameMenu){
            addStartOverButton();
        }
    }

    /**
     * The game always continues to generate items in next level
     * @return always true
     */
    public boolean nextLevel(){
        return true;
    }



}
