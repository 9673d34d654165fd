/*
 * A coroutine context element with a fixed name. Every instance equals every other and shares one
 * constant hash code, whatever context was passed to the constructor, so instances are
 * interchangeable as keys.
 */
package unnamed;

public final class RoomInvalidationCoroutineName extends ContextElementBase {
    public static final ByteConfig KEY;

    static {
        KEY = new ByteConfig((byte) 8);
    }

    public RoomInvalidationCoroutineName(CoroutineContext2 coroutineName) {
        super(coroutineName);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RoomInvalidationCoroutineName);
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }
}
