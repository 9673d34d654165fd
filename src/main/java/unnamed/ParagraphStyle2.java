/*
 * Immutable value object for nine paragraph attributes. The constructor checks the line height
 * through UnitValue. merge layers another instance's fields over this one through
 * ParagraphStyleFactory, and equals, hashCode and toString each cover all nine fields.
 */
package unnamed;

/**
 * Paragraph-level text attributes: alignment, direction, line height, indent,
 * platform options, line-height style, line break, hyphens and text motion.
 * A negative line height is rejected on construction.
 */
public final class ParagraphStyle2 implements TextStyleSpec2 {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyleOption lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle2(int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
                           PlatformParagraphStyle platformStyle, LineHeightStyleOption lineHeightStyle,
                           int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;

        // All fields are assigned before this check runs. An unspecified line height skips the
        // check, and a specified one passes when its raw float is 0 or more.
        long lineHeight3 = lineHeight;
        UnitType[] unitTypes = UnitValue.unitTypes;
        boolean unspecified = UnitValue.valuesEqual(lineHeight3, UnitValue.UNSPECIFIED);
        if (unspecified || (UnitValue.rawFloat(lineHeight3) >= 0.0f ? 1 : 0) != 0) {
            return;
        }

        StringBuilder abc = new StringBuilder();
        float raw = UnitValue.rawFloat(lineHeight3);
        abc.append("lineHeight can't be negative (" + raw + ")");
        // For example, a line height whose raw float is -2.0 hands "lineHeight can't be negative
        // (-2.0)" to Preconditions.fail.
        Preconditions.fail(abc.toString());

    }

    /**
     * A null other returns this same instance. Otherwise this style and each of other's nine
     * fields go to ParagraphStyleFactory.merge, which decides how each value is combined.
     */
    public final ParagraphStyle2 merge(ParagraphStyle2 other) {
        ParagraphStyle2 current = this;
        if (other != null)
            return ParagraphStyleFactory.merge(
                    current,
                    other.textAlign,
                    other.textDirection,
                    other.lineHeight,
                    other.textIndent,
                    other.platformStyle,
                    other.lineHeightStyle,
                    other.lineBreak,
                    other.hyphens,
                    other.textMotion);

        else
            return current;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = true;
        boolean different = false;
        if (this != obj) {
            if (obj instanceof ParagraphStyle2) {
                ParagraphStyle2 paragraphStyle2 = (ParagraphStyle2) obj;
                // Int fields are compared with ==, lineHeight through UnitValue.valuesEqual, and
                // object fields through EqualityUtilsKt.safeEquals. All nine must match.
                if (this.textAlign == paragraphStyle2.textAlign && this.textDirection == paragraphStyle2.textDirection && UnitValue.valuesEqual(this.lineHeight, paragraphStyle2.lineHeight) && EqualityUtilsKt.safeEquals(this.textIndent, paragraphStyle2.textIndent) && EqualityUtilsKt.safeEquals(this.platformStyle, paragraphStyle2.platformStyle) && EqualityUtilsKt.safeEquals(this.lineHeightStyle, paragraphStyle2.lineHeightStyle) && this.lineBreak == paragraphStyle2.lineBreak && this.hyphens == paragraphStyle2.hyphens && EqualityUtilsKt.safeEquals(this.textMotion, paragraphStyle2.textMotion)) {
                    return same;
                }
            }
            return different;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the same nine fields that equals compares. Keep
        // the two in step when adding a field.
        int result = Integer.hashCode(this.textAlign) * 31;
        result = HashHelpers.hashInt(this.textDirection, result, 31);
        UnitType[] unitTypes = UnitValue.unitTypes;
        result = HashHelpers.hashLong(result, this.lineHeight, 31);

        TextIndent textIndent2 = this.textIndent;
        // A null reference field adds 0 before the running result is multiplied by 31, and the
        // same holds for the next two fields.
        result = (result + (textIndent2 != null ? textIndent2.hashCode() : 0)) * 31;

        PlatformParagraphStyle platformParagraphStyle = this.platformStyle;
        result = (result + (platformParagraphStyle != null ? platformParagraphStyle.hashCode() : 0)) * 31;

        LineHeightStyleOption lineHeightStyleOption = this.lineHeightStyle;
        result = (result + (lineHeightStyleOption != null ? lineHeightStyleOption.hashCode() : 0)) * 31;

        result = HashHelpers.hashInt(this.lineBreak, result, 31);
        result = HashHelpers.hashInt(this.hyphens, result, 31);

        TextMotion textMotion2 = this.textMotion;
        // The last field is added without a final multiply.
        return result + (textMotion2 != null ? textMotion2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int option fields and lineHeight are rendered through their describe helpers. The object
        // fields are appended as objects, which prints "null" for a missing one.
        String textAlignType = TextStyleOptions.describe(this.textAlign);
        String textDirection2 = TextDirectionOptions.describe(this.textDirection);
        String lineHeight2 = UnitValue.describe(this.lineHeight);
        String lineBreak2 = LineBreakOptions.describe(this.lineBreak);
        String hyphens2 = HyphensOptions.describe(this.hyphens);

        StringBuilder builder = StringBuilderUtils.start("ParagraphStyle(textAlign=", textAlignType,
                ", textDirection=", textDirection2, ", lineHeight=");
        builder.append(lineHeight2);

        builder.append(", textIndent=");
        builder.append(this.textIndent);

        builder.append(", platformStyle=");
        builder.append(this.platformStyle);

        builder.append(", lineHeightStyle=");
        builder.append(this.lineHeightStyle);

        builder.append(", lineBreak=");
        // appendAll adds the line-break description, the hyphens label and value, and the
        // textMotion label, in that order.
        HashHelpers.appendAll(builder, lineBreak2, ", hyphens=", hyphens2, ", textMotion=");

        return builder.append(this.textMotion).append(")").toString();
    }
}
