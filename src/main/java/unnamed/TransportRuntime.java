/*
 * Process-wide runtime holding clocks, an event store and an uploader. initialize must run before
 * getInstance: it builds the component once under a class lock. getInstance then obtains the
 * runtime from that component's provider, and fails with an illegal-state error if there is no
 * component. createTransport pairs an event's encodings with a transport context tied to this
 * runtime.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    public static volatile TransportRuntimeComponent instance;
    public final EventStore eventStore;
    public final Clock monotonicClock;
    public final Uploader uploader;
    public final Clock wallClock;

    /**
     * Construction also hands a DispatchRunnable to the executor held in keyBuilder.first.
     */
    public TransportRuntime(Clock wallClock, Clock monotonicClock, EventStore eventStore, Uploader uploader, KeyBuilder keyBuilder) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventStore = eventStore;
        this.uploader = uploader;
        ((Executor) keyBuilder.first).execute(new DispatchRunnable(keyBuilder, (byte) 26));
    }

    public static TransportRuntime getInstance() {
        TransportRuntimeComponent transportRuntimeComponent = instance;
        if (transportRuntimeComponent != null) {
            return (TransportRuntime) transportRuntimeComponent.runtimeProvider.get();
        }
        CoroutineErrors.throwIllegalState("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the second check
        // inside the lock stops two racing threads from both building a component. volatile makes
        // the published instance visible to other threads.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    RuntimeBuilder builder = new RuntimeBuilder();
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final EncoderFactory createTransport(EventInternal event) {
        Set set;
        if (event instanceof EventInternal) {
            set = Collections.unmodifiableSet(EventInternal.encodings);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        Format2 builder = TransportContext.builder();
        event.getClass();
        builder.primary = "cct";
        String backend = event.backendName;
        String extra = event.extras;
        // Secondary stays null only when both the backend name and extras are null. Otherwise a
        // null extras becomes an empty string, and the joined text is stored as UTF-8 bytes.
        byte[] bytes = (extra == null && backend == null) ? null : StringFormatter.concat("1$", backend, "\\", extra == null ? "" : extra).getBytes(Charset.forName("UTF-8"));
        builder.secondary = bytes;
        TransportContext build = builder.build();
        return new EncoderFactory(set, build, this);
    }
}
