/*
 * Shows a spinner screen while a supplied IUILoader fills the asset manager, then lets that loader
 * switch screens. show builds the spinner UI through LoadingScreenUIHandler and starts the
 * loader's queued loading and the spinner animation. render then polls the loader every frame and
 * calls goToNextScreen once the loader reports that loading is complete.
 */
package com.valrotra.sensorybox.LoadingScreen;

import com.valrotra.sensorybox.screens.IrisScreen;

public class LoadingScreen extends IrisScreen {


    private IUILoader loadingScreenUIHandler;
    private LoadingScreenUIHandler screenUIHandler;


    public LoadingScreen(IUILoader loadingScreenUIHandlerClass) {
        this.loadingScreenUIHandler = loadingScreenUIHandlerClass;
        this.screenUIHandler = new LoadingScreenUIHandler();
    }

    @Override
    public String getScreenName() {
        return "LoadingScreen";
    }

    @Override
    public void show() {
        super.show();
        // This must run before the two getters below, because the group and the spinner are null
        // until it creates them. It also runs finishLoading before the loader queues anything, so
        // that wait does not include the next screen's assets.
        screenUIHandler.createAssetsFromAssetManager();
        stage.addActor(screenUIHandler.getBackground());
        stage.addActor(screenUIHandler.getSpinnerSprite().addToStage());
        loadingScreenUIHandler.loadAssetsAsynchronously();
        //Start the rotating spinner
        screenUIHandler.getSpinnerSprite().runLoadingAnimation();

    }

    @Override
    public void render(float delta) {
        // The randomly chosen color is set every frame, before the base render runs.
        setBackgroundColor(screenUIHandler.getBackgroundColor());
        super.render(delta);
        // The check comes after the frame is drawn, so the spinner keeps animating while loading
        // is still in progress.
        if (loadingScreenUIHandler.didFinishLoadingAssets()) {
            loadingScreenUIHandler.goToNextScreen();
        }
    }

    @Override
    public void dispose() {
        // The loader is disposed first, then the handler disposes of its sprites and unloads the
        // loading screen's own textures.
        loadingScreenUIHandler.dispose();
        screenUIHandler.dispose();
    }
}
