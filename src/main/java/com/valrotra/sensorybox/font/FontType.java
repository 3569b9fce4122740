/*
 * Maps each font style to an image file and a .fnt file from FontsConstants, and builds their
 * paths as "Fonts//" + device density string + language folder + file name. Constants with a null
 * language key take the folder from the caller's SBLanguage. Constants with a key always use that
 * key's name plus "/" and ignore the caller's language. The density string is read from
 * DeviceResolution once per constant, when the enum is first loaded. DeviceResolution therefore
 * has to be ready before FontType is first touched, and later density changes are not seen.
 */
package com.valrotra.sensorybox.font;

import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;

/**
 * Holds data for the Fonts images and fonts
 *
 *
 */
public enum FontType {

    /**
     *  --Options to use--
     */
    RegularFont_12(null, FontsConstants.Regular_Font_12_Image, FontsConstants.Regular_Font_12_Font),
    RegularFont_16(null, FontsConstants.Regular_Font_16_Image, FontsConstants.Regular_Font_16_Font),
    RegularFont_20(null, FontsConstants.Regular_Font_20_Image, FontsConstants.Regular_Font_20_Font),
    RegularFont_32(null, FontsConstants.Regular_Font_32_Image, FontsConstants.Regular_Font_32_Font),
    RegularFont_64(null, FontsConstants.Regular_Font_64_Image, FontsConstants.Regular_Font_64_Font),
    BoldFont_20(null, FontsConstants.Bold_Font_20_Image, FontsConstants.Bold_Font_20_Font),
    BoldFont_32(null, FontsConstants.Bold_Font_32_Image, FontsConstants.Bold_Font_32_Font),
    BoldFont_48(null, FontsConstants.Bold_Font_48_Image, FontsConstants.Bold_Font_48_Font),
    BoldFont_64(null, FontsConstants.Bold_Font_64_Image, FontsConstants.Bold_Font_64_Font),
    BoldFont_157(null, FontsConstants.Bold_Font_157_Image, FontsConstants.Bold_Font_157_Font),
    BoldOutlined_40(null, FontsConstants.Bold_Outlined_Font_40_Image, FontsConstants.Bold_Outlined_Font_40_Font),

    /**
     * --Reserved fonts for specific labels--
     */
    /* Reserved for all youtube labels */
    YoutubeFont(SupportedLanguageKey.Arabic, FontsConstants.Regular_Youtube_Font_32_Image, FontsConstants.Regular_Youtube_Font_32_Font),

    /* Reserved for each resolution seekbar range label*/
    SeekBarFont(SupportedLanguageKey.English, FontsConstants.Regular_Font_12_Image, FontsConstants.Regular_Font_12_Font),

    /**
     * Always resolves to the French folder, for example "Fonts//" + density +
     * "French/BoldFont26.fnt", whatever language the caller passes.
     */
    BoldFont_26(SupportedLanguageKey.French, FontsConstants.Bold_Font_26_Image, FontsConstants.Bold_Font_26_Font);

    /**
     * Joined with the density string and no separator between them.
     */
    private static final String FontPaths = "Fonts//";

    private final SupportedLanguageKey supportedLanguageKey;
    private String fontImage;
    private String font;
    private String deviceDensityString;

    FontType(SupportedLanguageKey supportedLanguageKey, String fontImage, String font) {
        this.supportedLanguageKey = supportedLanguageKey;
        this.fontImage = fontImage;
        this.font = font;
        // Taken once at enum initialisation and shared by every path this constant builds
        // afterwards.
        this.deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    private String getFontPaths() {
        return FontPaths + deviceDensityString;
    }

    public String getFont(SBLanguage customeLanguage) {
        // The customeLanguage argument is not read on this branch, so it may be null here.
        if (supportedLanguageKey != null) { // Reserved for a certain language
            return getFont(supportedLanguageKey.name() + "/");

        } else {
            // customeLanguage must not be null here. Its resource string is inserted directly,
            // with no separator added between it and the file name.
            return getFontPaths() + customeLanguage.getStringForResources() + font;
        }

    }

    public String getFontImage(SBLanguage customeLanguage) {

        if (supportedLanguageKey != null) {// Reserved for a certain language
            return getFontImage(supportedLanguageKey.name() + "/");

        } else {
            return getFontPaths() + customeLanguage.getStringForResources() + fontImage;
        }

    }

    /**
     * The caller supplies the full language folder, including its trailing "/", as SBFont does
     * with "English/".
     */
    public String getFont(String customeLanguagePath) {
        return getFontPaths() + customeLanguagePath + font;
    }

    public String getFontImage(String customeLanguagePath) {
        return getFontPaths() + customeLanguagePath + fontImage;
    }

}
