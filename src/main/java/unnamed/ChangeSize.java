/*
 * Immutable value holding an alignment, a size, an animation spec and a clip flag, with equality,
 * hashing and a string form built from all four fields.
 */
package unnamed;

public final class ChangeSize {
    public final oe alignment;
    public final qa3 size;
    public final gx2 animationSpec;
    public final boolean clip;

    public ChangeSize(oe alignment, qa3 size, gx2 animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    /**
     * Equal only when v64.t accepts alignment, then size, then animationSpec, and the clip flags
     * match; the first pair that fails returns false without checking the rest.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeSize)) {
            return false;
        } else {
            ChangeSize that = (ChangeSize)other;
            if (!v64.t(this.alignment, that.alignment)) {
                return false;
            } else if (!v64.t(this.size, that.size)) {
                return false;
            } else if (!v64.t(this.animationSpec, that.animationSpec)) {
                return false;
            } else {
                return this.clip == that.clip;
            }
        }
    }

    /**
     * Folds the fields with multiplier 31: with field hashes a, s and p, the result is
     * ((a*31+s)*31+p)*31+1231 when clip is true and ends in 1237 when it is false. All three
     * object fields are dereferenced directly, so they must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = this.alignment.hashCode();
        result = result * 31 + this.size.hashCode();
        result = result * 31 + this.animationSpec.hashCode();
        result = result * 31 + Boolean.hashCode(this.clip);
        return result;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
