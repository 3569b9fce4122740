package com.valrotra.sensorybox.LoadingScreen;

/**
 * LoadingScreen calls loadAssetsAsynchronously once, then polls didFinishLoadingAssets every frame
 * until it can call goToNextScreen.
 */
public interface IUILoader {

    /**
     * Loading objects Asynchronously
     */
    void loadAssetsAsynchronously();

    /**
     * After completion of Loading assets, next function is called
     */
    void goToNextScreen();

    /**
     * @return true If all the assets have finished loading
     */
    boolean didFinishLoadingAssets();

    /**
     * Dispose the class specific resources
     */
    void dispose();
}
