/*
 * Marks text as subscript within a rich-text string. `getStyle` reads the subscript style from the
 * given `RichTextStringStyle`, while `SUBSCRIPT_STYLE` holds a ready-made style with a 10 sp font
 * size and a baseline offset of -0.2.
 */
package unnamed;

public final class SubscriptStyle extends StyleMarker {
    public static final SubscriptStyle SUBSCRIPT = new SubscriptStyle("subscript");
    public static final SpanStyleData SUBSCRIPT_STYLE = new SpanStyleData(0L, ComposeNodeOps.sp(10), null, null, null, null, null, 0L, new BaselineOffset(-0.2f), null, null, 0L, null, null, 65277);

    public SubscriptStyle(String name) {
        super(name);
    }

    /**
     * Returns the style object's own `subscriptStyle` field, not the static `SUBSCRIPT_STYLE`.
     */
    @Override
    public final SpanStyleData getStyle(RichTextStringStyle richTextStringStyle) {
        return richTextStringStyle.subscriptStyle;
    }
}
