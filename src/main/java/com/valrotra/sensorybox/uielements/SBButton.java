package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ButtonEffects;
import com.valrotra.sensorybox.actors.SBSound;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

/**
 * Creates a button
 */
public class SBButton extends SBSprite implements SBIButton {

    private ButtonEffects buttonEffects;
    /**
     * The button starts enabled. This flag only reports state and is not checked by the touch
     * actions below.
     */
    private Boolean isButtonEnabled = true;
    private SBSound sound;
    private Texture unSelectedTexture;
    private Texture selectedTexture;

    /**
     * Creates a default button constructor
     *
     * @param unpressedTexture  default has button not selected
     */
    public SBButton(Texture unpressedTexture) {
        // Without a pressed texture, the touch actions skip all texture swaps.
        this(unpressedTexture, null);
    }

    /**
     * Constructor
     *
     * @param unpressedTexture default image when button is not pressed or not active
     * @param pressedTexture   image that is used when button is pressed down
     */
    public SBButton(Texture unpressedTexture, Texture pressedTexture) {
        super(unpressedTexture);
        buttonEffects = new ButtonEffects();
        this.unSelectedTexture = unpressedTexture;
        this.selectedTexture = pressedTexture;
    }

    /**
     * Creates a button that does not have a pressed texture
     *
     * @param unpressedTexturePath unpressed texture button path
     */
    public SBButton(String unpressedTexturePath) {
        // The texture comes from the shared asset manager, looked up by key.
        this(ChangeScreen.getInstance().getAssetManager().getTexture(unpressedTexturePath));
    }

    /**
     * Creates a default button class with an unpressed texture and a pressed texture. The texture
     * manager is used to make sure when the button is pressed and unpressed, it wil use the same
     * buttons.
     *
     * @param unpressedTexturePath - An unpressed texture button key
     * @param pressedTexturePath   - A pressed texture button key.
     */
    public SBButton(String unpressedTexturePath, String pressedTexturePath) {
        this(ChangeScreen.getInstance().getAssetManager().getTexture(unpressedTexturePath),
                ChangeScreen.getInstance().getAssetManager().getTexture(pressedTexturePath));
    }

    /**
     * Sets the default button behaviour: a scale down action that goes to scale 0.8f in 0.1f
     * and the sound SBSoundEnum.Sound3.
     */
    @Override
    public void setDefaultButtonBehaviour() {
        // Replaces any scale actions and sound already set with the defaults.
        setDefaultScaleActions();
        initSound(SBSoundEnum.Sound3.getSound());
    }

    /**
     * Sets the sound that the button makes when pressed up or down, if the button wants to play
     * a  sound
     * @param sound   - the sound that the button uses
     */
    @Override
    public void initSound(String sound) {
        // A new SBSound is created on every call, replacing the previous one.
        this.sound = new SBSound(sound);
    }

    /**
     * Sets the scale down action to 0.8f and the scale up action to 1.0f of the scale, each in
     * 0.1f of a second
     */
    @Override
    public void setDefaultScaleActions() {
        // Shrinks to 0.8 over 0.1 seconds, and the up action returns to 1.0 over the same time.
        ScaleToAction scaleDown = new ScaleToAction();
        scaleDown.setDuration(0.1f);
        scaleDown.setScale(0.80F);

        ScaleToAction scaleUp = new ScaleToAction();
        scaleUp.setDuration(0.1f);
        scaleUp.setScale(1.00F);
        buttonEffects.setScaleDownAction(scaleDown);
        buttonEffects.setScaleUpAction(scaleUp);
    }

    /**
     * sets the default buttonEffects listener
     */
    @Override
    public void addInputListener(EventListener changeListener) {
        addListener(changeListener);
    }

    /**
     * what happens when a button is pressed down.
     */
    @Override
    public void touchDownButtonAction(Boolean playSound) {
        // Runs in this order: scale actions, texture swap, optional sound, then colour tint.
        runScaleDownAction();
        runScaleDownActionWithAction();
        changeSelectedTexture();
        if(playSound) {
            setSoundWhenPressDown();
        }
        runTouchDownColorAction();
    }

    /**
     * Runs the color when pressed down
     */
    private void runTouchDownColorAction() {
        if( buttonEffects.getColorWhenPressDown() != null) {
            setColor(buttonEffects.getColorWhenPressDown());
        }
    }

