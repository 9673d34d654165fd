/*
 * Exposes a Scheduler's layout scope to slot content. Most unit, density and layout calls are
 * forwarded to that scope, while render composes or reuses the children of a slot for the approach
 * pass. render reads and updates the scheduler's slot maps, its approach slot-id list and its
 * counters, so each call advances currentApproachIndex in order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasureScopeDelegate implements SlotMeasureScope, DensityProvider {

    public final Scheduler scheduler;
    public final LayoutScope delegate;

    public MeasureScopeDelegate(final Scheduler scheduler) {
        this.scheduler = scheduler;
        // The layout scope is captured once at construction, so a later change to
        // scheduler.layoutScope is not seen.
        this.delegate = scheduler.layoutScope;
    }

    @Override
    public final Stage performLayout(
            final int width,
            final int height,
            final Map alignmentLines,
            final UnaryFunction placementScope,
            final UnaryFunction placementBlock) {
        return delegate.performLayout(
                width, height, alignmentLines, placementScope, placementBlock);
    }

    @Override
    public final boolean getIsLookingAhead() {
        return delegate.getIsLookingAhead();
    }

    @Override
    public final long unwrapSize(final long value) {
        return delegate.unwrapSize(value);
    }

    @Override
    public final float unwrapFontWeight(final long value) {
        return delegate.unwrapFontWeight(value);
    }

    @Override
    public final long resolveEffectPassInfo(final long value) {
        return delegate.resolveEffectPassInfo(value);
    }

    @Override
    public final float unwrapFontStyle(final int value) {
        return delegate.unwrapFontStyle(value);
    }

    @Override
    public final int rememberAsciiHyphens(final long value) {
        return delegate.rememberAsciiHyphens(value);
    }

    /**
     * Density and font scale are read as fields of the layout scope, while the conversions below
     * call its getDensity().
     */
    @Override
    public final float getDensity() {
        return delegate.density;
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        return delegate.layoutDirection;
    }

    @Override
    public final int pinResourceIdentity(final float value) {
        return delegate.pinResourceIdentity(value);
    }

    /**
     * Same as performLayout with a null placement scope.
     */
    @Override
    public final Stage layout(final int width, final int height, final Map alignmentLines, final UnaryFunction placementBlock) {
        return delegate.performLayout(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public final long resolveEffectPassTransform(final float value) {
        return delegate.resolveEffectPassTransform(value);
    }

    @Override
    public final long ensureVersionMissingScheduled(final int value) {
        return delegate.ensureVersionMissingScheduled(value);
    }

    @Override
    public final float getFontScale() {
        return delegate.fontScale;
    }

    @Override
    public final long resolveHybridColor(final float value) {
        return delegate.resolveHybridColor(value);
    }

    /**
     * Converts by dividing by the scope's density, so 30 with density 2 gives 15;
     * multiplyByDensity below is the inverse.
     */
    @Override
    public final float resolveEffectPassTrailLength(final float value) {
        return value / delegate.getDensity();
    }

    @Override
    public final float multiplyByDensity(final float value) {
        return delegate.getDensity() * value;
    }

    @Override
    public final float unwrapBrushOffset(final long value) {
        return delegate.unwrapBrushOffset(value);
    }

    @Override
    public final List render(final Object slotId, final BinaryFunction content) {
        final Scheduler slotReconciler = this.scheduler;
        final LayoutNodeFactory root = slotReconciler.rootNode;
        final SlotMap activeChildren = slotReconciler.activeSlots;
        final LayoutNodeFactory node = (LayoutNodeFactory) activeChildren.get(slotId);

        // a slot that is still active keeps its current children
        if (node != null) {
            // The node counts as active only when its position among the root's children is below
            // activeCount; a node further back is handled like an approach slot.
            final ItemArray siblings = (ItemArray) ((Holder) root.getChildHolder()).value;
            final int nodeIndex = siblings.indexOf(node);
            if (nodeIndex < slotReconciler.activeCount) {
                return node.getChildren();
            }
        }

        final SlotMap laidOutSlots = slotReconciler.composedSlots;
        final SlotMap lookaheadSlots = slotReconciler.approachSlots;
        final ItemArray slotOrder = slotReconciler.approachComposedSlotIds;

        // The approach index may equal the list size, which means append, but must never exceed
        // it.
        if (!(slotOrder.size >= slotReconciler.currentApproachIndex)) {
            ArgumentChecks.fail("Error: currentApproachIndex cannot be greater than the size of the"
                    + "approachComposedSlotIds list.");
        }

        LayoutNodeFactory prevNode = (LayoutNodeFactory) activeChildren.get(slotId);
        int index = slotReconciler.currentApproachIndex;
        // With 3 recorded ids and index 3 the id is appended, while with index 1 it overwrites the
        // id stored at position 1.
        if (slotOrder.size == index) {
            slotOrder.add(slotId);
        } else {
            Object[] arr = slotOrder.items;
            Object oldSlot = arr[index];
            arr[index] = slotId;
        }
        slotReconciler.currentApproachIndex += 1;
        boolean containsInNew = lookaheadSlots.containsKey(slotId);
        if (!containsInNew && prevNode == null) {
            // unknown slot: compose it from scratch
            slotReconciler.composeSlot(slotId, content, false);
            // Whether the result below is non-empty depends on composeSlot having placed a node in
            // the approach slots, since only that map is read at the end.
            laidOutSlots.put(slotId, slotReconciler.createSlot(slotId));
        } else {
            if (!containsInNew && prevNode != null) {
                // move the active node over to the approach slots
                ItemArray siblings = (ItemArray) ((Holder) root.getChildHolder()).value;
                int prevPlaceable = siblings.indexOf(prevNode);
                ItemArray siblings2 = (ItemArray) ((Holder) root.getChildHolder()).value;
                int totalChildren = siblings2.size;
                slotReconciler.moveNode(prevPlaceable, totalChildren);
                slotReconciler.movedCount += 1;
                // The node now belongs only to the approach slots, so a later render for this id
                // finds it there rather than in the active map.
                activeChildren.remove(slotId);
                lookaheadSlots.put(slotId, prevNode);
                laidOutSlots.put(slotId, slotReconciler.createSlot(slotId));
                if (root.isMeasurePending()) {
                    slotReconciler.rebuild();
                }
            }
            LayoutNodeFactory approachNode = (LayoutNodeFactory) lookaheadSlots.get(slotId);
            Slot resolvedSlot = null;
            if (approachNode != null) {
                resolvedSlot = (Slot) slotReconciler.slotsByNode.get(approachNode);
            }
            // An existing approach node is recomposed only when its slot is flagged, and
            // remeasured only when it already has a measurable.
            if (resolvedSlot != null && resolvedSlot.needsRecompose) {
                slotReconciler.composeNode(approachNode, slotId, false, content);
            }
            if ((resolvedSlot != null ? resolvedSlot.measurable : null) != null) {
                slotReconciler.remeasureSlot(resolvedSlot, true);
            }
        }
        LayoutNodeFactory target = (LayoutNodeFactory) lookaheadSlots.get(slotId);
        if (target != null) {
            // The child list is read as a Holder over an ItemArray to get the count and each
            // child.
            List list = target.layoutState.measureState.getChildStates();
            Holder childList = (Holder) list;
            int count = ((ItemArray) childList.value).size;
            // every child has to lay out its alignment lines again
            for (int i = 0; i < count; i++) {
                ((MeasureDelegate) childList.get(i)).lines.dirty = true;
            }
            return list;
        }
        // A slot with no node in the approach map yields an empty list.
        return (List) EmptyList.INSTANCE;
    }
}
