/*
 * Holds default dimensions and paddings for fields and builds colour sets for filled, tonal, text
 * and outlined styles from a colour scheme. Each scheme-based builder caches its result in a field
 * of the scheme, so later calls return the same set. The composable variants read the scheme from
 * the composition local. They then copy the cached set with the caller's overrides, passing
 * UNSPECIFIED for the slots the caller does not set.
 */
package unnamed;

public abstract class TextFieldDefaults {
    public static final float FieldHeight;
    public static final float IconSpacing;
    public static final float MinimumHeight;
    public static final float TextFieldMinWidth;
    public static final PaddingValues2 DefaultPadding;
    public static final PaddingValues2 LeadingIconPadding;
    public static final PaddingValues2 TrailingIconPadding;

    static {
        float start = Delay.start;
        float end = Delay.end;
        float vertical = 8f;
        // The default padding uses Delay's start and end values horizontally and 8 vertically. The
        // leading-icon variant replaces the start with 16, and the trailing-icon one uses 12 on
        // both sides.
        DefaultPadding = new PaddingValues2(start, vertical, end, vertical);
        float leading = 16f;
        LeadingIconPadding = new PaddingValues2(leading, vertical, end, vertical);
        TrailingIconPadding = new PaddingValues2(12f, vertical, 12f, vertical);
        if(!(vertical >= 0f & vertical >= 0f)) {
            Checks.fail("Padding must be non-negative");
        }

        FieldHeight = 58f;
        MinimumHeight = 40f;
        IconSpacing = 18f;
        TextFieldMinWidth = PreconditionUtil.minimum;
    }

    public static ColorSet textFieldColors(long containerColor, Composer composer) {
        long unspecified = ColorValues.UNSPECIFIED;
        ProvidableLocal local = ColorSchemes.localColorScheme;
        // Only the container slot is overridden; content and both disabled slots are passed as
        // UNSPECIFIED.
        return defaultColorSet((ColorScheme)((ComposerImpl)composer).consume(local)).copy(containerColor, unspecified, unspecified, unspecified);
    }

    // Each colour set is built once per scheme and cached on it.
    public static ColorSet defaultColorSet(ColorScheme scheme) {
        // ColorSet arguments run container, content, disabled container and disabled content. Each
        // disabled colour applies an opacity token to a base colour through withAlpha.
        ColorSet cached = scheme.cachedDefaultColors;
        if(cached == null) {
            long container = ColorSchemes.colorFor(scheme, FilledTokens.containerColor);
            long content = ColorSchemes.colorFor(scheme, FilledTokens.contentColor);
            long disabledContainerBase = ColorSchemes.colorFor(scheme, FilledTokens.disabledContainerColor);
            long disabledContainer = ColorValues.withAlpha(FilledTokens.disabledContainerOpacity, disabledContainerBase);
            long disabledContentBase = ColorSchemes.colorFor(scheme, FilledTokens.disabledContentColor);
            long disabledContent = ColorValues.withAlpha(FilledTokens.disabledContentOpacity, disabledContentBase);
            // The assignment stores the new set on the scheme and returns it in one step.
            return scheme.cachedDefaultColors = new ColorSet(container, content, disabledContainer, disabledContent);
        }

        return cached;
    }

    public static ColorSet tonalColorSet(ColorScheme scheme) {
        ColorSet cached = scheme.cachedTonalColors;
        if(cached == null) {
            // Tonal sets use fixed alphas instead of opacity tokens: 0.12 for the disabled
            // container and 0.38 for disabled content.
            return scheme.cachedTonalColors = new ColorSet(ColorSchemes.colorFor(scheme, ComposableLambdaFactory.tonalContainerColor), ColorSchemes.colorFor(scheme, ComposableLambdaFactory.tonalContentColor), ColorValues.withAlpha(0.12f, ColorSchemes.colorFor(scheme, ComposableLambdaFactory.tonalDisabledContainerColor)),
                    ColorValues.withAlpha(0.38f, ColorSchemes.colorFor(scheme, ComposableLambdaFactory.tonalDisabledContentColor)));
        }

        return cached;
    }

    public static ColorSet textColorSet(ColorScheme scheme) {
        ColorSet cached = scheme.cachedTextColors;
        if(cached == null) {
            // Text-style sets are transparent behind both enabled and disabled content.
            long transparent = ColorValues.TRANSPARENT;
            long content = ColorSchemes.colorFor(scheme, TextButtonTokens.contentColor);
            long disabledContentBase = ColorSchemes.colorFor(scheme, TextButtonTokens.disabledContentColor);
            long disabledContent = ColorValues.withAlpha(TextButtonTokens.disabledContentOpacity, disabledContentBase);
            return scheme.cachedTextColors = new ColorSet(transparent, content, transparent, disabledContent);
        }

        return cached;
    }

    public static ColorSet outlinedColorSet(ColorScheme scheme) {
        ColorSet cached = scheme.cachedOutlinedColors;
        if(cached == null) {
            long transparent = ColorValues.TRANSPARENT;
            // Outlined content uses the scheme's Primary colour directly, with a transparent
            // container in both states.
            long content = ColorSchemes.colorFor(scheme, ColorSchemeKey.Primary);
            long disabledContentBase = ColorSchemes.colorFor(scheme, OutlinedTokens.disabledContentColor);
            long disabledContent = ColorValues.withAlpha(OutlinedTokens.disabledContentOpacity, disabledContentBase);
            return scheme.cachedOutlinedColors = new ColorSet(transparent, content, transparent, disabledContent);
        }

        return cached;
    }

    /**
     * Bit 1 of defaults replaces containerColor with UNSPECIFIED, and bit 8 does the same for
     * disabledContentColor. contentColor is always passed through, and the disabled container is
     * always UNSPECIFIED. For example, defaults = 9 leaves only contentColor explicit.
     */
    public static ColorSet outlinedColors(long containerColor, long contentColor, long disabledContentColor, Composer composer, int defaults) {
        long container = (defaults & 1) != 0 ? ColorValues.UNSPECIFIED : containerColor;
        long unspecified = ColorValues.UNSPECIFIED;
        long disabledContent = (defaults & 8) != 0 ? unspecified : disabledContentColor;
        ProvidableLocal local = ColorSchemes.localColorScheme;
        return outlinedColorSet((ColorScheme)((ComposerImpl)composer).consume(local)).copy(container, contentColor, unspecified, disabledContent);
    }

}
