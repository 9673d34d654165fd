/*
 * Renders one of 30 branches picked by the byte variant fixed at construction: icons from drawable
 * resources, text from string resources, a box holding a progress indicator, a loading row, a
 * themed surface, or a colour wheel image. invoke casts the composer, reads the integer change
 * flags and asks shouldExecute whether to emit content or skip the group. Every branch returns the
 * same unit value. Variants above 28, and any negative byte, fall to the default branch.
 */
package unnamed;

import com.bridaren.app.R;

public final class ComposeBodyLambda implements BinaryFunction {
    /**
     * Set once per instance and never changed; it alone picks the branch in invoke.
     */
    public final byte variant;

    public ComposeBodyLambda(byte variant) {
        this.variant = variant;
    }

    // Each variant draws one composable slot; the low flag bits tell whether the group may be skipped.
    @Override
    public final Object invoke(Object composer, Object internalKey) {
        byte variant = this.variant;
        // Used only in the branches that build a layout node themselves, case 2 and case 19.
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        // Start of the modifier chains built in cases 2, 19, 20 and the default branch; the icon
        // and text branches pass no modifier at all.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Returned by every branch, whether content was drawn or the group was skipped.
        UnitValue unit = UnitValue.INSTANCE;
        // Always false, so each "? true : defaultChanged" reduces to the plain comparison that
        // case 2 and the default branch write directly.
        boolean defaultChanged = false;
        switch (variant) {
            case 0: {
                UiComposer typedComposer = (UiComposer) composer;
                // The key argument must be a boxed Integer: null fails this unboxing with
                // NullPointerException, and any other type fails with ClassCastException.
                int flags = (Integer) internalKey;
                // Only the two low bits count: low bits 10 give changed false, while 00, 01 and 11
                // give true; for example flags 6 (binary 110) counts as unchanged.
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                // Bit 0 goes to shouldExecute on its own: flags 3 gives changed true and forceFlag
                // 1, and flags 2 gives changed false and forceFlag 0.
                int forceFlag = flags & 1;
                // The composer must be a UiComposerImpl, because every branch casts it to that
                // class before drawing or skipping.
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                // When shouldExecute reports false, skipToGroupEnd moves past the group's existing
                // content and no painter is loaded.
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Loads the back-arrow drawable and draws it with no content description,
                    // modifier or tint; cases 6, 8, 10 and 21 repeat exactly this call.
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_arrow_back, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                // Variants 1, 4, 5, 7, 9, 11, 23 and 25 emit no content when run; the only call
                // they can make is skipToGroupEnd.
                if (!composerImpl.shouldExecute(forceFlag, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                // Written without the ternary, but it gives the same result as the other branches
                // because defaultChanged is false.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // A fraction of 1.0 asks for all of the available width and height before the
                    // box node is built.
                    UiModifier filledModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                    LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                    // Long.hashCode folds the 64-bit composite key into an int by XORing its
                    // halves, e.g. 0x100000002 gives 1 ^ 2 = 3; applyLocals receives the result
                    // below.
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    // Locals and the materialised modifier are captured before the node starts,
                    // then written onto it after it exists.
                    LocalsMap locals = composerImpl.currentLocals();
                    UiModifier materializeModifier = ComposerUtils.materializeModifier(composerImpl, filledModifier);
                    NodeDefaults.INSTANCE.getClass();
                    // Node setup runs in a fixed order: start the reusable node, create or reuse
                    // it, set the measure policy and locals, prepare, set the modifier, emit
                    // children, and close with endNode.
                    composerImpl.startReusableNode();
                    // A node comes from the factory only while the composer is inserting;
                    // otherwise useNode takes the node already in place.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, boxPolicy);
                    NodeHelpers.applyLocals(composerImpl, locals, NodeSetters.setLocals, hashCode, composerImpl);
                    NodeUpdater.prepare(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.setModifier, materializeModifier);
                    // The box's only child: a circular progress indicator with every argument left
                    // at its default and no modifier.
                    ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
                    // Pairs with startReusableNode above and must come after all children of the
                    // node have been emitted.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Close icon, drawn the same way as the back arrow, with no tint or
                    // description.
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_close, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (!composerImpl.shouldExecute(forceFlag, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (!composerImpl.shouldExecute(forceFlag, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_arrow_back, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (!composerImpl.shouldExecute(forceFlag, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_arrow_back, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (!composerImpl.shouldExecute(forceFlag, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_arrow_back, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (!composerImpl.shouldExecute(forceFlag, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Text from R.string.code_lang with every style argument left at its default;
                    // cases 13, 16, 17 and 18 differ only in the string resource they read.
                    TextComposables.text(ComposerUtils.stringResource(composerImpl, R.string.code_lang), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    TextComposables.text(ComposerUtils.stringResource(composerImpl, R.string.text_metadata), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Share icon, drawn with the same arguments as the other untinted icons.
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_share, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Content-copy icon, drawn with the same arguments as the other untinted
                    // icons.
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_content_copy, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    TextComposables.text(ComposerUtils.stringResource(composerImpl, R.string.display_name), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    TextComposables.text(ComposerUtils.stringResource(composerImpl, R.string.passphrase), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    TextComposables.text(ComposerUtils.stringResource(composerImpl, R.string.confirm_passphrase), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Pads the row by 48 and 32 on its two axes before the row node is built.
                    UiModifier paddedModifier = PaddingModifiers.padding(modifier, 48.0F, 32.0F);
                    // Row policy that places children 24 apart and uses the shared row alignment
                    // for the cross axis.
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(24.0F, true, new AlignmentLambda((byte) 18)), Alignments.rowAlignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalsMap locals = composerImpl.currentLocals();
                    UiModifier materializeModifier = ComposerUtils.materializeModifier(composerImpl, paddedModifier);
                    NodeDefaults.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Same node setup order as case 2, with the row policy in place of the box
                    // policy.
                    NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy);
                    NodeHelpers.applyLocals(composerImpl, locals, NodeSetters.setLocals, hashCode, composerImpl);
                    NodeUpdater.prepare(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.setModifier, materializeModifier);
                    // The 16-unit spinner is emitted before the label, so it comes first in the
                    // row.
                    ProgressIndicators.circular(SizeModifiers.size(modifier, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 62);
                    // The label takes the body style from the current typography local and
                    // replaces its colour with the themed text colour; every other style field is
                    // left at its default.
                    TextComposables.text(ComposerUtils.stringResource(composerImpl, R.string.loading), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0,
                            TextStyles.copy(((TypographySet) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, ColorSchemes.colorFor(ThemeTokens.textColorToken, composerImpl), 0L, null, null, null, 0L, null, null, 0,
                            0L, null, null, 16777214), composerImpl, 0, 0, 131070);
                    // Closes the row node after both of its children.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Surface sized by fillMaxDefault and then wrapContent, with its shape and
                    // colour resolved from theme tokens and its content supplied by the shared
                    // surfaceContent lambda.
                    Surfaces.surface(SizeModifiers.wrapContent(SizeModifiers.fillMaxDefault(modifier), 3), ShapeResolver.shapeFor(ThemeTokens.surfaceShapeToken, composerImpl), ColorSchemes.colorFor(ThemeTokens.surfaceColorToken, composerImpl), 0L, 0.0F, 0.0F, null, ComposableContents.surfaceContent, composerImpl,
                            12582918, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_arrow_back, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Add icon, drawn with the same arguments as the other untinted icons.
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_add, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (!composerImpl.shouldExecute(forceFlag, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Trash icon tinted with the error colour of the current palette; unlike the
                    // other icons it passes a real tint and a different last argument.
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_trash, 6, composerImpl), null, null, ((ColorPalette) composerImpl.consume(ColorSchemes.LOCAL_COLORS)).errorColor, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (!composerImpl.shouldExecute(forceFlag, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Weather icon; cases 27 and 28 draw the tag and add-box icons the same way.
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_weather, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_tag, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    IconComposables.icon(PainterResources.painter(R.drawable.ic_add_box, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer typedComposer = (UiComposer) composer;
                int flags = (Integer) internalKey;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) typedComposer;
                // Same flag test as case 2, written without the ternary.
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Reached by any variant above 28 or any negative byte; draws the colour wheel
                    // vector at size 24.
                    ImageComposables.image(ThemeTokens.vectorPainter(R.drawable.ic_color_wheel2, 0, composerImpl), null, SizeModifiers.size(modifier, 24.0F), null, null, 0.0F, null,
                            composerImpl, 440, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
