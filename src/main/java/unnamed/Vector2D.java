/*
 * Two-component float vector for animation: index 0 maps to x and index 1 to y. Reading any other
 * index returns 0, and writing one does nothing. newZero and reset give an all-zero vector, and
 * equality compares both floats.
 */
package unnamed;

public final class Vector2D extends AbstractVector {
    public float x;
    public float y;

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final float getComponent(int index) {
        if (index == 0) {
            return this.x;
        } else if (index != 1) {
            // Out-of-range reads return 0 instead of throwing, e.g. index 2 yields 0.
            return 0f;
        } else {
            return this.y;
        }
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final AbstractVector newZero() {
        return new Vector2D(0f, 0f);
    }

    @Override
    public final void reset() {
        this.x = 0f;
        this.y = 0f;
    }

    @Override
    public final void setComponent(float value, int index) {
        if (index == 0) {
            this.x = value;
        } else if (index == 1) {
            this.y = value;
        }
    }

    @Override
    public final boolean equals(Object target) {
        if (target instanceof Vector2D) {
            Vector2D other = (Vector2D) target;
            // Uses float ==, so 0.0 equals -0.0 and NaN never equals itself.
            if (other.x == this.x && other.y == this.y) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two float hashes with the usual multiplier 31.
        int result = Float.hashCode(this.x);
        result = result * 31 + Float.hashCode(this.y);
        return result;
    }

    @Override
    public final String toString() {
        // v1 is x and v2 is y.
        return "AnimationVector2D: v1 = " + this.x + ", v2 = " + this.y;
    }
}
