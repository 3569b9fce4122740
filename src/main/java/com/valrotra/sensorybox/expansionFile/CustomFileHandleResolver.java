/*
 * Maps every asset name to a CustomFileHandle, so a loader given this resolver reads from the
 * expansion zip.
 */
package com.valrotra.sensorybox.expansionFile;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class CustomFileHandleResolver implements FileHandleResolver {

    public CustomFileHandleResolver(){

    }

    /**
     * Returns a handle for the file name
     */
    @Override
    public FileHandle resolve(String fileName) {

        // The name is passed through unchanged; any check on it happens only when the handle is
        // read.
        return new CustomFileHandle(fileName);

    }
}
