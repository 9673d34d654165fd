/*
 * Immutable value holding an instance id, a kind string, a reduced-motion flag and a care phase.
 * Two instances are equal exactly when all four fields match, and hashCode combines the same four
 * fields, so equal instances hash alike.
 */
package unnamed;

public final class PalTotemCareAnimation {

    public final java.lang.String instanceId;

    public final java.lang.String kind;

    public final boolean reducedMotion;

    public final PalCarePhase phase;

    public PalTotemCareAnimation(@org.jetbrains.annotations.NotNull()
    java.lang.String instanceId, @org.jetbrains.annotations.NotNull()
    java.lang.String kind, boolean reducedMotion, @org.jetbrains.annotations.NotNull()
    PalCarePhase phase) {
        super();
        this.instanceId = instanceId;
        this.kind = kind;
        this.reducedMotion = reducedMotion;
        this.phase = phase;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PalTotemCareAnimation)) {
            return false;
        }
        PalTotemCareAnimation that = (PalTotemCareAnimation) other;
        // The instanceof check above makes the cast succeed and returns false for null, so only
        // field values are compared here.
        return java.util.Objects.equals(instanceId, that.instanceId) && kind.equals(that.kind)
                && reducedMotion == that.reducedMotion && phase == that.phase;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so swapping the instanceId and
        // kind values yields a different hash.
        int result = (instanceId.hashCode() * 31 + kind.hashCode()) * 31 + Boolean.hashCode(reducedMotion);
        return result * 31 + phase.hashCode();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return new StringBuilder("PalTotemCareAnimation(instanceId=").append(instanceId).append(", kind=").append(kind).append(", reducedMotion=").append(reducedMotion)
                .append(", phase=").append(phase).append(")").toString();
    }
}
