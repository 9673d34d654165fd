/*
 * Singleton span context whose identity comes only from the three DEFAULT constants. toString
 * prints them, hashCode hashes them, and equals compares each constant with itself, so any two
 * instances are equal.
 */
package unnamed;

import java.util.Arrays;

public final class TraceSpanContext {

    public static final TraceSpanContext INSTANCE;

    @Override
    public String toString() {
        return "SpanContext" + "{" + "traceId=" + TraceIdentifier.DEFAULT + ", " + "spanId=" + SpanIdentifier.DEFAULT + ", " + "traceOptions=" + TraceOptionSet.DEFAULT + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o != this) {

            if (o instanceof TraceSpanContext) {
                // No field of o is read, so the result depends only on each constant's own equals.
                return TraceIdentifier.DEFAULT.equals(TraceIdentifier.DEFAULT) && SpanIdentifier.DEFAULT.equals(SpanIdentifier.DEFAULT) && TraceOptionSet.DEFAULT.equals(TraceOptionSet.DEFAULT);

            } else {
                return false;

            }
        } else {
            return true;

        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{TraceIdentifier.DEFAULT, SpanIdentifier.DEFAULT, TraceOptionSet.DEFAULT});
    }

    static {
        new EmptyParentHolder(EmptyParentHolder.emptyList);
        INSTANCE = new TraceSpanContext();
    }
}
