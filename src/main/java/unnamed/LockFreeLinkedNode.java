/*
 * Base node of a doubly linked list. Its next and prev links are volatile fields that are read,
 * written and compare-and-swapped through Unsafe, using field offsets found once at class load. A
 * next link equal to ListSentinels.CLOSED marks a closed node and reads as null. Subclasses decide
 * when a node counts as removed. unlink then links the nearest live predecessor to the nearest
 * successor, skipping removed nodes, and retries while the neighboring nodes keep changing.
 */
package unnamed;

public abstract class LockFreeLinkedNode {
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LockFreeLinkedNode(SegmentNode node) {
        this._prev$volatile = node;
    }

    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;

    public static final int MARKER;

    static {
        try {
            MARKER = 0;
            NEXT_OFFSET = UnsafeAccess.UNSAFE
                    .objectFieldOffset(LockFreeLinkedNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = UnsafeAccess.UNSAFE
                    .objectFieldOffset(LockFreeLinkedNode.class.getDeclaredField("_prev$volatile"));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave the static initializer
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeLinkedNode getNext() {
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (next == ListSentinels.CLOSED) return null;
        return (LockFreeLinkedNode) next;
    }

    public final void unlink() {

        // A node whose next link is null or closed is left as it is.
        if (getNext() == null)
            return;

        while (true) {
            LockFreeLinkedNode cur = (LockFreeLinkedNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, PREV_OFFSET);

            LockFreeLinkedNode prev;
            // Walks back over removed predecessors and stops at the first live one, or at null.
            for (prev = cur;
                    prev != null && prev.isRemoved();
                    prev = (LockFreeLinkedNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev, PREV_OFFSET)) {
            }

            LockFreeLinkedNode next = getNext();

            LockFreeLinkedNode current = next;
            while (current.isRemoved()) {
                LockFreeLinkedNode following = current.getNext();
                if (following == null)
                    break; // the last removed node is kept when nothing follows it
                current = following;
            }
            next = current;

            while (true) {
                Object nodePrev = UnsafeAccess.UNSAFE.getObjectVolatile(next, PREV_OFFSET);
                // A successor with no predecessor keeps null, so only a back link that already
                // exists is redirected.
                LockFreeLinkedNode nodePrevNew = nodePrev == null ? null : prev;
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(
                        next, PREV_OFFSET,
                        nodePrev, nodePrevNew)) {
                    if (prev != null) {
                        UnsafeAccess.UNSAFE.putObjectVolatile(prev, NEXT_OFFSET, next);
                    }
                    // If the chosen successor or predecessor was removed in the meantime, the
                    // whole search runs again from the current links.
                    if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
                        break;
                    }
                    return;
                }
            }
        }
    }

    public abstract boolean isRemoved();

}
