/*
 * Mutable layout data for a row or column child: weight, fill flag and cross-axis alignment, with
 * value equality and hashing over all three.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public CoroutineBuilders crossAxisAlignment = null;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RowColumnParentData)) return false;
        RowColumnParentData rcpd = (RowColumnParentData) other;
        // Float.compare makes NaN weights equal to each other and keeps 0.0 and -0.0 apart.
        return Float.compare(this.weight, rcpd.weight) == 0
            && this.fill == rcpd.fill
            && Intrinsics.areEqual(this.crossAxisAlignment, rcpd.crossAxisAlignment);
    }

    public final int hashCode() {
        int result = Float.hashCode(this.weight) * 31;
        boolean f = this.fill;
        int result2 = NameBuilder.combineHash(result, 31, f);
        CoroutineBuilders ca = this.crossAxisAlignment;
        int result3 = result2 + (ca == null ? 0 : ca.hashCode());
        return result3 * 31;
    }

    public final String toString() {
        // flowLayoutData is always printed as null; it is not a field.
        return "RowColumnParentData(weight=" + this.weight
            + ", fill=" + this.fill
            + ", crossAxisAlignment=" + this.crossAxisAlignment
            + ", flowLayoutData=null)";
    }
}
