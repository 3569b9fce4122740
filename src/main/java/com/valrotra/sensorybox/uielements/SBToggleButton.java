/*
 * Cycles a button through a list of texture paths, one per state. Each state change loads the path
 * through the shared asset manager of ChangeScreen and swaps the displayed texture. The state
 * index wraps around the array length.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBToggleButton extends SBButton {
    private int currentStateOfToggles;
    private int toggleStateNumbers;
    private String[] toggleImagesName;

    /**
     * Used to build SBToggleButton.
     *
     * @param toggleTextures : give me two , three or more buttons textures ,
     *                       and I will toggle between them.
     */
    public SBToggleButton(String[] toggleTextures) {

        // The first path is used for the initial button, and an empty array throws here before any
        // state is stored.
        super(toggleTextures[0]);
        setToggleStateNumbers(toggleTextures.length);
        // The array is kept by reference and returned as-is by getToggleImagesName, so changing
        // its elements changes later toggles.
        setToggleImagesName(toggleTextures);
        setCurrentStateOfToggles(0);
    }

    public int getToggleStateNumbers() {
        return toggleStateNumbers;
    }

    private void setToggleStateNumbers(int toggleStateNumbers) {
        this.toggleStateNumbers = toggleStateNumbers;
    }

    public String[] getToggleImagesName() {
        return toggleImagesName;
    }

    private void setToggleImagesName(String[] toggleImagesName) {
        this.toggleImagesName = toggleImagesName;
    }

    @Override
    public void toggleButton() {
        // Advances modulo the state count. With three textures, state 2 becomes (2 + 1) % 3 = 0.
        setCurrentStateOfToggles((getCurrentStateOfToggles() + 1) % toggleStateNumbers);
        changeTextureWithoutDispose(ChangeScreen.getInstance().getAssetManager().getTexture(
                toggleImagesName[getCurrentStateOfToggles()]));
    }

    public int getToggleStateNumber() {
        return toggleStateNumbers;
    }

    public String getToggledTexture(int id) {
        return toggleImagesName[id];
    }

    @Override
    public void addInputListener(InputListener Listener) {
        super.addListener(Listener);
    }

    @Override
    public int getCurrentStateOfToggles() {
        return currentStateOfToggles;
    }

    @Override
    public void setCurrentStateOfToggles(int currentStateOfToggles) {
        this.currentStateOfToggles = currentStateOfToggles;
        // loadTexture runs before getTexture, so any index in range can be shown, even one not
        // loaded before. An index outside the array throws.
        ChangeScreen.getInstance().getAssetManager().loadTexture(toggleImagesName[getCurrentStateOfToggles()]);
        changeTextureWithoutDispose(ChangeScreen.getInstance().getAssetManager().getTexture(
                toggleImagesName[getCurrentStateOfToggles()]));

    }

}
