/*
 * Gives each side of a size as the first value minus the second, clamped so it never goes below
 * zero. Value equality and hashing cover both operands.
 */
package unnamed;

public final class MinusIntrinsicSize implements ValueRef {

	public final ValueRef base;
	public final ValueRef subtracted;

	public MinusIntrinsicSize(ValueRef valueRef, ValueRef valueRef2) {
		this.base = valueRef;
		this.subtracted = valueRef2;
	}

	@Override
	public final int top(DensityScale density) {
		int intrinsics = base.top(density);
		int intrinsics2 = subtracted.top(density);
		int result = intrinsics - intrinsics2;
		// Negative differences become 0. For example, base 16 minus 24 gives 0, while 24 minus 16
		// gives 8. The other three sides follow the same rule.
		if (result < 0) {
			return 0;
		}
		return result;
	}

	@Override
	public final int left(DensityScale density, DirectionMode direction) {
		int intrinsics = base.left(density, direction);
		int intrinsics2 = subtracted.left(density, direction);
		int result = intrinsics - intrinsics2;
		if (result < 0) {
			return 0;
		}
		return result;
	}

	@Override
	public final int bottom(DensityScale density) {
		int intrinsics = base.bottom(density);
		int intrinsics2 = subtracted.bottom(density);
		int result = intrinsics - intrinsics2;
		if (result < 0) {
			return 0;
		}
		return result;
	}

	@Override
	public final int right(DensityScale density, DirectionMode direction) {
		int intrinsics = base.right(density, direction);
		int intrinsics2 = subtracted.right(density, direction);
		int result = intrinsics - intrinsics2;
		if (result < 0) {
			return 0;
		}
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof MinusIntrinsicSize)) return false;
		MinusIntrinsicSize other = (MinusIntrinsicSize) obj;
		return CoreUtils.areEqual(other.base, this.base) && CoreUtils.areEqual(other.subtracted, this.subtracted);
	}

	@Override
	public final int hashCode() {
		// Combines the two hashes as 31 times the base hash plus the subtracted hash, matching the
		// two-field check in equals.
		return subtracted.hashCode() + (base.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "(" + base + " - " + subtracted + ')';
	}
}
