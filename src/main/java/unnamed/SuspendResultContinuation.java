/*
 * Carries saved fields and a result for owner.g, which it re-enters each time invokeSuspend runs.
 */
package unnamed;

public final class SuspendResultContinuation extends ak1 {
    public jt6 source;
    public String name;
    public String[] names;
    public int index;
    public int count;
    public Object result;
    public int stateBits;
    public final za9 owner;

    public SuspendResultContinuation(za9 owner, ak1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 makes any non-negative stateBits negative, so 0 becomes
        // Integer.MIN_VALUE, before g receives this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.g(null, 0, this);
    }
}
