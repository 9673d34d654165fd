/*
 * Immutable bundle of eight span styles, any of which may be null to mean unset. withDefaults
 * turns a partial style into a complete one by taking each kind's default for the slots left null.
 * equals, hashCode and toString all treat the eight fields in declaration order.
 */
package unnamed;

/**
 * Span styles used for rich text formatting.
 */
public final class RichTextStringStyle {
    /**
     * Every slot is null, so DEFAULT means no style chosen, and DEFAULT.withDefaults() yields
     * exactly the eight per-kind defaults.
     */
    public static final RichTextStringStyle DEFAULT = new RichTextStringStyle(null, null, null, null, null, null, null, null);
    /**
     * Null means unset, as for the seven style fields below; withDefaults supplies the fallback.
     */
    public final SpanStyleData boldStyle;
    public final SpanStyleData italicStyle;
    public final SpanStyleData underlineStyle;
    public final SpanStyleData strikethroughStyle;
    public final SpanStyleData subscriptStyle;
    public final SpanStyleData superscriptStyle;
    public final SpanStyleData codeStyle;
    public final SpanStyleData linkStyle;

    public RichTextStringStyle(SpanStyleData boldStyle, SpanStyleData italicStyle, SpanStyleData underlineStyle, SpanStyleData strikethroughStyle, SpanStyleData subscriptStyle, SpanStyleData superscriptStyle, SpanStyleData codeStyle, SpanStyleData linkStyle) {
        this.boldStyle = boldStyle;
        this.italicStyle = italicStyle;
        this.underlineStyle = underlineStyle;
        this.strikethroughStyle = strikethroughStyle;
        this.subscriptStyle = subscriptStyle;
        this.superscriptStyle = superscriptStyle;
        this.codeStyle = codeStyle;
        this.linkStyle = linkStyle;
    }

