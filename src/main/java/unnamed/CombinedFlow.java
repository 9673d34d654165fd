/*
 * Runs two flow sources together through one transform. collect puts both sources in one array,
 * wraps the transform in an adapter, and hands both to a single block that writes to the caller's
 * collector. That block runs inside a frame built from the caller's continuation and context.
 */
package unnamed;

public final class CombinedFlow implements Flow {

    public final FlowSource first;
    public final FlowSource second;
    public final ConfigMergeCoroutine transform;

    public CombinedFlow(FlowSource source, FlowSource second, ConfigMergeCoroutine transform) {
        this.first = source;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation4 continuation) {
        Flow[] flows = new Flow[]{this.first, this.second};
        EmptyArray none = EmptyArray.INSTANCE;
        FlowAdapter adapter = new FlowAdapter(this.transform, null, (byte) 1);
        EmailPasswordUpdater block = new EmailPasswordUpdater(flows, none, adapter, collector, null);
        ContinuationFrame ctx = new ContinuationFrame(continuation, continuation.getContext());
        Object out = SharedHelpers.invokeSuspendSafely(ctx, true, ctx, block);
        Unit unit = Unit.INSTANCE;
        // The block's result is replaced by Unit unless it is the suspension marker. So collect
        // returns either COROUTINE_SUSPENDED, meaning the work continues later, or Unit.
        if (out != CoroutineSingletons.COROUTINE_SUSPENDED) {
            out = unit;
        }
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return out;
        }
        return unit;
    }
}
