/*
 * Carries FileBackedStore.readContents across suspensions. On resumption it stores the resumed
 * value in buffer, marks label and calls readContents again with itself, so the method continues
 * from its saved state.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation extends Continuation2 {
    public Object savedState;
    public FileInputStream stream;
    public Object buffer;
    public int label;
    public final FileBackedStore owner;
    public FileReadContinuation(FileBackedStore job, Continuation2 continuation) {
        super(continuation);
        this.owner = job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.buffer = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return FileBackedStore.readContents(this.owner, this);
    }
}
