package unnamed;

/**
 * Bounds value for one type id, held in observable state together with a
 * visibility flag.
 */
public final class MeasureKey
    implements ValueRef {

    public final String label;
    public final MutableStateHolder sizeState;
    public final short layoutId;
    public final MutableStateHolder visibleState;

    /**
     * @param id    the type id; it is also the bit mask checked by {@link #updateFrom}.
     * @param label the name printed by {@link #toString()}.
     */
    public MeasureKey(int id, String label) {
        // The id is cut to a short, so only its low 16 bits take part in equality and in the mask
        // test.
        this.layoutId = (short) id;
        this.label = label;
        sizeState = androidx.compose.runtime.e.g(ControlState.empty);
        visibleState = androidx.compose.runtime.e.g(true);
    }

    /**
     * Top value of the current state.
     */
    @Override
    public final int getTop(Density density) {
        return getState().top;
    }

    /**
     * Start value of the current state.
     */
    @Override
    public final int getStart(Density density, LayoutDirection layoutDirection) {
        return getState().start;
    }

    /**
     * Bottom value of the current state.
     */
    @Override
    public final int getBottom(Density density) {
        return getState().bottom;
    }

    /**
     * End value of the current state.
     */
    @Override
    public final int getEnd(Density density, LayoutDirection layoutDirection) {
        return getState().end;
    }

    public final ControlState getState() {
        ControlState leftPresence$ui_release;
        snapshot_recompute: {
            leftPresence$ui_release = ((ControlState) ((SnapshotValue) sizeState).getValue());
        }
        return leftPresence$ui_release;
    }

    /**
     * Equality and hash depend only on layoutId, not on the label or the state.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (! (other instanceof MeasureKey)) {
                return false;
            } else if (layoutId != ((MeasureKey) other).layoutId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return layoutId;
    }

    /**
     * Updates the visibility state.
     */
    public final void setVisible(boolean b) {
        ((SnapshotValue) visibleState).setValue(b);
    }

    @Override
    public final String toString() {
        // Prints end, top, start and bottom in that order.
        int v0 = getState().end;
        int v1 = getState().top;
        int v2 = getState().start;
        int v3 = getState().bottom;
        StringBuilder sb = new StringBuilder(label)
            .append("(");
        sb.append(v0);
        sb.append(", ");
        sb.append(v1);
        ComposeNodeUpdater.appendBounds(v2, v3, ", ", ", ", sb);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A mask of 0 updates unconditionally; otherwise this key updates only when its id bits
     * overlap the mask.
     */
    public final void updateFrom(LayoutInfo layoutInfo, int i) {
        int i2 = this.layoutId;
        if (i != 0 && ((i & i2) == 0)) {
            return;
        }
        ControlState left = layoutInfo.values.insetsOf(i2);
        ((SnapshotValue) sizeState).setValue(left);
        boolean visible = layoutInfo.values.isVisible(i2);
        setVisible(visible);
    }
}
