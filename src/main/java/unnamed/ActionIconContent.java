package unnamed;

import com.bridaren.app.R;

/**
 * One composable lambda class with many bodies; selector picks which icon or text to emit.
 */
public final class ActionIconContent implements BinaryFunction {

    public final byte selector;

    public ActionIconContent(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte selector = this.selector;
        ri5 colors = ri5.a;
        Unit unit = Unit.INSTANCE;

        switch (selector) {
            // This case and cases 15 and 24 emit nothing when they run.
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // When the low two bits of changed equal 2 the call may be skipped; the low bit is
                // passed to S along with this flag.
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                // If S declines to run the body, V is called to skip the group so the previous
                // output stays.
                if (impl.S(defaults, valid)) {
                } else {
                    impl.V();
                }

                return unit;
            }

            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    // The trailing arguments 48 and 12 are the change and default masks passed to
                    // icon; they differ per case with what is passed.
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_arrow_back, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    impl.V();
                }

                return unit;
            }

            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        // This icon alone is sized by Dimens.padding instead of the fixed 24.0f
                        // used in later cases.
                        ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_tag, 6, composer), null, Effects.size(colors, Dimens.padding), 0L, composer, 48, 8);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_chevron_left, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    impl.V();
                }

                return unit;
            }

            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    impl.V();
                }

                return unit;
            }

            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_chevron_left, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    impl.V();
                }

                return unit;
            }

            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    impl.V();
                }

                return unit;
            }

            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_map, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    impl.V();
                }

                return unit;
            }

            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_share, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    impl.V();
                }

                return unit;
            }

            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_edit, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    impl.V();
                }

                return unit;
            }

            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_round_more_vert, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    impl.V();
                }

                return unit;
            }

            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.copy_uri);
                        // The last argument, 262142, marks every optional parameter after the text
                        // as defaulted.
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        // Passing a size modifier changes the masks to 432 and 8 compared with the
                        // unsized icons.
                        ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_dataset_linked, 6, composer), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.duplicate);
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_copy, 6, composer), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                } else {
                    impl.V();
                }

                return unit;
            }

            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.save_as_a_template);
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_upload_file, 6, composer), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.action_publish);
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_publish, 6, composer), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 20: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.action_weblink);
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_weblink, 6, composer), null, Effects.size(colors, 24.0f), 0L, composer, 432, 8);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.name);
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        // This literal is not a string resource, and the 0.55F modifier plus masks
                        // 54 and 262140 mark the second argument as supplied.
                        TextComposable.text("Untitled Template", tg3.g(colors, 0.55F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 24: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                } else {
                    impl.V();
                }

                return unit;
            }

            case 25:
            {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.passphrase);
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.confirm_passphrase);
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        // The tint comes from the local ColorResolver value read via k at
                        // composition time.
                        ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_remove_circle, 6, composer), null, null, ((AndroidContext) impl
                                .k(ColorResolver.LOCAL)).tintColor, composer, 48, 4);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.title);
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }

            // Any selector not listed, including values above 28, shows the description text.
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean valid = (changed & 3) != 2;
                int defaults = changed & 1;

                ComposerImpl impl = (ComposerImpl) composer;

                if (impl.S(defaults, valid)) {
                    {
                        String text = ComposeHelper2.stringResource(composer, R.string.description);
                        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    impl.V();
                }

                return unit;
            }
        }
    }
}
