/*
 * Holds twelve packed color values as final long fields and gives the class value semantics over
 * all twelve, plus a static helper that picks a spring config from an animation mode. equals
 * checks the fields pairwise through ColorValue.areEqual in declaration order. hashCode feeds the
 * same twelve fields, in the same order, into one running int.
 */
package unnamed;

/**
 * Twelve packed color values that are compared and hashed as a group.
 */
public final class ColorPalette4 {
    public final long background;
    public final long surface;
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long error;
    public final long onBackground;
    public final long onSurface;
    public final long onPrimary;
    public final long onSecondary;
    public final long outline;
    public final long disabled;

    /**
     * Stores each argument in the field of the same name; no argument is checked or converted.
     */
    public ColorPalette4(long background, long surface, long primary, long secondary, long tertiary, long error, long onBackground, long onSurface, long onPrimary, long onSecondary, long outline, long disabled)
    {
        this.background = background;
        this.surface = surface;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.error = error;
        this.onBackground = onBackground;
        this.onSurface = onSurface;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.outline = outline;
        this.disabled = disabled;
    }

    /**
     * Returns the spring config for the given mode: {@link FeatureFlag#FastEffects} when the
     * mode is {@link AnimationMode#Off}, {@link FeatureFlag#DefaultEffects} otherwise.
     *
     * @param mode the animation mode
     * @return the spring config for the provided mode
     */
    public static SpringConfig resolveEffects(AnimationMode mode, ComposeComposer id)
    {
        // Each branch opens its own replace group with a distinct key, resolves its flag inside
        // that group, and ends the group before returning, so every start is paired with an end on
        // both paths.
        if (mode == AnimationMode.Off) {
            Composer composer = (Composer) id;
            composer.startReplaceGroup(1539262271);
            SpringConfig spring = ResultKt.resolve(FeatureFlag.FastEffects, composer);
            composer.end(false);
            return spring;
        }
        Composer composer = (Composer) id;
        composer.startReplaceGroup(1539355581);
        SpringConfig spring = ResultKt.resolve(FeatureFlag.DefaultEffects, composer);
        composer.end(false);
        return spring;
    }

    @Override
    public final boolean equals(Object other)
    {
        // The same reference short-circuits to true without reading any field.
        if (this != other) {
            // A null or a non-ColorPalette4 argument falls through to return false.
            if (other != null && other instanceof ColorPalette4) {
                ColorPalette4 colorPalette4 = (ColorPalette4) other;
                long otherBackground = colorPalette4.background;
                int stable = ColorUtils.stable;
                // The chain stops at the first pair that differs, so a palette that differs only
                // in disabled is rejected after eleven successful comparisons.
                if (ColorValue.areEqual(background, otherBackground) && ColorValue.areEqual(surface, colorPalette4.surface) && ColorValue.areEqual(primary, colorPalette4.primary) && ColorValue.areEqual(secondary, colorPalette4.secondary) && ColorValue.areEqual(tertiary, colorPalette4.tertiary) && ColorValue.areEqual(error, colorPalette4.error) && ColorValue.areEqual(onBackground, colorPalette4.onBackground) && ColorValue.areEqual(onSurface, colorPalette4.onSurface) && ColorValue.areEqual(onPrimary, colorPalette4.onPrimary) && ColorValue.areEqual(onSecondary, colorPalette4.onSecondary) && ColorValue.areEqual(outline, colorPalette4.outline) && ColorValue.areEqual(disabled, colorPalette4.disabled)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        int stable = ColorUtils.stable;
        // The calls nest so that the innermost one takes Long.hashCode(background) * 31 together
        // with surface, and each outer call takes that running result together with the next
        // field, through to outline in the outermost call.
        int hash = HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(Long.hashCode(background) * 31, surface, 31), primary, 31),
                secondary, 31), tertiary, 31), error, 31), onBackground, 31), onSurface, 31), onPrimary, 31), onSecondary, 31), outline, 31);
        // disabled is added last without a further multiply, so it shifts the hash by exactly
        // Long.hashCode(disabled).
        return Long.hashCode(disabled) + hash;
    }
}
