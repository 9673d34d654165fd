package unnamed;

public final class Token {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Token(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * True if this rectangle has zero width or height, false otherwise.
     */
    public final boolean isEmpty() {
        // Uses | so both comparisons run. A NaN edge makes both false, so such a rectangle is not
        // empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    /**
     * True if the given point is within the rectangle, with the top and left edges inclusive and the bottom and
     * right edges exclusive.
     *
     * The point is two floats packed into a long, x in the high 32 bits and y in the low 32 bits.
     */
    public final boolean containsPacked(long position) {
        float x = Float.intBitsToFloat((int)(position >> 32));
        float y = Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));
        // Right and bottom are exclusive, so a point on those edges is outside. A NaN coordinate
        // is never inside.
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }

    /**
     * The intersection of this rectangle and the [other] rectangle.
     *
     * This rectangle and the [other] rectangle are assumed to intersect.
     */
    public final Token intersect(Token other) {
        // Without an overlap the result has left > right or top > bottom, which isEmpty reports as
        // empty.
        return new Token(
            Math.max(this.left, other.left),
            Math.max(this.top, other.top),
            Math.min(this.right, other.right),
            Math.min(this.bottom, other.bottom)
        );
    }

    /**
     * True if the [other] rectangle overlaps this rectangle.
     */
    public final boolean overlaps(Token other) {
        // The comparisons are strict, so rectangles that share only an edge do not overlap.
        return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
    }

    /**
     * A rectangle with the [left], [top], [right], and [bottom] edges
     * adjusted by the given offset.
     */
    public final Token translate(float dx, float dy) {
        return new Token(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    /**
     * A rectangle with the [left], [top], [right], and [bottom] edges
     * adjusted by the given packed [offset].
     */
    public final Token translatePacked(long offset) {
        // The high half of the offset moves left and right; the low half moves top and bottom.
        return new Token(
            this.left + Float.intBitsToFloat((int) (offset >> 32)),
            this.top + Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)),
            this.right + Float.intBitsToFloat((int) (offset >> 32)),
            this.bottom + Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL))
        );
    }

    /**
     * A copy of [source]; bits 1, 4 and 8 of [mask] keep the source's left, right and bottom instead of the
     * given values. The top is always taken from the source.
     */
    public static Token copy(Token source, float left, float right, float bottom, int mask) {
        return new Token(
            (mask & 1) != 0 ? source.left : left,
            source.top,
            (mask & 4) != 0 ? source.right : right,
            (mask & 8) != 0 ? source.bottom : bottom
        );
    }

    /**
     * Packs the top-left corner of this rectangle into a Long.
     * Returns the [left] Float Bits in the most significant 32 bits and
     * [top] Float Bits in the least significant 32 bits.
     */
    public final long getTopLeftPacked() {
        // The low half is masked because widening a negative int to long sign-extends it. With top
        // = -1.0f (0xBF800000), the bits would otherwise fill the high 32 bits and overwrite left.
        return  ((long)Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL);
    }

    /**
     * Packs the width and height of this rectangle into a Long.
     * Returns the width Float Bits in the most significant 32 bits and
     * height Float Bits in the least significant 32 bits.
     */
    public final long getSizePacked() {
        // Width or height comes out negative when the edges are reversed; nothing clamps them.
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /**
     * Packs the center of this rectangle into a Long.
     * Returns the center.x Float Bits in the most significant 32 bits and
     * center.y Float Bits in the least significant 32 bits.
     */
    public final long getCenterPacked() {
        // Half the span plus the near edge: left 2 and right 6 give centerX 4.
        float centerX = (this.right - this.left) / 2.0f + this.left;
        float centerY = (this.bottom - this.top) / 2.0f + this.top;
        return ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public final String toString() {
        String text1 = Notifier.formatFloat(this.left);
        String text2 = Notifier.formatFloat(this.top);
        String text3 = Notifier.formatFloat(this.right);
        String text4 = Notifier.formatFloat(this.bottom);
        return "Rect.fromLTRB(" + text1 + ", " + text2 + ", " + text3 + ", " + text4 + ")";
    }

    /**
     * Returns true if the objects are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Token)) return false;
        Token that = (Token) other;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(this.left, that.left) != 0) return false;
        if (Float.compare(this.top, that.top) != 0) return false;
        if (Float.compare(this.right, that.right) != 0) return false;
        return Float.compare(this.bottom, that.bottom) == 0;
    }

    /**
     * Returns a hash code for this Rect.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.left) * 31;
        result = ValueUtils.hashFloat(this.top, result, 31);
        result = ValueUtils.hashFloat(this.right, result, 31);
        return Float.hashCode(this.bottom) + result;
    }


    /**
     * All edges are zero, so isEmpty is true.
     */
    public static final Token ZERO = new Token(0.0f, 0.0f, 0.0f, 0.0f);
}
