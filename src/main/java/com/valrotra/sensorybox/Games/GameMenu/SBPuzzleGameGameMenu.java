/*
 * Builds the puzzle game's menu: home, advanced-menu and next buttons, with an advanced panel
 * holding one four-state toggle for the number of puzzle pieces. Each press of that toggle passes
 * the new state index straight to the puzzle controller of the attached SBPuzzleGame. The next
 * button starts disabled; after enableNextButton, nextLevel skips the current puzzle through the
 * same controller. The advanced panel is built on its first show and reused afterwards.
 */
package com.valrotra.sensorybox.Games.GameMenu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenu;
import com.valrotra.sensorybox.Games.PuzzleGame.SBPuzzleGame;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBToggleTextButton;

public class SBPuzzleGameGameMenu extends SBGameMenu{

    private SBIButton levelOfPuzzlePieces;
    private final SplashScreenProperties splashScreenProperties;

    public SBPuzzleGameGameMenu(SplashScreenProperties splashScreenProperties){
        this.splashScreenProperties = splashScreenProperties;
        addHomeButton();
        addShowAdvancedGameMenuButton();
        addNextGameMenuButton();
        // Stays disabled until enableNextButton is called, so nextLevel returns false before that.
        nextLevelButton.disableButton();
        addButtonsToGameMenu();
        createAdvancedGameMenuButtons();
    }

    public void enableNextButton(){
        nextLevelButton.enableButton();
    }

    /**
     * Returns the toggle's state index rather than a count of pieces; the player sees the matching
     * label text.
     */
    public int getNumberOfPuzzlePieces(){
        return levelOfPuzzlePieces.getCurrentStateOfToggles();
    }

    @Override
    public void showAdvancedGameMenu() {
        if ( advancedGameMenu == null ){
            advancedGameMenu = new AdvancedGameMenu(splashScreenProperties);
            advancedGameMenu.addAdvancedGameMenuButtons(new SBIButton[]{levelOfPuzzlePieces});
        }
        super.showAdvancedGameMenu();
    }

    @Override
    public void createAdvancedGameMenuButtons() {
        // Guarded so repeated calls keep the same toggle with its single listener.
        if ( levelOfPuzzlePieces == null ){
            createPuzzlePiecesLevelsToggleButton();
        }
    }

    private void createPuzzlePiecesLevelsToggleButton(){
        SBLanguage sbLanguage = new SBLanguage();
        I18NBundle bundle = sbLanguage.getBundle();
        String[] labels = { bundle.get("Number2"), bundle.get("Number4"), bundle.get("Number9"),
                bundle.get("Number1")+bundle.get("Number6")};
        levelOfPuzzlePieces = new SBToggleTextButton(labels, FontType.BoldFont_32);
        levelOfPuzzlePieces.addInputListener(addInputListenerToNumberOfPiecesButton());
    }

    private InputListener addInputListenerToNumberOfPiecesButton(){
        return new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                levelOfPuzzlePieces.touchDownButtonAction(true);
                levelOfPuzzlePieces.toggleButton();
                // The controller gets the state from after toggleButton, that is, the value shown
                // after this press.
                if (gameLogic != null) {
                    ((SBPuzzleGame)gameLogic).getPuzzleController().changeNumberOfPuzzlePieces(levelOfPuzzlePieces.getCurrentStateOfToggles());
                }
                // Raised after each change so the advanced panel is ordered above sibling actors
                // with lower z-indices.
                advancedGameMenu.setZIndex(200);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                levelOfPuzzlePieces.touchUpButtonAction(false);
            }
        };
    }

    @Override
    public boolean nextLevel() {
        // Skips only when the next button is enabled and a game is attached; otherwise nothing
        // happens and false is returned.
        if ( nextLevelButton.getIsButtonEnabled() && (gameLogic != null) ) {
            nextLevelButton.touchDownButtonAction(true);
            ((SBPuzzleGame)gameLogic).getPuzzleController().skipCurrentGame();
            return true;
        }
        return false;
    }
}
