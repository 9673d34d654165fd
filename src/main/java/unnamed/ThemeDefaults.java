/*
 * Builds three shared qa1 schemes once, when the class is initialised; the first qa1, built for
 * base content, is not stored in any field.
 */
package unnamed;

public abstract class ThemeDefaults
{
    public static final qa1 lightScheme;
    public static final qa1 darkScheme;
    public static final qa1 highContrastScheme;
    
    static {
        new qa1(ThemeScheme.BASE_CONTENT, -39202156, false);
        lightScheme = new qa1(ThemeScheme.LIGHT_CONTENT, 1582488484, false);
        darkScheme = new qa1(ThemeScheme.DARK_CONTENT, 414328099, false);
        highContrastScheme = new qa1(ThemeScheme.HIGH_CONTRAST_CONTENT, -1514016380, false);
    }
}
