/*
 * Snapshot of a drag with an id, a grab offset, a starting pointer Y, a starting Y, a
 * vertical-move flag and a pointer value. copy builds a new state in which mask bits choose
 * whether to keep source values or take new ones; id, startY and moveVertically are always copied.
 * equals and hashCode cover all six fields, and the pointer is compared with vx5.c and printed
 * with vx5.h.
 */
package unnamed;

public final class TotemDragState {
    public final float grabOffsetX;
    public final String id;
    public final float startPointerY;
    public final double startY;
    public final boolean moveVertically;
    public final long pointer;

    public TotemDragState(String id, float grabOffsetX, float startPointerY, double startY, boolean moveVertically, long pointer) {
        // A null id throws NullPointerException here.
        id.getClass();
        this.id = id;
        this.grabOffsetX = grabOffsetX;
        this.startPointerY = startPointerY;
        this.startY = startY;
        this.moveVertically = moveVertically;
        this.pointer = pointer;
    }

    /**
     * Bits 2, 4 and 32 keep the source's grabOffsetX, startPointerY and pointer. Example: mask 34
     * keeps the old grab offset and pointer but takes startPointerY from f2.
     */
    public static TotemDragState copy(TotemDragState totemDragState, float f, float f2, long pointer, int i) {
        String id = totemDragState.id;
        if ((i & 2) != 0) {
            f = totemDragState.grabOffsetX;
        }
        if ((i & 4) != 0) {
            f2 = totemDragState.startPointerY;
        }
        double startY = totemDragState.startY;
        boolean z = totemDragState.moveVertically;
        if ((i & 32) != 0) {
            pointer = totemDragState.pointer;
        }
        id.getClass();
        return new TotemDragState(id, f, f2, startY, z, pointer);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotemDragState)) {
            return false;
        }
        TotemDragState totemDragState = (TotemDragState) obj;
        // Float.compare and Double.compare treat NaN as equal to itself and 0.0 as different from
        // -0.0.
        return v64.t(this.id, totemDragState.id) && Float.compare(this.grabOffsetX, totemDragState.grabOffsetX) == 0 && Float.compare(this.startPointerY, totemDragState.startPointerY) == 0 && Double.compare(this.startY, totemDragState.startY) == 0 && this.moveVertically == totemDragState.moveVertically && vx5.c(this.pointer, totemDragState.pointer);
    }

    public final int hashCode() {
        return NameBuilder.combine((Double.hashCode(this.startY) + ValueUtils.hashFloat(this.startPointerY, ValueUtils.hashFloat(this.grabOffsetX, this.id.hashCode() * 31, 31), 31)) * 31, 31, this.moveVertically) + Long.hashCode(this.pointer);
    }

    public final String toString() {
        return "TotemDrag(id=" + this.id + ", grabOffsetX=" + this.grabOffsetX + ", startPointerY=" + this.startPointerY + ", startY=" + this.startY + ", moveVertically=" + this.moveVertically + ", pointer=" + vx5.h(this.pointer) + ")";
    }
}
