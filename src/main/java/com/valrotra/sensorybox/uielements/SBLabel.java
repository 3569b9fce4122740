package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.font.SBFont;
import com.valrotra.sensorybox.font.arabic.ArabicText;
import com.valrotra.sensorybox.language.SBLanguage;

/**
 * Wraps a scene2d Label. For languages where isTexture is true, the text is reshaped by ArabicText
 * and right-aligned.
 */
public class SBLabel extends SBUIElements{

    private final SBLanguage customLanguage;
    private Color color;
    private Label.LabelStyle labelStyle;
    private Label label;
    private SBFont sbFont;
    private String text;
    private static final Color DEFAULT_COLOR = new Color(1,1,1,1);
    private boolean shouldConvertLanguage;

    /**
     * @param text            Pass the text you want to appear on label
     * @param fontType
     */
    public SBLabel(String text, FontType fontType, double percentageX, double percentageY,
                   SBLanguage customLanguage) {
        this.text = text;
        this.customLanguage = customLanguage;
        this.color = DEFAULT_COLOR;
        this.xPercentage= percentageX;
        this.yPercentage = percentageY;
        labelStyle = new Label.LabelStyle();
        sbFont = new SBFont(fontType, customLanguage);
        labelStyle.font = sbFont.getFont();
        // This must be set before getTextForTextureLanguages runs below, or the constructor would
        // skip the conversion, since a boolean defaults to false.
        shouldConvertLanguage=true;
        labelStyle.fontColor = color;
        text = getTextForTextureLanguages(text, customLanguage);
        label = new Label(text, labelStyle);
        if (shouldConvertLanguage && customLanguage.isTexture())
            setAlignment(Align.right);
        setActor(label);
        label.setDebug(Constants.isDebugMode);
    }


    /**
     * Converts only when the flag is on and the language is a texture language. It also stores the
     * result in this.text. When called from the constructor, label is still null, so the
     * constructor sets the right alignment itself once the label exists.
     */
    private String getTextForTextureLanguages(String text, SBLanguage customLanguage){
        if(shouldConvertLanguage){
            if (customLanguage.isTexture()){
                ArabicText textWithBreak= new ArabicText(text);
                text= textWithBreak.getCorrectArabicText();
                this.text=text;
                setAlignment(Align.right);
            }
        }
        return text;
    }

    public void setShouldConvertLanguage(boolean shouldConvertLanguage) {
        this.shouldConvertLanguage = shouldConvertLanguage;
    }

    /**
     * The label starts at (0, 0), with no percentage placement.
     */
    public SBLabel(String text, FontType fontType, SBLanguage customLanguage) {
        this( text,  fontType, 0, 0, customLanguage);
    }

    /**
     * @param text            Pass the text you want to appear on label
     * @param fontType        Pass the {@link FontType}
     * @param shouldRequireset
     */
    public SBLabel ( String text, Boolean shouldRequireset,  FontType fontType, SBLanguage customLanguage) {
        this( text,  fontType, 0, 0, customLanguage);
    }

    /**
     * Reuses labelStyle, so the current font colour carries over to the new font.
     */
    void changeFontType(FontType fontType){
        SBFont oldFont = sbFont;
        sbFont = new SBFont(fontType, customLanguage);
        labelStyle.font = sbFont.getFont();
        label.setStyle(labelStyle);
        if (oldFont != null) {
            oldFont.dispose();
        }
    }

    ///Sets the given text appears on label
    public void setText(String text) {
        // The label is resized to its preferred size and repositioned, so a longer or shorter
        // string stays placed the same way.
        this.text= getTextForTextureLanguages(text,customLanguage);
        label.setText(this.text);
        label.setSize(label.getPrefWidth(), label.getPrefHeight());
        setPosition();
    }

    ///Sets the given text appears on label
    public void setStaticText ( String text ) {
        this.text= text;
        label.setText(this.text);
        label.setSize(label.getPrefWidth(), label.getPrefHeight());
        setPosition();
    }




    ///Gets the text of the Label
    public String getText() {
        return text;
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
        labelStyle.fontColor = color;
    }


    ///Gets the color of the Label
    public Color getColor() {
        return color;
    }

    /**
     * Linear filtering smooths the font texture when glyphs are drawn scaled, where nearest
     * filtering would look blocky.
     */
    public void setScale(float scaleX, float scaleY) {
        label.setFontScale(scaleX, scaleY);
        label.setSize(label.getPrefWidth(), label.getPrefHeight());
        this.sbFont.getFont().getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


    }

    @Override
    public void setScale(float scaleXY) {
        setScale(scaleXY, scaleXY);
    }

    /**
     * Only the font is released. The Label actor is left in place.
     */
    @Override
    public void dispose() {
        if (sbFont != null) {
            sbFont.dispose();
        }
    }

    public void setAlignment(int alignMent) {
        if (label != null)
            label.setAlignment(alignMent);
    }

    @Override
    public void setDebug(boolean isDebugMode) {
        label.setDebug(isDebugMode);
    }

    public void addAction(Action action) {
        this.label.addAction(action);
    }

    void clearListeners(){
        this.label.clearListeners();
    }
}
