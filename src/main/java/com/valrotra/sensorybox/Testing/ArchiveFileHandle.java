package com.valrotra.sensorybox.Testing;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A FileHandle over one entry of a zip archive, so assets can be read straight from the archive.
 */
public class ArchiveFileHandle extends FileHandle {
    private final ZipFile archive;
    private final ZipEntry archiveEntry;

    /**
     * @param fileName the entry name inside the archive; backslashes are turned into slashes
     */
    public ArchiveFileHandle(ZipFile archive, String fileName) {
        super(fileName.replace('\\', '/'), Files.FileType.Classpath);
        this.archive = archive;
        this.archiveEntry = archive.getEntry(fileName.replace('\\', '/'));
    }

    @Override
    public InputStream read() {
        try {
            return archive.getInputStream(archiveEntry);
        } catch (IOException e) {
            throw new GdxRuntimeException("File not found: " + file + " (Archive)");
        }
    }

    @Override
    public boolean exists() {
        return archiveEntry != null;
    }

    @Override
    public long length() {
        return archiveEntry.getSize();
    }
}
