/*
 * Immutable value describing a fling by its initial velocity, distance and duration, with
 * field-wise equality, a matching hash and a readable toString.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlingInfo)) return false;
        FlingInfo other = (FlingInfo) o;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.initialVelocity, other.initialVelocity) != 0) return false;
        if (Float.compare(this.distance, other.distance) != 0) return false;
        return this.duration == other.duration;
    }

    @Override
    public final int hashCode() {
        // The velocity's hash is multiplied by 31 and passed, together with the distance and 31,
        // to ValueUtils.hashFloat; the duration's hash is then added to the result.
        return Long.hashCode(this.duration) + ValueUtils.hashFloat(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ValueUtils.concatWithFloats("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
        // Appends the duration and the closing parenthesis to the builder that already holds the
        // two float fields.
        return ResourceStrings.appendLongAndSuffix(this.duration, ")", builder);
    }
}
