/*
 * Maps a one-byte variant to one of thirty behaviours behind a single two-argument invoke, so one
 * class can stand in for many small content blocks. Most variants treat the first argument as the
 * composer and the second as a boxed change mask, then emit one text, one icon or a small box
 * layout, or skip the group. Variant 21 instead places a fragment page into a host. Several
 * variants produce the same output: 0, 2 and 7 share the bold print title; 1, 3 and 8 share the
 * print icon; 9 and 28 share the error-tinted remove icon. Variants 12, 15, 16, 19, 20, 22 and 26
 * emit nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bridaren.app.R;

// Composable content for print screens and related UI; the variant selects which content is emitted.
public final class PrintToolbarContent implements BinaryFunction {

    /**
     * Fixed at construction. Values 0 to 28 each reach their own case, and every other byte value,
     * negatives included, falls through to the BETA badge in default.
     */
    public final byte variant;

    public PrintToolbarContent(byte variant) {
        this.variant = variant;
    }

    /**
     * What the two arguments mean depends on variant. A mismatched type fails with
     * ClassCastException at the cast, and a null second argument fails when it is unboxed to int.
     * Every branch returns VoidResult.INSTANCE, so callers get no value back.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Starting point for the modifier chains built in variants 23, 24, 27 and default; the
        // other branches pass null or no modifier at all.
        Modifiers baseModifier = Modifiers.EMPTY;
        switch (this.variant) {
            case 0: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                // Only the low two bits of the change mask are used. paramsChanged is false only
                // when those bits equal 2, and forceFlag is bit 0. For example, changed = 2 gives
                // false and 0, changed = 3 gives true and 1, and changed = 0 gives true and 0.
                // Every composer branch decodes the mask this way before asking shouldCompose.
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Bold title taken from the text_print string resource, with no modifier,
                    // color or style of its own.
                    TextComposable.text(ComposeHelper2.getString(composer, R.string.text_print), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    // Whenever shouldCompose returns false, skipGroup is called instead of
                    // emitting. Every composer branch keeps this pairing, so each call either
                    // emits or skips.
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Print icon loaded through PainterResources, with the text_print string as
                    // its description and 0L passed as the color.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_print, 6, composer), ComposeHelper2.getString(composer, R.string.text_print), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 2: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Same call as variant 0.
                    TextComposable.text(ComposeHelper2.getString(composer, R.string.text_print), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 3: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Same call as variant 1.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_print, 6, composer), ComposeHelper2.getString(composer, R.string.text_print), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 4: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Plain label from paper_size. Unlike the titles, it passes no font weight, so
                    // it is not bold.
                    TextComposable.text(ComposeHelper2.getString(composer, R.string.paper_size), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 5: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Plain label from the layout string, with the same argument shape as variant
                    // 4.
                    TextComposable.text(ComposeHelper2.getString(composer, R.string.layout), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 6: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Plain label from the passphrase string, with the same argument shape as
                    // variant 4.
                    TextComposable.text(ComposeHelper2.getString(composer, R.string.passphrase), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 7: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Same bold print title as variants 0 and 2.
                    TextComposable.text(ComposeHelper2.getString(composer, R.string.text_print), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 8: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Same print icon as variants 1 and 3.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_print, 6, composer), ComposeHelper2.getString(composer, R.string.text_print), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 9: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Remove icon with no description, tinted with errorColor read from the
                    // AppColors local at ColorResolver.key. Variant 28 repeats this call exactly.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_remove_circle, 6, composer), null, null, ((AppColors) composer.readLocal(ColorResolver.key)).errorColor, composer, 48, 4);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 10: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Bold title from new_print_job, built the same way as the print title.
                    TextComposable.text(ComposeHelper2.getString(composer, R.string.new_print_job), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 11: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Add icon described by the same new_print_job string that variant 10 shows as
                    // text.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_add, 6, composer), ComposeHelper2.getString(composer, R.string.new_print_job), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 12: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                // Nothing is emitted when shouldCompose is true; the branch only returns. Variants
                // 15, 16, 19, 20, 22 and 26 follow the same pattern.
                if (!composer.shouldCompose(forceFlag, paramsChanged)) {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 13: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Back-arrow icon with no description and 0L color.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_arrow_back, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 14: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Check icon, built with the same arguments as the back arrow in variant 13.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_check, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 15: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                // Empty body; see variant 12.
                if (!composer.shouldCompose(forceFlag, paramsChanged)) {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 16: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (!composer.shouldCompose(forceFlag, paramsChanged)) {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 17: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Plain label from reminder_days, with the same argument shape as variant 4.
                    TextComposable.text(ComposeHelper2.getString(composer, R.string.reminder_days), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 18: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Close icon, built with the same arguments as variant 13.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_close, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 19: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (!composer.shouldCompose(forceFlag, paramsChanged)) {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 20: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (!composer.shouldCompose(forceFlag, paramsChanged)) {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 21: {
                // The only branch that does not use a composer: first is a PageHost and second is
                // the page position.
                PageHost host = (PageHost) first;
                int position = (Integer) second;
                // A new ChartHostFragment is built on every call, so repeated calls for one
                // position hand the host a new instance each time.
                Fragment fragment = new ChartHostFragment();
                // The fragment receives an empty Bundle as arguments, not null.
                fragment.setArguments(new Bundle());
                // The third argument is passed as null.
                host.putPage(position, fragment, null);
                return VoidResult.INSTANCE;
            }
            case 22: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (!composer.shouldCompose(forceFlag, paramsChanged)) {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 23: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    String title = ComposeHelper2.getString(composer, R.string.title_tags);
                    // The title style comes from TextStyles at ColorPalette3.paletteKey, while the
                    // color comes separately from the AppColors secondaryTextColor.
                    AppTextStyle titleStyle = ((TextStyles) composer.readLocal(ColorPalette3.paletteKey)).sectionTitleStyle;
                    long titleColor = ((AppColors) composer.readLocal(ColorResolver.key)).secondaryTextColor;
                    // baseModifier is wrapped with alpha 0.55, so the tag title is drawn partly
                    // transparent over its own color.
                    TextComposable.text(title, Effects.alpha(baseModifier, 0.55F), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 24: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Clear icon with no description. The size is set to a 16 square first, then
                    // alpha 0.5 wraps it.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_clear, 6, composer), null, Effects.alpha(SizeModifiers.squareSize(baseModifier, 16.0F), 0.5F), 0L, composer, 432, 8);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 25: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Add icon with no description, built with the same arguments as variant 13.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_add, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 26: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (!composer.shouldCompose(forceFlag, paramsChanged)) {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 27: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Centered 32x4 rounded bar inside a full-width, 24-high box.
                    UiModifier boxModifier = SizeModifiers.height(SizeModifiers.fillWidth(baseModifier, 1.0F), 24.0F);
                    // Children of the outer box are centered; the false flag is passed to
                    // measurePolicy unchanged.
                    LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.center, false);
                    // The long composite key is folded to an int by Long.hashCode, which XORs its
                    // upper and lower 32 bits. For example, a key of 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compositeKey);
                    LocalValues locals = composer.currentLocals();
                    // The modifier is materialized before the node starts, but it is written to
                    // the node only after the policy and locals.
                    UiModifier materialized = ComposeHelper2.materialize(composer, boxModifier);
                    // Opens the node that endNode(true) closes at the end of this branch; the
                    // inner bar emitted in between becomes its child.
                    composer.startNode();
                    // On insertion a new node is created from NodeFactories.layoutNode; otherwise
                    // the existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.reuseNode();
                    }
                    // The node setters run in a fixed order: measure policy, then locals with the
                    // composite key, then a flush, then the modifier.
                    NodeUpdater.set(composer, NodeSetters.measurePolicy, policy);
                    NodeInit.applyLocals(composer, locals, NodeSetters.compositeKey, keyHash, composer);
                    NodeUpdater.flush(composer);
                    NodeUpdater.set(composer, NodeSetters.modifier, materialized);
                    // Inner 32 by 4 bar filled with the handleColor from AppColors and given a
                    // corner size of 2.0, which is half its 4.0 height.
                    BoxLayout.box(ComposeHelper2.background(SizeModifiers.size(baseModifier, 32.0F, 4.0F), ((AppColors) composer.readLocal(ColorResolver.key)).handleColor, CornerShapes.rounded(2.0F)), composer, 0);
                    // Must stay paired with the startNode call above.
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 28: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    // Same call as variant 9.
                    IconComposable.icon(PainterResources.load(R.drawable.ic_remove_circle, 6, composer), null, null, ((AppColors) composer.readLocal(ColorResolver.key)).errorColor, composer, 48, 4);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                UiComposerImpl composer = (UiComposerImpl) first;
                int changed = (Integer) second;
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldCompose(forceFlag, paramsChanged)) {
                    LocalKey colorsKey = ColorResolver.key;
                    // accentColor is read once here for the text color and read again from the
                    // same key below for the border.
                    long accentColor = ((AppColors) composer.readLocal(colorsKey)).accentColor;
                    // Badge style is copied from TextStyles.badgeStyle with a bold font weight;
                    // the other copy arguments are zero or null.
                    AppTextStyle badgeStyle = AppTextStyle.copy(((TextStyles) composer.readLocal(ColorPalette3.paletteKey)).badgeStyle, 0L, 0L, FontWeights.BOLD, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                    // The literal "BETA" is not taken from a string resource. The modifier adds a
                    // border of width 1 in the accent color with corner size 4, and padding of 4
                    // and 2 wraps the border.
                    TextComposable.text("BETA", PaddingFactory.padding(Borders.border(baseModifier, 1.0F, ((AppColors) composer.readLocal(colorsKey)).accentColor, CornerShapes.rounded(4.0F)), 4.0F, 2.0F), accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, composer, 6, 0, 131064);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
        }
    }

}
