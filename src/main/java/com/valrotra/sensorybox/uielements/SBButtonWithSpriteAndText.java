/*
 * Builds a button from stacked scene2d actors: a background SBButton, an optional SBSprite icon
 * and an SBLabel whose text comes from the language bundle. All of them sit in one Group that is
 * registered as this element's actor and kept the size of the background. Touch, texture, sound
 * and scale-action calls go to the background button, while colour and enable/disable tinting go
 * to the text and icon. Methods that change a child's size or texture re-place the text and icon
 * against the background and reset the group size.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.actors.ButtonEffects;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBButtonWithSpriteAndText extends SBUIElements implements SBIButton {
    private static final FontType DEFAULT_FONT_TYPE = FontType.BoldFont_32;
    /**
     * Applied to the text in the constructor; setColor replaces it, and enableButton and
     * disableButton overwrite it with their own tints.
     */
    private static final Color DEFAULT_Text_Color = new Color(0.2588235294117647f, 0.2588235294117647f, 0.2588235294117647f, 1f);
    private static final String TAG = SBButtonWithSpriteAndText.class.getName();
    /**
     * buttonLabel holds the texture path of the optional icon sprite, not text; text holds the
     * already translated string shown on the label.
     */
    private String buttonLabel, text;
    private Color textColor;
    private SBAssetManager assetManager;
    private SBButton button;
    /**
     * Null when no icon path was given or after removeButtonSprite, so most methods test it before
     * use.
     */
    private SBSprite buttonSprite;
    private SBLabel buttonText;
    private Group buttonGroup;
    private SBLanguage customLanguage;


    public SBButtonWithSpriteAndText(String buttonTexture, String buttonLabel, String text, FontType fontType, final SBLanguage customLanguage) {
        this.buttonLabel = buttonLabel;
        this.customLanguage = customLanguage;
        // The text argument is a bundle key, so getText returns the translation, not the key.
        this.text = customLanguage.getBundle().get(text);
        textColor = DEFAULT_Text_Color;
        // A null font falls back to BoldFont_32.
        if (fontType == null) {
            fontType = DEFAULT_FONT_TYPE;
        }
        assetManager = ChangeScreen.getInstance().getAssetManager();
        button = new SBButton(assetManager.getTexture(buttonTexture));
        if (buttonLabel != null)
            buttonSprite = new SBSprite(assetManager.getTexture(buttonLabel));
        buttonText = new SBLabel(this.text, fontType, customLanguage);
        // Text and icon are centred at (50, 50) on the background before they join the group.
        buttonText.addRelativeToActor(button, 50, 50);
        buttonText.setColor(textColor);
        if (buttonSprite != null) {
            buttonSprite.addRelativeToActor(button, 50, 50);
        }
        // The group takes the background's size, and children are added background first so that
        // the icon and then the text draw above it.
        buttonGroup = new Group();
        buttonGroup.setSize(button.getWidth(), button.getHeight());
        buttonGroup.addActor(button);
        if (buttonSprite != null)
            buttonGroup.addActor(buttonSprite);
        buttonGroup.addActor(buttonText.addToStage());
        setActor(buttonGroup);
        buttonGroup.setDebug(Constants.isDebugMode);
    }

    public void setButtonTextPosition( float percentageX, float percentageY) {
        buttonText.addRelativeToActor(button, percentageX, percentageY);
    }

    public void setButtonSpritePosition( float percentageX, float percentageY) {
        buttonSprite.addRelativeToActor(button, percentageX, percentageY);
    }

    @Override
    public void setScale(float  scale) {
        buttonText.setScale(scale);
        buttonText.addRelativeToActor(button, 50, 50);
        buttonGroup.setSize(button.getWidth(), button.getHeight());
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        // New text changes the label's preferred width, so it is re-centred after the key is
        // translated.
        this.text = customLanguage.getBundle().get(text);
        buttonText.setText(this.text);
        buttonText.addRelativeToActor(button, 50, 50);
    }

    private void setTextColor(Color color) {
        this.textColor = color;
        buttonText.setColor(this.textColor);
    }

    /**
     * Sets or replaces the icon by texture path; a newly made sprite is added last, above the
     * text, and the icon goes to (50, 90) rather than the (50, 50) used elsewhere.
     */
    public void changeSprite(String newSpriteTextureBundle) {
        buttonLabel = newSpriteTextureBundle;
        if (buttonSprite == null) {
            buttonSprite = new SBSprite(assetManager.getTexture(newSpriteTextureBundle));
            buttonGroup.addActor(buttonSprite);
        }
        buttonSprite.changeTextureWithoutDispose(assetManager.getTexture(buttonLabel));
        buttonSprite.addRelativeToActor(button, 50, 90);
        buttonGroup.setSize(button.getWidth(), button.getHeight());
    }

    /**
     * Detaches the icon and drops the reference without disposing it; a later changeSprite call
     * creates a fresh one.
     */
    public void removeButtonSprite() {
        if (buttonSprite != null) {
            buttonSprite.remove();
            buttonSprite = null;
        }
    }

    @Override
    public void setColor(Color color) {
        setTextColor(color);
    }


    @Override
    public void setDefaultButtonBehaviour() {
        button.setDefaultButtonBehaviour();
    }

    @Override
    public void initSound(String s) {
        button.initSound(s);
    }

    @Override
    public void setDefaultScaleActions() {
        button.setDefaultScaleActions();
    }

    /**
     * Listeners go on the group, so touches on the background, icon or text all reach them as
     * scene2d events bubble up to parent actors.
     */
    @Override
    public void addInputListener(EventListener eventListener) {
        buttonGroup.addListener(eventListener);
    }

    @Override
    public void touchDownButtonAction(Boolean isButtonDown) {
        button.touchDownButtonAction(isButtonDown);
    }

    @Override
    public void touchUpButtonAction(Boolean isButtonUP) {
        button.touchUpButtonAction(isButtonUP);
    }

    @Override
    public void setSelectedTexture() {
        button.setSelectedTexture();
    }

    @Override
    public void setDefaultTexture() {
        button.setDefaultTexture();
    }


    @Override
    public void enableButton() {
        // Enabling tints text and icon white, which replaces the default text colour set in the
        // constructor.
        buttonText.setColor(new Color(1f, 1f, 1f, 1f));
        if (buttonSprite != null)
            buttonSprite.setColor(new Color(1f, 1f, 1f, 1f));
        button.enableButton();
    }

    @Override
    public void disableButton() {
        // Disabling dims text and icon to half brightness; the background's own look is left to
        // button.disableButton.
        if (buttonSprite != null)
            buttonSprite.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));
        buttonText.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));
        button.disableButton();
    }

    @Override
    public Boolean getIsButtonEnabled() {
        return button.getIsButtonEnabled();
    }

    @Override
    public void setScaleUpAction(ScaleToAction scaleUpAction) {
        button.setScaleUpAction(scaleUpAction);
    }

    @Override
    public void setScaleDownAction(ScaleToAction scaleDownAction) {
        button.setScaleDownAction(scaleDownAction);
    }

    @Override
    public void changeButtonBackground(String buttonTexture) {
        // A new background may have a different size, so the icon and text are re-centred and the
        // group resized to match.
        button.changeTextureWithoutDispose(assetManager.getTexture(buttonTexture));
        if (buttonSprite != null)
            buttonSprite.addRelativeToActor(button, 50, 50);
        buttonText.addRelativeToActor(button, 50, 50);
        buttonGroup.setSize(button.getWidth(), button.getHeight());
    }

    @Override
    public void setAlignment(int align) {
        buttonText.setAlignment(align);
        if (buttonSprite != null) {
            buttonSprite.setAlign(align);
        }
    }

    @Override
    public void setCurrentStateOfToggles(int currentState) {
    }

    @Override
    public int getCurrentStateOfToggles() {
        return 0;
    }

    @Override
    public void toggleButton() {
    }

    @Override
    public ButtonEffects getButtonEffects() {
        return button.getButtonEffects();
    }


    /**
     * Clears the group and each child, so none of the stacked actors keeps a handler.
     */
    @Override
    public void clearInputListeners() {
        buttonGroup.clearListeners();
        button.clearListeners();
        buttonText.clearListeners();
        if (buttonSprite != null)
            buttonSprite.clearListeners();
    }

    /**
     * Releases the children's resources but does not take the group off its parent.
     */
    @Override
    public void dispose() {
        if (button != null) {
            button.dispose();
            button.clearActions();
        }
        if (buttonSprite != null)
            buttonSprite.dispose();
        if (buttonText != null)
            buttonText.dispose();

    }

    /**
     * SBLabel reads this flag only inside setText, so the current text keeps its form until the
     * next setText call.
     */
    public void shouldReverseLabelText(boolean shouldReverseText){
        buttonText.setShouldConvertLanguage(shouldReverseText);
    }
}
