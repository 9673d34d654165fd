/*
 * Binary min-heap of AsyncTimeout objects ordered by timeout time, stored 1-based in queue so slot
 * 1 holds the earliest. Each element's index field mirrors its slot and is -1 once removed. siftUp
 * places an element at a slot and moves it toward the root past any later parents. remove fills
 * the gap with the last element and sifts that element down or up. Every comparison takes the sign
 * of a difference between two timeouts.
 */
package unnamed;

public final class TimeoutQueue {
    /**
     * Count of elements, which occupy slots 1 to size. Slot 0 is never used.
     */
    public int size;
    public AsyncTimeout[] queue;

    public final void siftUp(AsyncTimeout asyncTimeout, int index) {
        while (true) {
            // The parent of slot k is k / 2. Reaching 0 means index is already the root.
            int parentIndex = index >> 1;
            if (parentIndex == 0) {
                break;
            }
            AsyncTimeout parent = this.queue[parentIndex];
            parent.getClass();
            long parentTimeout = parent.getTimeoutAt$okio();
            // Stops once the element is not earlier than its parent, so equal timeouts leave the
            // parent above.
            if (Intrinsics.compare(0L, asyncTimeout.getTimeoutAt$okio() - parentTimeout) <= 0) {
                break;
            }
            // The later parent moves down into the hole, and its index is kept in step.
            parent.index = index;
            this.queue[index] = parent;
            index = parentIndex;
        }
        this.queue[index] = asyncTimeout;
        asyncTimeout.index = index;
    }

    public final void remove(AsyncTimeout asyncTimeout) {
        int index = asyncTimeout.index;
        // Only a queued element, whose index is not -1, can be removed. Otherwise this throws
        // IllegalArgumentException.
        if (index != -1) {
            int lastIndex = this.size;
            AsyncTimeout last = this.queue[lastIndex];
            last.getClass();
            asyncTimeout.index = -1;
            this.queue[lastIndex] = null;
            this.size = lastIndex - 1;
            // Removing the element in the last slot needs no reordering.
            if (asyncTimeout == last) {
                return;
            }
            long removedTimeout = asyncTimeout.getTimeoutAt$okio();
            // Compares the moved last element with the removed one. If equal, it drops straight
            // into the gap. If later, it sifts down. If earlier, it sifts up.
            int comparison = Intrinsics.compare(0L, last.getTimeoutAt$okio() - removedTimeout);
            if (comparison == 0) {
                this.queue[index] = last;
                last.index = index;
                return;
            }
            if (comparison < 0) {
                while (true) {
                    // The children of slot k are 2k and 2k + 1.
                    int leftIndex = index << 1;
                    int rightIndex = leftIndex + 1;
                    int currentSize = this.size;
                    AsyncTimeout child;
                    if (rightIndex <= currentSize) {
                        child = this.queue[leftIndex];
                        child.getClass();
                        AsyncTimeout rightChild = this.queue[rightIndex];
                        rightChild.getClass();
                        long leftTimeout = child.getTimeoutAt$okio();
                        // Picks the right child when it is earlier than or equal to the left
                        // child.
                        if (Intrinsics.compare(0L, rightChild.getTimeoutAt$okio() - leftTimeout) >= 0) {
                            child = rightChild;
                        }
                    } else {
                        if (leftIndex > currentSize) {
                            break;
                        }
                        child = this.queue[leftIndex];
                        child.getClass();
                    }
                    long lastTimeout = last.getTimeoutAt$okio();
                    // Stops when the earlier child is not earlier than last.
                    if (Intrinsics.compare(0L, child.getTimeoutAt$okio() - lastTimeout) <= 0) {
                        break;
                    }
                    int childIndex = child.index;
                    child.index = index;
                    this.queue[index] = child;
                    index = childIndex;
                }
                this.queue[index] = last;
                last.index = index;
                return;
            }
            // last is earlier than the removed element, so it may need to rise above its new
            // parents.
            siftUp(last, index);
            return;
        }
        ExceptionHelpers.throwIllegalArgument("Failed requirement.");
    }
}
