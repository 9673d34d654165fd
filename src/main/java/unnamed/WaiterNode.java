package unnamed;

/**
 * Linked list node of a waiting thread.
 */
public final class WaiterNode {
    /**
     * Sentinel node with no thread, built through the no-thread constructor.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);

    public WaiterNode() {
        // Records the creating thread, so a node must be built on the thread that will wait.
        ListenableFutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node without a thread, used for the sentinel.
    public WaiterNode(int unused) {}

    public volatile Thread thread;

    public volatile WaiterNode next;
}
