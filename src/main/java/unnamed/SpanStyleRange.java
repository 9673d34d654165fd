/*
 * Takes the span at index from the text's span list, plus a start offset and a tag; index must be
 * in range.
 */
package unnamed;

public final class SpanStyleRange {
    public final StyledSpan style;
    public final int start;
    public final String tag;

    public SpanStyleRange(StyledText text, int index, int start, String tag) {
        this.style = (StyledSpan) text.spans.get(index);
        this.start = start;
        this.tag = tag;
    }
}
