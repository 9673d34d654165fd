/*
 * Text decoration registered under the id "code". It resolves its span style by reading codeStyle
 * from the RichTextStringStyle it is given. The static codeStyle field describes monospace text
 * with the secondary weight and the code background color.
 */
package unnamed;

public final class CodeTextStyle extends TextDecorationBase {
    public static final CodeTextStyle CODE = new CodeTextStyle("code");
    public static final SpanStyleData codeStyle;

    static {
        FontWeights weight = FontWeights.secondary;
        long background = TextUnits.codeBackground;
        codeStyle = new SpanStyleData(0L, 0L, weight, null, null, FontFamilyRef.monospace, null, 0L, null, null, null, background, null, null, 63451);
    }

    public CodeTextStyle(String id) {
        super(id);
    }

    @Override
    public final SpanStyleData resolveStyle(RichTextStringStyle style) {
        return style.codeStyle;
    }
}