    /**
     * Plays the button sound, if one is set
     */
    private void setSoundWhenPressDown() {
        if (sound != null) {
            sound.play();
        }
    }

    /**
     * Runs scale down action
     */
    private void runScaleDownAction() {
        if (buttonEffects.getScaleDownAction() != null) {
            // The same action instance is reused on every press. restart makes an already finished
            // action run again from the start.
            addAction(buttonEffects.getScaleDownAction());
            buttonEffects.getScaleDownAction().restart();
        }
    }

    /**
     * Runs scale down action where another action is done after the scale is made smaller
     */
    private void runScaleDownActionWithAction() {
        if (buttonEffects.getScaleDownActionWithSequenceAction() != null) {
            // The sequenced variant is also reused, so it needs the same restart.
            addAction(buttonEffects.getScaleDownActionWithSequenceAction());
            buttonEffects.getScaleDownActionWithSequenceAction().restart();
        }
    }

    /**
     * Changes texture form pressed to selected if a selected texture is made available
     */
    private void changeSelectedTexture() {
        if (selectedTexture != null) {
            setSelectedTexture();
        }
    }

    /**
     * what happens when a button is released
     */
    @Override
    public void touchUpButtonAction(Boolean playSound) {
        runScaleUpAction();
        runScaleUpActionWithAction();
        changeDefaultTexture();
        if(playSound) {
            // Release plays the same sound as press.
            setSoundWhenPressDown();
        }
        runTouchUpColorAction();
    }

    /**
     * Runs the color when released
     */
    private void runTouchUpColorAction() {
        if( buttonEffects.getColorWhenPressUp() != null) {
            setColor(buttonEffects.getColorWhenPressUp());
        }
    }

    /**
     * Scales the button up to the original scale
     */
    private void runScaleUpAction() {
        if (buttonEffects.getScaleUpAction() != null) {
            addAction(buttonEffects.getScaleUpAction());
            buttonEffects.getScaleUpAction().restart();
        }
    }

    /**
     * Runs scale up action where another action is done after the scale is made larger
     */
    private void runScaleUpActionWithAction() {
        if (buttonEffects.getScaleUpActionWithSequenceAction() != null) {
            addAction(buttonEffects.getScaleUpActionWithSequenceAction());
            buttonEffects.getScaleUpActionWithSequenceAction().restart();
        }
    }

    /**
     * Changes texture back to the default/unselected texture if the button has two textures
     */
    private void changeDefaultTexture() {
        if (selectedTexture != null) {
            setDefaultTexture();
        }
    }

    /**
     * Sets texture to the unpressed state
     */
    @Override
    public void setDefaultTexture() {
        // The textures are not disposed on swap because the same two are reused on every press and
        // release.
        changeTextureWithoutDispose(unSelectedTexture);
    }

    /**
     * Sets texture to the pressed state
     */
    @Override
    public void setSelectedTexture() {
        changeTextureWithoutDispose(selectedTexture);
    }

    /**
     * Method to implement a different set of texture for button.
     *
     * @param unPressedTexture - the new unpressed texture button
     * @param pressedTexture   - the new pressed texture button
     */
    public void changeButtonTextures(Texture unPressedTexture,
                                     Texture pressedTexture) {
        unSelectedTexture = unPressedTexture;
        selectedTexture = pressedTexture;
        setDefaultTexture();
    }

    public void changeButtonTextures(String unPressedTexture, String pressedTexture) {
        // These textures are loaded straight from file paths, not fetched through the asset
        // manager.
        changeButtonTextures(new Texture(unPressedTexture), new Texture(pressedTexture));
    }

    /**
     * Runs when a button is enabled.
     */
    @Override
    public void enableButton() {
        isButtonEnabled = true;
        // White with full alpha removes the grey tint set by disableButton.
        setColor(1f, 1f, 1f, 1f);
    }

    /**
     * Runs when a button is disabled.
     */
    @Override
    public void disableButton() {
        isButtonEnabled = false;
        // A half grey tint marks the button as disabled.
        setColor(0.5f, 0.5f, 0.5f, 1f);
    }

    /**
     * Does nothing for this button type.
     */
    @Override
    public void toggleButton() {

    }

