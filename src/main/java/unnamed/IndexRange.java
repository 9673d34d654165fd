/*
 * Range given by a start index, a size and a source, checked when it is built.
 */
package unnamed;

/**
 * An interval with a start index and a size.
 */
public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final KeyTypeProvider source;

    public IndexRange(int startIndex, int size, KeyTypeProvider source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // The fields are set before the checks. A start of 0 is accepted, but a size of 0 or less
        // reaches fail.
        if (startIndex < 0) {
            ArgumentChecks.fail("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        ArgumentChecks.fail("size should be > 0");
    }
}
