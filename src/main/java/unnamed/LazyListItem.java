/*
 * A measured lazy-list item holding its placeables, key and layout direction. Its main-axis size
 * is the tallest placeable. A call to place or setPosition must record a position before
 * placeChildren puts each placeable at the packed placement offset plus contentOffset; otherwise
 * placeChildren throws.
 */
package unnamed;

import java.util.List;

public final class LazyListItem implements LazyMeasuredItem {

    /**
     * Set by invalidate; nothing in this class reads it.
     */
    public boolean invalidated;

    public final int crossAxisSize;

    public final int crossAxisOffset;

    public final int index;

    public final Object key;

    public final LayoutDirection layoutDirection;

    public final List<SizedLayout> placeables;

    public final long contentOffset;

    public final Object contentType;

    public final AnimationChannel placementAnimator;

    /**
     * Integer.MIN_VALUE means not positioned yet; placeChildren rejects that state.
     */
    public int position;

    public int endIndex;

    public int startIndex;

    public final long packedPosition;

    public final int mainAxisSize;

    public final int maxMainAxisSize;

    public final int lane;

    public final int spacing;

    public final int offset;

    /**
     * Packed pair: horizontal position in the high 32 bits, vertical in the low 32 bits, written
     * by setPosition.
     */
    public long placementOffset;

    public final int itemCount;

    public LazyListItem(
            int index,
            Object key,
            int crossAxisSize,
            int spacing,
            LayoutDirection layoutDirection,
            int startIndex,
            int endIndex,
            List<SizedLayout> placeables,
            long contentOffset,
            Object contentType,
            AnimationChannel placementAnimator,
            long packedPosition,
            int lane,
            int itemCount) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.contentOffset = contentOffset;
        this.contentType = contentType;
        this.placementAnimator = placementAnimator;
        this.lane = lane;
        this.itemCount = itemCount;
        this.position = Integer.MIN_VALUE;
        int mainAxisSize = 0;
        // Takes the largest resolvedHeight; for example, heights 10, 30 and 20 give 30, and an
        // empty list gives 0.
        for (int i = 0, size = placeables.size(); i < size; i++) {
            SizedLayout placeable = placeables.get(i);
            mainAxisSize = Math.max(mainAxisSize, placeable.resolvedHeight);
        }
        this.maxMainAxisSize = mainAxisSize;
        this.spacing = spacing;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisOffset = crossAxisSize;
        this.offset = 0;
        // Cross-axis size in the high 32 bits, main-axis size in the low 32 bits.
        this.packedPosition = ((long) this.crossAxisOffset << 32) | (this.mainAxisSize & 0xFFFFFFFFL);
        this.placementOffset = 0L;
        // -1 means no index range until setPosition assigns one.
        this.startIndex = -1;
        this.endIndex = -1;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final int getMainAxisSize() {
        return mainAxisSize;
    }

    @Override
    public final int getCrossAxisOffset() {
        return crossAxisOffset;
    }

    @Override
    public final long getPlacementOffset(int i) {
        return placementOffset;
    }

    @Override
    public final void invalidate() {
        invalidated = true;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final int getLane() {
        return lane;
    }

    @Override
    public final int getOffset() {
        return offset;
    }

    @Override
    public final List<SizedLayout> getPlaceables() {
        return placeables;
    }

    @Override
    public final int getSpacing() {
        return spacing;
    }

    public final int getEndOffset() {
        // Main-axis size plus spacing; for example, size 30 with spacing 8 ends 38 past the start.
        return mainAxisSize + spacing;
    }

    @Override
    public final void place(int offset, int mainAxisOffset, int maxCrossAxis) {
        // Arguments shift position: setPosition gets 0 as mainAxisOffset, this mainAxisOffset as
        // maxCrossAxis, this maxCrossAxis as the recorded position, and -1 for both indices.
        setPosition(offset, 0, mainAxisOffset, maxCrossAxis, -1, -1);
    }

    public final void placeChildren(ItemPlacementScope scope) {
        if (position == Integer.MIN_VALUE) {
            // Guards the required order: setPosition (directly or via place) must have run first.
            Preconditions2.throwIllegalState("position() should be called first");
        }
        List<SizedLayout> placeables = this.placeables;
        for (int i = 0, size = placeables.size(); i < size; i++) {
            SizedLayout placeable = placeables.get(i);
            int resolvedHeight = placeable.resolvedHeight;
            long offset = placementOffset;
            placementAnimator.getAnimation(i, key);
            // Each placeable gets the same offset: placementOffset and contentOffset added as
            // packed pairs.
            ItemPlacementScope.placeWithOffset(scope, placeable, PackedIntPair.addPacked(offset, contentOffset));
        }
    }

    public final void setPosition(int offset, int mainAxisOffset, int maxCrossAxis, int visualOffset, int startIndex, int endIndex) {
        // In RTL, x is mirrored: maxCrossAxis 400, mainAxisOffset 50 and crossAxisSize 100 give x
        // = 250, while LTR gives 50; offset is masked so a negative value cannot spill into x.
        this.position = visualOffset;
        // Horizontal position (mirrored for RTL) in the high 32 bits, vertical position in the low 32 bits.
        this.placementOffset = ((long) (layoutDirection == LayoutDirection.Rtl
                ? maxCrossAxis - mainAxisOffset - crossAxisSize
                : mainAxisOffset) << 32) | (offset & 0xFFFFFFFFL);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
