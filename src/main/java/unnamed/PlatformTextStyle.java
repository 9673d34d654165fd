/*
 * Value type pairing an optional span style with a paragraph style; the no-argument constructor
 * gives a null span style and a new ParagraphStyleConfig.
 */
package unnamed;

public final class PlatformTextStyle {
    public final SpanStyleConfig spanStyle;
    public final ParagraphStyleConfig paragraphStyle;

    public PlatformTextStyle() {
        this(null, new ParagraphStyleConfig());
    }

    public PlatformTextStyle(SpanStyleConfig spanStyle, ParagraphStyleConfig paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        ParagraphStyleConfig paragraphStyle = this.paragraphStyle;
        ParagraphStyleConfig otherParagraphStyle = platformTextStyle.paragraphStyle;
        // Paragraph styles are compared before span styles, and both comparisons go through
        // EqualityUtils.areEqual, which allows null on either side.
        if (!EqualityUtils.areEqual(paragraphStyle, otherParagraphStyle)) {
            return false;
        }
        return EqualityUtils.areEqual(this.spanStyle, platformTextStyle.spanStyle);
    }

    @Override
    public final int hashCode() {
        SpanStyleConfig spanStyle = this.spanStyle;
        // A null style contributes 0, so the hash is the span hash times 31 plus the paragraph
        // hash; with both styles null it is 0.
        int hash = spanStyle != null ? spanStyle.hashCode() : 0;
        ParagraphStyleConfig paragraphStyle = this.paragraphStyle;
        return (hash * 31) + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
