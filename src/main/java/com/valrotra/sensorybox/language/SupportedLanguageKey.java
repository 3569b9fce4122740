/*
 * Lists the supported languages, each paired with a key string, plus default current and next
 * choices. getEnumKey finds a constant by its key ("arKey" gives Arabic) and returns null for
 * null, empty or unknown input. isSupportedKeyName instead matches the constant's name, so
 * "Arabic" is true but "arKey" is false.
 */
package com.valrotra.sensorybox.language;

public enum SupportedLanguageKey {
    English("enGbKey"),
    EnglishAmerican("enUsKey"),
    Arabic("arKey"),
    Hebrew("heKey"),
    French("frKey"),
    Turkey("trKey"),
    Lithuanian("ltKey");

    public final static SupportedLanguageKey DEFAULT_CURRENT = English;
    public final static SupportedLanguageKey DEFAULT_NEXT = Arabic;

    private String key;

    private SupportedLanguageKey(String key) {
        this.key = key;
    }

    public String key(){
        return this.key;
    }

    public static SupportedLanguageKey getEnumKey(String key){
        if(key == null || key.isEmpty()) return null;

        for (SupportedLanguageKey ek : SupportedLanguageKey.values()) {
            if(ek.key().equals(key)) return ek;
        }

        return null;
    }

    public static boolean isSupportedKeyName(String key){
        if(key == null || key.isEmpty()) return false;

        for (SupportedLanguageKey ek : SupportedLanguageKey.values()) {
            if(ek.name().equals(key)) return true;
        }

        return false;
    }
}
