/*
 * Acts as a node that a job can hold either directly as its state or inside a list reached through
 * its state. dispose detaches it without locks. When the state is this node it is swapped for
 * EMPTY_ACTIVE, and when the state exposes a list the node is unlinked by marking its next
 * pointer. job must be set before dispose or toString, since both go through getJob.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobSupportBase extends LinkedNode implements Disposer, Config {

    public JobCore job;

    @Override
    public final NodeChain getList() {
        return null;
    }

    @Override
    public final void dispose() {
        JobCore owner = this.getJob();

        // Re-reads the state on each pass. A state holding some other node of this type, or a
        // state with no list, means there is nothing to detach.
        while (true) {
            Object o = owner.getState();
            if (!(o instanceof JobSupportBase)) {
                if (o instanceof Config) {
                    Config config = (Config) o;
                    if (config.getList() != null) {
                        LinkedNode parent = null;
                        do {
                            // A RemovedMarker as next means this node was already removed, and
                            // dispose also stops when next points back to this node.
                            Object next = this.getNext();
                            if (next instanceof RemovedMarker) {
                                return;
                            }

                            if (next == this) {
                                return;
                            }

                            parent = (LinkedNode) next;
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long resultOffset = LinkedNode.REMOVED_REF_OFFSET;
                            // The successor keeps one cached RemovedMarker, created on first need,
                            // and this node's next is swapped from the successor to that marker.
                            // On success, the successor's helpRemove finishes the unlink.
                            RemovedMarker marker = (RemovedMarker) unsafe.getObjectVolatile(parent, resultOffset);
                            if (marker == null) {
                                marker = new RemovedMarker(parent);
                                unsafe.putObjectVolatile(parent, resultOffset, marker);
                            }
                            Unsafe unsafe2;
                            long nextOffset;
                            // The compare-and-swap is retried while next still holds the same
                            // successor; if next changed, the outer loop reads it again.
                            do {
                                unsafe2 = UnsafeAccess.UNSAFE;
                                nextOffset = LinkedNode.NEXT_OFFSET;
                                if (unsafe2.compareAndSwapObject(this, nextOffset, next, marker)) {
                                    parent.helpRemove();
                                    return;
                                }
                            } while (unsafe2.getObjectVolatile(this, nextOffset) == next);
                        } while (true);
                    }
                }

                return;
            }

            if (o != this) {
                return;
            }

            Unsafe unsafe;
            long stateOffset;
            // Same pattern for the state: retry while it is unchanged, otherwise go back to
            // re-reading the state.
            do {
                unsafe = UnsafeAccess.UNSAFE;
                stateOffset = JobCore.STATE_OFFSET;
                if (unsafe.compareAndSwapObject(owner, stateOffset, o, SuspendResult.EMPTY_ACTIVE)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(owner, stateOffset) == o);
        }
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public final JobCore getJob() {
        JobCore current = this.job;
        if (current != null) {
            return current;
        } else {
            Checks.throwUninitialized("job");
            throw null;
        }
    }

    public void onCancelled(Throwable cause) {
        throw null;
    }

    public boolean shouldHandleCancel() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder();
        out.append(this.getClass().getSimpleName());
        out.append('@');
        out.append(CancellationHelper.hexAddress(this));
        out.append("[job@");
        out.append(CancellationHelper.hexAddress(this.getJob()));
        out.append(']');

        return out.toString();
    }
}
