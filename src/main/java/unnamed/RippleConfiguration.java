/*
 * Holds one color taken from ItemKey.j at construction, compares it through gd9.a in equals(), and
 * prints it through ItemKey.h.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        color = ItemKey.j;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof RippleConfiguration)) {
                return false;
            }
            final long color = ((RippleConfiguration)o).color;
            final int k = ItemKey.k;
            // Equality of two colors is decided by gd9.a and not by ==; identical references
            // return true before this point.
            if (!gd9.a(this.color, color)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int k = ItemKey.k;
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha is printed as a fixed null, so only the color part of the string varies.
        return "RippleConfiguration(color=" + ItemKey.h(this.color) + ", rippleAlpha=null)";
    }
}
