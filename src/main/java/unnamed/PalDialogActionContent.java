package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;

/**
 * One composable slot body per kind; kind picks which label or content is drawn, and any kind
 * above 17 falls to the default branch.
 */
public final class PalDialogActionContent implements ComposeFunction3 {
    public final byte kind;
    public final Resources resources;

    public PalDialogActionContent(Resources resources, byte b) {
        this.kind = b;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Colors colors = Colors.INSTANCE;
        byte b = this.kind;
        Resources res = this.resources;
        switch (b) {
            case 0:
                Modifier3 modifier = (Modifier3) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                modifier.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of changed forces the body to run; otherwise (changed & 0x11) == 16 means
                // nothing changed and the group may be skipped.
                if (composerImpl.S(changed & 1, (changed & 0x11) != 16)) {
                    String string = res.getString(R.string.pal_create);
                    string.getClass();
                    // The final mask 262142 marks every argument after the string as left to its
                    // default.
                    TextKt.b(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // Skipping must still close the group so the slot table stays balanced.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Modifier3 modifier2 = (Modifier3) obj;
                int changed2 = (Integer) obj3;
                modifier2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                if (composerImpl2.S(changed2 & 1, (changed2 & 0x11) != 16)) {
                    String string2 = res.getString(R.string.pal_choose_other_options);
                    string2.getClass();
                    TextKt.b(string2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            // Kinds 2, 15 and 17 draw the same cancel label; they differ only by where each kind
            // is used.
            case 2:
                Modifier3 modifier3 = (Modifier3) obj;
                int changed3 = (Integer) obj3;
                modifier3.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) obj2;
                if (composerImpl3.S(changed3 & 1, (changed3 & 0x11) != 16)) {
                    String string3 = res.getString(R.string.pal_cancel);
                    string3.getClass();
                    TextKt.b(string3, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            // Kinds 3, 4, 7 and 8 receive a TabState rather than a Modifier3 as their first
            // argument.
            case 3:
                TabState tabState = (TabState) obj;
                int changed4 = (Integer) obj3;
                tabState.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                if (composerImpl4.S(changed4 & 1, (changed4 & 0x11) != 16)) {
                    String string4 = res.getString(R.string.pal_history_empty);
                    string4.getClass();
                    TextKt.b(string4, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                TabState tabState2 = (TabState) obj;
                int changed5 = (Integer) obj3;
                tabState2.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) obj2;
                if (composerImpl5.S(changed5 & 1, (changed5 & 0x11) != 16)) {
                    String string5 = res.getString(R.string.pal_rewards_empty);
                    string5.getClass();
                    TextKt.b(string5, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            // Kind 5 receives a GalleryScope and is the only branch that passes a modifier.
            case 5:
                GalleryScope galleryScope = (GalleryScope) obj;
                int changed6 = (Integer) obj3;
                galleryScope.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) obj2;
                if (composerImpl6.S(changed6 & 1, (changed6 & 0x11) != 16)) {
                    String string6 = res.getString(R.string.pal_totems_empty);
                    string6.getClass();
                    // Passing a modifier clears bit 1 of the defaults mask (262140) and sets 48 in
                    // the changed flags for it.
                    TextKt.b(string6, PaddingFactory.padding(colors, 12.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl6, 48, 0, 262140);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Modifier3 modifier4 = (Modifier3) obj;
                int changed7 = (Integer) obj3;
                modifier4.getClass();
                ComposerImpl composerImpl7 = (ComposerImpl) obj2;
                if (composerImpl7.S(changed7 & 1, (changed7 & 0x11) != 16)) {
                    String string7 = res.getString(R.string.pal_rewards);
                    string7.getClass();
                    TextKt.b(string7, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                TabState tabState3 = (TabState) obj;
                int changed8 = (Integer) obj3;
                tabState3.getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) obj2;
                if (composerImpl8.S(changed8 & 1, (changed8 & 0x11) != 16)) {
                    String string8 = res.getString(R.string.pal_integrations);
                    string8.getClass();
                    // Passing a text style clears its defaults bit, giving 131070 instead of
                    // 262142.
                    TextKt.b(string8, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl8.consume(ColorPalette3.paletteKey)).titleStyle, composerImpl8, 0, 0, 131070);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                TabState tabState4 = (TabState) obj;
                int changed9 = (Integer) obj3;
                tabState4.getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) obj2;
                if (composerImpl9.S(changed9 & 1, (changed9 & 0x11) != 16)) {
                    // Column with 4dp spacing holding the title and the description
                    SizeSpec columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new BorderStrokeSpec(4.0f, true, new AlignmentLambda((byte) 18)), ShapeTokens.N, composerImpl9, 6);
                    // The key hash and the current local scope are captured before the node
                    // starts, because they are written into the node afterwards.
                    int i = Long.hashCode(composerImpl9.T);
                    CompositionContext2 currentCompositionLocalScope = composerImpl9.m();
                    NodeModifier modifierFor = ComposeHelper2.modifierFor(composerImpl9, colors);
                    ThemeHolder2.defaultTheme.getClass();
                    // A fresh node is created when inserting; on recomposition the existing node
                    // is reused.
                    composerImpl9.startReusableNode();
                    if (composerImpl9.inserting) {
                        composerImpl9.createNode(LayoutNodeFactory.nodeConstructor);
                    } else {
                        composerImpl9.useNode();
                    }
                    ComposeNodeOps.set(composerImpl9, UtilityAdapter.THIRD_GC, columnMeasurePolicy);
                    Hash3.setWithKeyHash(composerImpl9, currentCompositionLocalScope, UtilityAdapter.SECOND_GC, i, composerImpl9);
                    // The node must be ended before the modifier is set and before children are
                    // emitted.
                    ComposeNodeOps.endNode(composerImpl9);
                    ComposeNodeOps.set(composerImpl9, UtilityAdapter.DEFAULT_ZERO_GC, modifierFor);
                    String string9 = res.getString(R.string.pal_choose_pal);
                    string9.getClass();
                    StateRecordFactory stateRecordFactory = ColorPalette3.paletteKey;
                    TextKt.b(string9, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl9.consume(stateRecordFactory)).titleStyle, composerImpl9, 0, 0, 131070);
                    String string10 = res.getString(R.string.pal_choose_pal_description);
                    string10.getClass();
                    TextStyle descriptionStyle = ((TextStyles) composerImpl9.consume(stateRecordFactory)).descriptionStyle;
                    // The colour argument clears another defaults bit, giving 131066.
                    TextKt.b(string10, null, ((AndroidContext) composerImpl9.consume(ColorResolver.INSTANCE)).density, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composerImpl9, 0, 0, 131066);
                    // Closes the column node opened above; skipping this would leave the composer
                    // unbalanced.
                    composerImpl9.q(true);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Modifier3 modifier5 = (Modifier3) obj;
                int changed10 = (Integer) obj3;
                modifier5.getClass();
                ComposerImpl composerImpl10 = (ComposerImpl) obj2;
                if (composerImpl10.S(changed10 & 1, (changed10 & 0x11) != 16)) {
                    String string11 = res.getString(R.string.pal_load_more);
                    string11.getClass();
                    TextKt.b(string11, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            // Kinds 9 and 10 show the same load-more label.
            case 10:
                Modifier3 modifier6 = (Modifier3) obj;
                int changed11 = (Integer) obj3;
                modifier6.getClass();
                ComposerImpl composerImpl11 = (ComposerImpl) obj2;
                if (composerImpl11.S(changed11 & 1, (changed11 & 0x11) != 16)) {
                    String string12 = res.getString(R.string.pal_load_more);
                    string12.getClass();
                    TextKt.b(string12, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Modifier3 modifier7 = (Modifier3) obj;
                int changed12 = (Integer) obj3;
                modifier7.getClass();
                ComposerImpl composerImpl12 = (ComposerImpl) obj2;
                if (composerImpl12.S(changed12 & 1, (changed12 & 0x11) != 16)) {
                    String string13 = res.getString(R.string.pal_learn_more);
                    string13.getClass();
                    TextKt.b(string13, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl12, 0, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Modifier3 modifier8 = (Modifier3) obj;
                int changed13 = (Integer) obj3;
                modifier8.getClass();
                ComposerImpl composerImpl13 = (ComposerImpl) obj2;
                if (composerImpl13.S(changed13 & 1, (changed13 & 0x11) != 16)) {
                    String string14 = res.getString(R.string.pal_media_unavailable_retry);
                    string14.getClass();
                    TextKt.b(string14, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl13.consume(ColorPalette3.paletteKey)).errorStyle, composerImpl13, 0, 0, 131070);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Modifier3 modifier9 = (Modifier3) obj;
                int changed14 = (Integer) obj3;
                modifier9.getClass();
                ComposerImpl composerImpl14 = (ComposerImpl) obj2;
                if (composerImpl14.S(changed14 & 1, (changed14 & 0x11) != 16)) {
                    String string15 = res.getString(R.string.pal_entry_unavailable_retry);
                    string15.getClass();
                    TextKt.b(string15, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl14, 0, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Modifier3 modifier10 = (Modifier3) obj;
                int changed15 = (Integer) obj3;
                modifier10.getClass();
                ComposerImpl composerImpl15 = (ComposerImpl) obj2;
                if (composerImpl15.S(changed15 & 1, (changed15 & 0x11) != 16)) {
                    String string16 = res.getString(R.string.pal_ok);
                    string16.getClass();
                    TextKt.b(string16, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl15, 0, 0, 262142);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Modifier3 modifier11 = (Modifier3) obj;
                int changed16 = (Integer) obj3;
                modifier11.getClass();
                ComposerImpl composerImpl16 = (ComposerImpl) obj2;
                if (composerImpl16.S(changed16 & 1, (changed16 & 0x11) != 16)) {
                    String string17 = res.getString(R.string.pal_cancel);
                    string17.getClass();
                    TextKt.b(string17, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl16, 0, 0, 262142);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Modifier3 modifier12 = (Modifier3) obj;
                int changed17 = (Integer) obj3;
                modifier12.getClass();
                ComposerImpl composerImpl17 = (ComposerImpl) obj2;
                if (composerImpl17.S(changed17 & 1, (changed17 & 0x11) != 16)) {
                    String string18 = res.getString(R.string.pal_done);
                    string18.getClass();
                    TextKt.b(string18, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Modifier3 modifier13 = (Modifier3) obj;
                int changed18 = (Integer) obj3;
                modifier13.getClass();
                ComposerImpl composerImpl18 = (ComposerImpl) obj2;
                if (composerImpl18.S(changed18 & 1, (changed18 & 0x11) != 16)) {
                    String string19 = res.getString(R.string.pal_cancel);
                    string19.getClass();
                    TextKt.b(string19, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl18, 0, 0, 262142);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            default:
                Modifier3 modifier14 = (Modifier3) obj;
                int changed19 = (Integer) obj3;
                modifier14.getClass();
                ComposerImpl composerImpl19 = (ComposerImpl) obj2;
                if (composerImpl19.S(changed19 & 1, (changed19 & 0x11) != 16)) {
                    String string20 = res.getString(R.string.pal_clear_memory);
                    string20.getClass();
                    TextKt.b(string20, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl19, 0, 0, 262142);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
        }
    }
}