    /**
     * Tells if the button is enabled or not.
     *
     * @return value for if the button is enabled or not.
     */
    @Override
    public Boolean getIsButtonEnabled() {
        return isButtonEnabled;
    }

    /**
     * Changes the background to another texture
     * @param newBGKey - the key for the texture that will change
     */
    @Override
    public void changeButtonBackground(String newBGKey) {
        // Unlike the press swaps, this uses changeTexture instead of changeTextureWithoutDispose.
        changeTexture(ChangeScreen.getInstance().getAssetManager().getTexture(newBGKey));
    }

    /**
     * Sets the alignment of this button.
     *
     * @param alignment the alignment passed to setAlign
     */
    @Override
    public void setAlignment(int alignment) {
        setAlign(alignment);
    }

    /**
     * Disposes of the assets that have been created while creating button
     */
    @Override
    public void dispose() {
        // The sprite is disposed first, then the effects if they exist.
        super.dispose();

        if (buttonEffects != null) {
            buttonEffects.dispose();
        }
    }

    /**
     * Disposes the textures assigned to this button.
     */
    private void disposeTextures() {
        if (selectedTexture != null) {
            selectedTexture.dispose();
        }
        if (unSelectedTexture != null) {
            unSelectedTexture.dispose();
        }
    }

    /**
     * Adds an sbsprite relative to the actor being passed it.  The sbsprite relative x and y are
     * relative to center.
     *
     * @param sbSprite  the sprite to place
     * @param relativeX x offset relative to this button
     * @param relativeY y offset relative to this button
     */
    @Override
    public void addRelativeToActor(SBSprite sbSprite, float relativeX, float relativeY) {
        SpritePositionMethods.addRelativeToActor(sbSprite, this, relativeX, relativeY);
    }

    /**
     * Clears the actions and listeners of this button.
     */
    @Override
    public void removeFromStageAndDispose(){
        // Actor.clear removes this button's actions and listeners.
        clear();
    }

    /**
     * Gets the scaleDown Action when button is pressed down or touch
     *
     * @return scaledown action
     */
    public ScaleToAction getScaleDownAction() {
        return buttonEffects.getScaleDownAction();
    }

    /**
     * Method to add a scale down action to the button
     *
     * @param scaleDownAction - the new scaleDownAction for button.
     */
    @Override
    public void setScaleDownAction(ScaleToAction scaleDownAction) {
        buttonEffects.setScaleDownAction(scaleDownAction);
    }

    /**
     * Gets the scaleUp Action when button is released or unpressed.
     *
     * @return scaleup action
     */
    public ScaleToAction getScaleUpAction() {
        return buttonEffects.getScaleUpAction();
    }

    /**
     * Method to add a scele up action to the button
     *
     * @param scaleUpAction - the new scaleUpAction for button
     */
    @Override
    public void setScaleUpAction(ScaleToAction scaleUpAction) {
        buttonEffects.setScaleUpAction(scaleUpAction);
    }

    /**
     * This colour is applied on touch down only when it is non-null.
     */
    public void setColorWhenPressDown(Color colorWhenPressDown) {
        buttonEffects.setColorWhenPressDown(colorWhenPressDown);
    }

    /**
     * This colour is applied on touch up only when it is non-null.
     */
    public void setColorWhenPressUp(Color colorWhenPressUp) {
        buttonEffects.setColorWhenPressUp(colorWhenPressUp);
    }

    @Override
    public ButtonEffects getButtonEffects() {
        return buttonEffects;
    }

    /**
     * Removes any input listeners the button may have
     */
    @Override
    public void clearInputListeners() {
        clearListeners();
    }

    /**
     * Gets the actor that can be added to the stage
     * @return this button
     */
    @Override
    public Actor addToStage() {
        return this;
    }

    /**
     * Not used by this button.
     * @param offsetX the starting position of a sprite
     * @param offsetY the starring position of a sprite
     * @return always null
     */
    @Override
    public Position calculateSpritePosition(double offsetX, double offsetY) { return null; }

    /**
     * Gets the state of the toggle button
     * @return always 0 for this button type
     */
    @Override
    public int getCurrentStateOfToggles() { return 0; }

    /**
     * Does nothing for this button type.
     * @param currentStateOfToggles where the toggle button currently is
     */
    @Override
    public void setCurrentStateOfToggles(int currentStateOfToggles) { }
}
