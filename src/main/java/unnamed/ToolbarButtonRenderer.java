/*
 * Two-argument render callback whose index, fixed at construction, selects one of thirty branches
 * of small toolbar and form content: icons from drawable resources, labels from string resources,
 * or nothing. On each call it casts the first argument to RenderContextImpl and unboxes the second
 * as the change mask. It then calls shouldRender with the mask's low bit and with whether the
 * mask's two low bits equal 2, and either draws or calls skipRendering. Every branch returns
 * UnitValue.INSTANCE, so callers get no result.
 */
package unnamed;

import com.bridaren.app.R;

public final class ToolbarButtonRenderer implements BinaryFunction {

    /**
     * Read on every invoke. Values 0 to 28 each have their own case; any other value, including a
     * negative byte, falls to the default title label.
     */
    public final byte index;

    public ToolbarButtonRenderer(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Local copies of the index and the shared singletons. colors is used only by the modifier
        // calls in cases 8 and 9.
        byte index = this.index;
        Colors colors = Colors.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (index) {
            // Plus icon with null as the second argument, where cases 13 and 15 pass the
            // new_backup string.
            case 0:
                RenderContextImpl composer = (RenderContextImpl) obj;
                // Unboxing throws NullPointerException for a null mask, and a non-Integer throws
                // ClassCastException; every case repeats these two casts.
                int changed = (Integer) obj2;
                // Worked masks: changed 2 gives low bit 0 and (2 & 3) == 2, so the second argument
                // is false; changed 0 or 3 makes it true. skipRendering is called only when
                // shouldRender returns false.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    int i = R.drawable.ic_add;
                    ImageComposable.draw(PainterResources.load(i, 6, composer), null, null, 0L, composer, 48, 12);
                } else {
                    // On the skip path skipRendering is the only call, so no painter is loaded and
                    // nothing is drawn.
                    composer.skipRendering();
                }
                return unit;
            // Cases 1, 2, 7 and 10 draw nothing. They only run the shouldRender check and skip
            // when it returns false, so a true result leaves the slot empty.
            case 1:
                RenderContextImpl composer2 = (RenderContextImpl) obj;
                int changed2 = (Integer) obj2;
                if (!composer2.shouldRender(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipRendering();
                }
                return unit;
            // Same empty body as case 1; the index reaches no resource.
            case 2:
                RenderContextImpl composer3 = (RenderContextImpl) obj;
                int changed3 = (Integer) obj2;
                if (!composer3.shouldRender(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.skipRendering();
                }
                return unit;
            // Trash outline icon tinted with the static ItemKey.tintColor, unlike cases 11 and 26,
            // which read their tint from a composition local.
            case 3:
                RenderContextImpl composer4 = (RenderContextImpl) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldRender(changed4 & 1, (changed4 & 3) != 2)) {
                    // The static field is read on each render that is not skipped, so a new value
                    // shows up on the next such render.
                    long tint = ItemKey.tintColor;
                    ImageComposable.draw(PainterResources.load(R.drawable.ic_trash_outline, 6, composer4), null, null, tint, composer4, 3120, 4);
                } else {
                    composer4.skipRendering();
                }
                return unit;
            // Plain display_name label, with every optional text argument left at null, zero or
            // false.
            case 4:
                RenderContextImpl composer5 = (RenderContextImpl) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldRender(changed5 & 1, (changed5 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer5, R.string.display_name), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipRendering();
                }
                return unit;
            // Back-arrow icon, drawn the same way as case 0, with no modifier and no tint.
            case 5:
                RenderContextImpl composer6 = (RenderContextImpl) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldRender(changed6 & 1, (changed6 & 3) != 2)) {
                    int i2 = R.drawable.ic_arrow_back;
                    ImageComposable.draw(PainterResources.load(i2, 6, composer6), null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipRendering();
                }
                return unit;
            // Close icon at its default size; case 8 draws the same icon with a size modifier.
            case 6:
                RenderContextImpl composer7 = (RenderContextImpl) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldRender(changed7 & 1, (changed7 & 3) != 2)) {
                    int i3 = R.drawable.ic_close;
                    ImageComposable.draw(PainterResources.load(i3, 6, composer7), null, null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipRendering();
                }
                return unit;
            // Another empty slot, identical to cases 1, 2 and 10.
            case 7:
                RenderContextImpl composer8 = (RenderContextImpl) obj;
                int changed8 = (Integer) obj2;
                if (!composer8.shouldRender(changed8 & 1, (changed8 & 3) != 2)) {
                    composer8.skipRendering();
                }
                return unit;
            // Close icon sized through Effects.withSize with Dimens2.iconPadding; the modifier
            // goes in the third argument, where case 6 passes null.
            case 8:
                RenderContextImpl composer9 = (RenderContextImpl) obj;
                int changed9 = (Integer) obj2;
                if (composer9.shouldRender(changed9 & 1, (changed9 & 3) != 2)) {
                    int i4 = R.drawable.ic_close;
                    ImageComposable.draw(PainterResources.load(i4, 6, composer9), null, Effects.withSize(colors, Dimens2.iconPadding), 0L, composer9, 48, 8);
                } else {
                    composer9.skipRendering();
                }
                return unit;
            // Search placeholder text whose style and color come from composer locals rather than
            // from constants, so they follow whatever values those locals hold at render time.
            case 9:
                RenderContextImpl composer10 = (RenderContextImpl) obj;
                int changed10 = (Integer) obj2;
                if (composer10.shouldRender(changed10 & 1, (changed10 & 3) != 2)) {
                    String f0 = ComposeHelper2.getString(composer10, R.string.search_placeholder);
                    // hintStyle comes from the TextStyles under ColorPalette3.paletteKey and
                    // hintColor from the AndroidContext under ColorResolver.key; a value of
                    // another type under either key throws ClassCastException.
                    TextStyleSpec style = ((TextStyles) composer10.readLocal(ColorPalette3.paletteKey)).hintStyle;
                    long color = ((AndroidContext) composer10.readLocal(ColorResolver.key)).hintColor;
                    // The width fraction of 0.55 is applied only to this placeholder, passed as
                    // the second argument where the other text cases pass null.
                    TextComposable.draw(f0, LayoutModifiers.withFraction(colors, 0.55f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer10, 48, 0, 131064);
                } else {
                    composer10.skipRendering();
                }
                return unit;
            // Empty slot like cases 1, 2 and 7; nothing is drawn when rendering goes ahead.
            case 10:
                RenderContextImpl composer11 = (RenderContextImpl) obj;
                int changed11 = (Integer) obj2;
                if (!composer11.shouldRender(changed11 & 1, (changed11 & 3) != 2)) {
                    composer11.skipRendering();
                }
                return unit;
            // Remove-circle icon tinted with removeColor from the AndroidContext local; case 26 is
            // the same branch.
            case 11:
                RenderContextImpl composer12 = (RenderContextImpl) obj;
                int changed12 = (Integer) obj2;
                if (composer12.shouldRender(changed12 & 1, (changed12 & 3) != 2)) {
                    ImageComposable.draw(PainterResources.load(R.drawable.ic_remove_circle, 6, composer12), null, null, ((AndroidContext) composer12.readLocal(ColorResolver.key)).removeColor, composer12, 48, 4);
                } else {
                    composer12.skipRendering();
                }
                return unit;
            // Bold new_backup label; case 14 is identical, and cases 13 and 15 pair the same
            // string with a plus icon.
            case 12:
                RenderContextImpl composer13 = (RenderContextImpl) obj;
                int changed13 = (Integer) obj2;
                if (composer13.shouldRender(changed13 & 1, (changed13 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer13, R.string.new_backup), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 1572864, 0, 262078);
                } else {
                    composer13.skipRendering();
                }
                return unit;
            // Plus icon that takes the new_backup string as its second argument, unlike case 0,
            // which passes null.
            case 13:
                RenderContextImpl composer14 = (RenderContextImpl) obj;
                int changed14 = (Integer) obj2;
                if (composer14.shouldRender(changed14 & 1, (changed14 & 3) != 2)) {
                    int i5 = R.drawable.ic_add;
                    ImageComposable.draw(PainterResources.load(i5, 6, composer14), ComposeHelper2.getString(composer14, R.string.new_backup), null, 0L, composer14, 0, 12);
                } else {
                    composer14.skipRendering();
                }
                return unit;
            // Same bold new_backup label as case 12; both indices produce the same output.
            case 14:
                RenderContextImpl composer15 = (RenderContextImpl) obj;
                int changed15 = (Integer) obj2;
                if (composer15.shouldRender(changed15 & 1, (changed15 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer15, R.string.new_backup), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 1572864, 0, 262078);
                } else {
                    composer15.skipRendering();
                }
                return unit;
            // Same as case 13: plus icon with the new_backup string.
            case 15:
                RenderContextImpl composer16 = (RenderContextImpl) obj;
                int changed16 = (Integer) obj2;
                if (composer16.shouldRender(changed16 & 1, (changed16 & 3) != 2)) {
                    int i6 = R.drawable.ic_add;
                    ImageComposable.draw(PainterResources.load(i6, 6, composer16), ComposeHelper2.getString(composer16, R.string.new_backup), null, 0L, composer16, 0, 12);
                } else {
                    composer16.skipRendering();
                }
                return unit;
            // The label is title + " (" + optional + ")", built from two string lookups on every
            // render that is not skipped; the default branch builds the same text.
            case 16:
                RenderContextImpl composer17 = (RenderContextImpl) obj;
                int changed17 = (Integer) obj2;
                if (composer17.shouldRender(changed17 & 1, (changed17 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer17, R.string.title) + " (" + ComposeHelper2.getString(composer17, R.string.optional) + ")", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipRendering();
                }
                return unit;
            // Bold export label; cases 22, 24 and 27 repeat it exactly.
            case 17:
                RenderContextImpl composer18 = (RenderContextImpl) obj;
                int changed18 = (Integer) obj2;
                if (composer18.shouldRender(changed18 & 1, (changed18 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer18, R.string.export), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 1572864, 0, 262078);
                } else {
                    composer18.skipRendering();
                }
                return unit;
            // Upload-file icon with the export string as its second argument; cases 23 and 25 are
            // identical, and case 28 uses the plus icon instead.
            case 18:
                RenderContextImpl composer19 = (RenderContextImpl) obj;
                int changed19 = (Integer) obj2;
                if (composer19.shouldRender(changed19 & 1, (changed19 & 3) != 2)) {
                    int i7 = R.drawable.ic_upload_file;
                    ImageComposable.draw(PainterResources.load(i7, 6, composer19), ComposeHelper2.getString(composer19, R.string.export), null, 0L, composer19, 0, 12);
                } else {
                    composer19.skipRendering();
                }
                return unit;
            // Same pattern as case 16, with the author string in front of the parenthesised
            // optional string.
            case 19:
                RenderContextImpl composer20 = (RenderContextImpl) obj;
                int changed20 = (Integer) obj2;
                if (composer20.shouldRender(changed20 & 1, (changed20 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer20, R.string.author) + " (" + ComposeHelper2.getString(composer20, R.string.optional) + ")", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipRendering();
                }
                return unit;
            // Plain export_type label with default text arguments.
            case 20:
                RenderContextImpl composer21 = (RenderContextImpl) obj;
                int changed21 = (Integer) obj2;
                if (composer21.shouldRender(changed21 & 1, (changed21 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer21, R.string.export_type), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipRendering();
                }
                return unit;
            // Plain passphrase label, drawn the same way as case 20.
            case 21:
                RenderContextImpl composer22 = (RenderContextImpl) obj;
                int changed22 = (Integer) obj2;
                if (composer22.shouldRender(changed22 & 1, (changed22 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer22, R.string.passphrase), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipRendering();
                }
                return unit;
            // Bold export label, identical to case 17.
            case 22:
                RenderContextImpl composer23 = (RenderContextImpl) obj;
                int changed23 = (Integer) obj2;
                if (composer23.shouldRender(changed23 & 1, (changed23 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer23, R.string.export), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 1572864, 0, 262078);
                } else {
                    composer23.skipRendering();
                }
                return unit;
            // Upload-file icon with the export string, identical to case 18.
            case 23:
                RenderContextImpl composer24 = (RenderContextImpl) obj;
                int changed24 = (Integer) obj2;
                if (composer24.shouldRender(changed24 & 1, (changed24 & 3) != 2)) {
                    int i8 = R.drawable.ic_upload_file;
                    ImageComposable.draw(PainterResources.load(i8, 6, composer24), ComposeHelper2.getString(composer24, R.string.export), null, 0L, composer24, 0, 12);
                } else {
                    composer24.skipRendering();
                }
                return unit;
            // Bold export label again, identical to cases 17 and 22.
            case 24:
                RenderContextImpl composer25 = (RenderContextImpl) obj;
                int changed25 = (Integer) obj2;
                if (composer25.shouldRender(changed25 & 1, (changed25 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer25, R.string.export), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 1572864, 0, 262078);
                } else {
                    composer25.skipRendering();
                }
                return unit;
            // Remove-circle icon tinted with removeColor, identical to case 11.
            case 25:
                RenderContextImpl composer26 = (RenderContextImpl) obj;
                int changed26 = (Integer) obj2;
                if (composer26.shouldRender(changed26 & 1, (changed26 & 3) != 2)) {
                    int i9 = R.drawable.ic_upload_file;
                    ImageComposable.draw(PainterResources.load(i9, 6, composer26), ComposeHelper2.getString(composer26, R.string.export), null, 0L, composer26, 0, 12);
                } else {
                    composer26.skipRendering();
                }
                return unit;
            case 26:
                RenderContextImpl composer27 = (RenderContextImpl) obj;
                int changed27 = (Integer) obj2;
                if (composer27.shouldRender(changed27 & 1, (changed27 & 3) != 2)) {
                    ImageComposable.draw(PainterResources.load(R.drawable.ic_remove_circle, 6, composer27), null, null, ((AndroidContext) composer27.readLocal(ColorResolver.key)).removeColor, composer27, 48, 4);
                } else {
                    composer27.skipRendering();
                }
                return unit;
            // Bold export label, the fourth copy of case 17.
            case 27:
                RenderContextImpl composer28 = (RenderContextImpl) obj;
                int changed28 = (Integer) obj2;
                if (composer28.shouldRender(changed28 & 1, (changed28 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer28, R.string.export), null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 1572864, 0, 262078);
                } else {
                    composer28.skipRendering();
                }
                return unit;
            // Plus icon paired with the export string, rather than new_backup as in cases 13 and
            // 15.
            case 28:
                RenderContextImpl composer29 = (RenderContextImpl) obj;
                int changed29 = (Integer) obj2;
                if (composer29.shouldRender(changed29 & 1, (changed29 & 3) != 2)) {
                    int i10 = R.drawable.ic_add;
                    ImageComposable.draw(PainterResources.load(i10, 6, composer29), ComposeHelper2.getString(composer29, R.string.export), null, 0L, composer29, 0, 12);
                } else {
                    composer29.skipRendering();
                }
                return unit;
            // Reached by every index outside 0 to 28; draws the same title (optional) label as
            // case 16.
            default:
                RenderContextImpl composer30 = (RenderContextImpl) obj;
                int changed30 = (Integer) obj2;
                if (composer30.shouldRender(changed30 & 1, (changed30 & 3) != 2)) {
                    TextComposable.draw(ComposeHelper2.getString(composer30, R.string.title) + " (" + ComposeHelper2.getString(composer30, R.string.optional) + ")", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipRendering();
                }
                return unit;
        }
    }
}
