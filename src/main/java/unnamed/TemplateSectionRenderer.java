/*
 * Supplies many composable slot bodies from one class: the byte chosen at construction selects a
 * branch in invoke, which casts the three arguments to a scope, a Composer and the changed-flag
 * Integer. Each branch first works out from the changed flags, through ComposerImpl.shouldExecute,
 * whether to emit its content or call skipToGroupEnd. The emitted content is settings captions,
 * dialog button labels, sized icons, a framed row, and template-list headings, with colors and
 * text styles read from the ColorResolver.LocalColor and ColorPalette3.paletteKey locals. Apart
 * from the variant byte, the only state is the lambda remembered in the composer by variant 22.
 */
package unnamed;

import com.bridaren.app.R;

public final class TemplateSectionRenderer implements ComposeFunction3 {
    // Selects which slot content this instance renders
    public final byte variant;

    /**
     * The byte is stored without any range check; because variant is final, one instance renders
     * the same branch on every call.
     */
    public TemplateSectionRenderer(byte b2) {
        this.variant = b2;
    }

    /**
     * Always returns Unit.INSTANCE. The arguments are cast inside each branch, so a scope of the
     * wrong type for the selected variant fails with ClassCastException.
     */
    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // There are explicit cases for 0 to 28. Every other byte, including negatives such as -1,
        // reaches the default branch.
        switch (this.variant) {
            case 0:
                TabState tabState = (TabState) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass on a null scope throws NullPointerException, so a null scope is
                // rejected before anything is composed; the other branches repeat this check.
                tabState.getClass();
                int i = intValue;
                // When bits 1 and 2 (mask 6) are both clear, the caller has not reported whether
                // tabState changed, so the composer is asked: 4 means changed and 2 means
                // unchanged. For example, intValue 1 with a changed tabState becomes 5.
                if ((intValue & 6) == 0) {
                    i = intValue | (((ComposerImpl) composer).changed(tabState) ? 4 : 2);
                }
                // This branch masks with 19 rather than 17, so the tabState bits take part. With i
                // = 18 (16 plus unchanged 2), 18 & 19 equals 18 and the second argument is false.
                // With i = 20 (16 plus changed 4), 20 & 19 is 16 and the argument is true.
                if (((ComposerImpl) composer).shouldExecute(i & 1, (i & 19) != 18)) {
                    // Two SessionContent instances over the same tabState, with selectors 0 and 1,
                    // are wrapped by ComposableLambdaFactory under fixed integer keys and passed
                    // as the two content slots of DividerComposable.divider, which is padded by
                    // 16.
                    DividerComposable.divider(PaddingFactory.padding(BaseModifier.Companion, 16.0f), ComposableLambdaFactory.composableLambda(-326899855, new SessionContent(tabState, (byte) 0), (ComposerImpl) composer), null, false, null, 0L, 0L, 0L, 0L, ComposableLambdaFactory.composableLambda(-1379788695, new SessionContent(tabState, (byte) 1), (ComposerImpl) composer), (ComposerImpl) composer, 805306422, 508);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                SectionScope sectionScope2 = (SectionScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                sectionScope2.getClass();
                // This branch and most of those after it mask with 17, which is 16 plus bit 0, and
                // never probe their scope. intValue 16 compares equal and passes false, while 17
                // passes true.
                if (!((ComposerImpl) composer2).shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                } else {
                    // Caption for the customize category. Cases 4, 5, 7, 19 and 20 have the same
                    // shape with other string resources.
                    SettingsUiKt.CaptionText(ComposeHelper2.stringResource((ComposerImpl) composer2, R.string.pref_category_customize), (ComposerImpl) composer2, 0);
                    break;
                }
            case 2:
                // The DrawScope2 is only cast and null-checked; the content never reads it, which
                // is why no change probe is made for it.
                DrawScope2 drawScope2 = (DrawScope2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                drawScope2.getClass();
                if (!((ComposerImpl) composer3).shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    break;
                } else {
                    // Palette drawable at size 24, with a padding whose third value is 16, tinted
                    // with the contentColor read from the LocalColor local during this
                    // composition.
                    ImageComposable.image(PainterResources.painterResource(R.drawable.ic_palette, 6, (ComposerImpl) composer3), null, Effects.size(PaddingFactory.paddingOf(BaseModifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), ((AndroidContext) ((ComposerImpl) composer3).consume(ColorResolver.LocalColor)).contentColor, (ComposerImpl) composer3, 432, 0);
                    break;
                }
            case 3:
                DrawScope2 drawScope22 = (DrawScope2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                drawScope22.getClass();
                if (!((ComposerImpl) composer4).shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                    break;
                } else {
                    // Box of size 20 with nothing inside except a border drawn in primaryColor
                    // with BorderWidth.Thin.
                    ModifierBox.draw(ComposeHelper2.border(Effects.size(BaseModifier.Companion, 20.0f), ((AndroidContext) ((ComposerImpl) composer4).consume(ColorResolver.LocalColor)).primaryColor, BorderWidth.Thin), (ComposerImpl) composer4, 0);
                    break;
                }
            case 4:
                SectionScope sectionScope3 = (SectionScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                sectionScope3.getClass();
                if (!((ComposerImpl) composer5).shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                    break;
                } else {
                    SettingsUiKt.CaptionText(ComposeHelper2.stringResource((ComposerImpl) composer5, R.string.misc), (ComposerImpl) composer5, 0);
                    break;
                }
            case 5:
                SectionScope sectionScope4 = (SectionScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                sectionScope4.getClass();
                if (!((ComposerImpl) composer6).shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                    break;
                } else {
                    SettingsUiKt.CaptionText(ComposeHelper2.stringResource((ComposerImpl) composer6, R.string.pref_auto_add), (ComposerImpl) composer6, 0);
                    break;
                }
            case 6:
                // The ModifierTransform receiver is only checked for null; the label below does
                // not depend on it.
                ModifierTransform modifierTransform = (ModifierTransform) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                modifierTransform.getClass();
                if (!((ComposerImpl) composer7).shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                    break;
                } else {
                    // Platform cancel label. Cases 18 and 23 emit the same text, and cases 17 and
                    // 24 emit the platform ok label instead.
                    TextComposable.text(ComposeHelper2.stringResource((ComposerImpl) composer7, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer7, 0, 0, 262142);
                    break;
                }
            case 7:
                SectionScope sectionScope5 = (SectionScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                sectionScope5.getClass();
                if (!((ComposerImpl) composer8).shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                    break;
                } else {
                    SettingsUiKt.CaptionText(ComposeHelper2.stringResource((ComposerImpl) composer8, R.string.pref_category_social), (ComposerImpl) composer8, 0);
                    break;
                }
            case 8:
                DrawScope2 drawScope23 = (DrawScope2) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                drawScope23.getClass();
                if (!((ComposerImpl) composer9).shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                    break;
                } else {
                    // Same size, padding and tint as the palette icon in case 2, but it draws the
                    // AppIcons.Cloud image instead of a drawable resource.
                    ImageComposable.image(AppIcons.Cloud, null, Effects.size(PaddingFactory.paddingOf(BaseModifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), ((AndroidContext) ((ComposerImpl) composer9).consume(ColorResolver.LocalColor)).contentColor, (ComposerImpl) composer9, 438, 0);
                    break;
                }
            case 9:
                DrawScope2 drawScope24 = (DrawScope2) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                drawScope24.getClass();
                if (!((ComposerImpl) composer10).shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                    break;
                } else {
                    // Cases 9 to 13 differ only in the social-network drawable they pass.
                    // Notifier.show gets no color argument, unlike the tinted images in cases 2
                    // and 8.
                    Notifier.show(PainterResources.painterResource(R.drawable.ic_facebook, 6, (ComposerImpl) composer10), Effects.size(PaddingFactory.paddingOf(BaseModifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), (ComposerImpl) composer10, 432, 120);
                    break;
                }
            case 10:
                DrawScope2 drawScope25 = (DrawScope2) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                drawScope25.getClass();
                if (!((ComposerImpl) composer11).shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                    break;
                } else {
                    Notifier.show(PainterResources.painterResource(R.drawable.ic_instagram, 6, (ComposerImpl) composer11), Effects.size(PaddingFactory.paddingOf(BaseModifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), (ComposerImpl) composer11, 432, 120);
                    break;
                }
            case 11:
                DrawScope2 drawScope26 = (DrawScope2) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                drawScope26.getClass();
                if (!((ComposerImpl) composer12).shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                    break;
                } else {
                    Notifier.show(PainterResources.painterResource(R.drawable.ic_x, 6, (ComposerImpl) composer12), Effects.size(PaddingFactory.paddingOf(BaseModifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), (ComposerImpl) composer12, 432, 120);
                    break;
                }
            case 12:
                DrawScope2 drawScope27 = (DrawScope2) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                drawScope27.getClass();
                if (!((ComposerImpl) composer13).shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                    break;
                } else {
                    Notifier.show(PainterResources.painterResource(R.drawable.ic_tiktok, 6, (ComposerImpl) composer13), Effects.size(PaddingFactory.paddingOf(BaseModifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), (ComposerImpl) composer13, 432, 120);
                    break;
                }
            case 13:
                DrawScope2 drawScope28 = (DrawScope2) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                drawScope28.getClass();
                if (!((ComposerImpl) composer14).shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                    break;
                } else {
                    Notifier.show(PainterResources.painterResource(R.drawable.ic_pinterest, 6, (ComposerImpl) composer14), Effects.size(PaddingFactory.paddingOf(BaseModifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), (ComposerImpl) composer14, 432, 120);
                    break;
                }
            case 14:
                DrawScope2 drawScope29 = (DrawScope2) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                drawScope29.getClass();
                if (!((ComposerImpl) composer15).shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                    break;
                } else {
                    // Cases 14 and 15 differ only in the icon they render: ToggleIcons.Off here
                    // and ToggleIcons.On in case 15.
                    ComposableHelpers.render(ToggleIcons.Off, (ComposerImpl) composer15, 6);
                    break;
                }
            case 15:
                DrawScope2 drawScope210 = (DrawScope2) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                drawScope210.getClass();
                if (!((ComposerImpl) composer16).shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                    break;
                } else {
                    ComposableHelpers.render(ToggleIcons.On, (ComposerImpl) composer16, 6);
                    break;
                }
            case 16:
                SectionScope sectionScope6 = (SectionScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                sectionScope6.getClass();
                if (!((ComposerImpl) composer17).shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                    break;
                } else {
                    // Row holding an info icon next to the battery note text
                    Modifier paddingBox = PaddingFactory.paddingBox(BaseModifier.Companion, 16.0f, 8.0f, 16.0f, 16.0f);
                    // The row policy is built before the node is opened because the node setup
                    // below applies it.
                    RowPolicy row = RowPolicies.row(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18)), LayoutTokens.Rounded, (ComposerImpl) composer17, 54);
                    // The key hash and the current locals are captured before the node is opened;
                    // both are written into it by updateNode below.
                    int hashCode = Long.hashCode(((ComposerImpl) composer17).compositeKeyHash);
                    CompositionContext2 compositionContext = ((ComposerImpl) composer17).currentLocals();
                    Modifier materialize = ComposeHelper2.materialize((ComposerImpl) composer17, paddingBox);
                    ColorRoles.defaultTheme.getClass();
                    ((ComposerImpl) composer17).startNode();
                    // A new layout node is created only while the composer is inserting. Otherwise
                    // the existing node is reused, and the set calls below update it in place.
                    if (((ComposerImpl) composer17).inserting) {
                        ((ComposerImpl) composer17).createNode(LayoutNodeFactory.Constructor);
                    } else {
                        ((ComposerImpl) composer17).useNode();
                    }
                    // Applied in this order: row policy, then the locals with the key hash, then
                    // the materialized padding modifier. All of them target the node opened above,
                    // which finishNode(true) closes after the icon and text children.
                    ComposeNodeOps.set((ComposerImpl) composer17, UtilityAdapter.THIRD_GC, row);
                    ComposeNodeUpdater.updateNode((ComposerImpl) composer17, compositionContext, UtilityAdapter.SECOND_GC, hashCode, (ComposerImpl) composer17);
                    ComposeNodeOps.endOps((ComposerImpl) composer17);
                    ComposeNodeOps.set((ComposerImpl) composer17, UtilityAdapter.DEFAULT_ZERO_GC, materialize);
                    Painter2 painterResource = PainterResources.painterResource(R.drawable.ic_info, 6, (ComposerImpl) composer17);
                    // Size 16, smaller than the 24-size icons of cases 2 and 8.
                    Modifier size = Effects.size(BaseModifier.Companion, 16.0f);
                    // The icon tint and the text color are read through this one key, so both take
                    // the same contentColor.
                    StateRecordFactory stateRecordFactory = ColorResolver.LocalColor;
                    ImageComposable.image(painterResource, null, size, ((AndroidContext) ((ComposerImpl) composer17).consume(stateRecordFactory)).contentColor, (ComposerImpl) composer17, 432, 0);
                    String stringResource = ComposeHelper2.stringResource((ComposerImpl) composer17, R.string.reminder_battery_note);
                    // The body style is taken from the palette local, and the color is passed
                    // separately as contentColor rather than taken from the style.
                    TextStyleSpec bodyStyle = ((TextStyles) ((ComposerImpl) composer17).consume(ColorPalette3.paletteKey)).body;
                    long i2 = ((AndroidContext) ((ComposerImpl) composer17).consume(stateRecordFactory)).contentColor;
                    TextComposable.text(stringResource, null, i2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, (ComposerImpl) composer17, 0, 0, 131066);
                    ((ComposerImpl) composer17).finishNode(true);
                    break;
                }
            case 17:
                ModifierTransform modifierTransform2 = (ModifierTransform) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                modifierTransform2.getClass();
                if (!((ComposerImpl) composer18).shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(ComposeHelper2.stringResource((ComposerImpl) composer18, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer18, 0, 0, 262142);
                    break;
                }
            case 18:
                ModifierTransform modifierTransform3 = (ModifierTransform) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                modifierTransform3.getClass();
                if (!((ComposerImpl) composer19).shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(ComposeHelper2.stringResource((ComposerImpl) composer19, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer19, 0, 0, 262142);
                    break;
                }
            case 19:
                SectionScope sectionScope7 = (SectionScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                sectionScope7.getClass();
                if (!((ComposerImpl) composer20).shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                    break;
                } else {
                    SettingsUiKt.CaptionText(ComposeHelper2.stringResource((ComposerImpl) composer20, R.string.profile), (ComposerImpl) composer20, 0);
                    break;
                }
            case 20:
                SectionScope sectionScope8 = (SectionScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                sectionScope8.getClass();
                if (!((ComposerImpl) composer21).shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                    break;
                } else {
                    SettingsUiKt.CaptionText(ComposeHelper2.stringResource((ComposerImpl) composer21, R.string.lock_screen), (ComposerImpl) composer21, 0);
                    break;
                }
            case 21:
                ModifierTransform modifierTransform4 = (ModifierTransform) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                modifierTransform4.getClass();
                if (!((ComposerImpl) composer22).shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                    break;
                }
                break;
            case 22:
                // Unlike the other scopes, valueBounds is read below to pad the content, so its
                // change state is probed as in case 0.
                ValueBounds valueBounds = (ValueBounds) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                valueBounds.getClass();
                // For example, intValue 16 with an unchanged valueBounds becomes 18. Then 18 & 19
                // equals 18, and shouldExecute receives false as its second argument.
                if ((intValue23 & 6) == 0) {
                    intValue23 |= ((ComposerImpl) composer23).changed(valueBounds) ? 4 : 2;
                }
                if (!((ComposerImpl) composer23).shouldExecute(intValue23 & 1, (intValue23 & 19) != 18)) {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                    break;
                } else {
                    // Weight 1 is applied, then a border whose color is the LocalColor value
                    // passed through ColorResolver.alpha with 2.0f, shaped by CornerShapes.Spaced,
                    // then weight 1 again outside the border.
                    Modifier weight = Effects.weight(ComposeHelper2.border(Effects.weight(BaseModifier.Companion, 1.0f), ColorResolver.alpha((AndroidContext) ((ComposerImpl) composer23).consume(ColorResolver.LocalColor), 2.0f), CornerShapes.Spaced), 1.0f);
                    boolean z = false;
                    Modifier paddingFrom = PaddingFactory.paddingFrom(weight, valueBounds);
                    // rememberedValue returns ComposerConstants.Empty until this slot has stored
                    // something. The PrintToolbarContent is created only then and stored, so later
                    // recompositions hand the same instance to FragmentHost.
                    Object rememberedValue = ((ComposerImpl) composer23).rememberedValue();
                    if (rememberedValue == ComposerConstants.Empty) {
                        rememberedValue = new PrintToolbarContent((byte) 21);
                        ((ComposerImpl) composer23).updateRememberedValue(rememberedValue);
                    }
                    SettingsUiKt.FragmentHost(paddingFrom, z, (BinaryFunction) rememberedValue, (ComposerImpl) composer23, 384, 2);
                    break;
                }
            case 23:
                ModifierTransform modifierTransform5 = (ModifierTransform) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                modifierTransform5.getClass();
                if (!((ComposerImpl) composer24).shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(ComposeHelper2.stringResource((ComposerImpl) composer24, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer24, 0, 0, 262142);
                    break;
                }
            case 24:
                ModifierTransform modifierTransform6 = (ModifierTransform) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                modifierTransform6.getClass();
                if (!((ComposerImpl) composer25).shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    ((ComposerImpl) composer25).skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(ComposeHelper2.stringResource((ComposerImpl) composer25, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer25, 0, 0, 262142);
                    break;
                }
            case 25:
                ModifierTransform modifierTransform7 = (ModifierTransform) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                modifierTransform7.getClass();
                if (!((ComposerImpl) composer26).shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    ((ComposerImpl) composer26).skipToGroupEnd();
                    break;
                } else {
                    // View-all label styled as a title, followed by a chevron in the same group.
                    String stringResource2 = ComposeHelper2.stringResource((ComposerImpl) composer26, R.string.view_all);
                    TextStyleSpec titleStyle = ((TextStyles) ((ComposerImpl) composer26).consume(ColorPalette3.paletteKey)).title;
                    long i3 = ((AndroidContext) ((ComposerImpl) composer26).consume(ColorResolver.LocalColor)).primaryColor;
                    FontWeights fontWeight = FontWeights.Bold;
                    // The title style is copied with primaryColor and Bold weight; the other style
                    // fields keep their values from the title.
                    TextComposable.text(stringResource2, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, TextStyleSpec.create(titleStyle, i3, 0L, fontWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777210), (ComposerImpl) composer26, 0, 24960, 110590);
                    // The chevron drawable is drawn with null modifier and 0L color, so no size or
                    // tint is given here.
                    ImageComposable.image(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, (ComposerImpl) composer26), null, null, 0L, (ComposerImpl) composer26, 48, 12);
                    break;
                }
            case 26:
                SectionScope sectionScope9 = (SectionScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                sectionScope9.getClass();
                if (!((ComposerImpl) composer27).shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    ((ComposerImpl) composer27).skipToGroupEnd();
                    break;
                } else {
                    String stringResource3 = ComposeHelper2.stringResource((ComposerImpl) composer27, R.string.offline_templates);
                    // Same heading style as case 25 and the default branch: the title copied with
                    // primaryColor and Bold.
                    TextStyleSpec textStyle3 = TextStyleSpec.create(((TextStyles) ((ComposerImpl) composer27).consume(ColorPalette3.paletteKey)).title, ((AndroidContext) ((ComposerImpl) composer27).consume(ColorResolver.LocalColor)).primaryColor, 0L, FontWeights.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777210);
                    // Symmetric padding of 12, wrapped in a second padding with values 8 and 2.
                    // The default branch makes the same call with 24 in place of 8.
                    Modifier paddingOf = PaddingFactory.paddingOf(PaddingFactory.paddingSymmetric(BaseModifier.Companion, 12.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 2.0f, 5);
                    TextComposable.text(stringResource3, paddingOf, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, (ComposerImpl) composer27, 48, 0, 131068);
                    break;
                }
            case 27:
                SectionScope sectionScope10 = (SectionScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                sectionScope10.getClass();
                if (!((ComposerImpl) composer28).shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    ((ComposerImpl) composer28).skipToGroupEnd();
                    break;
                } else {
                    // Progress indicator sized by SpacingDefaults.IconSpacing, inside the same
                    // symmetric 12 padding that the headings use.
                    CircularProgressKt.CircularProgress(Effects.size(PaddingFactory.paddingSymmetric(BaseModifier.Companion, 12.0f, 0.0f, 2), SpacingDefaults.IconSpacing), 0L, 0.0f, 0L, 0, 0.0f, (ComposerImpl) composer28, 0, 62);
                    break;
                }
            case 28:
                SectionScope sectionScope11 = (SectionScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                sectionScope11.getClass();
                if (!((ComposerImpl) composer29).shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    ((ComposerImpl) composer29).skipToGroupEnd();
                    break;
                } else {
                    String stringResource4 = ComposeHelper2.stringResource((ComposerImpl) composer29, R.string.no_items);
                    // Hint style with contentColor at half alpha through ItemKey.alpha(0.5f, ...),
                    // so the empty-list text is dimmer than the full-color headings.
                    TextStyleSpec textStyle4 = TextStyleSpec.create(((TextStyles) ((ComposerImpl) composer29).consume(ColorPalette3.paletteKey)).hint, ItemKey.alpha(0.5f, ((AndroidContext) ((ComposerImpl) composer29).consume(ColorResolver.LocalColor)).contentColor), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    Modifier paddingSymmetric = PaddingFactory.paddingSymmetric(BaseModifier.Companion, 12.0f, 0.0f, 2);
                    TextComposable.text(stringResource4, paddingSymmetric, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, (ComposerImpl) composer29, 48, 0, 131068);
                    break;
                }
            default:
                // Reached for variant 29 and for any value outside 0 to 28. It renders the
                // custom-templates heading.
                SectionScope sectionScope12 = (SectionScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                sectionScope12.getClass();
                if (!((ComposerImpl) composer30).shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    ((ComposerImpl) composer30).skipToGroupEnd();
                    break;
                } else {
                    String stringResource5 = ComposeHelper2.stringResource((ComposerImpl) composer30, R.string.custom_templates);
                    TextStyleSpec textStyle5 = TextStyleSpec.create(((TextStyles) ((ComposerImpl) composer30).consume(ColorPalette3.paletteKey)).title, ((AndroidContext) ((ComposerImpl) composer30).consume(ColorResolver.LocalColor)).primaryColor, 0L, FontWeights.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777210);
                    Modifier paddingOf2 = PaddingFactory.paddingOf(PaddingFactory.paddingSymmetric(BaseModifier.Companion, 12.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 2.0f, 5);
                    TextComposable.text(stringResource5, paddingOf2, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, (ComposerImpl) composer30, 48, 0, 131068);
                    break;
                }
        }
        // Every branch ends in break, so this return is reached whether the content was emitted or
        // skipped.
        return Unit.INSTANCE;
    }
}
