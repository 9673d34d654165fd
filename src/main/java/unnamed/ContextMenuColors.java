/*
 * Immutable value holding five long colors for context-menu background, text and icons in enabled
 * and disabled states, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class ContextMenuColors
{
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;
    
    public ContextMenuColors(final long backgroundColor, final long textColor, final long iconColor, final long disabledTextColor, final long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
    
    /**
     * Two objects are equal when they are the same instance, or when o is another
     * ContextMenuColors whose five colors all match under ColorComparator.equal; null and other
     * types give false.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o == null || !(o instanceof ContextMenuColors)) {
                return false;
            }
            final ContextMenuColors contextMenuColors = (ContextMenuColors)o;
            final long backgroundColor = contextMenuColors.backgroundColor;
            final int token = PackedColor.INIT_TOKEN;
            if (!ColorComparator.equal(this.backgroundColor, backgroundColor) || !ColorComparator.equal(this.textColor, contextMenuColors.textColor) || !ColorComparator.equal(this.iconColor, contextMenuColors.iconColor) || !ColorComparator.equal(this.disabledTextColor, contextMenuColors.disabledTextColor) || !ColorComparator.equal(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int token = PackedColor.INIT_TOKEN;
        // The first four colors are folded left to right through hashStep with factor 31, starting
        // from backgroundColor's hash times 31, and disabledIconColor's hash is added last; any
        // field added to equals must join this chain too.
        final int partial = OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(Long.hashCode(this.backgroundColor) * 31, this.textColor, 31), this.iconColor, 31), this.disabledTextColor, 31);
        return Long.hashCode(this.disabledIconColor) + partial;
    }

    @Override
    public final String toString() {
        final String background = PackedColor.describe(this.backgroundColor);
        final String text = PackedColor.describe(this.textColor);
        final String icon = PackedColor.describe(this.iconColor);
        final String disabledText = PackedColor.describe(this.disabledTextColor);
        final String disabledIcon = PackedColor.describe(this.disabledIconColor);
        // The labelled pieces are appended in field order, producing
        // ContextMenuColors(backgroundColor=..., textColor=..., iconColor=...,
        // disabledTextColor=..., disabledIconColor=...).
        final StringBuilder builder = TextBuilders.startWith("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        OutlinedHelpers.appendPair(builder, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return TextFinish.finish(builder, disabledIcon, ")");
    }
}
