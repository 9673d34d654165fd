/*
 * Acts as one Function2 that stands in for many small composable content bodies: the byte selector
 * given at construction picks one of thirty bodies (cases 0 to 28 plus the default), and each call
 * receives a Composer and an Integer of change flags. Every body decodes the flags the same way
 * and asks the composer through shouldExecute whether to run. It then emits one icon through
 * ImageComposable.icon, one line of text through ComposeText.text, or nothing. When the composer
 * declines, the body calls skipToGroupEnd instead, and every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bridaren.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * invoke reads no field other than selector, so two instances built with the same selector behave
 * identically.
 */
public final class ActionIconContent implements Function2 {

    /**
     * Fixed at construction. Values 0 to 28 pick the matching case; any other byte, including
     * negatives such as -1 and anything from 29 to 127, reaches the default body.
     */
    public final byte selector;

    public ActionIconContent(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte selector = this.selector;
        // Despite its name, this local holds Modifier.Companion, the empty modifier that cases 2,
        // 12, 14, 17, 19 and 21 extend with a size and case 23 extends with an alpha.
        Modifier.Companion colors = Modifier.Companion;
        // Returned by every case, since Function2 must produce an Object and these bodies only
        // emit UI as a side effect.
        Unit unit = Unit.INSTANCE;

        // Each case repeats the same decode, check and skip frame around its own content, so a
        // change to how the flags are read has to be made in all thirty bodies.
        switch (selector) {
            case 0: {
                // The casts assume a (Composer, Integer) argument pair; other argument types throw
                // ClassCastException, and a null second argument throws NullPointerException on
                // unboxing.
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // valid is false only when the low two bits of changed are exactly 2. For example,
                // changed = 2 gives valid false and defaults 0, so the composer may skip, while
                // changed = 0 or 3 gives valid true and the body runs.
                boolean valid = (changed & 3) != 2;
                // Only bit 0 of changed is forwarded to shouldExecute; for changed = 3 this is 1,
                // and for changed = 2 it is 0.
                int defaults = changed & 1;

                // Case 0 has no content, so running it emits nothing and only the skip branch does
                // any work.
                if (composer.shouldExecute(valid, defaults)) {
                } else {
                    // When execution is declined, skipToGroupEnd moves the composer past content
                    // already recorded for this group instead of rebuilding it.
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    // Case 1 shows the back-arrow drawable with a null modifier and 0L tint. The 6
                    // handed to painterResource is that call's own change-flag argument, separate
                    // from this lambda's changed value.
                    ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer, 6), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        // This icon alone is sized by the chips' icon size instead of the fixed 24.0f
                        // used in later cases.
                        ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_tag, composer, 6), null, Effects.size(colors, Effects.chipIconSize), 0L, composer, 48, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    // Cases 3 and 5 emit the same left chevron with identical arguments, as do
                    // cases 4 and 6 with the right chevron. They are separate selectors, so
                    // editing one case leaves its twin unchanged.
                    ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_left, composer, 6), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, composer, 6), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_left, composer, 6), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, composer, 6), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    // Cases 7 to 10 use the same call shape as case 1 and differ only in the
                    // drawable resource.
                    ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_map, composer, 6), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_share, composer, 6), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_edit, composer, 6), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    // Case 10 draws the rounded vertical-dots drawable, again with no modifier or
                    // tint.
                    ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_round_more_vert, composer, 6), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        // Selectors 11 to 21 come in label-then-icon pairs: 11/12, 13/14, 16/17,
                        // 18/19 and 20/21. Each pair gives a string-resource label followed by an
                        // icon sized 24.0f, and case 15 sits between them and emits nothing.
                        String text = StringResources_androidKt.stringResource(R.string.copy_uri, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        // Across the icon calls, the last argument tracks which optional inputs
                        // are given. It is 12 when the modifier is null and the tint is 0L, 8 when
                        // only a modifier is passed, and 4 when only a tint is passed, as in case
                        // 27.
                        ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_dataset_linked, composer, 6), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        // The label is looked up through stringResource during composition, so the
                        // text comes from the resources current at that time; ComposeText.text
                        // then gets a null modifier.
                        String text = StringResources_androidKt.stringResource(R.string.duplicate, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_copy, composer, 6), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                // Case 15, like cases 0 and 24, emits nothing when it runs.
                if (composer.shouldExecute(valid, defaults)) {
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        String text = StringResources_androidKt.stringResource(R.string.save_as_a_template, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_upload_file, composer, 6), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        String text = StringResources_androidKt.stringResource(R.string.action_publish, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_publish, composer, 6), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 20: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        String text = StringResources_androidKt.stringResource(R.string.action_weblink, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_weblink, composer, 6), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        // Case 22 shows the name label from resources, while case 23 follows with
                        // a fixed placeholder.
                        String text = StringResources_androidKt.stringResource(R.string.name, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        // Case 23 is the only text case with a hard-coded string instead of a
                        // resource, so the string is not localised. The alpha modifier dims it to
                        // 55% opacity, and it passes 54 and 0 where the resource-based text cases
                        // pass 0 and 2.
                        ComposeText.text("Untitled Template", AlphaKt.alpha(colors, 0.55F), composer, 54, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 24: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 25:
            {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        // Cases 25 and 26 supply the passphrase and confirm-passphrase labels as
                        // two separate selectors.
                        String text = StringResources_androidKt.stringResource(R.string.passphrase, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        String text = StringResources_androidKt.stringResource(R.string.confirm_passphrase, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                // Because the body reads the colour scheme through the composer, a change to that
                // local makes this icon recompose with the new error colour.
                if (composer.shouldExecute(valid, defaults)) {
                    {
                        // The tint is the colour scheme's error colour, read at composition time.
                        ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_remove_circle, composer, 6), null, null, ThemeColors.error(composer
                                .consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        String text = StringResources_androidKt.stringResource(R.string.title, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // An unexpected selector therefore shows the description label instead of failing.
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                if (composer.shouldExecute(valid, defaults)) {
                    {
                        String text = StringResources_androidKt.stringResource(R.string.description, composer, 0);
                        ComposeText.text(text, null, composer, 0, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
