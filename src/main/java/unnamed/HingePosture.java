/*
 * Value object wrapping a hinge's bounds rectangle. Two instances are equal and hash alike exactly
 * when their rectangles are equal, and toString prints the rectangle.
 */
package unnamed;

import android.graphics.Rect;

public final class HingePosture implements PostureInfo {
    public final Rect hingePosition;

    public HingePosture(Rect hingePosition) {
        this.hingePosition = hingePosition;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits; otherwise equality needs the same class and an equal Rect.
        if (this != other) {
            if (other instanceof HingePosture) {
                HingePosture other2 = (HingePosture) other;
                if (this.hingePosition.equals(other2.hingePosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hingePosition.hashCode();
    }

    @Override
    public final String toString() {
        return "BookPosture(hingePosition=" + this.hingePosition + ")";
    }
}
