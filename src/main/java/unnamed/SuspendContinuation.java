/*
 * Continuation for readData: on resumption it stores the result, sets the label's sign bit and
 * calls readData again with itself, resuming from label.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public DataStoreReader delegate;
    public CoroutineScopeWrapper continuation;
    public Object result;
    public int label;
    public final DataStoreReader owner;

    public SuspendContinuation(DataStoreReader dataStoreReader, Continuation2 continuation) {
        super(continuation);
        this.owner = dataStoreReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readData(this);
    }
}
