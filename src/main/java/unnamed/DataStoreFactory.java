/*
 * Produces the parts of a file-backed DataStore, chosen by the kind byte. Kind 0 reads the
 * reader's connection through getValue and returns its inter-process coordinator. Any other kind
 * creates a connection: it resolves the storage file and claims its path in the shared set of
 * active files. It then builds a FileStorageConnection from the storage's serializer and a
 * coordinator produced for that file.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFactory extends LambdaBase implements Invokable
{

    public final byte kind;
    public final DataStoreReader dataStore;

    public DataStoreFactory(DataStoreReader datastorereader, byte byte0)
    {
        super(0);
        kind = byte0;
        dataStore = datastorereader;
    }

    @Override
    public final Object invoke()
    {
        try {
            switch (kind) {
                case 0:
                    return ((FileStorageConnection) dataStore.connection.getValue()).coordinator;
                default:
                {
                    FileStorage storage = dataStore.storage;
                    // The canonical form makes two different paths to the same file map to one
                    // entry in the active set.
                    File canonicalFile = ((File) storage.produceFile.invoke()).getCanonicalFile();
                    // only one active store per file is allowed
                    synchronized (FileStorage.activeFilesLock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activeFiles = FileStorage.activeFiles;
                        // The check and the add run under the same lock, so two threads opening
                        // the same file cannot both pass; the second one gets
                        // IllegalStateException.
                        if (activeFiles.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        activeFiles.add(absolutePath);
                    }
                    return new FileStorageConnection(canonicalFile, storage.serializer,
                            (InterProcessCoordinator) storage.coordinatorProducer.invoke(canonicalFile),
                            new FileAction(canonicalFile, (byte) 3));
                }
            }
        } catch (Throwable thrown) {
            // getCanonicalFile can throw IOException; that and any other throwable leave this
            // method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
