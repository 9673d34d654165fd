/*
 * Builds a file entry from file, int and string, defaulting every other base field.
 */
package unnamed;

import java.io.File;

public final class FileEntry extends BaseFileEntry {

    public FileEntry(File file, int i3, String str) {
        super(file, i3, str, null, 0, 0, 0, 0, 0, null, null);
    }
}
