/*
 * Bundles 29 numbered three-argument lambdas and a default branch in one class, with invoke
 * choosing among them by the byte kind fixed at construction. Kinds 0 to 2 are layout measure
 * functions: they take a measure scope, a mapper and constraints, measure one child, and return
 * the scope's layout result with a place action attached. Every other kind is a composable content
 * block that reads p2 as the composer and p3 as an int of flags. It then either emits a localized
 * label, sometimes with a trailing chevron icon or link styling, or skips its group, and returns
 * Unit.
 */
package unnamed;

import com.bridaren.app.R;

/** Small layout and button-label lambdas sharing one class, selected by {@code kind}. */
public final class ButtonLambda implements ComposeFunction3 {
    /**
     * Values 0 to 28 pick a specific case, and any other value, including negative bytes, falls to
     * the default branch, which draws the cancel label.
     */
    public final byte kind;

    public ButtonLambda(byte kind) { this.kind = kind; }

    /**
     * p1 is read only by kinds 0, 1, 2 and 26. The composable kinds cast p2 to ComposerImpl and
     * unbox p3 as an Integer, so arguments of the wrong type throw ClassCastException, and a null
     * p3 throws NullPointerException.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        // Fetched once before the switch: unit is what every composable branch returns, placement
        // goes to each layout call, and baseModifier is the starting modifier for the faded label
        // in kind 18 and the login label in kind 26.
        final Unit unit = Unit.INSTANCE;
        final Placement placement = Placement.INSTANCE;
        final Colors baseModifier = Colors.INSTANCE;
        switch (kind) {
            case 0: {
                final MeasureScope scope = (MeasureScope) p1;
                final IntMapper mapper = (IntMapper) p2;
                final Constraints constraints = (Constraints) p3;
                // The scope rounds 10 to a pixel count; if that gives 25, totalPadding below is
                // 50.
                final int padding = scope.roundToPx(10.0f);
                final long value = constraints.value;
                final int totalPadding = padding * 2;
                // The child is measured against constraints shifted by totalPadding, passed as the
                // first offset argument with 0 as the third, so only that one dimension is
                // adjusted.
                final Placeable placeable = mapper.fromMillis(ConstraintsHelper.offset(totalPadding, value, 0));
                // The reported width is the child's width minus totalPadding, so a 300 px child
                // with 50 px of total padding reports 250, while the height passes through.
                // PaddedPlaceAction receives the single-side padding and the variant byte 1.
                return scope.layout(placeable.resolvedWidth - totalPadding, placeable.resolvedHeight, placement, new PaddedPlaceAction(placeable, padding, (byte)1));
            }
            case 1: {
                final MeasureScope scope = (MeasureScope) p1;
                final IntMapper mapper = (IntMapper) p2;
                final Constraints constraints = (Constraints) p3;
                // Same padding computation as kind 0.
                final int padding = scope.roundToPx(10.0f);
                final long value = constraints.value;
                final int totalPadding = padding * 2;
                // Mirror of kind 0: totalPadding goes in the third offset argument instead, so the
                // other dimension is the one adjusted.
                final Placeable placeable = mapper.fromMillis(ConstraintsHelper.offset(0, value, totalPadding));
                // Here the height is reduced by totalPadding and the width is kept, and
                // PaddedPlaceAction receives the variant byte 0 instead of 1.
                return scope.layout(placeable.resolvedWidth, placeable.resolvedHeight - totalPadding, placement, new PaddedPlaceAction(placeable, padding, (byte)0));
            }
            case 2: {
                final MeasureScope scope = (MeasureScope) p1;
                // Measures the child with the incoming constraints unchanged, so the layout size
                // equals the child's size.
                final Placeable placeable = ((IntMapper) p2).fromMillis(((Constraints) p3).value);
                // Uses layoutExtended, which also takes a ContextHolder built with byte 12,
                // alongside a PlaceAction of variant 2.
                return scope.layoutExtended(placeable.resolvedWidth, placeable.resolvedHeight, placement, new ContextHolder((byte)12), new PlaceAction(placeable, (byte)2));
            }
            case 3: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                // The second argument is false only when bit 0x10 is set and bit 0x1 is clear:
                // flags 16 gives 16 & 0x11 = 16, hence false, while flags 0, 1 or 17 give true.
                // When shouldExecute returns false, the branch calls skipToGroupEnd instead of
                // emitting the label. Every composable kind except 26 uses this same test.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // Plain label using the platform cancel string, with every other parameter
                    // left at its default value. The same call, differing only in the string,
                    // recurs for the OK, done, unlock, later and submit labels.
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    // Reached only when shouldExecute declined, so no label is emitted on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // The done label comes from the app's own resources, unlike the platform
                    // cancel and OK strings.
                    TextComposable.text(ComposeHelper2.stringResource(composer, R.string.done), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    final String label = ComposeHelper2.stringResource(composer, R.string.addon_button_upgrade);
                    // The button text style is read from the palette supplied through
                    // PaletteLocals.paletteKey, so it follows whatever palette the surrounding
                    // composition provides.
                    final TextStyles buttonStyle = ((ColorPalette3) composer.consume(PaletteLocals.paletteKey)).buttonStyle;
                    // Passes bold weight and the palette's button style, which is why the trailing
                    // int arguments differ from those of the plain labels.
                    TextComposable.text(label, null, 0L, 0L, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle, composer, 1572864, 0, 131006);
                    // A chevron icon follows the label inside the same group, so the upgrade
                    // content consists of two elements.
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, composer), null, null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    final String label = ComposeHelper2.stringResource(composer, R.string.pref_terms_title);
                    final TextStyles linkStyle = ((ColorPalette3) composer.consume(PaletteLocals.paletteKey)).linkStyle;
                    // The terms and privacy links share this setup: the link style from the
                    // palette, the underline line style, and a TextDecorationSpec built with 3.
                    final TextDecorationSpec decorationSpec = new TextDecorationSpec(3);
                    // Unlike the plain labels, this call fills two int slots with 2, passes
                    // linkStyle, and uses its own set of trailing int arguments.
                    TextComposable.text(label, null, 0L, 0L, null, null, 0L, TextLineStyle.UNDERLINE, decorationSpec, 0L, 2, false, 2, 0, linkStyle, composer, 805306368, 24960, 109054);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // Kind 7 repeats kind 6 exactly, apart from the privacy string.
                    final String label = ComposeHelper2.stringResource(composer, R.string.pref_privacy_title);
                    final TextStyles linkStyle = ((ColorPalette3) composer.consume(PaletteLocals.paletteKey)).linkStyle;
                    final TextDecorationSpec decorationSpec = new TextDecorationSpec(3);
                    TextComposable.text(label, null, 0L, 0L, null, null, 0L, TextLineStyle.UNDERLINE, decorationSpec, 0L, 2, false, 2, 0, linkStyle, composer, 805306368, 24960, 109054);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // Kind 8 renders the same plain cancel label as kinds 3, 10, 13, 14, 16, 21,
                    // 24 and the default, but each copy is separate, so editing one leaves the
                    // others as they are.
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // OK label, repeated unchanged in kinds 12, 15, 17 and 23.
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // Unlock label from the app's resources, otherwise identical to the plain
                    // cancel call.
                    TextComposable.text(ComposeHelper2.stringResource(composer, R.string.unlock), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // This later label is drawn on baseModifier with alpha 0.5, so it appears at
                    // half opacity; the trailing ints differ from the plain call because a
                    // modifier is passed. Kind 19 shows the same text without the modifier.
                    TextComposable.text(ComposeHelper2.stringResource(composer, R.string.later), DrawModifiers.alpha(baseModifier, 0.5f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, R.string.later), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // Submit label from the app's resources, with no styling of its own.
                    TextComposable.text(ComposeHelper2.stringResource(composer, R.string.submit), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                // Kinds 22, 25 and 27 emit nothing: they call skipToGroupEnd only when
                // shouldExecute is false, and otherwise return Unit directly.
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                // Kind 26 is the only composable kind that uses p1, which it treats as a
                // ModifierTransform.
                final ModifierTransform scope = (ModifierTransform) p1;
                final ComposerImpl composer = (ComposerImpl) p2;
                int flags = (int) p3;
                // Record whether the scope argument changed since the last composition.
                if ((flags & 0x6) == 0) {
                    // When neither 0x2 nor 0x4 is set, bit 0x4 marks a changed scope and bit 0x2
                    // an unchanged one, so flags 0 with an unchanged scope becomes 2.
                    flags |= composer.changed(scope) ? 0x4 : 0x2;
                }
                // Because of the added bit, the test masks with 0x13 and compares against 18.
                // Flags 2 give 2, so the label is drawn; flags 18 (0x10 set, scope unchanged, 0x1
                // clear) give 18, so the group is skipped. A changed scope, marked with 0x4 alone,
                // cannot produce 18 and so is drawn.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 18)) {
                    final String label = ComposeHelper2.stringResource(composer, R.string.login);
                    final TextStyles buttonStyle = ((ColorPalette3) composer.consume(PaletteLocals.paletteKey)).buttonStyle;
                    final FontWeight bold = FontWeight.Bold;
                    // The login label's modifier is scope.clearModifier applied to baseModifier,
                    // and the text is bold in the palette's button style.
                    TextComposable.text(label, scope.clearModifier(baseModifier), 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle, composer, 1572864, 0, 131004);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // The view-all label puts 2 and 1 in int slots that the plain labels leave at
                    // 0, and, as in kind 5, a chevron icon follows it.
                    TextComposable.text(ComposeHelper2.stringResource(composer, R.string.view_all), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, composer), null, null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ComposerImpl composer = (ComposerImpl) p2;
                final int flags = (int) p3;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 16)) {
                    // Any kind outside 0 to 28 ends up here and shows the platform cancel label.
                    TextComposable.text(ComposeHelper2.stringResource(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
