/*
 * Builds the match game's menu: a next button plus an advanced menu holding an auto/manual mode
 * toggle and a five-state level toggle, and optionally a game-modes toggle or a start-over button.
 * The level, mode and next listeners first pass MatchLogic's static touch-ignore gate and the
 * disableSpritesTouch flag, and they call finishTouchIgnore once they refuse or finish a touch.
 * Picking a level in manual mode sets shouldChangeLevel and pushes the level into MatchLogic.
 * Closing the advanced menu then consumes that flag and, 0.7 s later, generates the next level,
 * re-enabling buttons 4.5 s after that. The next button generates a new round at most once per 2.5
 * s window.
 */
package com.valrotra.sensorybox.Games.GameMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenu;
import com.valrotra.sensorybox.Games.GameMenu.SpecialButtons.SBGameModesButton;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.Games.matchgame.MatchGameLevels;
import com.valrotra.sensorybox.Games.matchgame.MatchLogic;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBToggleTextButton;

/**
 * In this SBGameMenu, you can see some levels buttons, automatic mode, manual mode.
 * Has some customized listeners to handle multiple inputs
 */
public class SBMatchGameMenu extends SBGameMenu {

  /**
   * Seconds the next button's generation lock stays cleared after it generates a round.
   */
  private static final float TIME_BETWEEN_ANSWERS = 2.5f;
  /**
   * Toggle state indices of levelModes, matching the label order GM_Auto, GM_Manual in
   * createLevelModesButton.
   */
  private static final int Auto_Level_Mode = 0;
  private static final int Manual_Level_Mode = 1;
  /**
   * Delay from changeGameLevel until the next and advanced buttons, and the levels toggle in
   * manual mode, are enabled again.
   */
  private static final float TIME_TO_WAIT_BEFORE_ENABLE_LEVELS = 4.5f;
  public static final float TIME_TO_WAIT_BEFORE_ENABLE_NEXT_BUTTON = 1.3f;
  /**
   * Delay after the advanced menu closes before changeGameLevel runs.
   */
  private static final float TIME_TO_WAIT_BEFORE_CHANGING_LEVELs = 0.7f;
  /**
   * Set true only when the mode toggle reaches Manual; gates whether the levels toggle accepts
   * touches and is re-enabled after a level change.
   */
  private Boolean isLevelModeManual;

  private SBIButton levelModes;
  private SBIButton levels;
  private final SplashScreenProperties splashScreenProperties;
  private final GameMenuButtonsMode gameMenuButtonsMode;
  private MatchGameLevels matchGameLevel;
  /**
   * Cleared when the next button generates a round and set back by a timer, so touch-ups inside
   * that window generate nothing.
   */
  private Boolean shouldGenerateNewItems;
  /**
   * Set by a level pick, cleared on the levels touchDown and consumed by
   * CloseAdvancedInputListener, so a new level is generated only when the menu closes after a
   * pick.
   */
  private Boolean shouldChangeLevel;

  private SBGameModesButton modesButton;

  private Boolean getIsLevelModeManual() {
    return isLevelModeManual;
  }

  public SBIButton getLevelModes() {
    return levelModes;
  }

  public SBIButton getLevels() {
    return levels;
  }

  /**
   * The next button starts disabled and its listeners are swapped for NextStageInputListener only
   * after the buttons are added; the levels and mode toggles built here are what
   * showAdvancedGameMenu places later.
   */
  public SBMatchGameMenu(SplashScreenProperties splashScreenProperties,
                         GameMenuButtonsMode gameMenuButtonMode) {
    this.splashScreenProperties = splashScreenProperties;
    this.gameMenuButtonsMode = gameMenuButtonMode;
    setIsLevelModeManual(false);
    matchGameLevel = MatchGameLevels.Level1;
    shouldGenerateNewItems = true;
    shouldChangeLevel = false;
    addHomeButton();
    addShowAdvancedGameMenuButton();
    addNextGameMenuButton();
    nextLevelButton.disableButton();
    addButtonsToGameMenu();
    createAdvancedGameMenuButtons();
    nextLevelButton.clearInputListeners();
    nextLevelButton.addInputListener(new NextStageInputListener());
  }

  /**
   * Returns true without acting; this menu's next-button handling lives in NextStageInputListener.
   */
  @Override
  public boolean nextLevel() {
    return true;
  }

