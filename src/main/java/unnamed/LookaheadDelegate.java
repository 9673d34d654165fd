/*
 * Holds the lookahead measure and placement state of one layout node: its measure result, its
 * position and a copy of its alignment lines. Setting a measure result updates the measured size
 * and notifies the lookahead pass when the alignment lines change. Placing records the position,
 * notifies children and invalidates alignment lines when the node moves, then places children
 * unless placement is shallow. Parent and child delegates are reached through the wrappedBy and
 * wrapped nodes, and calculateOffsetTo walks the wrappedBy chain. getMeasureResult throws until a
 * non-null result has been set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegate extends MeasurableNode implements IntMapper {
    public final LayoutNode layoutNode;
    public MeasureResult2 measureResult;
    public final LookaheadCoordinates coordinates;
    /**
     * Copy of the last reported alignment lines. It is created lazily and compared against each
     * new result.
     */
    public LinkedHashMap alignmentLinesMap;
    /**
     * Packed int pair that starts at 0.
     */
    public long position;
    public final AlignmentCache alignmentCache;

    public LookaheadDelegate(LayoutNode node) {
        this.layoutNode = node;
        this.position = 0L;
        this.coordinates = new LookaheadCoordinates(this);
        AlignmentCache sharedCache = AlignmentCaches.EMPTY;
        this.alignmentCache = new AlignmentCache();
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    public final void placeSelf(long j) {
        // Notifications happen only on a real move. Placing at the same position skips them.
        if (!PackedIntPair.isEqual(this.position, j)) {
            this.position = j;
            LayoutNode node = this.layoutNode;
            LookaheadMeasurePass pass = node.layoutNode.layoutDelegate.lookaheadPassDelegate;
            if (pass != null) {
                pass.notifyChildrenOfPositionChange();
            }
            MeasurableNode.invalidateAlignmentLinesFromPositionChange(node);
        }
        // Rulers are captured unless isPlacingForAlignment is set, even when the position did not
        // change.
        if (!this.isPlacingForAlignment) {
            captureRulers(getMeasureResult());
        }
    }

    public final void setMeasureResult(MeasureResult2 value) {
        if (value != null) {
            // Packs width into the high 32 bits and height into the low 32. For example, 100 by 50
            // gives (100L << 32) | 50. A null result sets size 0.
            setMeasuredSize((value.getHeight() & 4294967295L) | ((long) value.getWidth() << 32));
        } else {
            setMeasuredSize(0L);
        }
        // Alignment work runs only for a new non-null result, and only when the old copy or the
        // new lines are non-empty, so two empty maps never trigger a notification.
        if (!Intrinsics.areEqual(this.measureResult, value) && value != null) {
            Map map = this.alignmentLinesMap;
            if ((map != null && !map.isEmpty()) || !value.getAlignmentLines().isEmpty()) {
                if (!Intrinsics.areEqual(value.getAlignmentLines(), this.alignmentLinesMap)) {
                    LookaheadMeasurePass pass = this.layoutNode.layoutNode.layoutDelegate.lookaheadPassDelegate;
                    // Requires a lookahead pass delegate. getClass throws NullPointerException
                    // when there is none.
                    pass.getClass();
                    pass.alignmentLines.onAlignmentsChanged();
                    LinkedHashMap linkedHashMap = this.alignmentLinesMap;
                    if (linkedHashMap == null) {
                        linkedHashMap = new LinkedHashMap();
                        this.alignmentLinesMap = linkedHashMap;
                    }
                    // Refilled in place with the new lines so the next comparison sees them.
                    linkedHashMap.clear();
                    linkedHashMap.putAll(value.getAlignmentLines());
                }
            }
        }
        this.measureResult = value;
    }

    @Override
    public final Object getParentData() {
        return this.layoutNode.getParentData();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final LayoutCoordinates2 getCoordinates() {
        return this.coordinates;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final MeasureResult2 getMeasureResult() {
        MeasureResult2 measureResult2 = this.measureResult;
        if (measureResult2 != null) {
            return measureResult2;
        }
        // Thrown whenever no non-null result has been set, including after setMeasureResult(null).
        throw ComposeNodeUpdater.illegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final MeasurableNode getParent() {
        LayoutNode parentNode = this.layoutNode.wrappedBy;
        if (parentNode != null) {
            return parentNode.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override
    public final void placeAt(long j, float f, Function1 function1) {
        placeSelf(j);
        // Shallow placement positions only this node and leaves its children unplaced.
        if (this.isShallowPlacing) {
            return;
        }
        placeChildren();
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return this.layoutNode.layoutNode.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.getFontScale();
    }

    @Override
    public final MeasurableNode getChild() {
        LayoutNode childNode = this.layoutNode.wrapped;
        if (childNode != null) {
            return childNode.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final LayoutNodeFactory getLayoutNode() {
        return this.layoutNode.layoutNode;
    }

    @Override
    public final void replace() {
        // Places again at the current position. placeSelf then skips notifications, but rulers may
        // still be captured.
        placeAt(this.position, 0.0f, null);
    }

    /**
     * Sums positions from this delegate up through wrappedBy parents until it reaches the target,
     * excluding the target's own position, so passing this returns 0. The target must be this node
     * or an ancestor, or a null parent throws. With z true, delegates placed under the motion
     * frame of reference add nothing.
     */
    public final long calculateOffsetTo(LookaheadDelegate lookaheadDelegate, boolean z) {
        LookaheadDelegate current = this;
        long j = 0L;
        while (!current.equals(lookaheadDelegate)) {
            if (!current.isPlacedUnderMotionFrameOfReference || !z) {
                j = PackedIntPair.addPacked(j, current.position);
            }
            LayoutNode parentNode = current.layoutNode.wrappedBy;
            parentNode.getClass();
            current = parentNode.getLookaheadDelegate();
            current.getClass();
        }
        return j;
    }

    public final long getSize() {
        long j = this.width;
        // Uses the same packing as setMeasureResult: width in the high bits, height in the low
        // bits.
        return (j << 32) | (this.height & 4294967295L);
    }
}
