/*
 * Gives a child layout block its incoming constraints and a density, so it can read its maximum
 * width and height in dp and align itself. The constraints stay in one packed long that is read
 * only through ConstraintsUtil. Equality and hashing combine the density with that long, so two
 * scopes match only when both parts agree.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements ConstrainedScope {

    public final DensityScope density;

    public final long constraints;

    public BoxWithConstraintsScopeImpl(ScreenDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final UiModifier align(UiModifier modifier, AlignmentRule alignment) {
        return modifier.then(new AlignedChildElement(alignment, false));
    }

    public final float getMaxWidth() {
        long constraints = this.constraints;
        // An unbounded side has no finite maximum to convert, so infinity is returned instead of a
        // dp value; getMaxHeight follows the same rule for height.
        if (ConstraintsUtil.hasBoundedWidth(constraints)) {
            return this.density.toDp(ConstraintsUtil.maxWidth(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    public final float getMaxHeight() {
        long constraints = this.constraints;
        if (ConstraintsUtil.hasBoundedHeight(constraints)) {
            return this.density.toDp(ConstraintsUtil.maxHeight(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxWithConstraintsScopeImpl)) {
            return false;
        }
        BoxWithConstraintsScopeImpl other = (BoxWithConstraintsScopeImpl) obj;
        return RuntimeChecks.areEqual(this.density, other.density) && ConstraintsUtil.equal(this.constraints, other.constraints);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination of the same two fields that equals compares.
        return (this.density.hashCode() * 31) + Long.hashCode(this.constraints);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + ConstraintsUtil.asString(this.constraints) + ')';
    }
}
