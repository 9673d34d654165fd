/*
 * Buffers node edits (skips, inserts, removes, moves and seeks) and turns them into ops on
 * composer.operations, so a run of the same edit becomes one op carrying a count. Skips and
 * pending nodes are flushed before any remove or move is emitted, and a pending remove is flushed
 * before a skip is counted, which keeps the emitted ops in call order. Each op is started with
 * beginOp, and its int arguments are written into the slots that begin at intTop minus the top
 * frame's base.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupWriter {
    public boolean dirty;
    public int seekOffset;
    public int pendingSkips;
    public int pendingRemoves;
    public final ComposerImpl slots;
    public RenderTarget composer;
    public final PendingStack pendingStack;
    public boolean enabled;
    public final ArrayList pendingNodes;
    public int moveFrom;
    public int moveTo;
    public int moveCount;

    public GroupWriter(ComposerImpl slots, RenderTarget composer) {
        this.slots = slots;
        this.composer = composer;
        this.pendingStack = new PendingStack((byte)2);
        this.enabled = true;
        this.pendingNodes = new ArrayList();
        // A value of -1 in moveFrom, moveTo and moveCount means no remove or move is pending;
        // flushRemoves checks moveFrom to choose between the two.
        this.moveFrom = -1;
        this.moveTo = -1;
        this.moveCount = -1;
    }

    /**
     * A skip first flushes pending removes. If nodes are still waiting to be inserted, it drops
     * the last one instead of counting a skip.
     */
    public final void skipNode() {
        this.flushRemoves();
        ArrayList nodes = this.pendingNodes;
        if (!nodes.isEmpty()) {
            nodes.remove(nodes.size() - 1);
            return;
        }
        this.pendingSkips++;
    }

    public final void flushPendingNodes() {
        int skips = this.pendingSkips;
        // Consecutive skips leave as one SKIP op that carries their count.
        if (skips > 0) {
            SlotWriter ops = this.composer.operations;
            ops.beginOp(GroupOps.SKIP);
            ops.ints[ops.intTop - ops.frames[ops.frameTop - 1].base] = skips;
            this.pendingSkips = 0;
        }
        ArrayList nodes = this.pendingNodes;
        if (!nodes.isEmpty()) {
            RenderTarget target = this.composer;
            int size = nodes.size();
            Object[] items = new Object[size];
            for (int i = 0; i < size; i++) {
                items[i] = nodes.get(i);
            }
            target.getClass();
            if (size != 0) {
                SlotWriter ops = target.operations;
                ops.beginOp(ArrayValueProcessor.DEFAULT);
                // All buffered nodes go out as one insert op starting at offset 0, and then the
                // buffer is emptied.
                ContextUtil.insertNodes(ops, 0, items);
            }
            nodes.clear();
        }
    }

    public final void flushRemoves() {
        int removes = this.pendingRemoves;
        if (removes > 0) {
            int from = this.moveFrom;
            if (from >= 0) {
                this.flushPendingNodes();
                SlotWriter ops = this.composer.operations;
                ops.beginOp(RemoveOps.REMOVE_AT);
                // REMOVE_AT takes the start index and then the count. For example, removeNodes(3,
                // 2) followed by removeNodes(3, 1) emits a single REMOVE_AT 3, 3.
                int base = ops.intTop - ops.frames[ops.frameTop - 1].base;
                int[] ints = ops.ints;
                ints[base] = from;
                ints[base + 1] = removes;
                this.moveFrom = -1;
            } else {
                int count = this.moveCount;
                int to = this.moveTo;
                this.flushPendingNodes();
                SlotWriter ops = this.composer.operations;
                // With no remove index set, the pending count is emitted as a MOVE, with moveTo,
                // moveCount and the pending count in the first three int slots.
                ops.beginOp(MoveOps.MOVE);
                int base = ops.intTop - ops.frames[ops.frameTop - 1].base;
                int[] ints = ops.ints;
                ints[base + 1] = count;
                ints[base] = to;
                ints[base + 2] = removes;
                this.moveTo = -1;
                this.moveCount = -1;
            }
            this.pendingRemoves = 0;
        }
    }

    public final void seekTo(boolean after) {
        NodeTracker tracker = this.slots.nodeTracker;
        int target;
        if (after) {
            target = tracker.nodesAfter;
        } else {
            target = tracker.nodesBefore;
        }
        // The offset only grows. With seekOffset 2 and a target of 5, one SEEK of 3 is emitted and
        // seekOffset becomes 5; a zero delta emits nothing.
        int delta = target - this.seekOffset;
        if (delta < 0) {
            ComposerChecks.fail("Tried to seek backward");
        }
        if (delta > 0) {
            SlotWriter ops = this.composer.operations;
            ops.beginOp(SeekOps.SEEK);
            ops.ints[ops.intTop - ops.frames[ops.frameTop - 1].base] = delta;
            this.seekOffset = target;
        }
    }

    public final void removeNodes(int index, int count) {
        if (count > 0) {
            if ((index >= 0 ? 1 : 0) == 0) {
                ComposerChecks.fail("Invalid remove index " + index);
            }
            // A remove at the same start index as the pending one is merged into its count. Any
            // other index flushes the pending edit first.
            if (this.moveFrom == index) {
                this.pendingRemoves += count;
                return;
            }
            this.flushRemoves();
            this.moveFrom = index;
            this.pendingRemoves = count;
        }
    }
}
