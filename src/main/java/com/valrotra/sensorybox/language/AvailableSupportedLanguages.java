/*
 * Names two fixed sets of language keys: All holds every SupportedLanguageKey and Basic holds
 * three. Each set can be handed out as the raw array, as a new list of keys, or as a new list of
 * the keys' names.
 */
package com.valrotra.sensorybox.language;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *
 * Holds the available supported languages
 *
 * */
public enum  AvailableSupportedLanguages{
    All(SupportedLanguageKey.values()),
    /**
     * SelectLanguageDialog builds buttons only for languages whose names appear in the chosen set,
     * so Basic limits the dialog to English, Arabic and Lithuanian.
     */
    Basic(new SupportedLanguageKey[]{SupportedLanguageKey.English,SupportedLanguageKey.Arabic,SupportedLanguageKey.Lithuanian});

    private SupportedLanguageKey[] supportedLanguages;


    AvailableSupportedLanguages(SupportedLanguageKey[] supportedLanguages) {
        this.supportedLanguages = supportedLanguages;
    }

    /**
     * Returns the enum's own array, not a copy, whereas the two list methods below build new lists
     * on each call.
     */
    public SupportedLanguageKey[] getSupportedLanguages() {
        return supportedLanguages;
    }

    public ArrayList<SupportedLanguageKey> getSupportedLanguagesAsList() {
        ArrayList<SupportedLanguageKey> list=new ArrayList<>(Arrays.asList(supportedLanguages));
        return list;
    }

    public ArrayList<String> getSupportedLanguagesStringsAsList() {
        ArrayList<String> list=new ArrayList<>();
        for (SupportedLanguageKey language: supportedLanguages){
            list.add(language.name());
        }
        return list;
    }
}
