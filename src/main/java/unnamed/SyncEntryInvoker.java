/*
 * Recomposition lambda that calls TextCompose.Text again with every captured text parameter. It
 * passes the composer it receives and refreshed change flags.
 */
package unnamed;

public final class SyncEntryInvoker implements Function2 {
    public final String $text;
    public final Modifier2 $modifier;
    /**
     * color, fontSize, letterSpacing and lineHeight are long values passed through unchanged.
     */
    public final long $color;
    public final long $fontSize;
    public final FontWeightOption $fontWeight;
    public final FontFamilyOption $fontFamily;
    public final long $letterSpacing;
    public final FontStyleOption $fontStyle;
    public final TextStyleOptions $composeOptions;
    public final long $lineHeight;
    public final byte $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final byte $minLines;
    public final TextStyleValue $style;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public SyncEntryInvoker(String str, Modifier2 ui, long color, long fontSize, FontWeightOption weight, FontFamilyOption font, long ls, FontStyleOption fs, TextStyleOptions opts, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleValue style, int changed, int changed1, int defaults) {
        this.$text = str;
        this.$modifier = ui;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$fontWeight = weight;
        this.$fontFamily = font;
        this.$letterSpacing = ls;
        this.$fontStyle = fs;
        this.$composeOptions = opts;
        this.$lineHeight = lineHeight;
        // overflow and minLines are narrowed to bytes when stored, so values outside -128 to 127
        // wrap. For example, 300 becomes 44.
        this.$overflow = (byte) overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = (byte) minLines;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composeComposer = (ComposeComposer) obj;
        ((Integer) obj2).getClass();
        // The first change word is ORed with 1 before updating, while the second is updated as it
        // is. $$default is passed through unchanged.
        int changed = IntUtils.updateChangedFlags(this.$$changed | 1);
        int changed1 = IntUtils.updateChangedFlags(this.$$changed1);
        // The argument order must match Text's parameters exactly. Several neighbouring parameters
        // are longs, so a swap would still compile.
        TextCompose.Text(this.$text, this.$modifier, this.$color, this.$fontSize, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$fontStyle, this.$composeOptions, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$style, composeComposer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
