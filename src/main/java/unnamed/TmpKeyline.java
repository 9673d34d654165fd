/*
 * Immutable keyline entry with a size and an anchor flag, compared by value.
 */
package unnamed;

public final class TmpKeyline {
    public final float size;
    public final boolean isAnchor;

    public TmpKeyline(float size, boolean isAnchor) {
        this.size = size;
        this.isAnchor = isAnchor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmpKeyline)) {
            return false;
        }
        TmpKeyline other = (TmpKeyline) obj;
        // Float.compare treats NaN sizes as equal and 0.0 and -0.0 as different, consistent with
        // hashCode, which uses Float.hashCode.
        return Float.compare(this.size, other.size) == 0 && this.isAnchor == other.isAnchor;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isAnchor) + (Float.hashCode(this.size) * 31);
    }

    public final String toString() {
        return "TmpKeyline(size=" + this.size + ", isAnchor=" + this.isAnchor + ')';
    }
}
