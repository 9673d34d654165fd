/*
 * Supplies composable content lambdas over a Painter2. Variant 0 hands the painter to
 * ComposableHelpers.invokeContent, while variant 1 and every other value render it through
 * ImageComposable with a padded, 24-sized modifier and the color read from ColorResolver.local.
 * Each body takes a ColumnScopeLike receiver, a Composer and an Integer of change bits, and
 * returns Unit.
 */
package unnamed;

public final class ContentLambda10 implements ComposeFunction3 {
    public final Painter2 content;
    // Selects which of the merged lambda bodies invoke() runs.
    public final byte variant;

    public ContentLambda10(Painter2 content, byte variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object variant, Object composerArg, Object changedArg) {
        // Variant 1 and the default branch are identical, so any value other than 0 gives the
        // image rendering.
        switch (this.variant){
            case 0: {
                ColumnScopeLike columnScopeLike = (ColumnScopeLike) variant;
                Composer composer = (Composer) composerArg;
                int int_val = (Integer) changedArg;
                // The receiver is only null-checked here; flag is false exactly when the 16 bit of
                // the change bits is set and the 1 bit is clear, so 16 gives false while 17 or 0
                // give true.
                columnScopeLike.getClass();
                boolean flag = (int_val & 17) != 16;
                int_val = (int_val & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;

                // When shouldExecute refuses, skipToGroupEnd is called instead of running the
                // body.
                if (composerImpl.shouldExecute(int_val, flag)) {
                    ComposableHelpers.invokeContent(this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScopeLike columnScopeLike = (ColumnScopeLike) variant;
                Composer composer = (Composer) composerArg;
                int int_val = (int) changedArg;
                columnScopeLike.getClass();
                boolean flag = (int_val & 17) != 16;
                int_val = (int_val & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(int_val, flag)) {
                    Modifier3 modifier = PaddingFactory.paddingTlbrModifierDefault(Colors.companion,0.0f, 0.0f, 16f, 0.0f, 11);
                    modifier = Effects.applySize(modifier, 24f);
                    // The color is the ThemeColors value provided for ColorResolver.local in the
                    // current composition, so it follows whatever a caller above supplies.
                    long color = ((ThemeColors) composerImpl.consume(ColorResolver.local)).color;
                    ImageComposable.render(this.content, (String) null, modifier, color, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                ColumnScopeLike columnScopeLike = (ColumnScopeLike) variant;
                Composer composer = (Composer) composerArg;
                int int_val = (int) changedArg;
                columnScopeLike.getClass();
                boolean flag = (int_val & 17) != 16;
                int_val = (int_val & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(int_val, flag)) {
                    Modifier3 modifier = PaddingFactory.paddingTlbrModifierDefault(Colors.companion,0.0f, 0.0f, 16f, 0.0f, 11);
                    modifier = Effects.applySize(modifier, 24f);
                    long color = ((ThemeColors) composerImpl.consume(ColorResolver.local)).color;
                    ImageComposable.render(this.content, (String) null, modifier, color, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
