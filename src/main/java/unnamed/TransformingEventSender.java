/*
 * Turns an event into a scheduled send: the payload is transformed to bytes, stamped with wall and
 * monotonic time, tagged with the backend name and encoding, then handed to the store's executor
 * with a context carrying the event's priority.
 */
package unnamed;

import java.util.HashMap;

public final class TransformingEventSender implements EventSender {
    public final SendContext context;
    public final PayloadTransformer transformer;
    public final PayloadEncoding encoder;
    public final SendRuntime runtime;
    public final String backendName;

    public TransformingEventSender(SendContext context, String backendName, PayloadEncoding encoder,
                                    PayloadTransformer transformer, SendRuntime runtime) {
        this.context = context;
        this.backendName = backendName;
        this.encoder = encoder;
        this.transformer = transformer;
        this.runtime = runtime;
    }

    public final void send(EventRecord event, ScheduleCallback callback) {
        PayloadTransformer transformer = this.transformer;
        // Nothing is built or scheduled without a transformer; the return is reached only if
        // throwNullPointer does not throw.
        if (transformer == null) {
            CollectionFactory.throwNullPointer("Null transformer");
            return;
        }
        SendRuntime runtime = this.runtime;
        EventScheduler store = runtime.eventStore;
        SendContext context = this.context
                .withPriority(event.priority);

        EventBuilder builder = new EventBuilder(0);
        builder.metadata = new HashMap();
        builder.eventMillis = runtime.wallClock.getTime();
        builder.uptimeMillis = runtime.monotonicClock.getTime();
        builder.transportName = this.backendName;
        // The transformer must yield a byte array, since its result is cast before being paired
        // with the encoding.
        byte[] transformedBytes = (byte[]) transformer.apply(event.payload);
        builder.encodedPayload = new PayloadBytes(this.encoder, transformedBytes);
        builder.code = null;
        ProductData partial = event.productData;
        // Product id is copied only when the event carries product data; otherwise the builder
        // keeps its default.
        if (partial != null) {
            builder.productId = partial.productId;
        }
        BuiltEvent item = builder.build();

        // send only queues the task on the store's executor and does not wait for it to run.
        store.executor.execute(new ScheduleTask(store, context, callback, item, (byte) 0));
    }
}
