/*
 * Writes a message snapshot to disk as a Callable, replacing the target file only after the full
 * content has been written and synced. Any IOException or RuntimeException is logged as a warning
 * naming the config. The call returns null on both success and failure, so callers never see those
 * exceptions.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.logging.Level;

public final class SnapshotWriteTask implements Callable {
    public final SnapshotConfig config;
    public final SnapshotMessage writer;

    public SnapshotWriteTask(SnapshotConfig config2, SnapshotMessage writer2) {
        this.config = config2;
        this.writer = writer2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SnapshotConfig config2 = this.config;
        WritableMessage writerLocal = this.writer;
        File tmpSnapshot;
        Exception failure;
        attempt: {
            File outputFile;
            try {
                outputFile = new File((String) ((LazyValue) config2.pathSupplier).get());
                Converters.prepareFile(outputFile);
                // The temp file is created in the target's own directory, so renameTo only moves
                // it within that directory.
                tmpSnapshot = File.createTempFile("snapshot", ".pb", outputFile.getParentFile());
            } catch (IOException | RuntimeException e) {
                failure = e;
                tmpSnapshot = null;
                break attempt;
            }
            try {
                try (FileOutputStream fos = new FileOutputStream(tmpSnapshot)) {
                    writerLocal.writeTo(fos);
                    fos.flush();
                    // Syncing before the rename means the renamed file already holds the complete
                    // bytes on disk.
                    fos.getFD().sync();
                }
                if (tmpSnapshot.renameTo(outputFile)) {
                    return null;
                }
                // A failed rename becomes an IOException so it takes the same cleanup and logging
                // path as a failed write.
                throw new IOException(String.valueOf(tmpSnapshot) + " could not be renamed to " + outputFile.toString());
            } catch (IOException | RuntimeException e2) {
                failure = e2;
            }
        }
        // tmpSnapshot is null only when resolving the path or creating the temp file failed, so
        // there is nothing to delete. A SecurityException from delete is attached to the failure
        // that gets logged.
        if (tmpSnapshot != null) {
            try {
                tmpSnapshot.delete();
            } catch (SecurityException e3) {
                failure.addSuppressed(e3);
            }
        }
        LoggerProvider loggerProvider = (LoggerProvider) config2.loggerProvider;
        LogHelper.log(Level.WARNING, loggerProvider.logger(), failure, "Failed to update snapshot for %s flags may be stale.",
                new Object[]{(String) config2.configName});
        return null;
    }
}
