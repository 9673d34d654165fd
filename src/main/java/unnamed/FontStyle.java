/*
 * Wraps an int style code in an immutable value object: instances are equal exactly when their
 * codes match, the hash is taken from the code alone, and toString names only codes 0 and 1.
 */
package unnamed;

public final class FontStyle {

    private final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontStyle)) return false;
        if (style != ((FontStyle) other).style) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(style);
    }

    @Override
    public String toString() {
        // Codes other than 0 and 1 all print as "Invalid", yet equality still compares the raw
        // ints, so new FontStyle(2) and new FontStyle(3) print alike but are unequal.
        return style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
    }
}
