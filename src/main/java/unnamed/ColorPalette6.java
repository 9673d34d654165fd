/*
 * Re-exposes the primary, secondary and tertiary FontWeights constants as static fields of this
 * class.
 */
package unnamed;

public abstract class ColorPalette6 {
    public static final FontWeights primary = FontWeights.primary;
    public static final FontWeights secondary = FontWeights.secondary;
    public static final FontWeights tertiary = FontWeights.tertiary;
}
