/*
 * Cycles a text button through a list of labels. The state index wraps around the array length,
 * and each state change sets the button text to the matching entry. The constructor shows entry 0
 * both through the parent constructor and through setCurrentStateOfToggles.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.font.FontType;

public class SBToggleTextButton extends SBTextButton {
    private int currentStateOfToggles;
    private int toggleStateNumbers;
    private String toggleName[];

    /**
     * SBToggleTextButton
     *
     * @param toggleName : give me two , three or more button texts , and I
     *                   will toggle between them.
     * @param fontType   check FontType for more information
     */
    public SBToggleTextButton(String[] toggleName, FontType fontType) {
        // An empty label array throws here, since index 0 is read first.
        super(toggleName[0], fontType);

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
        // Advances modulo the label count. With three labels, state 2 wraps to 0.
        setCurrentStateOfToggles((getCurrentStateOfToggles() + 1) % toggleStateNumbers);
        setText(toggleName[getCurrentStateOfToggles()]);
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
        // The state and the displayed text are always updated together here. An index outside the
        // array throws after the field has already been assigned.
        setText(toggleName[getCurrentStateOfToggles()]);
    }
}