  /**
   * Generates items for the level already passed through setGameLevels, then after a delay
   * re-enables the buttons that LevelsInputListener.touchDown disabled.
   */
  private void changeGameLevel() {
    if (gameLogic != null) {
      ((MatchLogic) gameLogic).generateNextLevel();
    }

    Timer.schedule(new Timer.Task() {
      @Override
      public void run() {
        // In auto mode the levels toggle stays disabled.
        if (getIsLevelModeManual()) {
          levels.enableButton();
        }
        enableNextButtonAndShowAdvancedGameMenuButton();
      }
    }, TIME_TO_WAIT_BEFORE_ENABLE_LEVELS);
  }

  public void enableNextButtonAndShowAdvancedGameMenuButton(){
    nextLevelButton.enableButton();
    showAdvancedGameMenuButton.enableButton();
  }

  /**
   * Does nothing until a game logic is attached; also resets the next button's pressed look with
   * touchDownButtonAction(false).
   */
  public void disableNextButtonAndShowAdvancedGameMenuButton(){
    if (gameLogic != null) {
      nextLevelButton.disableButton();
      nextLevelButton.touchDownButtonAction(false);
      showAdvancedGameMenuButton.disableButton();
    }
  }

  public void setIsLevelModeManual(Boolean isLevelModeManual) {
    this.isLevelModeManual = isLevelModeManual;
  }

  @Override
  public void showAdvancedGameMenu() {
    SBIButton[] buttons;

    // modesButton and startOver exist only in the mode for which createAdvancedGameMenuButtons
    // made them.
    if (gameMenuButtonsMode == GameMenuButtonsMode.ModesGameMenu) {
      buttons = new SBIButton[] {levelModes, levels, modesButton.addToStage()};
    }else if(gameMenuButtonsMode == GameMenuButtonsMode.StartOverGameMenu){
      buttons = new SBIButton[] {levelModes, levels, startOver};
    }else{
      buttons = new SBIButton[] {levelModes, levels};
    }

    // The menu and its close listener are built on the first show only, so later calls reuse the
    // first buttons array.
    if (advancedGameMenu == null) {
      advancedGameMenu = new AdvancedGameMenu(splashScreenProperties);
      advancedGameMenu.addAdvancedGameMenuButtons(buttons);
      doInputListenerWhenCloseAdvancedGameMenu(new CloseAdvancedInputListener());
    }
    advancedGameMenu.setZIndex(20);
    super.showAdvancedGameMenu();
  }

  @Override
  public void dispose() {
    super.dispose();
    if (levelModes != null) {
      levelModes.dispose();
    }

    if (levels != null) {
      levels.dispose();
    }
  }


  @Override
  public void createAdvancedGameMenuButtons() {
    createLevelsButton();
    createLevelModesButton();
    if (gameMenuButtonsMode == GameMenuButtonsMode.ModesGameMenu) {
      modesButton = new SBGameModesButton(splashScreenProperties);
      modesButton.addToStage().setCurrentStateOfToggles(splashScreenProperties.getCurrentNumberGameModeState());
    } else if(gameMenuButtonsMode == GameMenuButtonsMode.StartOverGameMenu){
      addStartOverButton();
    }
  }

  private void createLevelsButton(){
    SBLanguage language = new SBLanguage();
    I18NBundle bundle = language.getBundle();
    // Five labels give toggle states 0 to 4, mapped to Level1 through Level5 in
    // LevelsInputListener.touchUp.
    String[] levelString = {
            bundle.get("Number2"),
            bundle.get("Number3"),
            bundle.get("Number4"),
            bundle.get("Number5"),
            bundle.get("Number6")
    };
    levels = new SBToggleTextButton(levelString, FontType.BoldFont_20);
    levels.setDefaultButtonBehaviour();
    // Starts disabled because the menu begins in auto mode.
    levels.disableButton();
    levels.addInputListener(new LevelsInputListener());
  }

  private void createLevelModesButton(){
    SBLanguage language = new SBLanguage();
    I18NBundle bundle = language.getBundle();
    String[] levelLabels = {
            bundle.get("GM_Auto"),
            bundle.get("GM_Manual")
    };
    levelModes = new SBToggleTextButton(levelLabels, FontType.BoldFont_20);
    levelModes.setDefaultButtonBehaviour();
    levelModes.addInputListener(new LevelsModeInputListener());
  }

  private class LevelsModeInputListener extends InputListener {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // When enableTouchIgnore returns true the touch is dropped without releasing the gate; when
      // sprite touches are disabled the gate is released and the touch refused.
      if (MatchLogic.enableTouchIgnore())
        return false;
      if (MatchLogic.disableSpritesTouch) {
        MatchLogic.finishTouchIgnore();
        return false;
      }

