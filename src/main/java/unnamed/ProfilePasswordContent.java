/*
 * Two-argument function called with a composer and changed flags, whose behaviour is chosen by the
 * kind byte. Kind 0 hands state and callback to ProfilePasswordScreen.content. Kind 1 lays out a
 * change-password form: a column with a lock icon and title, three password fields, five rule rows
 * with check or remove icons, and cancel and submit buttons. Any other kind draws a surface whose
 * content is a new kind 1 instance. All form state lives in composer remember slots that are read
 * in a fixed order on every composition.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.R;

public final class ProfilePasswordContent implements TwoArgFunction {
    public final byte kind;
    /**
     * Every branch of invoke uses state and callback: kind 0 passes them to the screen, kind 1
     * gives them to the submit and cancel actions, and other kinds forward them to a new kind 1
     * instance.
     */
    public final AuthStateFlow state;
    public final Action callback;

    public ProfilePasswordContent(AuthStateFlow state, Action callback, int flags) {
        this.kind = 0;
        this.state = state;
        this.callback = callback;
    }

    /**
     * This constructor stores the given kind; the default branch of invoke uses it with kind 1, so
     * the form reuses the same callback and state as the surface around it.
     */
    public ProfilePasswordContent(Action callback, AuthStateFlow state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    // kind 0 shows the whole screen, kind 1 the form, any other kind the surface around the form
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Used only by the default branch, as the value of shouldRun when the low two bits of the
        // changed flags equal 2.
        boolean defaultShouldRun = false;
        AuthStateFlow state = this.state;
        Action callback = this.callback;
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                ComposerApi composerApi = (ComposerApi) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed flags are not forwarded; ChangedFlags.update(1) supplies
                // the flags for the screen call instead.
                ProfilePasswordScreen.content(state, callback, composerApi, ChangedFlags.update(1));
                return unit;
            }
            case 1: {
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                // shouldRun is false only when the low two bits are exactly 2: changed 6 gives 6 &
                // 3 = 2, so false, while changed 7 gives 3 and changed 0 gives 0, both true. The
                // low bit separately becomes forced, and shouldExecute weighs the two to choose
                // between drawing and skipping.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposeComposer composer = (ComposeComposer) composerApi;
                if (composer.shouldExecute(forced, shouldRun)) {
                    ScrollStateHolder scrollState = SharedUtils.rememberScrollState(composer);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The outer column modifier is built inside out: the scroll orientation from
                    // the remembered scroll state first, then padding of 24, then weight 1.
                    UiModifier columnModifier = ModifierFactory.weight(PaddingModifiers.padding(SharedUtils.applyOrientation(modifier, scrollState, true), 24.0F), 1.0F);
                    BorderStrokeSpec columnSpacing = BoxAlignments.spacedBy(8.0F);
                    ArrangementSpec columnAlignment = AlignmentConstants.COLUMN_ALIGNMENT;
                    // The same spacing of 8 and the same column alignment are used again for the
                    // rules column, so both columns space their children alike.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnSpacing, columnAlignment, composer, 54);
                    // Long.hashCode folds the 64-bit key hash into an int by XOR of its high and
                    // low halves; for example 0x0000000100000002 becomes 3.
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalScope columnScope = composer.currentCompositionLocalScope();
                    UiModifier columnMaterialized = ComposeHelpers.materialize(composer, columnModifier);
                    // Only the null check matters here: a null defaultTheme throws
                    // NullPointerException before any node is started.
                    ColorRoles.defaultTheme.getClass();
                    // Every node below follows this same sequence: start a reusable node, create
                    // it when the composer is inserting or reuse the existing one otherwise, set
                    // the measure policy, reconcile the local scope and key hash, end the node,
                    // then set the materialized modifier. A change to the sequence has to be made
                    // in every copy.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeApplierFunction nodeFactory = ComposeUiNodeFactories.LAYOUT_NODE_CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These three setters and the node factory above are reused for every column
                    // and row, so each node's policy, key hash and modifier are written the same
                    // way.
                    ComposeNodeSetter setMeasurePolicy = ComposeNodes.THIRD_GC;
                    ComposeSemantics.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeNodeSetter setKeyHash = ComposeNodes.SECOND_GC;
                    ComposeSkipper.reconcile(composer, columnScope, setKeyHash, columnKeyHash, composer);
                    ComposeSemantics.endNode(composer);
                    ComposeNodeSetter setModifier = ComposeNodes.DEFAULT_ZERO_GC;
                    ComposeSemantics.set(composer, setModifier, columnMaterialized);
                    PainterResource lockIcon = PainterResources.load(R.drawable.ic_lock_reset_24, 6, composer);
                    long iconColor = LocalColors.resolve(ColorTokens.ICON_COLOR, composer);
                    IconComposable.icon(lockIcon, null, ModifierFactory.padding(PaddingModifiers.paddingOnly(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), 24.0F), iconColor, composer, 432, 0);
                    String title = ComposeHelpers.stringResource(composer, R.string.change_profile_password);
                    CompositionLocalKey textStylesKey = ColorPalette3.paletteKey;
                    // The title style is the theme title style copied with only its color replaced
                    // by the resolved title color; the remaining arguments are passed as zero or
                    // null.
                    TextStyleSpec titleStyle = TextStyleSpec.copy(((TextStyles) composer.consume(textStylesKey)).title, LocalColors.resolve(ColorTokens.TITLE_COLOR, composer), 0L, null, null, null, 0L, null, null, 0,
                            0L, null, null, 16777214);
                    TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, TextStyleOptions.defaultOption(), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
                    Object[] currentInputs = new Object[0];
                    // Each rememberedValue call reads the next slot in the composer, so the
                    // remember blocks below must run in the same order on every composition;
                    // adding, removing or reordering one would give each later block another
                    // block's object. An empty slot means the object has not been made yet, so it
                    // is built and stored with updateRememberedValue.
                    Object rememberedCurrent = composer.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (rememberedCurrent == empty) {
                        rememberedCurrent = new PasswordRuleAction((byte) 6);
                        composer.updateRememberedValue(rememberedCurrent);
                    }
                    // Delays.remember gets an empty input array and the remembered
                    // PasswordRuleAction, and returns the holder whose value the current-password
                    // field shows and edits.
                    MutableStateHolder currentPassword = Delays.remember(currentInputs, (Action) rememberedCurrent, composer, 384);
                    Object[] newInputs = new Object[0];
                    Object rememberedNew = composer.rememberedValue();
                    if (rememberedNew == empty) {
                        // The new and confirm password holders are made the same way, each with
                        // its own PasswordRuleAction selector byte.
                        rememberedNew = new PasswordRuleAction((byte) 4);
                        composer.updateRememberedValue(rememberedNew);
                    }
                    MutableStateHolder newPassword = Delays.remember(newInputs, (Action) rememberedNew, composer, 384);
                    Object rememberedLoading = composer.rememberedValue();
                    if (rememberedLoading == empty) {
                        // The loading flag starts from Boolean.FALSE; it is later read as a
                        // Boolean to disable all three fields and the submit button, and is handed
                        // to the submit action and to the submit button content.
                        rememberedLoading = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedLoading);
                    }
                    MutableStateHolder loading = (MutableStateHolder) rememberedLoading;
                    Object rememberedCurrentError = composer.rememberedValue();
                    if (rememberedCurrentError == empty) {
                        // Both error flags also start from Boolean.FALSE; the current and new
                        // fields read them as their error state, while the confirm field uses a
                        // derived value instead.
                        rememberedCurrentError = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedCurrentError);
                    }
                    MutableStateHolder currentPasswordError = (MutableStateHolder) rememberedCurrentError;
                    Object rememberedNewError = composer.rememberedValue();
                    if (rememberedNewError == empty) {
                        rememberedNewError = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedNewError);
                    }
                    MutableStateHolder newPasswordError = (MutableStateHolder) rememberedNewError;
                    Object[] confirmInputs = new Object[0];
                    Object rememberedConfirm = composer.rememberedValue();
                    if (rememberedConfirm == empty) {
                        rememberedConfirm = new PasswordRuleAction((byte) 5);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    MutableStateHolder confirmPassword = Delays.remember(confirmInputs, (Action) rememberedConfirm, composer, 384);
                    Object rememberedConfirmError = composer.rememberedValue();
                    if (rememberedConfirmError == empty) {
                        // Derived from the new and confirm password holders. Like the other
                        // derived states here, it is built only while its slot is empty and never
                        // rebuilt, which works because the holders it captures are themselves
                        // remembered and stay the same objects.
                        rememberedConfirmError = ScopedValueHolder.derivedStateOf(new ScopeLambdaOne(newPassword, confirmPassword, (byte) 2));
                        composer.updateRememberedValue(rememberedConfirmError);
                    }
                    ReadOnlyStateHolder confirmError = (ReadOnlyStateHolder) rememberedConfirmError;
                    Object rememberedMinLength = composer.rememberedValue();
                    if (rememberedMinLength == empty) {
                        // The five rule states all read only the new password holder and differ
                        // only by the selector byte; each one drives the icon of one rule row
                        // below.
                        rememberedMinLength = ScopedValueHolder.derivedStateOf(new SourceLambda(newPassword, (byte) 17));
                        composer.updateRememberedValue(rememberedMinLength);
                    }
                    ReadOnlyStateHolder minLengthValid = (ReadOnlyStateHolder) rememberedMinLength;
                    Object rememberedLowercase = composer.rememberedValue();
                    if (rememberedLowercase == empty) {
                        rememberedLowercase = ScopedValueHolder.derivedStateOf(new SourceLambda(newPassword, (byte) 18));
                        composer.updateRememberedValue(rememberedLowercase);
                    }
                    ReadOnlyStateHolder lowercaseValid = (ReadOnlyStateHolder) rememberedLowercase;
                    Object rememberedUppercase = composer.rememberedValue();
                    if (rememberedUppercase == empty) {
                        rememberedUppercase = ScopedValueHolder.derivedStateOf(new SourceLambda(newPassword, (byte) 19));
                        composer.updateRememberedValue(rememberedUppercase);
                    }
                    ReadOnlyStateHolder uppercaseValid = (ReadOnlyStateHolder) rememberedUppercase;
                    Object rememberedNumber = composer.rememberedValue();
                    if (rememberedNumber == empty) {
                        rememberedNumber = ScopedValueHolder.derivedStateOf(new SourceLambda(newPassword, (byte) 20));
                        composer.updateRememberedValue(rememberedNumber);
                    }
                    ReadOnlyStateHolder numberValid = (ReadOnlyStateHolder) rememberedNumber;
                    Object rememberedSpecial = composer.rememberedValue();
                    if (rememberedSpecial == empty) {
                        rememberedSpecial = ScopedValueHolder.derivedStateOf(new SourceLambda(newPassword, (byte) 21));
                        composer.updateRememberedValue(rememberedSpecial);
                    }
                    ReadOnlyStateHolder specialValid = (ReadOnlyStateHolder) rememberedSpecial;
                    Object rememberedFormValid = composer.rememberedValue();
                    if (rememberedFormValid == empty) {
                        // The form state combines the confirm error, the confirm value, all five
                        // rule states and the current password; together with loading it decides
                        // whether submit is enabled.
                        rememberedFormValid = ScopedValueHolder.derivedStateOf(new ScopeLambdaTwo(confirmError, confirmPassword, minLengthValid, lowercaseValid, uppercaseValid, numberValid, specialValid, currentPassword));
                        composer.updateRememberedValue(rememberedFormValid);
                    }
                    ReadOnlyStateHolder formValid = (ReadOnlyStateHolder) rememberedFormValid;
                    Object rememberedFocus = composer.rememberedValue();
                    // The focus handle is made once when the slot is empty and written back with
                    // updateRememberedValue, so the same one is kept across recompositions.
                    if (rememberedFocus == empty) {
                        rememberedFocus = AlignmentModifiers.newFocusHandle(composer);
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    FocusHandle focusHandle = (FocusHandle) rememberedFocus;
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        // The task scope is kept across compositions and given to the submit
                        // action, which is rebuilt whenever the composer reports a different scope
                        // instance.
                        rememberedScope = ComposeHelpers.newTaskScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    TaskScope taskScope = (TaskScope) rememberedScope;
                    // The Android context comes from the composition local and goes only to the
                    // submit action, which is rebuilt if a different context instance is reported.
                    Context context = (Context) composer.consume(LocalContextKey.LOCAL_CONTEXT);
                    Object rememberedFocusTask = composer.rememberedValue();
                    if (rememberedFocusTask == empty) {
                        // This effect's key is the constant unit value, which never changes
                        // between compositions, unlike the password-value keys of the two effects
                        // below; it receives the focus handle that is attached to the
                        // current-password field.
                        rememberedFocusTask = new FocusRequestTask(focusHandle, null, (byte) 4);
                        composer.updateRememberedValue(rememberedFocusTask);
                    }
                    ComposeHelpers.launchEffect(composer, (TwoArgFunction) rememberedFocusTask, unit);
                    // The value is read here so it can serve as the effect key; an edit to the new
                    // password gives a new key, and the effect receives the new-password error
                    // flag. The effect after it does the same for the current password.
                    ScopeHolder newValue = (ScopeHolder) newPassword.getValue();
                    Object rememberedNewReset = composer.rememberedValue();
                    if (rememberedNewReset == empty) {
                        rememberedNewReset = new ErrorResetEffect(newPasswordError, null, (byte) 1);
                        composer.updateRememberedValue(rememberedNewReset);
                    }
                    ComposeHelpers.launchEffect(composer, (TwoArgFunction) rememberedNewReset, newValue);
                    ScopeHolder currentValueKey = (ScopeHolder) currentPassword.getValue();
                    Object rememberedCurrentReset = composer.rememberedValue();
                    if (rememberedCurrentReset == empty) {
                        rememberedCurrentReset = new ErrorResetEffect(currentPasswordError, null, (byte) 2);
                        composer.updateRememberedValue(rememberedCurrentReset);
                    }
                    ComposeHelpers.launchEffect(composer, (TwoArgFunction) rememberedCurrentReset, currentValueKey);
                    ScopeHolder currentValue = (ScopeHolder) currentPassword.getValue();
                    // Each field gets a fresh KeyboardOptionsSpec and DigitValidation on every
                    // composition; only its value callback is remembered.
                    KeyboardOptionsSpec currentKeyboard = new KeyboardOptionsSpec(0, 7, 0, 123);
                    // While loading holds true, currentEnabled, newEnabled and confirmEnabled are
                    // all false, so no field can be edited.
                    boolean currentEnabled = !(Boolean) loading.getValue();
                    boolean currentIsError = (Boolean) currentPasswordError.getValue();
                    DigitValidation currentTransformation = new DigitValidation();
                    // Only the current-password field carries the focus target, so the remembered
                    // focus handle refers to this field.
                    UiModifier currentModifier = ModifierFactory.weight(FocusModifiers.focusTarget(modifier, focusHandle), 1.0F);
                    boolean currentChanged = composer.changed(currentPassword);
                    Object rememberedCurrentChange = composer.rememberedValue();
                    // The callback is rebuilt when the composer reports the holder as changed or
                    // the slot is empty; because the holder is remembered above, it is normally
                    // built once.
                    if (currentChanged || rememberedCurrentChange == empty) {
                        rememberedCurrentChange = new ComposeFunction(currentPassword, (byte) 8);
                        composer.updateRememberedValue(rememberedCurrentChange);
                    }
                    // The supporting content lambda is built from the current-password error flag,
                    // so that content can follow the flag shown as the field's error state.
                    PasswordFieldComposable.textField(currentValue, (ValueCallback) rememberedCurrentChange, currentModifier, currentEnabled, false, null, FieldLabels.CURRENT_PASSWORD_LABEL, null,
                            ComposableLambdaFactory.composableLambda(-1619181733, new ComposeRenderLambda(currentPasswordError, (byte) 9), composer), null, currentIsError, currentTransformation, currentKeyboard, null, true,
                            0, 0, null, null, composer, 806879232, 12779520, 8199600);
                    // The new and confirm fields repeat the current field with their own holders,
                    // labels, callbacks and error sources, but without the focus target.
                    ScopeHolder newFieldValue = (ScopeHolder) newPassword.getValue();
                    KeyboardOptionsSpec newKeyboard = new KeyboardOptionsSpec(0, 7, 0, 123);
                    boolean newEnabled = !(Boolean) loading.getValue();
                    boolean newIsError = (Boolean) newPasswordError.getValue();
                    DigitValidation newTransformation = new DigitValidation();
                    UiModifier newModifier = ModifierFactory.weight(modifier, 1.0F);
                    boolean newChanged = composer.changed(newPassword);
                    Object rememberedNewChange = composer.rememberedValue();
                    if (newChanged || rememberedNewChange == empty) {
                        rememberedNewChange = new ComposeFunction(newPassword, (byte) 9);
                        composer.updateRememberedValue(rememberedNewChange);
                    }
                    PasswordFieldComposable.textField(newFieldValue, (ValueCallback) rememberedNewChange, newModifier, newEnabled, false, null, FieldLabels.NEW_PASSWORD_LABEL, null,
                            ComposableLambdaFactory.composableLambda(295296402, new ComposeRenderLambda(newPasswordError, (byte) 10), composer), null, newIsError, newTransformation, newKeyboard, null, true,
                            0, 0, null, null, composer, 806879616, 12779520, 8199600);
                    ScopeHolder confirmValue = (ScopeHolder) confirmPassword.getValue();
                    KeyboardOptionsSpec confirmKeyboard = new KeyboardOptionsSpec(0, 7, 0, 123);
                    boolean confirmEnabled = !(Boolean) loading.getValue();
                    // The confirm field's error comes from the derived confirm state rather than a
                    // mutable flag, so it follows the new and confirm values without any effect
                    // writing to it.
                    boolean confirmIsError = (Boolean) confirmError.getValue();
                    DigitValidation confirmTransformation = new DigitValidation();
                    UiModifier confirmModifier = ModifierFactory.weight(modifier, 1.0F);
                    boolean confirmChanged = composer.changed(confirmPassword);
                    Object rememberedConfirmChange = composer.rememberedValue();
                    if (confirmChanged || rememberedConfirmChange == empty) {
                        rememberedConfirmChange = new ComposeFunction(confirmPassword, (byte) 10);
                        composer.updateRememberedValue(rememberedConfirmChange);
                    }
                    PasswordFieldComposable.textField(confirmValue, (ValueCallback) rememberedConfirmChange, confirmModifier, confirmEnabled, false, null, FieldLabels.CONFIRM_PASSWORD_LABEL, null,
                            ComposableLambdaFactory.composableLambda(743411987, new LengthLambda(confirmError, (byte) 5), composer), null, confirmIsError, confirmTransformation, confirmKeyboard, null, true,
                            0, 0, null, null, composer, 806879616, 12779520, 8199600);
                    // The rules column is opened here and is not closed until the last call of
                    // this branch, so the actions row below ends up inside it.
                    UiModifier rulesModifier = ModifierFactory.weight(modifier, 1.0F);
                    ColumnMeasurePolicy rulesPolicy = ColumnLayouts.columnMeasurePolicy(BoxAlignments.spacedBy(8.0F), columnAlignment, composer, 54);
                    int rulesKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalScope rulesScope = composer.currentCompositionLocalScope();
                    UiModifier rulesMaterialized = ComposeHelpers.materialize(composer, rulesModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSemantics.set(composer, setMeasurePolicy, rulesPolicy);
                    ComposeSkipper.reconcile(composer, rulesScope, setKeyHash, rulesKeyHash, composer);
                    ComposeSemantics.endNode(composer);
                    ComposeSemantics.set(composer, setModifier, rulesMaterialized);
                    BorderStrokeSpec lengthRowSpacing = BoxAlignments.spacedBy(8.0F);
                    RowAlignment rowAlignment = AlignmentConstants.ROW_ALIGNMENT;
                    // Each rule row is a node built the same way and holds an icon and a text;
                    // endGroup(true) after the text closes that row before the next one opens.
                    RowMeasurePolicy lengthRowPolicy = RowLayouts.rowMeasurePolicy(lengthRowSpacing, rowAlignment, composer, 6);
                    int lengthRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalScope lengthRowScope = composer.currentCompositionLocalScope();
                    UiModifier lengthRowMaterialized = ComposeHelpers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSemantics.set(composer, setMeasurePolicy, lengthRowPolicy);
                    ComposeSkipper.reconcile(composer, lengthRowScope, setKeyHash, lengthRowKeyHash, composer);
                    ComposeSemantics.endNode(composer);
                    ComposeSemantics.set(composer, setModifier, lengthRowMaterialized);
                    // The icon is chosen from the derived state: true shows
                    // ic_check_circle_colored, false shows ic_remove_circle_colored.
                    CoverImage.image(ColorTokens.painterResource(((Boolean) minLengthValid.getValue()).booleanValue() ? R.drawable.ic_check_circle_colored
                            : R.drawable.ic_remove_circle_colored, 0, composer), null, ModifierFactory.padding(modifier, 16.0F), null, null, 0.0F,
                            null, composer, 440, 120);
                    String minLengthText = ComposeHelpers.stringResource(composer, R.string.min_10_chars);
                    // Rule texts use the theme body style with only its color replaced by the rule
                    // text color; the same copy is rebuilt for each row.
                    TextStyleSpec ruleStyle = ((TextStyles) composer.consume(textStylesKey)).body;
                    ColorToken ruleColor = ColorTokens.RULE_TEXT_COLOR;
                    TextComposable.text(minLengthText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyleSpec.copy(ruleStyle, LocalColors.resolve(ruleColor, composer), 0L, null, null, null, 0L, null, null, 0, 0L, null, null,
                            16777214), composer, 0, 0, 131070);
                    composer.endGroup(true);
                    // The lowercase, uppercase, number and special-character rows repeat the
                    // length row, each with its own derived state and text resource.
                    RowMeasurePolicy lowercaseRowPolicy = RowLayouts.rowMeasurePolicy(BoxAlignments.spacedBy(8.0F), rowAlignment, composer, 6);
                    int lowercaseRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalScope lowercaseRowScope = composer.currentCompositionLocalScope();
                    UiModifier lowercaseRowMaterialized = ComposeHelpers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSemantics.set(composer, setMeasurePolicy, lowercaseRowPolicy);
                    ComposeSkipper.reconcile(composer, lowercaseRowScope, setKeyHash, lowercaseRowKeyHash, composer);
                    ComposeSemantics.endNode(composer);
                    ComposeSemantics.set(composer, setModifier, lowercaseRowMaterialized);
                    CoverImage.image(ColorTokens.painterResource(((Boolean) lowercaseValid.getValue()).booleanValue() ? R.drawable.ic_check_circle_colored
                            : R.drawable.ic_remove_circle_colored, 0, composer), null, ModifierFactory.padding(modifier, 16.0F), null, null, 0.0F,
                            null, composer, 440, 120);
                    TextComposable.text(ComposeHelpers.stringResource(composer, R.string.lowercase_letter), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0,
                            TextStyleSpec.copy(((TextStyles) composer.consume(textStylesKey)).body, LocalColors.resolve(ruleColor, composer), 0L, null, null, null, 0L, null, null, 0, 0L,
                            null, null, 16777214), composer, 0, 0, 131070);
                    composer.endGroup(true);
                    RowMeasurePolicy uppercaseRowPolicy = RowLayouts.rowMeasurePolicy(BoxAlignments.spacedBy(8.0F), rowAlignment, composer, 6);
                    int uppercaseRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalScope uppercaseRowScope = composer.currentCompositionLocalScope();
                    UiModifier uppercaseRowMaterialized = ComposeHelpers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSemantics.set(composer, setMeasurePolicy, uppercaseRowPolicy);
                    ComposeSkipper.reconcile(composer, uppercaseRowScope, setKeyHash, uppercaseRowKeyHash, composer);
                    ComposeSemantics.endNode(composer);
                    ComposeSemantics.set(composer, setModifier, uppercaseRowMaterialized);
                    CoverImage.image(ColorTokens.painterResource(((Boolean) uppercaseValid.getValue()).booleanValue() ? R.drawable.ic_check_circle_colored
                            : R.drawable.ic_remove_circle_colored, 0, composer), null, ModifierFactory.padding(modifier, 16.0F), null, null, 0.0F,
                            null, composer, 440, 120);
                    TextComposable.text(ComposeHelpers.stringResource(composer, R.string.uppercase_letter), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0,
                            TextStyleSpec.copy(((TextStyles) composer.consume(textStylesKey)).body, LocalColors.resolve(ruleColor, composer), 0L, null, null, null, 0L, null, null, 0, 0L,
                            null, null, 16777214), composer, 0, 0, 131070);
                    composer.endGroup(true);
                    RowMeasurePolicy numberRowPolicy = RowLayouts.rowMeasurePolicy(BoxAlignments.spacedBy(8.0F), rowAlignment, composer, 6);
                    int numberRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalScope numberRowScope = composer.currentCompositionLocalScope();
                    UiModifier numberRowMaterialized = ComposeHelpers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSemantics.set(composer, setMeasurePolicy, numberRowPolicy);
                    ComposeSkipper.reconcile(composer, numberRowScope, setKeyHash, numberRowKeyHash, composer);
                    ComposeSemantics.endNode(composer);
                    ComposeSemantics.set(composer, setModifier, numberRowMaterialized);
                    CoverImage.image(ColorTokens.painterResource(((Boolean) numberValid.getValue()).booleanValue() ? R.drawable.ic_check_circle_colored
                            : R.drawable.ic_remove_circle_colored, 0, composer), null, ModifierFactory.padding(modifier, 16.0F), null, null, 0.0F,
                            null, composer, 440, 120);
                    TextComposable.text(ComposeHelpers.stringResource(composer, R.string.number), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyleSpec.copy(((TextStyles) composer.consume(textStylesKey)).body, LocalColors.resolve(ruleColor, composer), 0L, null, null, null, 0L, null, null, 0, 0L,
                            null, null, 16777214), composer, 0, 0, 131070);
                    composer.endGroup(true);
                    RowMeasurePolicy specialRowPolicy = RowLayouts.rowMeasurePolicy(BoxAlignments.spacedBy(8.0F), rowAlignment, composer, 6);
                    int specialRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalScope specialRowScope = composer.currentCompositionLocalScope();
                    UiModifier specialRowMaterialized = ComposeHelpers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSemantics.set(composer, setMeasurePolicy, specialRowPolicy);
                    ComposeSkipper.reconcile(composer, specialRowScope, setKeyHash, specialRowKeyHash, composer);
                    ComposeSemantics.endNode(composer);
                    ComposeSemantics.set(composer, setModifier, specialRowMaterialized);
                    CoverImage.image(ColorTokens.painterResource(((Boolean) specialValid.getValue()).booleanValue() ? R.drawable.ic_check_circle_colored
                            : R.drawable.ic_remove_circle_colored, 0, composer), null, ModifierFactory.padding(modifier, 16.0F), null, null, 0.0F,
                            null, composer, 440, 120);
                    TextComposable.text(ComposeHelpers.stringResource(composer, R.string.special_characters), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0,
                            TextStyleSpec.copy(((TextStyles) composer.consume(textStylesKey)).body, LocalColors.resolve(ruleColor, composer), 0L, null, null, null, 0L, null, null, 0, 0L,
                            null, null, 16777214), composer, 0, 0, 131070);
                    composer.endGroup(true);
                    // The actions row gets padding of 8 on one side and is aligned with
                    // ACTIONS_ALIGNMENT before it is materialized.
                    UiModifier actionsPadding = PaddingModifiers.paddingOnly(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    UiModifier actionsModifier = AlignmentModifiers.align(AlignmentConstants.ACTIONS_ALIGNMENT, actionsPadding);
                    RowMeasurePolicy actionsRowPolicy = RowLayouts.rowMeasurePolicy(BoxAlignments.spacedBy(8.0F), rowAlignment, composer, 6);
                    int actionsRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalScope actionsRowScope = composer.currentCompositionLocalScope();
                    UiModifier actionsRowMaterialized = ComposeHelpers.materialize(composer, actionsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSemantics.set(composer, setMeasurePolicy, actionsRowPolicy);
                    ComposeSkipper.reconcile(composer, actionsRowScope, setKeyHash, actionsRowKeyHash, composer);
                    ComposeSemantics.endNode(composer);
                    ComposeSemantics.set(composer, setModifier, actionsRowMaterialized);
                    Action dismissCallback = this.callback;
                    // The cancel action wraps the same callback and is rebuilt only when the
                    // composer reports a changed callback or the slot is empty.
                    boolean dismissChanged = composer.changed(dismissCallback);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new CallbackAction(dismissCallback, (byte) 21);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Action dismissAction = (Action) rememberedDismiss;
                    RowAlignment buttonAlignment = AlignmentConstants.BUTTON_ALIGNMENT;
                    // Cancel uses a fixed content object from FieldLabels, while submit below
                    // builds its content from the loading flag.
                    ButtonComposable.button(dismissAction, new SourceAdapter(buttonAlignment), false, null, null, null, FieldLabels.CANCEL_BUTTON_CONTENT, composer, 805306368, 508);
                    // Submit is enabled only when the form state is true and loading is false:
                    // form true with loading false gives true, and form true with loading true
                    // gives false.
                    boolean submitEnabled = (Boolean) formValid.getValue() && !(Boolean) loading.getValue();
                    SourceAdapter submitAlignment = new SourceAdapter(buttonAlignment);
                    boolean scopeChanged = composer.changedInstance(taskScope);
                    AuthStateFlow authState = this.state;
                    // The non-short-circuit | makes every changed call run on each composition, so
                    // the composer is consulted the same number of times whichever check is true;
                    // any true result rebuilds the submit action with the latest scope, state,
                    // context, callback and holders.
                    boolean submitChanged = scopeChanged | composer.changedInstance(authState) | composer.changed(currentPassword) | composer.changed(newPassword) | composer.changedInstance(context) | composer.changed(dismissCallback);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (submitChanged || rememberedSubmit == empty) {
                        // The action also captures the loading flag, which the submit button
                        // content reads as well.
                        rememberedSubmit = new SubmitPasswordAction(taskScope, authState, context, dismissCallback, loading, currentPassword, newPassword);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    // The content lambda is built from the loading holder, so the button content
                    // can change while loading is true.
                    ButtonComposable.button((Action) rememberedSubmit, submitAlignment, submitEnabled, null, null, null, ComposableLambdaFactory.composableLambda(-720291411, new ScreenLambda(loading, (byte) 8), composer), composer,
                            805306368, 504);
                    // Only the five rule rows were closed with endGroup, so the outer column, the
                    // rules column and the actions row are still open here; this call gets one
                    // true for each of those three.
                    FlowOperator.end(composer, true, true, true);
                } else {
                    // When skipped, none of the remember slots above is read and the composer
                    // moves past the whole group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                // Same test as the form branch, with defaultShouldRun, which is false, used when
                // the low two bits equal 2.
                boolean shouldRun = (changed & 3) != 2 ? true : defaultShouldRun;
                int forced = changed & 1;
                ComposeComposer composer = (ComposeComposer) composerApi;
                if (composer.shouldExecute(forced, shouldRun)) {
                    // The surface fills the available space with wrapContent applied, takes its
                    // shape and color from theme tokens, and draws a new kind 1 instance that
                    // shares this object's callback and state.
                    SurfaceComposable.render(ModifierFactory.wrapContent(ModifierFactory.fill(ModifierCompanion.INSTANCE), 3), ThemeShapes.resolve(ColorTokens.SURFACE_SHAPE, composer), LocalColors.resolve(ColorTokens.SURFACE_COLOR, composer), 0L, 0.0F, 0.0F, null,
                            ComposableLambdaFactory.composableLambda(1022295726, new ProfilePasswordContent(callback, state, (byte) 1), composer), composer, 12582918, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
