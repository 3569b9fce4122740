/*
 * Resolves every asset name to an ArchiveFileHandle entry inside one shared ZipFile, which this
 * class neither opens nor closes; the caller owns its lifetime.
 */
package com.valrotra.sensorybox.Testing;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

import java.util.zip.ZipFile;

public class ArchiveFileHandleResolver implements FileHandleResolver {
    private final ZipFile archive;

    ArchiveFileHandleResolver (ZipFile archive) {
        this.archive = archive;
    }

    @Override
    public FileHandle resolve(String fileName) {
        return new ArchiveFileHandle(archive, fileName);
    }
}