      // Returning true claims the touch so touchUp is delivered.
      levelModes.touchDownButtonAction(true);
      return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      levelModes.touchUpButtonAction(false);
      // Toggles first, then reads the new state: from Auto (0) one tap gives 1, which resets the
      // counters and enables the levels toggle.
      levelModes.toggleButton();
      if (levelModes.getCurrentStateOfToggles() == Auto_Level_Mode) {
        setIsLevelModeManual(false);
        getLevels().disableButton();
      } else if (levelModes.getCurrentStateOfToggles() == Manual_Level_Mode) {
        if (gameLogic != null) {
          ((MatchLogic) gameLogic).resetWrongAndCorrectCounters();
        }
        setIsLevelModeManual(true);
        getLevels().enableButton();
      }
      MatchLogic.finishTouchIgnore();
    }
  }


  private class LevelsInputListener extends InputListener {

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      if (MatchLogic.enableTouchIgnore())
        return false;
      if (MatchLogic.disableSpritesTouch) {
        MatchLogic.finishTouchIgnore();
        return false;
      }

      // Accepted only when the toggle is enabled and the mode is manual; the next and advanced
      // buttons stay disabled until changeGameLevel re-enables them.
      if (levels.getIsButtonEnabled() && getIsLevelModeManual()) {
        levels.touchDownButtonAction(true);
        disableNextButtonAndShowAdvancedGameMenuButton();
        shouldChangeLevel = false;
        return true;
      } else {
        MatchLogic.finishTouchIgnore();
        return false;
      }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      // Marks the pick so CloseAdvancedInputListener regenerates the level when the menu closes.
      shouldChangeLevel = true;
      levels.toggleButton();
      // Without a game logic only the pressed look is reset; the toggle state still advances.
      if (gameLogic == null) {
        levels.touchUpButtonAction(false);
      } else { // gameLogic != null
        if (shouldChangeLevel) {
          Gdx.app.log("SBMatchGameMenu", String.valueOf(levels.getCurrentStateOfToggles()));
          // For example, toggling from state 2 gives 3, which selects Level4.
          if (levels.getCurrentStateOfToggles() == 0) {
            matchGameLevel = MatchGameLevels.Level1;
          } else if (levels.getCurrentStateOfToggles() == 1) {
            matchGameLevel = MatchGameLevels.Level2;
          } else if (levels.getCurrentStateOfToggles() == 2) {
            matchGameLevel = MatchGameLevels.Level3;
          } else if (levels.getCurrentStateOfToggles() == 3) {
            matchGameLevel = MatchGameLevels.Level4;
          } else if (levels.getCurrentStateOfToggles() == 4) {
            matchGameLevel = MatchGameLevels.Level5;
          }
          levels.touchUpButtonAction(false);
          ((MatchLogic) gameLogic).setGameLevels(matchGameLevel);
        }
      }
      MatchLogic.finishTouchIgnore();
    }
  }


  private class NextStageInputListener extends InputListener {

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      if (MatchLogic.enableTouchIgnore())
        return false;
      if (MatchLogic.disableSpritesTouch) {
        MatchLogic.finishTouchIgnore();
        return false;
      }
      // Disables itself on press, so later touches are refused until
      // enableNextButtonAndShowAdvancedGameMenuButton runs.
      if (nextLevelButton.getIsButtonEnabled()) {
        nextLevelButton.disableButton();
        nextLevelButton.touchDownButtonAction(true);
        showAdvancedGameMenuButton.disableButton();
        return true;
      } else {
        MatchLogic.finishTouchIgnore();
        return false;
      }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      // Lock example: a touch-up at 0 s generates a round and clears the flag; one at 1 s does
      // nothing; the timer restores the flag at 2.5 s.
      if (shouldGenerateNewItems && gameLogic != null) {
        shouldGenerateNewItems = false;
        ((MatchLogic) gameLogic).generateNextLevel();
        Timer.schedule(new Timer.Task() {
          @Override
          public void run() {
            shouldGenerateNewItems = true;
          }
        }, TIME_BETWEEN_ANSWERS);
      }
      MatchLogic.finishTouchIgnore();
    }
  }

  /**
   * Installed as the advanced menu's close handler; it returns false, leaving the touch unclaimed,
   * when no level was picked.
   */
  private class CloseAdvancedInputListener extends InputListener{
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      if (shouldChangeLevel) {
        shouldChangeLevel = false;
        // Closes the menu first, then regenerates after a short delay.
        closeAdvancedGameMenu();
        Timer.schedule(new Timer.Task() {
          @Override
          public void run() {
            changeGameLevel();
          }
        }, TIME_TO_WAIT_BEFORE_CHANGING_LEVELs);
        return true;
      }else{
        return false;
      }
    }
  }
}
