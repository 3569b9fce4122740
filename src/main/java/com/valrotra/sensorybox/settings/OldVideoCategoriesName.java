package com.valrotra.sensorybox.settings;

/**
 * Old video category keys and the keys that replace them. MediaAllowedList renames every old key
 * found in a saved video allowed list to its new key.
 */
public enum OldVideoCategoriesName {
    ;

    private final String oldName;
    private final String newName;

    OldVideoCategoriesName(String oldName, String newName) {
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
