package com.valrotra.sensorybox.language;

/**
 * Describes one supported language, built from a {@link SupportedLanguageKey} constant name such
 * as "Arabic".
 */
public class SupportedLanguage {
    /**
     * Every language reads the same base bundle. I18NBundle picks "SBBundle_xx.properties" for
     * the two-letter code when it exists and falls back to "SBBundle.properties" otherwise.
     */
    private static final String BUNDLE_FILE_PATH = "i18n/SBBundle";

    private SupportedLanguageKey supportedLanguageKey;

    /**
     * @param keyName the constant name of a {@link SupportedLanguageKey}, e.g. "Arabic"
     */
    public SupportedLanguage(String keyName) {
        this.supportedLanguageKey = SupportedLanguageKey.valueOf(keyName);
    }

    public SupportedLanguageKey getSupportedLanguageKey() {
        return supportedLanguageKey;
    }

    /**
     * The first two letters of the key string, e.g. "arKey" gives "ar" and "enGbKey" gives "en".
     */
    public String getTwoLetterString() {
        return supportedLanguageKey.key().substring(0, 2);
    }

    /**
     * Internal path of the bundle without the ".properties" extension.
     */
    public String getBundleFilePath() {
        return BUNDLE_FILE_PATH;
    }

    /**
     * True for the right-to-left languages, whose text is reshaped by ArabicText and
     * right-aligned.
     */
    public boolean isTexture() {
        return supportedLanguageKey == SupportedLanguageKey.Arabic || supportedLanguageKey == SupportedLanguageKey.Hebrew;
    }
}
