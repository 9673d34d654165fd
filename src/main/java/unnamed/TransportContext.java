/*
 * An immutable value that names a backend and holds optional extras bytes and a priority.
 * withPriority copies it through a SharedHolder builder with a new priority and keeps backendName
 * and extras. equals compares extras by content. hashCode mixes the three fields with the
 * multiplier 1000003, so equal contexts hash alike. toString shows the extras in Base64.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final TransportPriority priority;

    public TransportContext(String backendName, byte[] extras, TransportPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static SharedHolder builder() {
        SharedHolder builder = new SharedHolder((byte) 12, false);
        // New builders start with DEFAULT priority, so a context built without setting a priority
        // gets that value.
        builder.state = TransportPriority.DEFAULT;
        return builder;
    }

    public final TransportContext withPriority(TransportPriority newPriority) {
        SharedHolder builder = builder();

        builder.setBackendName(backendName);
        // A null priority ends in ErrorUtils.throwNullPointer with "Null priority", and the return
        // null is reached only if that call returns.
        if (newPriority != null) {
            builder.state = newPriority;
            builder.secondary = extras;
            return builder.build();
        }
        ErrorUtils.throwNullPointer("Null priority");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        TransportContext transportContext = (TransportContext) obj;
        // backendName and priority must be non-null, because both equals and hashCode call methods
        // on them. Arrays.equals treats two null extras as equal.
        return this.backendName.equals(transportContext.backendName)
                && Arrays.equals(this.extras, transportContext.extras)
                && this.priority.equals(transportContext.priority);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is multiplied by 1000003
        // between fields, so the order of fields affects the result.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003)
                ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        byte[] extrasBytes = this.extras;
        // Flag 2 is Base64.NO_WRAP, so the encoded extras contain no line breaks. Null extras
        // print as an empty string.
        return "TransportContext("
                + this.backendName
                + ", "
                + this.priority
                + ", "
                + (extrasBytes == null ? "" : Base64.encodeToString(extrasBytes, 2))
                + ")";
    }
}
