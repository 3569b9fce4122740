/*
 * Loads the splash screen textures into the shared asset manager, builds the background, title,
 * start button, spinner and game menu from them, and later releases them. loadAssetsToAssetManager
 * has to run before createAssetsFromAssetManager, because the second method fetches the same
 * texture paths from the asset manager that the first one queued. The start button is created
 * disabled and dimmed, popUpStartButton grows it from nothing with a bounce, and the spinner runs
 * below it until stopSpinner takes it off the stage. The texture paths come from
 * SplashScreenProperties, and dispose reads them again from there to unload each texture.
 */
package com.valrotra.sensorybox.Games.SplashScreen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenu;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectComponents.SpinnerSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBButton;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;

/**
 * GameSplashScreenUIHandler
 * The class is responsible for initializing, setting and disposing all the sprites in Splash Screen
 */
public class GameSplashScreenUIHandler implements ISBUIHandler {
    /**
     * Final scale of the start button on small tablets, used both by the release scale-up and by
     * the pop-up, so the button settles at the same size either way.
     */
    private static final float scaleWhenTabletIsSmall = 0.8f;

    private final SplashScreenProperties splashScreenProperties;

    private SBAssetManager assetManager;
    private SBSprite splashBackground;
    private SBSprite gameTitle;
    private SBButton startGameButton;
    private SpinnerSprite spinnerSprite;
    private SBGameMenu gameMenu;

    GameSplashScreenUIHandler(SplashScreenProperties splashScreenProperties) {
        this.splashScreenProperties = splashScreenProperties;
        assetManager = ChangeScreen.getInstance().getAssetManager();
    }


    public void loadAssetsToAssetManager() {
        assetManager.loadTexture(splashScreenProperties.getStartButtonTexture());
        assetManager.loadTexture(splashScreenProperties.getBackgroundTexture());
        assetManager.loadTexture(splashScreenProperties.getTitleTexture());
        // The spinner path comes from a new SBUIElementsConstants, and dispose builds one again to
        // unload the same path.
        assetManager.loadTexture(new SBUIElementsConstants().getSpinnerCircle());
        assetManager.loadUIElementsTexture();
        // Called after every texture is queued, so the getTexture calls in
        // createAssetsFromAssetManager can find them.
        assetManager.finishLoading();
    }

    public void createAssetsFromAssetManager() {
        splashBackground = new SBSprite(assetManager.getTexture(splashScreenProperties.getBackgroundTexture()));
        gameTitle = new SBSprite(assetManager.getTexture(splashScreenProperties.getTitleTexture()));
        startGameButton = new SBButton(splashScreenProperties.getStartButtonTexture());
        // The button stays disabled here, so it ignores input until other code enables it.
        startGameButton.disableButton();
        gameMenu = new GameSplashScreenSelector(splashScreenProperties).chooseGameMenu();
        gameMenu.openGameMenu();

        // Positions are percentages of the screen: the background is centred and the title sits at
        // 71 percent of the height.
        splashBackground.setPositionFromPercentagePosition(50, 50);
        gameTitle.setPositionFromPercentagePosition(50, 71);
        // The start button's position differs per game and is read from the GamesNames value.
        startGameButton.setPositionFromPercentagePosition(splashScreenProperties.getGameName().getStartGameBtnX(),
                splashScreenProperties.getGameName().getStartGameBtnY());

        spinnerSprite = new SpinnerSprite();
        // The y given here is a placeholder, because the next line replaces it with a value 25
        // units below the button, e.g. a button at y 300 puts the spinner at 275.
        spinnerSprite.setPositionFromPercentagePosition(splashScreenProperties.getGameName().getStartGameBtnX(),50);
        spinnerSprite.setY(startGameButton.getY()-25);
        // A white tint keeps the texture's own colours and only sets alpha to 0.75, so the spinner
        // is slightly see-through.
        spinnerSprite.setTintColor(new Color(1f,1f,1f,0.75f));

    }

    SBSprite getSplashBackground() {
        return splashBackground;
    }

    SBSprite getGameTitle() {
        return gameTitle;
    }

    SBButton getStartGameButton() {
        return startGameButton;
    }

    SpinnerSprite getSpinnerSprite() {
        return spinnerSprite;
    }

    void startSpinner() {
        spinnerSprite.runLoadingAnimation();
    }

    void stopSpinner() {
        spinnerSprite.stopLoadingAction();
        // Stopping the action alone would leave the spinner drawn, so it is also removed from the
        // stage.
        spinnerSprite.removeFromStage();
    }

    public SBGameMenu getGameMenu() {
        return gameMenu;
    }


    void initializeStartButton() {
        // Alpha 0.4 makes the button look faded.
        startGameButton.setColor(1,1,1,0.4f);
        startGameButton.initSound(SBSoundEnum.StartGame.getSound());
        ScaleToAction scaleDownAction = new ScaleToAction();
        // A press shrinks the button to 0.6 over 0.4 seconds, and the release grows it back to the
        // device's full size.
        scaleDownAction.setScale(.6f);
        scaleDownAction.setDuration(0.4f);
        startGameButton.setScaleDownAction(scaleDownAction);

        ScaleToAction scaleUpAction = new ScaleToAction();
        if(SpritePositionMethods.isSmallSizedTablet()){
            scaleUpAction.setScale(scaleWhenTabletIsSmall);}
        else{
        scaleUpAction.setScale(1);}
        scaleUpAction.setDuration(0.4f);
        startGameButton.setScaleUpAction(scaleUpAction);
    }

    void popUpStartButton() {
        // Scale starts at 0 so the action below grows the button from invisible to full size over
        // 2 seconds.
        startGameButton.setScale(0);
        ScaleToAction scaleToAction = new ScaleToAction();
        if(SpritePositionMethods.isSmallSizedTablet()){
            scaleToAction.setScale(scaleWhenTabletIsSmall);}
        else{
            scaleToAction.setScale(1);}
        scaleToAction.setDuration(2f);
        scaleToAction.setInterpolation(Interpolation.bounceIn);
        startGameButton.addAction(scaleToAction);
    }

    /**
     * Each block checks for null, so dispose also works when createAssetsFromAssetManager never
     * ran, and it skips the unload for any sprite that was never created.
     */
    public void dispose() {
        if(splashBackground != null)
        {
            splashBackground.dispose();
            assetManager.unloadTexture(splashScreenProperties.getBackgroundTexture());
        }

        if(gameTitle != null)
        {
            gameTitle.dispose();
            assetManager.unloadTexture(splashScreenProperties.getTitleTexture());
        }

        if(startGameButton!=null){
        // Pending scale actions are cleared before the button is disposed, so none of them runs
        // against the disposed button.
        startGameButton.clearActions();
        startGameButton.dispose();
        assetManager.unloadTexture(splashScreenProperties.getStartButtonTexture());}

        if(spinnerSprite != null){
            spinnerSprite.dispose();
            assetManager.unloadTexture(new SBUIElementsConstants().getSpinnerCircle());
        }

    }
}
