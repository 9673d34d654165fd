/*
 * Cache segment that owns two reference queues. registerQueues hands the first queue and then the
 * second to the inherited drain methods, clearQueues drops pending references from the first queue
 * only, and self returns this instance.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceQueueMap extends CacheSegment {

    public final ReferenceQueue queue = new ReferenceQueue<>();
    public final ReferenceQueue secondaryQueue = new ReferenceQueue<>();

    public ReferenceQueueMap(CacheMap cacheMap, int type) {
        super(cacheMap, type);
    }

    @Override
    public final void registerQueues() {
        drainPrimaryQueue(this.queue);
        drainSecondaryQueue(this.secondaryQueue);
    }

    @Override
    public final void clearQueues() {
        // Discard every pending reference without processing it
        while (this.queue.poll() != null) {
        }
    }

    @Override
    public final CacheSegment self() {
        return this;
    }
}
