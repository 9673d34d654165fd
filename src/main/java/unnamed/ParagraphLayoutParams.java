/*
 * Gathers the inputs for laying out one paragraph into final fields. The constructor also builds
 * ParagraphIntrinsics from this object, the style, overflow and text runs, takes fontCache from
 * the context and takes lineCount from textRuns.b. packOffsets turns an index into a start/end
 * pair packed into a single long.
 */
package unnamed;

import java.util.List;

public final class ParagraphLayoutParams {
    public final TextLayoutContext context;
    public final FontResolver fontFamilyResolver;
    public final ParagraphIntrinsics paragraphIntrinsics;
    public final TextRunSet textRuns;
    public final long constraints;
    public final boolean softWrap;
    public final int overflowFlags;
    public final int lineCount;
    public final FontCache fontCache;
    public final ParagraphStyle paragraphStyle;
    public final TextOverflow overflow;
    public final long lineHeight;
    public final CoroutineScope fontFamily;
    public final boolean includePadding;
    public final List placeholders;
    public final int maxLines;
    public final int minLines;
    public final int maxHeight;

    public ParagraphLayoutParams(TextLayoutContext context, FontResolver fontFamilyResolver,
            ParagraphStyle paragraphStyle, TextRunSet textRuns, long constraints,
            boolean softWrap, TextOverflow overflow, int maxLines, long lineHeight, int minLines,
            int overflowFlags, int maxHeight, CoroutineScope fontFamily, boolean includePadding,
            List placeholders, LayoutOptions layoutOptions) {
        this.context = context;
        this.fontFamilyResolver = fontFamilyResolver;
        this.paragraphStyle = paragraphStyle;
        this.textRuns = textRuns;
        this.constraints = constraints;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
        this.minLines = minLines;
        this.overflowFlags = overflowFlags;
        this.maxHeight = maxHeight;
        this.fontFamily = fontFamily;
        this.includePadding = includePadding;
        this.placeholders = placeholders;
        // Built after the fields above have been assigned, so those fields are set when
        // ParagraphIntrinsics receives this.
        this.paragraphIntrinsics = new ParagraphIntrinsics(this, softWrap, paragraphStyle, overflow,
                textRuns);
        this.fontCache = context.fontCache;
        // packOffsets uses lineCount as the span of any full-span index.
        this.lineCount = textRuns.b.length;
    }

    /**
     * The start goes in the high 32 bits and start+span in the low 32 bits. A full-span index
     * resets offset to 0 and yields (0, lineCount); any other index yields (offset, offset+1).
     * With lineCount 4, a full span gives 0x0000000000000004, and offset 2 gives
     * 0x0000000200000003.
     */
    public final long packOffsets(ParagraphStyle paragraphStyle, int index, int offset) {
        boolean fullSpan = paragraphStyle.provider.spans.isFullSpan(index);
        int span = fullSpan ? this.lineCount : 1;
        if (fullSpan) {
            offset = 0;
        }
        return ((long) offset << 32) | ((span + offset) & 0xFFFFFFFFL);
    }
}
