/*
 * Text layout flags with value equality. The short constructor turns a defaults mask into flags
 * and fixes the policy to Inherit. The full constructor does not store the policy and always sets
 * label to empty and maxLines to 2. equals compares the four flags and maxLines, and hashCode uses
 * Inherit's hash as a constant in place of a stored policy.
 */
package unnamed;

public final class LayoutOptions2 {
    public final boolean enableLinks;
    public final boolean enableWidth;
    public final boolean overflow;
    public final boolean fitText;
    public final String label;
    public final byte maxLines;

    // bits 1 and 2 of defaultsMask force the flags to true, bit 4 sets overflow
    public LayoutOptions2(
            final int defaultsMask,
            final boolean enableLinks,
            final boolean enableWidth
    ) {
        // Example: mask 5 sets bits 1 and 4, giving enableLinks true, enableWidth as passed and
        // overflow true. fitText is always true on this path.
        this((defaultsMask & 1) != 0 ? true : enableLinks, (defaultsMask & 2) != 0 ? true : enableWidth, ep7.Inherit, (defaultsMask & 4) != 0, true);
    }

    // the policy argument is not kept
    public LayoutOptions2(
            final boolean enableLinks,
            final boolean enableWidth,
            final ep7 policy,
            final boolean overflow,
            final boolean fitText) {
        this.enableLinks = enableLinks;
        this.enableWidth = enableWidth;
        this.overflow = overflow;
        this.fitText = fitText;
        label = "";
        maxLines = 2;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LayoutOptions2) {
                LayoutOptions2 that = (LayoutOptions2) object;
                // Label is not compared; every constructor sets it to the same empty string.
                if (this.enableLinks == that.enableLinks && this.enableWidth == that.enableWidth && this.overflow == that.overflow && this.fitText == that.fitText && this.maxLines == that.maxLines) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = NameBuilder.combine(Boolean.hashCode(this.enableLinks) * 31, 31, this.enableWidth);
        // The Inherit hash is the same for every instance, so equal objects still get equal hashes
        // even though equals ignores policy.
        return (NameBuilder.combine(NameBuilder.combine((ep7.Inherit.hashCode() + result) * 31, 31, this.overflow), 31, this.fitText) + this.maxLines) * 31;
    }
}
