package com.valrotra.sensorybox.language;

/**
 * Needed to identify Differences
 * between
 * com.valrotra.sensorybox.language.SelectLanguageDialog
 *
 * */
public enum LanguagesDialogType{
    /**
     * Games targets the running game's apk and its box textures; AdminPanel targets
     * "SensoryBoxAPK" with the admin textures.
     */
    AdminPanel,Games;
}
