package unnamed;

/**
 * Fixed colour roles and height for chips, set once when the class loads.
 */
public abstract class ChipColorTokens {
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole onPrimaryColor;
    public static final float height;
    public static final ColorRole secondOnSurfaceColor;
    public static final ColorRole onSurfaceVariantColor;

    static {
        // Reading the default token set first makes sure it is initialised.
        TokenSet tokens = TokenSets.DEFAULT;
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        onPrimaryColor = ColorRole.OnPrimary;
        // The 40.0 double literal is narrowed to float.
        height = (float) 40.0d;
        // This is the same role object as onSurfaceColor, not a separate one.
        secondOnSurfaceColor = onSurfaceColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }
}
