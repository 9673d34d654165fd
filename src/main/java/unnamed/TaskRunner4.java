package unnamed;

import java.io.IOException;

/**
 * Runs a write or a release depending on kind. Subclasses supply both operations.
 */
public abstract class TaskRunner4 implements Runnable {
    public final byte kind;
    public final Object payload;

    public TaskRunner4(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                AsyncSinkWriter writer = (AsyncSinkWriter) payload;
                try {
                    // A missing sink is reported through errorHandler like any write failure. No
                    // exception leaves run for this kind.
                    if (writer.sink == null) {
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    }
                    performWrite();
                } catch (Exception e) {
                    writer.errorHandler.onException(e);
                }
                return;
            default:
                ContextScope scope = (ContextScope) payload;
                // attach returns the previous scope. The finally restores it even if
                // performRelease throws.
                ContextScope previous = scope.attach();
                try {
                    performRelease();
                } finally {
                    scope.detach(previous);
                }
                return;
        }
    }

    public abstract void performRelease();

    public abstract void performWrite();
}
