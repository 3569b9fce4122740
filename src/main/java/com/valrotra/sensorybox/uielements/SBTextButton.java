/*
 * Builds a button from an SBButton background and an SBLabel text placed over it, grouped in a
 * scene2d Group that becomes this element's actor. Input, sound, texture and scale-action calls go
 * to the background. Text, colour, font and alignment calls go to the label, which is placed again
 * on the button after most changes that can alter either size. enableButton restores the stored
 * textColor after disableButton greys the label, so colour changes should go through setTextColor
 * or setColor, which forwards to it.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.actors.ButtonEffects;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBTextButton extends SBUIElements implements SBIButton
{
    private static final FontType DEFAULT_FONT_TYPE = FontType.BoldFont_32;
    /**
     * 66/255 is about 0.26 on each channel, a dark grey at full opacity.
     */
    private static final Color DEFAULT_Text_Color = new Color(66f / 255f, 66f / 255f, 66f / 255f, 1);
    /**
     * One constants instance per button supplies the default and big background paths.
     */
    private final SBUIElementsConstants elementsConstants = new SBUIElementsConstants();

    private Color textColor;
    private String text;
    private SBButton button;
    private SBLabel buttonText;
    private Group textButtonGroup;
    /**
     * Read and written only by isDisabled and setDisabled; it does not change the button's enabled
     * state.
     */
    private boolean disabled;

    public SBTextButton(String text, FontType fontType, float labelScale, SBLanguage language)
    {
        this.text = text;
        // A null font type falls back to BoldFont_32.
        FontType buttonFontType = ((fontType == null) ? DEFAULT_FONT_TYPE : fontType);

        this.textColor = DEFAULT_Text_Color;
        this.disabled = false;

        // The default background is passed as a path here, unlike changeButtonBackground, which
        // fetches a texture from the asset manager.
        this.button = new SBButton(elementsConstants.getButton());
        this.buttonText = new SBLabel(text, buttonFontType, language);
        this.buttonText.setScale(labelScale);

        this.buttonText.addRelativeToActor(button, 50, 50);

        this.buttonText.setColor(this.textColor);

        this.textButtonGroup = new Group();
        this.textButtonGroup.setSize(button.getWidth(), button.getHeight());
        this.textButtonGroup.addActor(button);
        // The label's addToStage result is the actor placed in the group, added after the button
        // so it draws on top.
        this.textButtonGroup.addActor(buttonText.addToStage());

        setActor(this.textButtonGroup);
        this.textButtonGroup.setDebug(Constants.isDebugMode);
    }

    public SBTextButton(String text, FontType fontType)
    {
        // Each convenience constructor creates a fresh SBLanguage instead of taking one.
        this(text, fontType, 1f, new SBLanguage());
    }

    public SBTextButton(String text) {
        this(text, DEFAULT_FONT_TYPE, 1f, new SBLanguage());
    }

    public void removeBackground()
    {
        // Only detaches the background from the group; calls are still forwarded to it and the
        // label is still placed relative to it.
        textButtonGroup.removeActor(button);
    }

    public void makeButtonBig()
    {
        // Loads a new Texture straight from the big-button path on each call, then places the
        // label again and resizes the group to the new background.
        button.changeTextureWithoutDispose(new Texture(elementsConstants.getBigButton()));
        buttonText.addRelativeToActor(button, 50, 50);
        this.textButtonGroup.setSize(button.getWidth(), button.getHeight());
    }

    @Override
    public void changeButtonBackground(String Background)
    {
        button.changeTextureWithoutDispose(ChangeScreen.getInstance().getAssetManager().getTexture(Background));
        buttonText.addRelativeToActor(button, 50, 50);
        this.textButtonGroup.setSize(button.getWidth(), button.getHeight());
    }

    @Override
    public void setAlignment(int alignment) {
        buttonText.setAlignment(alignment);
    }

    @Override
    public ButtonEffects getButtonEffects() {
        return button.getButtonEffects();
    }

    @Override
    public int getCurrentStateOfToggles()
    {
        return 0;
    }

    @Override
    public void toggleButton()
    {
    }

    public void loadTextureFromAssetManager()
    {

    }

    @Override
    public void setCurrentStateOfToggles(int toggleNumber)
    {
    }

    @Override
    public void setScale(float scaleXY)
    {
        buttonText.setScale(scaleXY);
        buttonText.addRelativeToActor(button, 50, 50);
        // Only the label is scaled here; the group keeps the button's size, as elsewhere.
        this.textButtonGroup.setSize(button.getWidth(), button.getHeight());
    }

    public String getText()
    {
        return this.text;
    }

    public void setText(String text)
    {
        this.text = text;
        // New text can change the label's width, so it is placed again on the button.
        buttonText.setText(text);
        buttonText.addRelativeToActor(button, 50, 50);
    }

    public void setTextColor(Color color)
    {
        this.textColor = color;
        buttonText.setColor(this.textColor);
    }

    @Override
    public void setColor(Color color)
    {
        // Overridden so a colour set on the element reaches the label and is stored for
        // enableButton to restore.
        this.setTextColor(color);
    }

    @Override
    public void setDefaultButtonBehaviour()
    {
        button.setDefaultButtonBehaviour();
    }

    @Override
    public void initSound(String soundPath)
    {
        button.initSound(soundPath);
    }

    @Override
    public void setDefaultScaleActions()
    {
        button.setDefaultScaleActions();
    }

    @Override
    public void addInputListener(EventListener inputListener)
    {
        this.textButtonGroup.addListener(inputListener);
    }

    @Override
    public void touchDownButtonAction(Boolean disableSound)
    {
        // The flag is passed to the button unchanged; the label gets no scale action here.
        button.touchDownButtonAction(disableSound);
    }

    @Override
    public void touchUpButtonAction(Boolean disableSound)
    {
        button.touchUpButtonAction(disableSound);
    }

    @Override
    public void setSelectedTexture()
    {
        button.setSelectedTexture();
    }

    @Override
    public void setDefaultTexture()
    {
        button.setDefaultTexture();
    }

    @Override
    public void enableButton()
    {
        // When enabled the label takes the stored text colour; when disabled it is tinted 0.5 grey.
        buttonText.setColor(this.textColor);
        button.enableButton();
    }

    @Override
    public void disableButton()
    {
        buttonText.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));
        button.disableButton();
    }

    @Override
    public Boolean getIsButtonEnabled() {
        return button.getIsButtonEnabled();
    }

    @Override
    public void setPositionFromPercentagePosition(double x, double y)
    {
        setPosition(x, y);
    }

    @Override
    public void setScaleUpAction(ScaleToAction scaleUpAction)
    {
        button.setScaleUpAction(scaleUpAction);
    }

    @Override
    public void setScaleDownAction(ScaleToAction scaleDownAction)
    {
        button.setScaleDownAction(scaleDownAction);
    }

    @Override
    public void clearInputListeners()
    {
        button.clearListeners();
        buttonText.clearListeners();
    }

    @Override
    public void dispose()
    {
        if (button != null) {
            button.dispose();
        }
        if(buttonText != null)
        {
            buttonText.dispose();
        }
    }

    public boolean isDisabled()
    {
        return disabled;
    }

    public void setDisabled(boolean disabled)
    {
        this.disabled = disabled;
    }

    public void setScaleButton(float newScale, boolean alsoChangeLabelScale)
    {
        // Scales the button and, if asked, the label, but neither resizes the group nor places the
        // label again.
        this.button.setScale(newScale);
        if (alsoChangeLabelScale)
        {
            this.buttonText.setScale(newScale);
        }
    }

    @Override
    public void setWidth(float width)
    {
        // The base class, the group and the button all take the new width before the label is
        // placed again, so the label is positioned against the new size.
        super.setWidth(width);

        textButtonGroup.setWidth(width);
        button.setWidth(width);
        buttonText.addRelativeToActor(this.button, 50, 50);
    }

    @Override
    public void setHeight(float height)
    {
        // Same order as setWidth, applied to height.
        super.setHeight(height);

        textButtonGroup.setHeight(height);
        button.setHeight(height);
        buttonText.addRelativeToActor(this.button, 50, 50);
    }

    public float getLabelWidth()
    {
        return this.buttonText.getWidth();
    }

    public float getLabelHeight()
    {
        return this.buttonText.getHeight();
    }

    public void changeFontType(FontType fontType)
    {
        buttonText.changeFontType(fontType);
    }
}
