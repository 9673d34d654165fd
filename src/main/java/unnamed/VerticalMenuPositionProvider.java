/*
 * Computes a vertical position from a menu alignment, an anchor alignment and a fixed offset.
 * Equality and hashing cover both alignments and the offset.
 */
package unnamed;

public final class VerticalMenuPositionProvider implements OffsetCalculator {
    public final Source menuAlignment;
    public final Source anchorAlignment;
    public final int offset;

    public VerticalMenuPositionProvider(Source menuAlignment, Source anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculate(Clock clock, long j, int i) {
        // Adds the anchor alignment applied to clock.b(), plus clock.b, minus the menu alignment
        // applied to i, plus offset. For example, with anchor 50, clock.b 100, menu 20 and offset
        // 8, the result is 50 + 100 - 20 + 8 = 138.
        return this.anchorAlignment.a(0, clock.b()) + clock.b + (-this.menuAlignment.a(0, i)) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalMenuPositionProvider) {
            VerticalMenuPositionProvider verticalMenuPositionProvider = (VerticalMenuPositionProvider) obj;
            if (!this.menuAlignment.equals(verticalMenuPositionProvider.menuAlignment) || !this.anchorAlignment.equals(verticalMenuPositionProvider.anchorAlignment) || this.offset != verticalMenuPositionProvider.offset) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash reads each alignment's float a through ValueUtils.hashFloat rather than calling
        // the alignments' own hashCode, then adds the offset's hash.
        return Integer.hashCode(this.offset) + ValueUtils.hashFloat(this.anchorAlignment.a, Float.hashCode(this.menuAlignment.a) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        // appendIntAndChar appends the offset and the closing parenthesis, then returns the
        // finished string.
        return ValueUtils.appendIntAndChar(sb, this.offset, ')');
    }
}
