/*
 * Immutable value pairing two step indices with a float interpolation, with value-based equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class ShiftPointRange {
    public final int fromStepIndex;
    public final int toStepIndex;
    public final float steppedInterpolation;

    /**
     * The float comes first in the arguments, although the fields and toString list the two
     * indices first.
     */
    public ShiftPointRange(float steppedInterpolation, int fromStepIndex, int toStepIndex) {
        this.fromStepIndex = fromStepIndex;
        this.toStepIndex = toStepIndex;
        this.steppedInterpolation = steppedInterpolation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShiftPointRange)) {
            return false;
        } else {
            ShiftPointRange that = (ShiftPointRange) other;
            if (this.fromStepIndex != that.fromStepIndex) {
                return false;
            } else if (this.toStepIndex != that.toStepIndex) {
                return false;
            } else {
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                // matching Float.hashCode, so equal objects hash alike.
                return Float.compare(this.steppedInterpolation, that.steppedInterpolation) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Passes fromStepIndex's hash times 31 and toStepIndex to ValueUtils.hashInt, then adds
        // the float's hash.
        return Float.hashCode(this.steppedInterpolation) + ValueUtils.hashInt(this.toStepIndex, Integer.hashCode(this.fromStepIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShiftPointRange(fromStepIndex=");
        sb.append(this.fromStepIndex);
        sb.append(", toStepIndex=");
        sb.append(this.toStepIndex);
        sb.append(", steppedInterpolation=");
        sb.append(this.steppedInterpolation);
        sb.append(')');
        return sb.toString();
    }
}
