/*
 * Looks up one text style for a typography role from the style set provided through the composer's
 * local for `paletteKey`. The composer must be a `UiComposerImpl` whose local for that key holds a
 * `TextStyles`; otherwise the casts throw ClassCastException.
 */
package unnamed;

public abstract class ColorPalette3 {
    /**
     * The key under which `colorFor` reads the current `TextStyles` from the composer; callers
     * must provide the value under this same instance for the lookup to find it.
     */
    public static final StateRecordFactory paletteKey = new StateRecordFactory(new ValueFactory((byte) 6), (byte) 1);

    /**
     * Maps the role's ordinal to the matching `TextStyles` field, so the case numbers depend on
     * the declaration order of `TypographyToken`. For example, ordinal 3 returns `displayLarge`
     * and ordinal 15 returns `bodyLargeEmphasized`. Reordering that type's constants without
     * updating these cases silently returns the wrong style.
     */
    public static final TextStyleSpec colorFor(TypographyToken role, UiComposer composer) {
        TextStyles colorsFromToken = ((TextStyles) ((UiComposerImpl) composer).readLocal(paletteKey));
        switch (role.ordinal()) {
            case 0:
                return colorsFromToken.bodyLarge;
            case 1:
                return colorsFromToken.bodyMedium;
            case 2:
                return colorsFromToken.bodySmall;
            case 3:
                return colorsFromToken.displayLarge;
            case 4:
                return colorsFromToken.displayMedium;
            case 5:
                return colorsFromToken.displaySmall;
            case 6:
                return colorsFromToken.headlineLarge;
            case 7:
                return colorsFromToken.headlineMedium;
            case 8:
                return colorsFromToken.headlineSmall;
            case 9:
                return colorsFromToken.labelLarge;
            case 10:
                return colorsFromToken.labelMedium;
            case 11:
                return colorsFromToken.labelSmall;
            case 12:
                return colorsFromToken.titleLarge;
            case 13:
                return colorsFromToken.titleMedium;
            case 14:
                return colorsFromToken.titleSmall;
            case 15:
                return colorsFromToken.bodyLargeEmphasized;
            case 16:
                return colorsFromToken.bodyMediumEmphasized;
            case 17:
                return colorsFromToken.bodySmallEmphasized;
            case 18:
                return colorsFromToken.displayLargeEmphasized;
            case 19:
                return colorsFromToken.displayMediumEmphasized;
            case 20:
                return colorsFromToken.displaySmallEmphasized;
            case 21:
                return colorsFromToken.headlineLargeEmphasized;
            case 22:
                return colorsFromToken.headlineMediumEmphasized;
            case 23:
                return colorsFromToken.headlineSmallEmphasized;
            case 24:
                return colorsFromToken.labelLargeEmphasized;
            case 25:
                return colorsFromToken.labelMediumEmphasized;
            case 26:
                return colorsFromToken.labelSmallEmphasized;
            case 27:
                return colorsFromToken.titleLargeEmphasized;
            case 28:
                return colorsFromToken.titleMediumEmphasized;
            case 29:
                return colorsFromToken.titleSmallEmphasized;
            // An ordinal above 29 reaches `Unreachable.fail()`, and the method returns null only
            // if that call returns normally.
            default:
                Unreachable.fail();
                return null;
        }
    }
}
