/*
 * A text decoration named "underline" that resolves to the underline span style of a
 * RichTextStringStyle. The static block creates the shared UNDERLINE instance and a default span
 * style whose only set decoration is the underline line; all other arguments are zero or null.
 */
package unnamed;

public final class UnderlineStyle extends TextDecorationBase {
    public static final UnderlineStyle UNDERLINE;
    public static final SpanStyleData DEFAULT_SPAN_STYLE;

    public UnderlineStyle(String str) {
        super(str);
    }

    @Override
    public final SpanStyleData resolve(RichTextStringStyle richTextStringStyle) {
        return richTextStringStyle.underlineStyle;
    }

    static {
        UNDERLINE = new UnderlineStyle("underline");
        DEFAULT_SPAN_STYLE = new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, DecorationLines.UNDERLINE, null, 61439);
    }
}
