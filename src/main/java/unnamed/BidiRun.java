/*
 * Immutable value for a span of text from start to end and whether that span runs right to left.
 * Two runs are equal only when all three fields match.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun other = (BidiRun) obj;
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        return this.isRtl == other.isRtl;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from start, then mixed with end at a factor of 31, and the isRtl hash
        // is added last. Every field used here is also compared in equals, so equal runs always
        // hash alike.
        int hashCode = Integer.hashCode(this.start);
        return Boolean.hashCode(this.isRtl) + ValueUtils.hashInt(this.end, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormatter.builderOf("BidiRun(start=", this.start, ", end=", this.end, ", isRtl=");
        return StringBuilderUtils.closeWithBoolean(")", this.isRtl, builder);
    }
}
