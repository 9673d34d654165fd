/*
 * File system wrapper that creates a file's parent directories before opening a sink to it.
 */
package unnamed;

public final class DirectoryCreatingFileSystem extends DelegatingFileSystem {
    public DirectoryCreatingFileSystem(BaseFileSystem delegate) {
        super(delegate);
    }

    @Override
    public final DataSink sink(Label file, boolean mustCreate) {
        try {
            Label parent = file.getParent();
            // A file with no parent skips directory creation.
            if (parent != null) {
                createDirectories(parent);
            }
            return super.sink(file, mustCreate);
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller as is, without being wrapped in
            // another exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
