/*
 * A libGDX FileHandle whose read() streams the entry from the shared expansion zip held by
 * ExpansionFileInstance instead of opening a file on disk. The handle's own path, with backslashes
 * turned into slashes, serves as the entry name.
 */
package com.valrotra.sensorybox.expansionFile;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

public class CustomFileHandle extends FileHandle {

    /**
     * Package-private: CustomFileHandleResolver creates these handles.
     */
    CustomFileHandle(String path) {
        super(path);
    }

    @Override
    public InputStream read () {
        InputStream stream = null;
        try {

            // Logs the requested path on every read.
            Gdx.app.log("Input file.getPath()",file.getPath());
            // Zip entry names use '/'. On IOException the trace is printed and a GdxRuntimeException is thrown.
            stream = ExpansionFileInstance.getExpansionFile().getInputStream(file.getPath().replace('\\','/'));

        } catch (IOException e) {
            e.printStackTrace();
            throw new GdxRuntimeException("Error reading file: " + file.getPath(), e);
        }
        return stream;
    }

}
