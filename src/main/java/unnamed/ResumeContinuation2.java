/*
 * Holds locals across suspension in its fields. On resume it stores the value in result and sets
 * the sign bit of stateFlags. It then re-enters ComposeHelper2.execute with null and false
 * arguments and itself as the last argument.
 */
package unnamed;

import java.util.Iterator;

public final class ResumeContinuation2 extends Continuation2 {
    public boolean completed;
    public Iterator items;
    public StringDeque manager;
    public FlowCollector4 session;
    public int stateFlags;
    public CollectTarget target;

    public ResumeContinuation2(Continuation4 completion) {
        super(completion);
    }

    public boolean loading;
    public Label repository;
    public Object result;

    @Override
    public final Object invokeSuspend(Object action) {
        this.result = action;
        this.stateFlags |= Integer.MIN_VALUE;
        return ComposeHelper2.execute(null, null, null, null, false, false, this);
    }
}
