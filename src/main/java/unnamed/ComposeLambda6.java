package unnamed;

import android.content.Context;

import com.bridaren.app.R;

/**
 * Renders one of several small Compose UI fragments, chosen by the kind byte set at construction,
 * from a single string held in tag. invoke receives a slot argument, the Composer and the
 * changed-flags integer, checks whether the group must run, and either skips it or emits text, an
 * icon, or an icon, spacer and text row. Kinds 0 to 7 behave identically and draw tag as plain
 * text. Kind 8 reads tag as a drawable resource id. Kinds 9 and 10 add styling, and any other kind
 * draws coloured text.
 */
public final class ComposeLambda6 implements ComposeFunction3 {
    /**
     * Selects the switch branch in invoke; values outside 0 to 10 fall through to the default
     * branch.
     */
    public final byte kind;
    public final String tag;

    /**
     * The context argument is not stored; this constructor always selects kind 8, so tag is read
     * as a resource id string.
     */
    public ComposeLambda6(Context context, String tag) {
        this.kind = 8;
        this.tag = tag;
    }

    /**
     * Lets the caller choose any branch; format becomes the text or id that the chosen branch
     * reads.
     */
    public ComposeLambda6(String format, byte kind) {
        this.kind = kind;
        this.tag = format;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Each branch casts a, b and c before using them, so arguments of another type throw
        // ClassCastException even where the first one is never read.
        byte kind = this.kind;
        Colors colors = Colors.INSTANCE;
        switch (kind) {
            // Cases 0 to 7 share one body: they emit tag as text with every other parameter left
            // at its default.
            case 0: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                // The low bit and a test on bits 0 and 4 decide whether to run the body; for
                // example changed = 16 gives 16 & 17 == 16, so the second argument is false, while
                // changed = 17 makes it true. When shouldExecute returns false the group is
                // skipped rather than re-emitted.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Here the first argument is a String rather than a ModifierTransform, and the
            // resource id comes from tag, not from that argument.
            case 8: {
                String tag = this.tag;
                String icon = (String) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    Integer resId = null;
                    // A tag that is not a decimal integer, for example "abc", leaves resId null,
                    // so the fixed drawable a1 is used; "123" gives resource id 123.
                    try {
                        resId = ComposeHelpers.boxInt(Integer.parseInt(tag));
                    } catch (NumberFormatException ignored) {
                    }
                    ImagePainter painter = ColorTokens.rememberVectorPainter(resId != null ? resId.intValue() : R.drawable.a1, 0, composer);
                    long tint = ColorUtils.DEFAULT_COLOR;
                    // The icon fills all available space (fraction 1.0) and uses the default tint.
                    IconKt.Icon(painter, null, ModifierFactory.fillMaxSize(colors, 1.0f), tint, composer, 3512, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits a 24-unit gem icon, then a 4-unit-wide spacer, then the text, in that
                    // order within the same group.
                    Notifier.HeadlineText(ColorTokens.rememberVectorPainter(R.drawable.pal_gem, 0, composer), null, ModifierFactory.size(colors, 24.0f), null, null, 0.0f, null, composer, 440, 120);
                    LockBase.spacer(composer, ModifierFactory.width(colors, 4.0f));
                    // The semantics callback is created only when the slot still holds
                    // ComposerConstants.EMPTY, on the first pass, and is stored so later
                    // recompositions reuse the same instance.
                    Object stateValue = composer.rememberedValue();
                    if (stateValue == ComposerConstants.EMPTY) {
                        stateValue = new ModifierCallback((byte) 20);
                        composer.updateRememberedValue(stateValue);
                    }
                    Modifier modifier = ModifierSemantics.semantics(colors, (Function1) stateValue);
                    // Text is SemiBold and takes its style from the titleStyle of the TextStyles
                    // provided through ColorPalette3.CURRENT.
                    TextComposable.Text(this.tag, modifier, 0L, 0L, FontWeight.SemiBold600, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(ColorPalette3.CURRENT)).titleStyle, composer, 1572864, 0, 131004);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Like cases 0 to 7, but SemiBold and with a TextDecorationSpec built from 3.
                    TextComposable.Text(this.tag, null, 0L, 0L, FontWeight.SemiBold600, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261054);
                }
                return Unit.INSTANCE;
            }
            default: {
                ModifierTransform transform = (ModifierTransform) a;
                Composer composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Any kind not matched above draws tag in the colour produced by
                    // ComposeNodeOps.packInt(22).
                    long color = ComposeNodeOps.packInt(22);
                    TextComposable.Text(this.tag, null, 0L, color, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
