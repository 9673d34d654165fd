/*
 * Serializes a value into the backing file through the store's writer, refusing once the store is
 * closed and syncing the file descriptor before the stream closes.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileSink(
    file: File,
    reader: ValueWriter,
) : FileBackedStore(file, reader) {
    suspend fun writeToFile(o: Any?) {
        check(!closed.get()) { "This scope has already been closed." }
        FileOutputStream(file).use { out ->
            val sink = StreamSink(out, 4)
            reader.writeTo(o, sink)
            out.fd.sync()
        }
    }
}
