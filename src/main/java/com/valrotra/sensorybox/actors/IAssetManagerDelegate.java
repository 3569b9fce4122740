/*
 * Gives an object access to the SBAssetManager that its assets go through.
 */
package com.valrotra.sensorybox.actors;

public interface IAssetManagerDelegate {
    public SBAssetManager getAssetManager();
}
