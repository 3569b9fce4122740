/*
 * Cycles a sprite button through a list of sprite names taken from one skin. The current index
 * wraps around the array length, and each change calls changeSprite with the matching name. The
 * constructor starts at index 0, which is also the sprite passed to the parent.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class SBToggleSpriteButton extends SBSpriteButton {
    private int currentStateOfToggles;
    private int toggleStateNumbers;
    private String toggleName[];

    /**
     * Used to build SBToggleSpriteButton.
     *
     * @param toggleName : give me two , three or more button sprite names , and I
     *                   will toggle between them.
     */
    public SBToggleSpriteButton(String[] toggleName, String skinName) {
        // An empty name array throws here, since index 0 is read before anything else.
        super(skinName, toggleName[0]);

        setToggleStateNumbers(toggleName.length);
        setToggleName(toggleName);
        setCurrentStateOfToggles(0);
    }

    public int getToggleStateNumbers() {
        return toggleStateNumbers;
    }

    private void setToggleStateNumbers(int toggleStateNumbers) {
        this.toggleStateNumbers = toggleStateNumbers;
    }

    public String[] getToggleName() {
        return toggleName;
    }

    private void setToggleName(String[] toggleName) {
        this.toggleName = toggleName;
    }

    @Override
    public void toggleButton() {
        // Wraps to the first name after the last. With two names, state 1 becomes (1 + 1) % 2 = 0.
        setCurrentStateOfToggles((getCurrentStateOfToggles() + 1) % toggleStateNumbers);

        changeSprite(toggleName[getCurrentStateOfToggles()]);

        // Logs the newly shown sprite name under the tag "SBToggleTextButton".
        Gdx.app.log("SBToggleTextButton", toggleName[getCurrentStateOfToggles()]);
    }

    public int getToggleStateNumber() {
        return toggleStateNumbers;
    }

    public String getToggledTexture(int id) {
        return toggleName[id];
    }

    @Override
    public void addInputListener(InputListener Listener) {
        super.addInputListener(Listener);
    }

    @Override
    public int getCurrentStateOfToggles() {
        return currentStateOfToggles;
    }

    @Override
    public void setCurrentStateOfToggles(int currentStateOfToggles) {
        this.currentStateOfToggles = currentStateOfToggles;

        // No bounds check: an index outside the name array throws.
        changeSprite(toggleName[getCurrentStateOfToggles()]);
    }

}
