/*
 * Strikethrough span kind with one shared instance named "strikethrough" and a default style using
 * a line-through decoration. Its style comes from the rich-text style's strikethrough entry.
 */
package unnamed;

public final class StrikethroughSpan extends UnderlineBase {
    public static final StrikethroughSpan STRIKETHROUGH = new StrikethroughSpan("strikethrough");
    public static final SpanStyleData DEFAULT_STYLE = new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationStyle.LINE_THROUGH, null, 61439);

    @Override
    public final SpanStyleData resolveStyle(RichTextStringStyle richTextStringStyle) {
        return richTextStringStyle.strikethroughStyle;
    }

    public StrikethroughSpan(String str) {
        super(str);
    }
}
