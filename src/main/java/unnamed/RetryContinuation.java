/*
 * Saved state for a suspending call inside rq0.a: invokeSuspend records the resumed result and
 * re-enters handler.a with this continuation so that it can continue from label.
 */
package unnamed;

public final class RetryContinuation extends ak1 {
    public h84 job;
    public Object result;
    public int label;
    public final rq0 handler;

    public RetryContinuation(rq0 handler, ak1 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed before re-entering the handler
        this.label |= 0x80000000;
        return this.handler.a(null, 0, this);
    }
}
