/*
 * Static single-entry attribute id array used for theme lookups.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] THEME_ATTRS = {2130969780};
}
