/*
 * Immutable pair of start and end integers with an attached anchor function.
 */
package unnamed;

public final class Span {
    public final int start;
    public final int end;
    public final Function1 anchor;

    public Span(int start, int end, Function1 anchor) {
        this.start = start;
        this.end = end;
        this.anchor = anchor;
    }
}
