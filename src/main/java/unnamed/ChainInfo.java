/*
 * Holds the state of one chain of ConstraintWidget objects. The anchor and the two direction flags
 * are fixed at construction, while the first and last widgets, visible ends, head, tail, indices,
 * weight and status flags are public and left for other code to fill in; weight starts at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainInfo {
	public final ConstraintWidget anchor;
    public final boolean isVertical;
    public final boolean isReversed;
    public ConstraintWidget first;
    public ConstraintWidget firstVisible;
    public ConstraintWidget last;
    public ConstraintWidget lastVisible;
    public float weight;
    public ArrayList widgets;
    public int lastIndex;
    public int firstIndex;
    public ConstraintWidget head;
    public boolean isComplete;
    public boolean isFixed;
    public boolean isResolved;
    public boolean isDirty;
    public ConstraintWidget tail;

    public ChainInfo(ConstraintWidget anchor, int orientation, boolean isReversed) {
        weight = 0;
        this.anchor = anchor;
        // Any orientation other than 0 counts as vertical, so 1 gives true.
        isVertical = orientation != 0;
        this.isReversed = isReversed;
    }
}
