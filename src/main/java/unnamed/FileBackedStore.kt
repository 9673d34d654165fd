/*
 * Reads a value of type T from a file through a StreamReader, returning the reader's default when
 * the file is missing, and refuses reads after close.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileBackedStore<T>(
    private val file: File,
    private val reader: StreamReader<T>,
) : DataReadScope {

    /**
     * Set by close and never reset, so every later readContents call throws.
     */
    private val closed = AtomicBoolean(false)

    final override fun close() {
        closed.set(true)
    }

    open suspend fun readContents(): T {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        return try {
            FileInputStream(file).use { reader.readFrom(it) }
        } catch (e: FileNotFoundException) {
            // FileInputStream also throws FileNotFoundException for a path that exists but can't
            // be opened; then one more read is tried, and a second failure propagates.
            if (file.exists()) {
                // The file exists, so read it once more.
                FileInputStream(file).use { reader.readFrom(it) }
            } else {
                // Missing file, return the default value.
                reader.getDefaultValue()
            }
        }
    }
}
