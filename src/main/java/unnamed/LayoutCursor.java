/*
 * Carries the fixed inputs of a text layout pass (offsets, density, layout, selection registry,
 * measurer and direction), along with mutable anchor, focus and previous indices, a growable int
 * list and a pending list. resolveIndex turns an unresolved index into one relative to previous by
 * comparing two anchors.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutCursor {
    public final long startOffset;
    public final long endOffset;
    public final DensityInfo density;
    public final boolean singleLine;
    public final TextLayoutState textLayout;
    public final SelectionRegistry selectionState;
    public final SortComparator2 measurer;
    public final boolean ltr;
    public final GrowableIntList buffer;
    public final ArrayList pending;
    public int anchor;
    public int focus;
    public int previous;

    public LayoutCursor(long startOffset, long endOffset, DensityInfo density, boolean singleLine, TextLayoutState textLayout, SelectionRegistry selectionState, SortComparator2 measurer, boolean ltr) {
        int empty = IntCollections.EMPTY;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.density = density;
        this.singleLine = singleLine;
        this.textLayout = textLayout;
        this.selectionState = selectionState;
        this.measurer = measurer;
        this.ltr = ltr;
        this.buffer = new GrowableIntList(6);
        this.pending = new ArrayList();
        // All three indices start at -1, the value resolveIndex treats as unresolved.
        this.anchor = -1;
        this.focus = -1;
        this.previous = -1;
    }

    public final int resolveIndex(int i, Anchor first, Anchor second) {
        // Any index other than -1 is already resolved and is returned unchanged.
        if (i != -1) {
            return i;
        }
        // Ordinal 0 yields previous - 1, ordinal 1 yields previous, ordinal 2 keeps -1, and any
        // other ordinal fails. For example, previous 5 gives 4 or 5.
        int ordinal = AlarmUtils.compare(first, second).ordinal();
        if (ordinal == 0) {
            return this.previous - 1;
        }
        if (ordinal == 1) {
            return this.previous;
        }
        if (ordinal != 2) {
            Unreachable.fail();
            return 0;
        }
        return i;
    }
}
