/*
 * Static holder for the shared expansion zip. It must be set before any CustomFileHandle is read;
 * until then it is null.
 */
package com.valrotra.sensorybox.expansionFile;

import com.badlogic.gdx.backends.android.ZipResourceFile;

public class ExpansionFileInstance {

    /**
     * Public, so it can also be assigned directly without the setter.
     */
    public static ZipResourceFile expansionFile;

    public ExpansionFileInstance() {
    }

    public static ZipResourceFile getExpansionFile() {
        return expansionFile;
    }

    public static void setExpansionFile(ZipResourceFile expansionFile) {
        ExpansionFileInstance.expansionFile = expansionFile;
    }

}
