/*
 * Pair of long start and end values. Equality compares start through PackedLong.areEqual and end
 * directly, and the hash is 31 times start's hash plus end's, so (1, 2) hashes to 33.
 */
package unnamed;

public final class TextRange {
    public static final TextRange ZERO = new TextRange(0, 0);
    public final long start;
    public final long end;

    public TextRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TextRange &&
                PackedLong.areEqual(this.start, ((TextRange) other).start) &&
                this.end == ((TextRange) other).end);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.start) * 31) + Long.hashCode(this.end);
    }
}
