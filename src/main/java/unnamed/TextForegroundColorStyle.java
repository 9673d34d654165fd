/*
 * Foreground text style that holds a single packed colour value and has no brush. Equality and
 * hashing depend only on that value, and the constructor rejects the value 16L.
 */
package unnamed;

public final class TextForegroundColorStyle implements ForegroundStyle {
    public final long value;

    public TextForegroundColorStyle(long value) {
        this.value = value;
        // The double negation is true only when value equals 16L; construction then fails with the
        // message shown.
        if (!(value != 16L)) {
            Preconditions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getFontScale() {
        return ItemKey.toFloat(this.value);
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final PaintBrush getBrush() {
        // A plain colour style never carries a brush.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextForegroundColorStyle)) {
            return false;
        }
        // Two styles are equal when ValueEquality considers their stored values equal; any other
        // type is never equal.
        return ValueEquality.equalsValue(this.value, ((TextForegroundColorStyle) other).value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ResourceStrings.format("ColorStyle(value=", ItemKey.toStringValue(this.value), ")");
    }
}
