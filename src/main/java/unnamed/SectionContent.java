/*
 * Composable body with three variants chosen by kind that build on one another. Kind 1 passes
 * title, subtitle and content to ComposeUiHelpers.section. Kind 0 draws a full-width card surface
 * whose inner content is a kind 2 instance of this class. Kind 2 lays out a padded column holding
 * a caption, two read-only text fields seeded from title and subtitle, and an end-aligned row with
 * a button whose click handler wraps content. Both constructors store the same three values and
 * differ only in how kind is set.
 */
package unnamed;

import com.bridaren.app.R;

public final class SectionContent implements BinaryFunction {
    public final byte kind;
    public final String title;
    public final String subtitle;
    public final Invokable content;

    /**
     * The int constructor always sets kind 1, the plain section call, and ignores its last
     * argument.
     */
    public SectionContent(String arg1, String arg2, Invokable arg3, int arg4) {
        kind = 1;
        title = arg1;
        subtitle = arg2;
        content = arg3;
    }

    /**
     * The byte constructor takes the kind directly; the card variant uses it to build its kind 2
     * content.
     */
    public SectionContent(String arg1, String arg2, Invokable arg3, byte arg4) {
        kind = arg4;
        title = arg1;
        subtitle = arg2;
        content = arg3;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        switch (kind) {
            case 0:
                {
                    Composer c = (Composer) composer;
                    int i = (Integer) dirty;
                    // execute is false only when the low two dirty bits are exactly 2, e.g. dirty
                    // 2 or 6; shouldExecute uses it together with bit 0 to choose between
                    // composing and skipping.
                    boolean execute = (i & 3) != 2;
                    int comp = 1 & i;
                    ComposerImpl impl = (ComposerImpl) c;
                    if (impl.shouldExecute(comp, execute)) {
                        // The surface fills the width and takes the card shape and color tokens;
                        // its body is a kind 2 copy of this object, wrapped as a composable lambda
                        // under a fixed key.
                        SurfaceComposable.surface(SizeModifiers.wrap(SizeModifiers.fillWidth(BaseModifier.INSTANCE), 3), ShapeResolver.resolve(ColorTokens.cardShape, impl), ColorResolver.resolve(ColorTokens.cardColor, impl), 0L, 0.0F, 0.0F, null,
                                LambdaFactory.composable(-1197828749, new SectionContent(title, subtitle, content, (byte) 2), impl), impl, 12582918, 120);
                    } else {
                        // Skipping jumps to the end of the group, so earlier output stays
                        // unchanged.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Kind 1 has no skip test of its own and hands title, subtitle and content
                // straight to the section helper.
                ComposeUiHelpers.section(title, subtitle, content, (Composer) composer, ChangedFlags.update(385));
                return Unit.INSTANCE;
            default:
                {
                    Composer c1 = (Composer) composer;
                    int i1 = (Integer) dirty;
                    // Same skip test as kind 0.
                    boolean execute = (i1 & 3) != 2;
                    int comp = i1 & 1;
                    ComposerImpl impl = (ComposerImpl) c1;
                    if (impl.shouldExecute(comp, execute)) {
                        BaseModifier colors = BaseModifier.INSTANCE;
                        // The whole body sits in a column padded by 24.0.
                        Modifier3 c0 = PaddingFactory.padding(colors, 24.0F);
                        ColumnMeasurePolicy Z = BorderStrokeFactory.columnMeasurePolicy(new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18)), ShapeTokens.columnAlignment, impl, 6);
                        int i2 = Long.hashCode(impl.compoundKeyHash);
                        CompositionContext2 m = impl.currentCompositionLocalMap();
                        Modifier3 Q = ComposeHelper2.materialize(impl, c0);
                        // Node emission starts a reusable node, creates it while inserting or
                        // reuses the existing one otherwise, then sets the measure policy, the
                        // locals with the compound key hash, and the modifier; an impl.end(true)
                        // at the end closes it.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(LayoutNodeFactory.constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeOps.set(impl, UtilityAdapter.setMeasurePolicy, Z);
                        ComposeNodeUpdater.setCompositeKey(impl, m, UtilityAdapter.setLocals, i2, impl);
                        ComposeNodeOps.applyPending(impl);
                        ComposeNodeOps.set(impl, UtilityAdapter.setModifier, Q);
                        // The caption comes from the code_lang string resource and is styled as
                        // body text recoloured with the label color.
                        String titleValue = ComposeHelper2.stringResource(impl, R.string.code_lang);
                        TextStyleSpec titleState = TextStyleSpec.copy(((TextStyles) impl.consume(ColorPalette3.local)).body, ColorResolver.resolve(ColorTokens.labelColor, impl), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                        TextComposable.text(titleValue, PaddingFactory.paddingDefaults(colors, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleState, impl, 48, 0, 131068);
                        Object[] rawArgs = new Object[0];
                        // Each remembered value follows one pattern: read the next slot, rebuild
                        // the value when its key changed or the slot is EMPTY, then store it back.
                        // Slots are read by position, so these calls must keep their order.
                        boolean titleChanged = impl.changed(title);
                        Object titleUpperValue = impl.rememberedValue();
                        if (titleChanged || titleUpperValue == ComposerConstants.EMPTY) {
                            titleUpperValue = new InitialTextValue(title, (byte) 1);
                            impl.updateRememberedValue(titleUpperValue);
                        }
                        // The title state is created from the remembered initializer with an empty
                        // input array.
                        MutableLiveData2 nState = SaveableState.remember(rawArgs, (Invokable) titleUpperValue, impl, 0);
                        Object[] results = new Object[0];
                        boolean subtitleChanged = impl.changed(subtitle);
                        Object subtitleUpperValue = impl.rememberedValue();
                        if (subtitleChanged || subtitleUpperValue == ComposerConstants.EMPTY) {
                            subtitleUpperValue = new InitialTextValue(subtitle, (byte) 2);
                            impl.updateRememberedValue(subtitleUpperValue);
                        }
                        MutableLiveData2 state = SaveableState.remember(results, (Invokable) subtitleUpperValue, impl, 0);
                        TextFieldValueWrapper textUpper = (TextFieldValueWrapper) nState.getValue();
                        // The change callback, a StateUpdater over the title state, is rebuilt
                        // only when that state object changes.
                        boolean beforeUpper = impl.changed(nState);
                        Object BoxScopeUpper = impl.rememberedValue();
                        if (beforeUpper || BoxScopeUpper == ComposerConstants.EMPTY) {
                            BoxScopeUpper = new StateUpdater(nState, (byte) 19);
                            impl.updateRememberedValue(BoxScopeUpper);
                        }
                        // Going by the parameter order of DecoratedTextField, this is a disabled,
                        // read-only, single-line field labelled with the title token that shows
                        // the current title state.
                        ErrorReporter.DecoratedTextField(textUpper, (Function1) BoxScopeUpper, null, false, true, null, ColorTokens.titleLabel, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, impl, 1597440, 12582912, 8257452);
                        // The subtitle field repeats the title steps with its own state, updater
                        // and label.
                        TextFieldValueWrapper textUpper1 = (TextFieldValueWrapper) state.getValue();
                        boolean beforeUpper1 = impl.changed(state);
                        Object BoxScopeUpper1 = impl.rememberedValue();
                        if (beforeUpper1 || BoxScopeUpper1 == ComposerConstants.EMPTY) {
                            BoxScopeUpper1 = new StateUpdater(state, (byte) 20);
                            impl.updateRememberedValue(BoxScopeUpper1);
                        }
                        ErrorReporter.DecoratedTextField(textUpper1, (Function1) BoxScopeUpper1, null, false, true, null, ColorTokens.subtitleLabel, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, impl, 1597440, 12582912, 8257452);
                        Modifier3 c0upper = PaddingFactory.paddingDefaults(colors, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // The button row is aligned with the end alignment token and offset by a
                        // single 8.0 padding value.
                        Modifier3 Boolean = AlignmentModifiers.align(ShapeTokens.endAlignment, c0upper);
                        // The row opens its own node with the same emission steps as the column.
                        RowMeasurePolicy TimeZone = TransitionFactory.rowMeasurePolicy(new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18)), ShapeTokens.rowAlignment, impl, 6);
                        int i4 = Long.hashCode(impl.compoundKeyHash);
                        CompositionContext2 m1 = impl.currentCompositionLocalMap();
                        Modifier3 rowModifier = ComposeHelper2.materialize(impl, Boolean);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(LayoutNodeFactory.constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeOps.set(impl, UtilityAdapter.setMeasurePolicy, TimeZone);
                        ComposeNodeUpdater.setCompositeKey(impl, m1, UtilityAdapter.setLocals, i4, impl);
                        ComposeNodeOps.applyPending(impl);
                        ComposeNodeOps.set(impl, UtilityAdapter.setModifier, rowModifier);
                        boolean contentChanged = impl.changed(content);
                        Object contextUpper = impl.rememberedValue();
                        if (contentChanged || contextUpper == ComposerConstants.EMPTY) {
                            // The click handler wraps content and is re-created only when content
                            // changes.
                            contextUpper = new ClickHandler(content, (byte) 9);
                            impl.updateRememberedValue(contextUpper);
                        }
                        Invokable invokable6 = (Invokable) contextUpper;
                        HorizontalAlignment alignment = ShapeTokens.buttonAlignment;
                        ComposableHelpers.button(invokable6, new AlignmentElement(alignment), false, null, null, null, ColorTokens.buttonContent, impl, 805306368, 508);
                        // These calls close the row node and then the column node, in the reverse
                        // order of opening; removing either leaves the composer's groups
                        // unbalanced.
                        impl.end(true);
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
