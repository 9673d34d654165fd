/*
 * Immutable start, end and inclusive triple with a shared EMPTY instance at 0 to 0.
 */
package unnamed;

public final class IndexSpan {
    public static final IndexSpan EMPTY;
    public final boolean inclusive;
    public final int start;
    public final int end;

    public IndexSpan(int start, int end, boolean inclusive) {
        super();
        this.inclusive = inclusive;
        this.start = start;
        this.end = end;
    }

    /**
     * Leaves the end open as -1 with inclusive false; for example ofStart(4) gives start 4, end
     * -1.
     */
    public static IndexSpan ofStart(int start) {
        return new IndexSpan(start, -1, false);
    }

    static {
        IndexSpan empty = new IndexSpan(0, 0, false);
        EMPTY = empty;
    }
}
