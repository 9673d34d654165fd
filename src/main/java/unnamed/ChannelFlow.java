/*
 * Holds a coroutine context, a channel capacity and an overflow mode for a flow whose values pass
 * through a channel. buffered merges newly requested settings into these and either returns this
 * instance or a copy made by the subclass's copyWith. collect wraps the collector and this flow in
 * a suspend lambda and runs it through collectWithContextUndispatched. produce starts a
 * ProducerJob on a channel built from the stored capacity and overflow mode, with a
 * SuspendTaskRunner over this flow as its body. Subclasses supply collectTo and copyWith.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChannelFlow implements FusibleSource {
    public final CoroutineContextBase context;
    public final int capacity;
    public final BufferOverflowMode onBufferOverflow;

    /**
     * Implemented by subclasses; the body that produce starts is built over this flow.
     */
    public abstract Object collectTo(ProducerHandle producerHandle, Continuation4 continuation);

    /**
     * Must return a flow of the same kind carrying exactly the given context, capacity and mode;
     * buffered relies on it for every changed setting.
     */
    public abstract ChannelFlow copyWith(CoroutineContextBase coroutineContextBase, int i, BufferOverflowMode bufferOverflowMode);

    public FlowSource openChannel() {
        return null;
    }

    public ChannelFlow(CoroutineContextBase coroutineContextBase, int i, BufferOverflowMode bufferOverflowMode) {
        this.context = coroutineContextBase;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflowMode;
    }

    @Override
    public final FlowSource buffered(CoroutineContextBase coroutineContext, int i, BufferOverflowMode onBufferOverflow) {
        // The requested context is combined with this flow's own context; the result is compared
        // with this.context below to decide whether a copy is needed.
        CoroutineContextBase plus = coroutineContext.plus(this.context);
        // Only for SUSPEND are the two capacities merged and the stored overflow mode kept; for
        // any other mode the requested capacity and mode are used as given.
        if (onBufferOverflow == BufferOverflowMode.SUSPEND) {
            // -3 and -2 are special capacities that defer to the other side; otherwise capacities add up
            if (this.capacity != -3) {
                if (i != -3) {
                    // When this flow's capacity is -2 and the request is not -3, the requested
                    // capacity is kept unchanged.
                    if (this.capacity != -2) {
                        if (i != -2) {
                            // Example: a stored capacity of 64 and a request of 16 give 80; if the
                            // int sum overflows it turns negative and is clamped to
                            // Integer.MAX_VALUE.
                            i += this.capacity;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = this.capacity;
                        }
                    }
                } else {
                    i = this.capacity;
                }
            }
            onBufferOverflow = this.onBufferOverflow;
        }
        // Returning the same instance when nothing changed avoids allocating a copy for repeated
        // identical buffered calls.
        if (ObjectUtil.safeEquals(plus, this.context) && i == this.capacity && onBufferOverflow == this.onBufferOverflow) {
            return this;
        }
        return copyWith(plus, i, onBufferOverflow);
    }

    @Override
    public Object collect(ValueCollector consumer, Continuation4 continuation) {
        Object collectWithContextUndispatched = CoroutineHelpers.collectWithContextUndispatched(new MultiStepSuspendLambda(consumer, this, null, (byte) 10), continuation);
        // The suspended marker is passed up unchanged so the caller suspends; any other result is
        // reported as UnitValue.
        return collectWithContextUndispatched == SuspendState.COROUTINE_SUSPENDED ? collectWithContextUndispatched : UnitValue.INSTANCE;
    }

    public ProducerJob produce(ScopeProvider coroutineScope) {
        int i = this.capacity;
        // A stored -3 is turned into -2 before the channel is created, so createChannel never
        // receives -3.
        if (i == -3) {
            i = -2;
        }
        StartMode coroutineStart = StartMode.ATOMIC;
        SuspendTaskRunner produceBody = new SuspendTaskRunner(this, null, (byte) 13);
        ChannelBuffer channel = Preconditions2.createChannel(i, 4, this.onBufferOverflow);
        // The producer's context is derived from the given scope together with this flow's
        // context.
        CoroutineContextBase newCoroutineContext = ComposableLambdaFactory.newCoroutineContext(coroutineScope, this.context);
        ProducerJob producer = new ProducerJob(newCoroutineContext, channel);
        // ATOMIC start is passed so the producer begins its body with the channel already
        // attached.
        producer.start(coroutineStart, producer, produceBody);
        return producer;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList<>(4);
        // Only settings that differ from EmptyContext, capacity -3 and SUSPEND are listed; with
        // all three at those values the brackets hold nothing.
        if (this.context != EmptyContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflowMode.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return StringBuilders.appendAndClose(new StringBuilder(getClass().getSimpleName()).append('['),
                CollectionText.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}
