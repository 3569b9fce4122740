/*
 * Wraps a libGDX TextField in the SBUIElements actor API, with a background skin loaded from a
 * texture atlas, a font from SBFont and a text colour. One TextFieldStyle instance is built once
 * and then mutated by the skin, font and colour methods, which reapply it to the field. Text and
 * placeholder get three leading spaces as a visual indent, and getText strips them again. Focus
 * and on-screen keyboard calls go through the shared ChangeScreen stage.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.font.SBFont;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBTextField extends SBUIElements {
    private static final FontType DEFAULT_FONT = FontType.RegularFont_32;
    private static final Color DEFAULT_COLOR = Color.BLACK;
    private Skin mySkin;
    private TextureAtlas myAtlas;
    private boolean isPassword;
    private Color fontColor;
    private SBFont font;
    /**
     * The single style object shared by all the style-changing methods, so a font change keeps the
     * current background and colour, and the reverse.
     */
    private TextField.TextFieldStyle textFieldStyle;
    private final TextField textField;

    /**
     * The style has to exist before the TextField is built, because the TextField receives it in
     * its constructor. While initTextFieldStyle runs, textField is still null, which is why
     * changeTextFieldSkin checks it before calling setStyle.
     */
    private SBTextField(Color fontColor, FontType textFieldFontType) {
        this.fontColor = fontColor;
        this.isPassword = false;
        initTextFieldStyle(textFieldFontType);
        textField = new TextField("", textFieldStyle);
        textField.setAlignment(Align.left);
        setActor(textField);
    }


    public SBTextField(FontType textFieldFontType) {
        this(DEFAULT_COLOR, textFieldFontType);
    }

    public SBTextField() {
        this(DEFAULT_COLOR, DEFAULT_FONT);
    }

    public void setPasswordFormat() {
        isPassword = true;
        textField.setPasswordCharacter('*');
        textField.setPasswordMode(true);
    }

    public void setText(String text) {
        // The three spaces act as a left indent inside the background. For example, "abc" is
        // stored as "   abc" and getText returns "abc".
        text = "   " + text;
        textField.setText(text);
    }

    public boolean isPassword() {
        return this.isPassword;
    }

    /**
     * Used to change the SBFont for this TextField.
     *
     * @param font
     */
    public void setTextFieldFont(SBFont font) {
        this.font = font;
        textFieldStyle.font = this.font.getFont();
    }

    private void initTextFieldStyle(FontType textFieldFontType) {
        String textFieldAtlasDir = SBUIElementsConstants.TEXT_FIELD_ATLAS;
        changeTextFieldSkin(textFieldAtlasDir, SBUIElementsConstants.TextFieldImage);
        changeFont(new SBFont(textFieldFontType, new SBLanguage()));
    }

    /**
     * Used to change the SBFont for this TextField.
     *
     * @param font
     */
    private void changeFont(SBFont font) {
        this.font = font;

        if (textFieldStyle == null)
            textFieldStyle = new TextField.TextFieldStyle();

        textFieldStyle.font = this.font.getFont();
        textFieldStyle.fontColor = fontColor;
    }

    /**
     * Used to change the TextField Skin.
     *
     * @param atlasDir
     * @param textFieldImage
     */
    public void changeTextFieldSkin(String atlasDir, String textFieldImage) {
        // dispose old textures
        if (myAtlas != null)
            myAtlas.dispose();
        if (mySkin != null)
            mySkin.dispose();

        // load the desired skin
        myAtlas = new TextureAtlas(atlasDir);
        mySkin = new Skin(myAtlas);

        // build the TextFieldStyle
        if (textFieldStyle == null)
            textFieldStyle = new TextField.TextFieldStyle();
        textFieldStyle.background = mySkin.getDrawable(textFieldImage);
        // Linear filtering on the atlas's first page smooths the background when the field is
        // sized differently from the source image.
        mySkin.getAtlas().getTextures().first().setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
        // set the textFieldStyle
        if (textField != null)
            textField.setStyle(textFieldStyle);
    }

    /**
     * Used to change font color for this TextField
     *
     * @param fontColor
     */
    @Override
    public void setColor(Color fontColor) {
        this.fontColor = fontColor;
        changeFont(font);
        if (textField != null)
            textField.setStyle(textFieldStyle);
    }

    public Color getColor() {
        return fontColor;
    }

    public String getText() {
        String text = textField.getText();
        // Strips every leading whitespace character, not only the three padding spaces. So text
        // stored as "     x" comes back as "x".
        return text.replaceFirst("^\\s*", "");
    }

    public TextField getTextField() {
        return textField;
    }

    /**
     * Used to dispose myAtlas , mySkin & font.
     */
    @Override
    public void dispose() {
        // The constructor sets the atlas, skin and font, so they are non-null here once
        // construction has finished.
        myAtlas.dispose();
        mySkin.dispose();
        font.dispose();
    }

    /**
     * Used to set the size of the textField
     *
     * @param width
     * @param height
     */
    public void setSize(float width, float height) {
        textField.setSize(width, height);
    }

    public void addPlaceHolder(String placeHolderMsg) {
        // Uses the same three-space padding as setText, so the placeholder lines up with entered
        // text.
        placeHolderMsg = "   " + placeHolderMsg;
        textField.setMessageText(placeHolderMsg);
    }


    /**
     * Keyboard focus is only taken when focus is true. Passing false leaves the stage focus
     * unchanged and only hides the on-screen keyboard.
     */
    public void setFocus(boolean focus) {
        if (focus) {
            ChangeScreen.getInstance().getStage().setKeyboardFocus(textField);
        }
        textField.getOnscreenKeyboard().show(focus);
    }

    public void showKeyboard() {
        setFocus(true);
    }

    public void hideKeyboard() {
        setFocus(false);
    }

    public void setMaxLength(int maxLength) {
        textField.setMaxLength(maxLength);
    }

}
