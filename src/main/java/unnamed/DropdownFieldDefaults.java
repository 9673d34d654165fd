/*
 * Supplies default styling for a drop-down text field: a content padding, a colour set and the
 * arrow icon. createTypography reads each colour from a DividerComposable token through the
 * composer, applies the token's opacity to the disabled variants, and hands the whole set to
 * FieldColorsFactory.textFieldColors. Chevron draws the arrow inside a restart group, so it can be
 * skipped when its input has not changed.
 */
package unnamed;

public final class DropdownFieldDefaults {

	/**
	 * Single shared instance; the class keeps no per-instance state.
	 */
	public static final DropdownFieldDefaults INSTANCE = new DropdownFieldDefaults();

	/**
	 * Sixteen in the first and third positions, zero in the second and fourth.
	 */
	public static final PaddingValues2 DefaultContentPadding = new PaddingValues2(16.0F, 0.0F, 16.0F, 0.0F);

	public static FieldColors createTypography(ComposerImpl composer) {
		long focusedTextColor = ColorResolver.fromToken(DividerComposable.focusInputTextColor, composer);
		long unfocusedTextColor = ColorResolver.fromToken(DividerComposable.inputTextColor, composer);
		long disabledTextBase = ColorResolver.fromToken(DividerComposable.disabledInputTextColor, composer);
		// Disabled colours keep the base token's colour but take a separate opacity token as
		// alpha, applied through ItemKey.withAlpha.
		long disabledTextColor = ItemKey.withAlpha(DividerComposable.disabledInputTextOpacity, disabledTextBase);
		long errorTextColor = ColorResolver.fromToken(DividerComposable.errorInputTextColor, composer);
		ColorToken container = DividerComposable.containerColor;
		// One container token serves the focused, unfocused, disabled and error containers, so all
		// four get the same colour.
		long focusedContainerColor = ColorResolver.fromToken(container, composer);
		long unfocusedContainerColor = ColorResolver.fromToken(container, composer);
		long disabledContainerColor = ColorResolver.fromToken(container, composer);
		long errorContainerColor = ColorResolver.fromToken(container, composer);
		long cursorColor = ColorResolver.fromToken(DividerComposable.caretColor, composer);
		long errorCursorColor = ColorResolver.fromToken(DividerComposable.errorCaretColor, composer);
		// Selection colours do not come from a token; they are the value of a composition local
		// read from the composer.
		ColorHolder selectionColors = (ColorHolder) composer.consume(SelectionColorsLocals.localTextSelectionColors);
		long focusedIndicatorColor = ColorResolver.fromToken(DividerComposable.focusActiveIndicatorColor, composer);
		long unfocusedIndicatorColor = ColorResolver.fromToken(DividerComposable.activeIndicatorColor, composer);
		long disabledIndicatorBase = ColorResolver.fromToken(DividerComposable.disabledActiveIndicatorColor, composer);
		long disabledIndicatorColor = ItemKey.withAlpha(DividerComposable.disabledActiveIndicatorOpacity, disabledIndicatorBase);
		long errorIndicatorColor = ColorResolver.fromToken(DividerComposable.errorActiveIndicatorColor, composer);
		long focusedLeadingIconColor = ColorResolver.fromToken(DividerComposable.focusLeadingIconColor, composer);
		long unfocusedLeadingIconColor = ColorResolver.fromToken(DividerComposable.leadingIconColor, composer);
		long disabledLeadingIconBase = ColorResolver.fromToken(DividerComposable.disabledLeadingIconColor, composer);
		long disabledLeadingIconColor = ItemKey.withAlpha(DividerComposable.disabledLeadingIconOpacity, disabledLeadingIconBase);
		long errorLeadingIconColor = ColorResolver.fromToken(DividerComposable.errorLeadingIconColor, composer);
		long focusedTrailingIconColor = ColorResolver.fromToken(DividerComposable.focusTrailingIconColor, composer);
		long unfocusedTrailingIconColor = ColorResolver.fromToken(DividerComposable.trailingIconColor, composer);
		long disabledTrailingIconBase = ColorResolver.fromToken(DividerComposable.disabledTrailingIconColor, composer);
		long disabledTrailingIconColor = ItemKey.withAlpha(DividerComposable.disabledTrailingIconOpacity, disabledTrailingIconBase);
		long errorTrailingIconColor = ColorResolver.fromToken(DividerComposable.errorTrailingIconColor, composer);
		long focusedLabelColor = ColorResolver.fromToken(DividerComposable.focusLabelColor, composer);
		long unfocusedLabelColor = ColorResolver.fromToken(DividerComposable.labelColor, composer);
		long disabledLabelColor = ColorResolver.fromToken(DividerComposable.disabledLabelColor, composer);
		long errorLabelColor = ColorResolver.fromToken(DividerComposable.errorLabelColor, composer);
		ColorToken placeholder = DividerComposable.placeholderColor;
		long focusedPlaceholderColor = ColorResolver.fromToken(placeholder, composer);
		long unfocusedPlaceholderColor = ColorResolver.fromToken(placeholder, composer);
		ColorToken disabledPlaceholder = DividerComposable.disabledPlaceholderColor;
		long disabledPlaceholderBase = ColorResolver.fromToken(disabledPlaceholder, composer);
		float disabledOpacity = DividerComposable.disabledPlaceholderOpacity;
		// From the placeholder arguments onward, the remaining colour slots reuse the placeholder
		// token. Their disabled slots use the disabled placeholder token with its opacity, and the
		// values after composer are passed through as given.
		return FieldColorsFactory.textFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
				focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor,
				errorCursorColor, selectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor,
				errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor,
				errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor,
				errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
				focusedPlaceholderColor, unfocusedPlaceholderColor, ItemKey.withAlpha(disabledOpacity, disabledPlaceholderBase),
				ColorResolver.fromToken(placeholder, composer), ColorResolver.fromToken(placeholder, composer),
				ColorResolver.fromToken(placeholder, composer),
				ItemKey.withAlpha(disabledOpacity, ColorResolver.fromToken(disabledPlaceholder, composer)),
				ColorResolver.fromToken(placeholder, composer), ColorResolver.fromToken(placeholder, composer),
				ColorResolver.fromToken(placeholder, composer),
				ItemKey.withAlpha(disabledOpacity, ColorResolver.fromToken(disabledPlaceholder, composer)),
				ColorResolver.fromToken(placeholder, composer), composer, 0, 15);
	}

	/**
	 * Draws the drop-down arrow icon, turned by 180 degrees while expanded.
	 *
	 * @param isExpanded whether the arrow is turned
	 * @param modifier modifier passed on when the group is skipped
	 */
	public final void Chevron(boolean isExpanded, Modifier3 modifier, Composer composerIn, int changed) {
		ComposerImpl composer = (ComposerImpl) composerIn;
		composer.startRestartGroup(-1732824199);
		// Bits: 4 when isExpanded differs from the last composition and 2 when it does not, merged
		// with the caller's flags and 0x30. Example with changed 0: an unchanged input gives 0x32,
		// whose 0x13 bits equal 18, so the body may be skipped. A changed input gives 0x34, whose
		// 0x13 bits are 16, so the body runs.
		int dirty = (composer.changed(isExpanded) ? 4 : 2) | changed | 0x30;
		Modifier3 modifierOut;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			VectorIcon icon = DelayUtils.dropDownArrow();
			// Rotation angle in degrees: 180 while expanded and 0 otherwise, applied to the
			// modifier companion.
			float angle = isExpanded ? 180.0F : 0.0F;
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			ImageComposable.icon(icon, null, ContextUtil.rotate(companion, angle), 0L, composer, 48, 8);
			modifierOut = companion;
		} else {
			composer.skipToGroupEnd();
			// When the group is skipped, the caller's modifier is kept for the restart; when it
			// runs, the companion used for the icon is kept.
			modifierOut = modifier;
		}
		RestartScope endRestartGroup = composer.endRestartGroup();
		// A null scope means nothing can restart this group, so no block is set. Otherwise the
		// block holds this instance, isExpanded, the modifier chosen above and the caller's
		// original flags.
		if (endRestartGroup != null) {
			endRestartGroup.block = new RestartLambda(this, isExpanded, modifierOut, changed, (byte) 1);
		}
	}
}
