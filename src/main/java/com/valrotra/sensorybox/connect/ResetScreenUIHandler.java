/*
 * Creates and owns the reset screen's sprites: a full-screen background, two centre circles, the
 * reset button and a hidden spinner. createAssetsFromAssetManager first loads every texture
 * synchronously into the shared asset manager, then builds the sprites. addActorsToResetScreen and
 * the getters expect it to have run. It also loads the status bar, Wi-Fi, grid block and strip
 * menu icon textures, whose paths ResetScreenLogic's strip menu content uses once this handler has
 * created its assets.
 */
package com.valrotra.sensorybox.connect;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectComponents.SBConnectButton;
import com.valrotra.sensorybox.connect.ConnectComponents.SpinnerSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;

@SuppressWarnings("Duplicates, FieldCanBeLocal")
class ResetScreenUIHandler implements ISBUIHandler, Disposable {
    /**
     * Both fields are set when the object is created, so ChangeScreen must already hold its asset
     * manager at that point.
     */
    private final SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
    private final ConnectScreenData connectScreenData = new ConnectScreenData();
    private SBSprite background;
    private SBSprite smallCenterCircle;
    private SBSprite largeCenterCircle;
    private SBConnectButton resetButton;
    private SpinnerSprite spinner;

    @Override
    public void createAssetsFromAssetManager() {

        Size screenSize = SpritePositionMethods.getScreenSize();
        loadAssetsToAssetManager();
        background = new SBSprite(assetManager.getTexture(connectScreenData.getResetBackground()));
        smallCenterCircle = new SBSprite(assetManager.getTexture(connectScreenData.getCenterSmallCircle()));
        largeCenterCircle = new SBSprite(assetManager.getTexture(connectScreenData.getCenterLargeCircle()));

        // Sized to the whole screen and centred at (50, 50) percent, so it covers the screen.
        background.setSize(screenSize.getWidth(), screenSize.getHeight());
        background.setPositionFromPercentagePosition(50, 50);
        smallCenterCircle.setPositionFromPercentagePosition(50, 50);
        largeCenterCircle.setPositionFromPercentagePosition(50, 50);

        spinner = new SpinnerSprite();
        // Placed at (50, 30) percent, away from the centre, and hidden until a reset starts.
        spinner.setPositionFromPercentagePosition(50, 30);
        spinner.getActor().setVisible(false);

        resetButton = new SBConnectButton("Reset_Reset", connectScreenData.getResetButton());
        // Reads the small circle's height, so that circle must be created before the button.
        resetButton.setMoveToY(smallCenterCircle.getHeight());

    }

    void addActorsToResetScreen(Stage stage) {
        // Added back to front in drawing order, so the button and spinner sit above the circles.
        stage.addActor(background);
        stage.addActor(smallCenterCircle);
        stage.addActor(largeCenterCircle);
        stage.addActor(resetButton.getActor());
        stage.addActor(spinner.addToStage());
    }

    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadUIElementsTexture();
        assetManager.loadTexture(connectScreenData.getResetBackground());
        assetManager.loadTexture(connectScreenData.getCenterSmallCircle());
        assetManager.loadTexture(connectScreenData.getCenterLargeCircle());
        assetManager.loadTexture(connectScreenData.getResetButton());
        assetManager.loadTexture(connectScreenData.getStatusBar());
        assetManager.loadTexture(connectScreenData.getWifiIcon());

        assetManager.loadTexture(connectScreenData.getBackToConnectScreenIcon());
        assetManager.loadTexture(connectScreenData.getUpdateContentIcon());
        assetManager.loadTexture(connectScreenData.getGridBlock());
        assetManager.loadTexture(connectScreenData.getResetStatusBar());
        assetManager.loadTexture(new SBUIElementsConstants().getSpinnerCircle());
        // Blocks until all queued textures are loaded, so getTexture works right after this call.
        assetManager.finishLoading();
    }

    @Override
    public void dispose() {
        // The manager is the shared ChangeScreen instance, so this clear acts on that shared
        // object rather than a private copy.
        if (assetManager != null) assetManager.clear();
        if (background != null) background.dispose();
        if (smallCenterCircle != null) smallCenterCircle.dispose();
        if (largeCenterCircle != null) largeCenterCircle.dispose();
        if (resetButton != null) {
            // Actor.clear removes the actor's actions and listeners before the button is disposed.
            resetButton.getActor().clear();
            resetButton.dispose();
        }
        if (spinner != null) spinner.dispose();
    }

    /**
     * Null until createAssetsFromAssetManager runs.
     */
    SBConnectButton getResetButton() {
        return resetButton;
    }

    SpinnerSprite getSpinner() {
        return spinner;
    }
}