    /**
     * Builds a new instance and leaves this one as it is: a set style is kept, and a null one is
     * replaced by its kind's DEFAULT_STYLE. Calling it again on the result gives an equal object,
     * because either nothing null is left to replace or the same default is picked again.
     */
    public final RichTextStringStyle withDefaults() {
        SpanStyleData bold = this.boldStyle;
        // Each of the eight checks below follows this pattern, drawing on a different class's
        // DEFAULT_STYLE.
        if (bold == null) {
            bold = BoldStyle.DEFAULT_STYLE;
        }
        SpanStyleData italic = this.italicStyle;
        if (italic == null) {
            italic = ItalicStyle.DEFAULT_STYLE;
        }
        SpanStyleData underline = this.underlineStyle;
        if (underline == null) {
            underline = UnderlineStyle.DEFAULT_STYLE;
        }
        SpanStyleData strikethrough = this.strikethroughStyle;
        if (strikethrough == null) {
            strikethrough = StrikethroughSpan.DEFAULT_STYLE;
        }
        SpanStyleData subscript = this.subscriptStyle;
        if (subscript == null) {
            subscript = SubscriptStyle.DEFAULT_STYLE;
        }
        SpanStyleData superscript = this.superscriptStyle;
        if (superscript == null) {
            superscript = SuperscriptUnit.DEFAULT_STYLE;
        }
        SpanStyleData code = this.codeStyle;
        if (code == null) {
            code = CodeStyle.DEFAULT_STYLE;
        }
        SpanStyleData link = this.linkStyle;
        if (link == null) {
            link = LinkStyle.DEFAULT_STYLE;
        }
        // Arguments must follow the constructor's parameter order; all eight share the type
        // SpanStyleData, so a swap would compile and silently exchange two styles.
        return new RichTextStringStyle(bold, italic, underline, strikethrough, subscript, superscript, code, link);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        // The same reference skips all field checks.
        if (this == o) {
            return equal;
        } else if (!(o instanceof RichTextStringStyle)) {
            return false;
        } else {
            RichTextStringStyle other = (RichTextStringStyle) o;
            // Fields are compared in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            SpanStyleData mine = this.boldStyle;
            SpanStyleData theirs = other.boldStyle;
            boolean same = Intrinsics.areEqual(mine, theirs);
            if (!same) {
                return false;
            } else {
                mine = this.italicStyle;
                theirs = other.italicStyle;
                same = Intrinsics.areEqual(mine, theirs);
                if (!same) {
                    return false;
                } else {
                    mine = this.underlineStyle;
                    theirs = other.underlineStyle;
                    same = Intrinsics.areEqual(mine, theirs);
                    if (!same) {
                        return false;
                    } else {
                        mine = this.strikethroughStyle;
                        theirs = other.strikethroughStyle;
                        same = Intrinsics.areEqual(mine, theirs);
                        if (!same) {
                            return false;
                        } else {
                            mine = this.subscriptStyle;
                            theirs = other.subscriptStyle;
                            same = Intrinsics.areEqual(mine, theirs);
                            if (!same) {
                                return false;
                            } else {
                                mine = this.superscriptStyle;
                                theirs = other.superscriptStyle;
                                same = Intrinsics.areEqual(mine, theirs);
                                if (!same) {
                                    return false;
                                } else {
                                    mine = this.codeStyle;
                                    theirs = other.codeStyle;
                                    same = Intrinsics.areEqual(mine, theirs);
                                    if (!same) {
                                        return false;
                                    } else {
                                        mine = this.linkStyle;
                                        theirs = other.linkStyle;
                                        same = Intrinsics.areEqual(mine, theirs);
                                        if (!same) {
                                            return false;
                                        } else {
                                            // All eight pairs matched, including pairs where both
                                            // sides are null.
                                            return equal;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public final int hashCode() {
        // A null style contributes 0; linkHash starts at 0 for the same reason and is replaced
        // only when linkStyle is set.
        SpanStyleData style = this.boldStyle;
        int linkHash = 0;
        int boldHash;
        if (style == null) {
            boldHash = 0;
        } else {
            boldHash = style.hashCode();
        }

        // Running hash with multiplier 31: each field's hash ends up weighted by 31 raised to the
        // number of fields after it, with int overflow wrapping silently. With codeStyle hashing
        // to 2, linkStyle to 3 and the rest null, the result is 2 * 31 + 3 = 65.
        int result = boldHash * 31;
        style = this.italicStyle;
        int italicHash;
        if (style == null) {
            italicHash = 0;
        } else {
            italicHash = style.hashCode();
        }

        // Adds the italic hash to the running total before multiplying again; the same step
        // repeats for underline through code.
        result = (italicHash + result) * 31;
        style = this.underlineStyle;
        int underlineHash;
        if (style == null) {
            underlineHash = 0;
        } else {
            underlineHash = style.hashCode();
        }

        result = (underlineHash + result) * 31;
        style = this.strikethroughStyle;
        int strikethroughHash;
        if (style == null) {
            strikethroughHash = 0;
        } else {
            strikethroughHash = style.hashCode();
        }

        result = (strikethroughHash + result) * 31;
        style = this.subscriptStyle;
        int subscriptHash;
        if (style == null) {
            subscriptHash = 0;
        } else {
            subscriptHash = style.hashCode();
        }

        result = (subscriptHash + result) * 31;
        style = this.superscriptStyle;
        int superscriptHash;
        if (style == null) {
            superscriptHash = 0;
        } else {
            superscriptHash = style.hashCode();
        }

        result = (superscriptHash + result) * 31;
        style = this.codeStyle;
        int codeHash;
        if (style == null) {
            codeHash = 0;
        } else {
            codeHash = style.hashCode();
        }

        result = (codeHash + result) * 31;
        SpanStyleData link = this.linkStyle;
        if (link != null) {
            linkHash = link.hashCode();
        }

        // The last field is added without another multiply, so linkStyle carries weight 1.
        result += linkHash;
        return result;
    }

    @Override
    public final String toString() {
        // Appending a null style writes the text null, so DEFAULT prints as
        // RichTextStringStyle(boldStyle=null, italicStyle=null, …, linkStyle=null).
        StringBuilder builder = new StringBuilder("RichTextStringStyle(boldStyle=");
        SpanStyleData style = this.boldStyle;
        builder = builder.append(style).append(", italicStyle=");
        style = this.italicStyle;
        builder = builder.append(style).append(", underlineStyle=");
        style = this.underlineStyle;
        builder = builder.append(style).append(", strikethroughStyle=");
        style = this.strikethroughStyle;
        builder = builder.append(style).append(", subscriptStyle=");
        style = this.subscriptStyle;
        builder = builder.append(style).append(", superscriptStyle=");
        style = this.superscriptStyle;
        builder = builder.append(style).append(", codeStyle=");
        style = this.codeStyle;
        builder = builder.append(style).append(", linkStyle=");
        style = this.linkStyle;
        builder = builder.append(style);
        builder = builder.append(')');
        return builder.toString();
    }
}
