package com.valrotra.sensorybox.settings;

/**
 * Old music category keys and the keys that replace them. MediaAllowedList renames every old key
 * found in a saved music allowed list to its new key.
 */
public enum OldMusicCategoriesName {
    ;

    private final String oldName;
    private final String newName;

    OldMusicCategoriesName(String oldName, String newName) {
        this.oldName = oldName;
        this.newName = newName;
    }

    public String getOldName() {
        return oldName;
    }

    public String getNewName() {
        return newName;
    }
}
