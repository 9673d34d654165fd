package unnamed;

import java.io.File;

/**
 * Superclass for handles to filesystem objects.
 */
public abstract class FileHolder {
    /**
     * Set once at construction and never replaced.
     */
    public final File file;

    /**
     * New instance from something we can treat as a {@link java.io.File}.
     *
     * @param file the file to be contained in this instance
     */
    public FileHolder(File file) {
        this.file = file;
    }

    /**
     * Returns the held file.
     *
     * @return the held file
     */
    public abstract File getFile();

}
