/*
 * Builds the loading screen's images from the shared asset manager and tints them with one
 * randomly chosen color. createAssetsFromAssetManager first calls loadAssetsToAssetManager, which
 * queues every texture and waits for them. It then wraps each texture in an SBSprite, sizes and
 * places the sprites, and gathers all of them except the spinner into one Group. LoadingScreen
 * adds that group and the separately held spinner to its stage, uses the same color for its
 * background, and later calls dispose to free the sprites and unload their textures.
 */
package com.valrotra.sensorybox.LoadingScreen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectComponents.SpinnerSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;

public class LoadingScreenUIHandler implements ISBUIHandler {

    private SBAssetManager assetManager;
    private LoadingScreenConstants loadingScreenConstants;
    private SBSprite background;
    private SBSprite sensoryBoxLogo;
    private SBSprite loading;
    private SBSprite bottomBorder;
    private SBSprite topBorder;
    private SpinnerSprite spinnerSprite;
    private Group loadingScreenGroup;
    private Color backgroundColor;

    LoadingScreenUIHandler() {
        this.assetManager = ChangeScreen.getInstance().getAssetManager();
        this.loadingScreenConstants = new LoadingScreenConstants();
        // The color is chosen once per handler, so the spinner, logo, borders and screen
        // background all share it for as long as the screen exists.
        this.backgroundColor = new SelectALoadingScreen().getARandomColoredLoadingScreenImage().getColor();
    }

    /**
     * The asset manager loads the assets before the creation of assets
     */
    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadUIElementsTexture();
        /* Assets to this screen are loaded on asset manager and creation of assets */
        assetManager.loadTexture(loadingScreenConstants.getBackground());
        assetManager.loadTexture(loadingScreenConstants.getSensoryBoxLogo());
        assetManager.loadTexture(loadingScreenConstants.getLoading());
        assetManager.loadTexture(loadingScreenConstants.getBottomBorder());
        assetManager.loadTexture(loadingScreenConstants.getTopBorder());
        assetManager.loadTexture(new SBUIElementsConstants().getSpinnerCircle());

        // This blocks until the queued textures are ready, which lets createAssetsFromAssetManager
        // fetch them with getTexture straight after this call.
        assetManager.finishLoading();
    }

    @Override
    public void createAssetsFromAssetManager() {
        // Loading has to complete here, before any getTexture call below.
        loadAssetsToAssetManager();
        loadingScreenGroup = new Group();
        Size size = SpritePositionMethods.getScreenSize();
        loadingScreenGroup.setSize(size.getWidth(), size.getHeight());
        spinnerSprite = new SpinnerSprite();
        // The spinner is not part of the group; LoadingScreen adds it to the stage separately.
        spinnerSprite.setPosition(50.0, 20.0);
        spinnerSprite.setTintColor(getBackgroundColor());
        background = new SBSprite(assetManager.getTexture(loadingScreenConstants.getBackground()));
        sensoryBoxLogo = new SBSprite(assetManager.getTexture(loadingScreenConstants.getSensoryBoxLogo()));
        loading = new SBSprite(assetManager.getTexture(loadingScreenConstants.getLoading()));
        topBorder = new SBSprite(assetManager.getTexture(loadingScreenConstants.getTopBorder()));
        bottomBorder = new SBSprite(assetManager.getTexture(loadingScreenConstants.getBottomBorder()));
        // The background is stretched to the full screen size before it is positioned.
        background.setSize(size.getWidth(), size.getHeight());

        /* Set the Positions of the Images*/
        background.setPositionFromPercentagePosition(50, 50);
        sensoryBoxLogo.setPositionFromPercentagePosition(50, 57);
        loading.setPositionFromPercentagePosition(50, 33);
        // On screens 600 or fewer units high, the loading image is placed at 31 instead of 33,
        // overriding the call just above. A screen 601 units high keeps 33.
        if (size.getHeight() <= 600) {
            loading.setPositionFromPercentagePosition(50, 31);
        }


        // This puts the top border flush with the top edge: on a screen 720 high with a border 40
        // high, the border sits at y 680.
        topBorder.setPosition(0, size.getHeight() - topBorder.getHeight());
        bottomBorder.setPosition(0, 0);
        // Both borders are stretched across the full screen width.
        topBorder.setWidth(size.getWidth());
        bottomBorder.setWidth(size.getWidth());


        /* Set the tint color for the all actors*/
        sensoryBoxLogo.setColor(getBackgroundColor());
        loading.setColor(getBackgroundColor());
        topBorder.setColor(getBackgroundColor());
        bottomBorder.setColor(getBackgroundColor());


        /* Add the actor to the group actor */
        loadingScreenGroup.addActor(background);
        // A Group draws its children in the order they were added, so the background goes in first
        // and the other images draw on top of it.
        loadingScreenGroup.addActor(sensoryBoxLogo);
        loadingScreenGroup.addActor(loading);
        loadingScreenGroup.addActor(topBorder);
        loadingScreenGroup.addActor(bottomBorder);

    }

    /**
     * Provides the Screen Background Color
     *
     * @return Color for the LoadingScreen
     */
    Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Dispose the assets created in this screen from Memory
     * also unload from asset manager
     */
    @Override
    public void dispose() {
        // Each sprite is still null if createAssetsFromAssetManager never ran, so each one is
        // checked before it is disposed and its texture unloaded.
        if (background != null) {
            background.dispose();
            assetManager.unloadTexture(loadingScreenConstants.getBackground());
        }
        if (spinnerSprite != null) {
            spinnerSprite.dispose();
            // The spinner texture path comes from a new SBUIElementsConstants, the same way it was
            // queued in loadAssetsToAssetManager.
            assetManager.unloadTexture(new SBUIElementsConstants().getSpinnerCircle());
        }
        if (bottomBorder != null) {
            bottomBorder.dispose();
            assetManager.unloadTexture(loadingScreenConstants.getBottomBorder());
        }
        if (loading != null) {
            loading.dispose();
            assetManager.unloadTexture(loadingScreenConstants.getLoading());
        }
        if (sensoryBoxLogo != null) {
            sensoryBoxLogo.dispose();
            assetManager.unloadTexture(loadingScreenConstants.getSensoryBoxLogo());
        }
        if (topBorder != null) {
            topBorder.dispose();
            assetManager.unloadTexture(loadingScreenConstants.getTopBorder());
        }
    }

    /**
     * Returns the whole image group, not just the background sprite. It is null until
     * createAssetsFromAssetManager has run.
     */
    public Group getBackground() {
        return loadingScreenGroup;
    }

    /**
     * Null until createAssetsFromAssetManager has run.
     */
    SpinnerSprite getSpinnerSprite() {
        return spinnerSprite;
    }
}
