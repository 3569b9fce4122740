/*
 * Contract for UI handlers: queue assets, build from loaded assets, dispose.
 */
package com.valrotra.sensorybox.actors;

public interface ISBUIHandler{

    public void loadAssetsToAssetManager();
    public void createAssetsFromAssetManager();
    public void dispose();
}
