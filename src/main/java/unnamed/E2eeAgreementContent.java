/*
 * Composes a form section for an end-to-end encryption agreement: a column holding a decorated
 * text field, then a clickable row with a check box and the print_e2ee_agreement label. Four
 * observable states drive it. dialogState holds the field's value and is written by the field's
 * change action. checkedState feeds the field's checked flag and its two inner lambdas.
 * enabledState is negated before it becomes the enabled flag of the field, the row's clickable and
 * the check box. updateState backs the check box and is toggled by a row click. kind picks one of
 * two variants that differ only in helpers, action codes and lambda keys.
 */
package unnamed;

import com.bridaren.app.R;

public final class E2eeAgreementContent implements ComposeFunction3 {
	/**
	 * 0 runs the branch inside the switch; every other value runs the block after the switch.
	 */
	public final byte kind;
	public final MutableLiveData2 dialogState;
	public final MutableLiveData2 checkedState;
	public final MutableLiveData2 enabledState;
	public final MutableLiveData2 updateState;

	public E2eeAgreementContent(MutableLiveData2 dialogState, MutableLiveData2 checkedState, MutableLiveData2 enabledState, MutableLiveData2 updateState, byte kind) {
		this.kind = kind;
		this.dialogState = dialogState;
		this.checkedState = checkedState;
		this.enabledState = enabledState;
		this.updateState = updateState;
	}

