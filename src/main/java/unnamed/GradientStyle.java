/*
 * Immutable value describing a gradient: two colors, a start, an end, a size, an optional stop
 * array and a tile mode. equals compares colors and size directly, start and end through
 * PackedIntPair.equalsPacked, stops by array contents, and tileMode by identity. hashCode folds
 * the same fields together with the multiplier 31.
 */
package unnamed;

import java.util.Arrays;

public final class GradientStyle {
    public final long startColor;
    public final long endColor;
    public final long start;
    public final long end;
    public final long size;
    public final float[] stops;
    public final GradientTileMode tileMode;

    /**
     * stops is stored without copying, so a caller that changes the array afterwards changes this
     * object's equality and hash.
     */
    public GradientStyle(long startColor, long endColor, long start, long end, long size, float[] stops, GradientTileMode tileMode) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.start = start;
        this.end = end;
        this.size = size;
        this.stops = stops;
        this.tileMode = tileMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Class otherClass = o.getClass();

        // Requires the exact class, not just an instance of it.
        if (GradientStyle.class == otherClass) {
            GradientStyle other = (GradientStyle) o;

            if (startColor == other.startColor &&
                    endColor == other.endColor &&
                    size == other.size &&
                    PackedIntPair.equalsPacked(start, other.start) &&
                    PackedIntPair.equalsPacked(end, other.end)) {

                float[] otherStops;
                otherStops = other.stops;
                float[] ownStops = stops;
                boolean stopsEqual;

                // A null stops array equals only another null array.
                if (ownStops == null) {
                    if (otherStops == null) {
                        stopsEqual = true;
                    } else {
                        stopsEqual = false;
                    }
                } else if (otherStops != null) {
                    // Arrays here compare by contents, matching how hashCode uses them.
                    stopsEqual = Arrays.equals(ownStops, otherStops);
                } else {
                    stopsEqual = false;
                }

                if (stopsEqual) {
                    return tileMode == other.tileMode;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Chains startColor, endColor, size, start and end in that order with ValueUtils.hashLong
        // and multiplier 31. The stops hash, 0 for null, is then added, the sum multiplied by 31,
        // and the tileMode hash added.
        int startHash = Long.hashCode(startColor);
        int hash = ValueUtils.hashLong(startHash * 31, endColor, 31);
        hash = ValueUtils.hashLong(hash, size, 31);
        int partial = ValueUtils.hashLong(hash, start, 31);
        startHash = ValueUtils.hashLong(partial, end, 31);

        float[] stopsArray = stops;
        if (stopsArray != null) {
            hash = Arrays.hashCode(stopsArray);
        } else {
            hash = 0;
        }

        // A null tileMode throws NullPointerException here.
        return tileMode.hashCode() + 31 * (startHash + hash);
    }
}
