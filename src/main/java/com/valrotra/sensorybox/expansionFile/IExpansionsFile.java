/*
 * Contract for a supplier of the expansion zip file.
 */
package com.valrotra.sensorybox.expansionFile;

import com.badlogic.gdx.backends.android.ZipResourceFile;

public interface IExpansionsFile {

    public ZipResourceFile getExpansionFile();
}
