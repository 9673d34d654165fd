/*
 * Two labelled sentinel objects, plus wrapNullable, which wraps a value in a DeferredSlot,
 * substituting NullMarker.VALUE for null.
 */
package unnamed;

public abstract class StateSentinels {
    public static final StateSentinel NONE_STATE = new StateSentinel("NONE", (byte) 8);
    public static final StateSentinel PENDING_STATE = new StateSentinel("PENDING", (byte) 8);

    public static final DeferredSlot wrapNullable(Object value) {
        return new DeferredSlot(value != null ? value : NullMarker.VALUE);
    }
}