	@Override
    public final Object invoke(Object p1, Object p2, Object p3) {
		// Only case 0 returns inside the switch. Any other kind falls through to the second copy,
		// which uses AgreementScreenKt.readBoolean, LabelComposables.cachedLabel, other lambda
		// keys, and action codes 20, 8 and 16 in place of 11, 2 and 12.
		switch (kind) {
			case 0:
			{
				TabState _this = (TabState) p1;
				Composer composerArg = (Composer) p2;
				int intValue = (Integer) p3;
				_this.getClass();
				ComposerImpl composer = (ComposerImpl) composerArg;
				// The body runs only when S returns true. S receives bit 0 of the flags and
				// whether bits 0 and 4 differ from bit 4 alone: 16 gives (16 & 17) == 16, so false
				// and 0 are passed, while 17 gives true and 1.
				if (composer.S(intValue & 1, (intValue & 17) != 16)) {
					// Column setup: a measure policy is built from this border spec and
					// horizontalStart, and the padded modifier is materialized, before the
					// column's children are emitted.
					BorderStrokeSpec borderStroke = new BorderStrokeSpec(0, true, new ShapeSpec((byte) 18));
					BaseModifier modifierBase = BaseModifier.INSTANCE;
					Modifier3 paddedModifier = PaddingFactory.paddingEach(modifierBase, 0f, 0f, 0f, 16f, 7);
					ColumnMeasurePolicy measurePolicy = BorderStrokeFactory.measurePolicy(borderStroke, ShapeTokens.horizontalStart, composer, 6);
					// The composer's T value is folded to an int hash and handed to updateLocals
					// together with the context taken from m().
					int hash = Long.hashCode(composer.T);
					CompositionContext2 compositionContext = composer.m();
					Modifier3 materialized = ComposeHelper2.materializeModifier(composer, paddedModifier);
					ThemeHolder2.defaultTheme.getClass();
					composer.f0();
					// Field S decides between creating a layout node from nodeConstructor and
					// calling o0; the property writes that follow run in both cases.
					if (composer.S) {
						composer.l(LayoutNodeFactory.nodeConstructor);
					} else {
						composer.o0();
					}
					// Measure policy, locals, pending changes and the materialized modifier are
					// written in this order; the row below repeats the same sequence with its own
					// policy and modifier.
					ComposeNodeOps.setProperty(composer, UtilityAdapter.THIRD_GC, measurePolicy);
					ComposeNodeUpdater.updateLocals(composer, compositionContext, UtilityAdapter.SECOND_GC, hash, composer);
					ComposeNodeOps.applyPending(composer);
					ComposeNodeOps.setProperty(composer, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
					MutableLiveData2 dialogState = this.dialogState;
					TextFieldValueWrapper value = (TextFieldValueWrapper) dialogState.getValue();
					TextFieldLayoutSpec spec = new TextFieldLayoutSpec(0, 7, 0, 123);
					MutableLiveData2 checkedState = this.checkedState;
					boolean checked = ((Boolean) checkedState.getValue());
					TextFieldSpec fieldSpec = new TextFieldSpec();
					MutableLiveData2 enabledState = this.enabledState;
					// The field is enabled when readBoolean(enabledState) is false, while the row
					// and the check box read enabledState.getValue() directly and negate it.
					boolean enabled = !PrintSettingsScreenKt.readBoolean(enabledState);
					Modifier3 modifier = Effects.fillWidth(PaddingFactory.paddingAxes(modifierBase, 16f, 0.0f, 2), 1.0f);
					// A new value-change action is built when g(dialogState) is true or P returned
					// the EMPTY marker; otherwise the object P returned is passed on.
					boolean changed = composer.g(dialogState);
					Object onValueChange = composer.P();
					if (changed || onValueChange == ComposerConstants.EMPTY) {
						onValueChange = new StateUpdateAction(dialogState, (byte) 11);
						composer.l0(onValueChange);
					}
					// Two composable lambdas over checkedState, each with a fixed key, are passed
					// alongside the checked flag and the field spec.
					ErrorReporter.DecoratedTextField(value, (Action1) onValueChange, modifier, enabled, false, null, CaptionStyles.captionTextStyle, null, ComposableLambdaFactory.composableLambda(1934359213, new ComposeRenderLambda(checkedState, (byte) 18), composer), ComposableLambdaFactory.composableLambda(1373003869, new ComposeRenderLambda(checkedState, (byte) 19), composer), checked, fieldSpec, spec, null, true, 0, 0, null, null, composer, 806879616, 12779904, 8195504);
					VerticalAlignment alignment = ShapeTokens.verticalCenter;
					Modifier3 rowPadding = PaddingFactory.paddingAxes(modifierBase, 16f, 0.0f, 2);
					MutableLiveData2 updateState = this.updateState;
					boolean enabled2 = !((Boolean) enabledState.getValue());
					Object onClick = composer.P();
					// Unlike the value-change action, the row's toggle action is built only when P
					// returns the EMPTY marker, with no change check on updateState.
					if (onClick == ComposerConstants.EMPTY) {
						onClick = new StateToggleAction(updateState, (byte) 2);
						composer.l0(onClick);
					}
					// The row is clickable only while enabledState.getValue() is false, and a
					// click runs the toggle action on updateState.
					Modifier3 clickable = DelayUtils.clickable(rowPadding, enabled2, null, null, (Invokable) onClick, 14);
					TransitionState rowPolicy = TransitionFactory.rowMeasurePolicy(BoxAlignments.start, alignment, composer, 48);
					int hash2 = Long.hashCode(composer.T);
					CompositionContext2 compositionContext2 = composer.m();
					Modifier3 composed2 = ComposeHelper2.materializeModifier(composer, clickable);
					composer.f0();
					if (composer.S) {
						composer.l(LayoutNodeFactory.nodeConstructor);
					} else {
						composer.o0();
					}
					ComposeNodeOps.setProperty(composer, UtilityAdapter.THIRD_GC, rowPolicy);
					ComposeNodeUpdater.updateLocals(composer, compositionContext2, UtilityAdapter.SECOND_GC, hash2, composer);
					ComposeNodeOps.applyPending(composer);
					ComposeNodeOps.setProperty(composer, UtilityAdapter.DEFAULT_ZERO_GC, composed2);
					// The check box shows updateState's Boolean. Its change action, like the
					// toggle, is built only on the EMPTY marker.
					boolean isUpdating = ((Boolean) updateState.getValue());
					Object onCheckedChange = composer.P();
					if (onCheckedChange == ComposerConstants.EMPTY) {
						onCheckedChange = new StateUpdateAction(updateState, (byte) 12);
						composer.l0(onCheckedChange);
					}
					ComposableLambdaFactory.checkBox(isUpdating, (Action1) onCheckedChange, null, !((Boolean) enabledState.getValue()), null, composer, 48, 52);
					// The label uses bodyStyle from the local typography and secondaryTextColor
					// from the local colors.
					String x = ComposeHelper2.stringResource(composer, R.string.print_e2ee_agreement);
					TextStyleSpec textStyle = ((TextStyles) composer.k(ColorPalette3.localTypography)).bodyStyle;
					long j = ((ThemeColors) composer.k(ColorResolver.localColors)).secondaryTextColor;
					TextComposable.Text(x, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
					// There is one q(true) call for each of the two node setups above, and both
					// come after the label.
					composer.q(true);
					composer.q(true);
				} else {
					// When S returns false, V is called and nothing is emitted; Unit is returned
					// either way.
					composer.V();
				}
				return Unit.INSTANCE;
			}
		}
        // This second variant repeats the first branch step by step, so any layout change has to
        // be made in both.
        TabState _this = (TabState) p1;
        Composer composerArg = (Composer) p2;
        int intValue = (Integer) p3;
        _this.getClass();
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            BorderStrokeSpec borderStroke = new BorderStrokeSpec(0, true, new ShapeSpec((byte) 18));
			BaseModifier modifierBase = BaseModifier.INSTANCE;
			Modifier3 paddedModifier = PaddingFactory.paddingEach(modifierBase, 0f, 0f, 0f, 16f, 7);
			ColumnMeasurePolicy measurePolicy = BorderStrokeFactory.measurePolicy(borderStroke, ShapeTokens.horizontalStart, composer, 6);
			int hash = Long.hashCode(composer.T);
			CompositionContext2 compositionContext = composer.m();
			Modifier3 materialized = ComposeHelper2.materializeModifier(composer, paddedModifier);
			ThemeHolder2.defaultTheme.getClass();
			composer.f0();
			if (composer.S) {
				composer.l(LayoutNodeFactory.nodeConstructor);
			} else {
				composer.o0();
			}
			ComposeNodeOps.setProperty(composer, UtilityAdapter.THIRD_GC, measurePolicy);
			ComposeNodeUpdater.updateLocals(composer, compositionContext, UtilityAdapter.SECOND_GC, hash, composer);
			ComposeNodeOps.applyPending(composer);
			ComposeNodeOps.setProperty(composer, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
			MutableLiveData2 dialogState = this.dialogState;
			TextFieldValueWrapper value = (TextFieldValueWrapper) dialogState.getValue();
			TextFieldLayoutSpec spec = new TextFieldLayoutSpec(0, 7, 0, 123);
			MutableLiveData2 checkedState = this.checkedState;
			boolean checked = ((Boolean) checkedState.getValue());
			TextFieldSpec fieldSpec = new TextFieldSpec();
			MutableLiveData2 enabledState = this.enabledState;
			// enabledState is read through AgreementScreenKt.readBoolean instead of
			// PrintSettingsScreenKt.readBoolean.
			boolean enabled = !AgreementScreenKt.readBoolean(enabledState);
			Modifier3 modifier = Effects.fillWidth(PaddingFactory.paddingAxes(modifierBase, 16f, 0.0f, 2), 1.0f);
			boolean changed = composer.g(dialogState);
			Object onValueChange = composer.P();
			if (changed || onValueChange == ComposerConstants.EMPTY) {
				// Action code 20 here stands where 11 is used in the first branch; codes 8 and 16
				// below replace 2 and 12.
				onValueChange = new StateUpdateAction(dialogState, (byte) 20);
				composer.l0(onValueChange);
			}
			// LabelComposables.cachedLabel takes the place of CaptionStyles.captionTextStyle, and
			// the checkedState lambdas use codes 23 and 24 with their own keys.
			ErrorReporter.DecoratedTextField(value, (Action1) onValueChange, modifier, enabled, false, null, LabelComposables.cachedLabel, null, ComposableLambdaFactory.composableLambda(-1847741107, new ComposeRenderLambda(checkedState, (byte) 23), composer), ComposableLambdaFactory.composableLambda(-146748675, new ComposeRenderLambda(checkedState, (byte) 24), composer), checked, fieldSpec, spec, null, true, 0, 0, null, null, composer, 806879616, 12779904, 8195504);
			VerticalAlignment alignment = ShapeTokens.verticalCenter;
			Modifier3 rowPadding = PaddingFactory.paddingAxes(modifierBase, 16f, 0.0f, 2);
			MutableLiveData2 updateState = this.updateState;
			boolean enabled2 = !((Boolean) enabledState.getValue());
			Object onClick = composer.P();
			if (onClick == ComposerConstants.EMPTY) {
				onClick = new StateToggleAction(updateState, (byte) 8);
				composer.l0(onClick);
			}
			Modifier3 clickable = DelayUtils.clickable(rowPadding, enabled2, null, null, (Invokable) onClick, 14);
			TransitionState rowPolicy = TransitionFactory.rowMeasurePolicy(BoxAlignments.start, alignment, composer, 48);
			int hash2 = Long.hashCode(composer.T);
			CompositionContext2 compositionContext2 = composer.m();
			Modifier3 composed2 = ComposeHelper2.materializeModifier(composer, clickable);
			composer.f0();
			if (composer.S) {
				composer.l(LayoutNodeFactory.nodeConstructor);
			} else {
				composer.o0();
			}
			ComposeNodeOps.setProperty(composer, UtilityAdapter.THIRD_GC, rowPolicy);
			ComposeNodeUpdater.updateLocals(composer, compositionContext2, UtilityAdapter.SECOND_GC, hash2, composer);
			ComposeNodeOps.applyPending(composer);
			ComposeNodeOps.setProperty(composer, UtilityAdapter.DEFAULT_ZERO_GC, composed2);
			boolean isUpdating = ((Boolean) updateState.getValue());
			Object onCheckedChange = composer.P();
			if (onCheckedChange == ComposerConstants.EMPTY) {
				onCheckedChange = new StateUpdateAction(updateState, (byte) 16);
				composer.l0(onCheckedChange);
			}
			ComposableLambdaFactory.checkBox(isUpdating, (Action1) onCheckedChange, null, !((Boolean) enabledState.getValue()), null, composer, 48, 52);
			String x = ComposeHelper2.stringResource(composer, R.string.print_e2ee_agreement);
			TextStyleSpec textStyle = ((TextStyles) composer.k(ColorPalette3.localTypography)).bodyStyle;
			long j = ((ThemeColors) composer.k(ColorResolver.localColors)).secondaryTextColor;
			TextComposable.Text(x, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
			composer.q(true);
			composer.q(true);
		} else {
            composer.V();
        }
        return Unit.INSTANCE;
	}
}
