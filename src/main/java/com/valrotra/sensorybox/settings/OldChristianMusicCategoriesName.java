package com.valrotra.sensorybox.settings;

/**
 * Old christian music category keys and the keys that replace them. MediaAllowedList renames
 * every old key found in a saved christian music allowed list to its new key.
 */
public enum OldChristianMusicCategoriesName {
    ;

    private final String oldName;
    private final String newName;

    OldChristianMusicCategoriesName(String oldName, String newName) {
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
