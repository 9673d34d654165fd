/*
 * Queues one callback to invalidateNodes on the node graph's pending callbacks. The invalidated
 * flag turns later calls into no-ops until it is cleared.
 */
package unnamed;

public final class InvalidationScheduler {
    public boolean invalidated;
    public final Toolbar2 layoutNode;
    public final Listener3 nodeGraph;
    public final HashGroup pendingUpdates;
    public final HashGroup pendingRemovals;

    public InvalidationScheduler(Toolbar2 toolbar2, Listener3 listener3) {
        this.layoutNode = toolbar2;
        this.nodeGraph = listener3;
        HashGroup emptyGroup = HashGroupDefaults.EMPTY;
        this.pendingUpdates = new HashGroup();
        this.pendingRemovals = new HashGroup();
    }

    public final void scheduleInvalidation() {
        if (this.invalidated) {
            return;
        }
        MethodReference reference = new MethodReference(0, this, InvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 2);
        CallbackQueue queue = this.nodeGraph.pendingCallbacks;
        // Checking contains first keeps the same reference from being queued twice.
        if (!queue.contains(reference)) {
            queue.add(reference);
        }
        this.invalidated = true;
    }
}
