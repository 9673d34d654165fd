package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Lazily copies an upstream stream into a temp file in the cache directory; after that the file is
 * the single backing store.
 */
public final class FileCacheSource extends FileSystemResource {
    public final Converters fileSystem;
    public StreamSource upstream;
    public Label cachedFile;
    /**
     * Every state change goes through synchronized methods.
     */
    public boolean closed; // guarded by this
    public Invokable directoryProvider;

    public FileCacheSource(StreamSource source, Invokable cacheDirectoryProvider, Converters internalFs) {
        this.fileSystem = internalFs;
        this.upstream = source;
        this.directoryProvider = cacheDirectoryProvider;
    }

    @Override
    public final Converters getFileSystem() {
        return this.fileSystem;
    }


    @Override
    public final synchronized Label getFile() {
        try {
            // If we've already been closed, this operation is invalid.
            if (closed) throw new IllegalStateException("closed");

            // If the file is already cached, return it.
            Label file = cachedFile;
            if (file != null) return file;

            // Copy all bytes to a temporary file.
            Invokable cacheDir = this.directoryProvider;
            File currCacheDir = (File) cacheDir.invoke();
            if (!currCacheDir.isDirectory()) {
                throw new IllegalStateException("cacheDirectory must be a directory.");
            }
            // The file exists from this point on; if the copy fails it is not cached, so it is
            // deleted here before the error is rethrown.
            File tempFile = File.createTempFile("tmp", null, currCacheDir);
            file = PathUtils.toPath(tempFile);

            StreamSource upstream = this.upstream;

            SinkWrapper writer = Dispatchers.bufferSink(SystemFileSystem.SYSTEM.sink(file, false));
            Throwable err = null;
            try {
                // Consumes the upstream; after this it cannot be read again.
                writer.writeAll(upstream);
            } catch (Throwable writeError) {
                err = writeError;
            } finally {
                try {
                    writer.close();
                } catch (Throwable closeError) {
                    if (err == null) {
                        err = closeError;
                    } else {
                        // A close failure is attached to the write error so the first cause is the
                        // one reported.
                        JobFactory.addSuppressed(err, closeError);
                    }
                }
            }

            if (err != null) {
                tempFile.delete();
                throw err;
            }
            // Modify internal state.
            this.upstream = null;
            this.cachedFile = file;
            this.directoryProvider = null;
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized void close() throws IOException {
        this.closed = true;
        StreamSource upstream = this.upstream;
        // Only one of upstream or the cached file is normally present; both are released here.
        if (upstream != null) ImageConfigs.closeQuietly(upstream);
        Label file = this.cachedFile;
        if (file != null) {
            SystemFileSystem.SYSTEM.delete(file);
        }
    }

    @Override
    public final synchronized StreamSource getSource() {
        // If we've already been closed, this operation is invalid.
        if (closed) throw new IllegalStateException("closed");

        // If the source is already open, return it.
        StreamSource upstream = this.upstream;
        if (upstream != null) return upstream;

        // Open the file and modify internal state.
        SystemFileSystem system = SystemFileSystem.SYSTEM;
        Label file = this.cachedFile;
        // Reached only after getFile() has cleared upstream, so cachedFile is set; the new stream
        // is kept so repeated calls return it.
        return this.upstream = Dispatchers.bufferSource(system.source(file));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
