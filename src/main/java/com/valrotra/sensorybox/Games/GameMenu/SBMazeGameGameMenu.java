/*
 * Maze game menu whose next button is a toggle built from each SBMazeEnum's next-maze menu
 * texture. The constructor loads those textures synchronously into the shared asset manager before
 * building the toggle. nextLevel records the toggle's state as mazeToSelect, then advances the
 * toggle and asks SBMazeGame to load that maze; without a game logic it advances first and records
 * after. The advanced menu is created lazily and gets no extra buttons.
 */
package com.valrotra.sensorybox.Games.GameMenu;

import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenu;
import com.valrotra.sensorybox.Games.MazeGame.SBMazeGame;
import com.valrotra.sensorybox.Games.MazeGame.SBMazeGameData;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBToggleButton;

/** This Class is for the Maze Game. Has a ToggleButton based on Maze Assets at {@link SBMazeGameData.SBMazeEnum}. */
public class SBMazeGameGameMenu extends SBGameMenu{


  private final SplashScreenProperties splashScreenProperties;
  private int mazeToSelect;

  public SBMazeGameGameMenu(SplashScreenProperties splashScreenProperties){
    this.splashScreenProperties = splashScreenProperties;
    this.mazeToSelect = 0;
    loadAssetsNeededByGameMenuToAssetManager();
    // One toggle state per maze, in enum declaration order.
    nextLevelButton = new SBToggleButton(getNextMazesArray());
    nextLevelButton.setDefaultButtonBehaviour();
    addHomeButton();
    addShowAdvancedGameMenuButton();
    addNextGameMenuButton();
    addButtonsToGameMenu();
  }

  public SBToggleButton getNextStage() {
    return (SBToggleButton) nextLevelButton;
  }

  public int getMazeToSelect(){
    return mazeToSelect;
  }

  private void loadAssetsNeededByGameMenuToAssetManager(){
    SBMazeGameData.SBMazeEnum[] mazeEnums = SBMazeGameData.SBMazeEnum.values();
    SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0; i < mazeEnums.length; i++) {
      assetManager.loadTexture(mazeEnums[i].getNextMazeGameMenu());
    }
    // Blocks until every queued texture is loaded, so the toggle can be built right after.
    assetManager.finishLoading();
  }

  private String[] getNextMazesArray(){
    SBMazeGameData.SBMazeEnum[] mazeEnums = SBMazeGameData.SBMazeEnum.values();
    String [] nextMazes = new String [mazeEnums.length];
    int i = 0;
    //noinspection ForLoopReplaceableByForEach
    for(int j = 0; j < mazeEnums.length; j++){
      nextMazes[i] = mazeEnums[j].getNextMazeGameMenu();
      i++;
    }
    return nextMazes;
  }

  @Override
  public boolean nextLevel() {
    if(gameLogic != null){
      // With a game the current state is played and the toggle moves on to preview the next: state
      // 0 plays maze 0 and the toggle shows 1; without a game the toggle advances first and
      // mazeToSelect holds the new state.
      mazeToSelect = nextLevelButton.getCurrentStateOfToggles();
      nextLevelButton.toggleButton();
      nextLevelButton.touchDownButtonAction(true);
      ((SBMazeGame)gameLogic).nextMaze(mazeToSelect);
    }else{
      nextLevelButton.toggleButton();
      mazeToSelect = nextLevelButton.getCurrentStateOfToggles();
    }
    return true;
  }

  @Override
  public void showAdvancedGameMenu() {
    // Built on the first show only and reused afterwards.
    if(advancedGameMenu == null){
      advancedGameMenu = new AdvancedGameMenu(splashScreenProperties);
    }
    super.showAdvancedGameMenu();
  }

  @Override
  public void createAdvancedGameMenuButtons() {

  }
}
