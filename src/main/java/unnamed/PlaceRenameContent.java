/*
 * Builds the composable content of a place-rename dialog, with the byte mode choosing one of three
 * bodies. Mode 0 draws a surface whose content is another instance in mode 2, carrying the same
 * text and callback. Mode 1 hands the text and callback to CoroutineBuilders.render. Any other
 * mode lays out the dialog itself: a column holding a title, a text field seeded from text, and a
 * row with a dismiss button and a confirm button, both wired to the same callback.
 */
package unnamed;

import com.bridaren.app.R;

public final class PlaceRenameContent implements BinaryFunction {
    public final Function1 onConfirm;
    /**
     * 0 wraps the body in a surface, 1 forwards to CoroutineBuilders.render, and any other value
     * draws the body directly.
     */
    public final byte mode;
    public final String text;

    /**
     * The int argument is never read; this constructor always sets mode 1, whereas the byte
     * constructor at the end takes the mode as given.
     */
    public PlaceRenameContent(String str, Function1 function1, int i) {
        this.mode = 1;
        this.text = str;
        this.onConfirm = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onConfirm;
        String str = this.text;
        boolean z = false;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // As in the other modes, changed is false only when the low two bits equal 2; z is
                // false, so the ternary gives the same result as that plain comparison.
                boolean changed = (intValue & 3) != 2 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    // The nested instance uses mode 2 with this text and callback, so the surface
                    // colored by backgroundKey and contentKey frames exactly the body drawn by the
                    // default branch.
                    SurfaceComposable.draw(Effects.constrain(Effects.expand(Colors.base), 3), ContentColorProvider.resolve(ColorTokens.backgroundKey, composerImpl), ColorResolver.resolve(ColorTokens.contentKey, composerImpl), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.remember(-681424609, new PlaceRenameContent(str, function1, (byte) 2), composerImpl), composerImpl, 12582918, 120);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CoroutineBuilders.render(str, function1, composer2, ChangedFlags.update(1));
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.S(intValue2 & 1, changed2)) {
                    Colors colors = Colors.base;
                    Modifier3 padded = PaddingFactory.padding(colors, 24.0f);
                    ColumnMeasurePolicy columnPolicy = BorderStrokeFactory.columnPolicy(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18)), ShapeTokens.columnAlign, composerImpl2, 6);
                    int hashCode = Long.hashCode(composerImpl2.T);
                    CompositionContext2 localMap = composerImpl2.m();
                    Modifier3 columnModifier = ComposeHelper2.materializeModifier(composerImpl2, padded);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl2.f0();
                    // After f0, the field S picks between passing nodeConstructor to l and calling
                    // o0. The measure policy, composite key and modifier are then set in that
                    // order, and the row below repeats the same sequence.
                    if (composerImpl2.S) {
                        composerImpl2.l(LayoutNodeFactory.nodeConstructor);
                    } else {
                        composerImpl2.o0();
                    }
                    ComposeNodeOps.set(composerImpl2, UtilityAdapter.measurePolicySetter, columnPolicy);
                    ComposeNodeUpdater.updateCompositeKey(composerImpl2, localMap, UtilityAdapter.localMapSetter, hashCode, composerImpl2);
                    ComposeNodeOps.finishUpdate(composerImpl2);
                    ComposeNodeOps.set(composerImpl2, UtilityAdapter.modifierSetter, columnModifier);
                    String title = ComposeHelper2.stringResource(composerImpl2, R.string.text_place_rename);
                    TextStyles textStyles = (TextStyles) composerImpl2.k(ColorPalette3.paletteKey);
                    // Only the color of the palette's base style is replaced, using the textKey
                    // color; the remaining arguments are zeros and nulls.
                    BoxScope titleStyle = BoxScope.copy(textStyles.baseStyle, ColorResolver.resolve(ColorTokens.textKey, composerImpl2), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    TextComposable.text(title, PaddingFactory.paddingSides(colors, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl2, 48, 0, 131068);
                    // No keys are given to remember; the TextStateFactory initializer is rebuilt
                    // only when text changes or the value read back is the EMPTY marker.
                    Object[] inputs = new Object[0];
                    boolean textChanged = composerImpl2.g(str);
                    Object initializer = composerImpl2.P();
                    ByteConfig byteConfig = ComposerConstants.EMPTY;
                    if (textChanged || initializer == byteConfig) {
                        initializer = new TextStateFactory(str, (byte) 0);
                        composerImpl2.l0(initializer);
                    }
                    CoroutineState textState = CoroutineState2.remember(inputs, (Invokable) initializer, composerImpl2, 0);
                    Object rememberedRequester = composerImpl2.P();
                    // A stored requester is reused; AlignmentModifiers.create runs only when the
                    // value read back is the EMPTY marker.
                    AdManager adManager = (AdManager) (rememberedRequester == byteConfig ? AlignmentModifiers.create(composerImpl2) : rememberedRequester);
                    Object effect = composerImpl2.P();
                    // The RequestEffect is built once around the requester and launched with the
                    // constant Unit key, so its key never changes between passes.
                    if (effect == byteConfig) {
                        effect = new RequestEffect(adManager, null, (byte) 0);
                        composerImpl2.l0(effect);
                    }
                    ComposeHelper2.launchEffect(composerImpl2, (BinaryFunction) effect, unit);
                    // The field shows the current value of textState, and edits go to a
                    // StateUpdater around textState that is rebuilt only when textState itself
                    // changes.
                    ScopeHolder scopeHolder = (ScopeHolder) textState.getValue();
                    FlowState2 fieldOptions = new FlowState2(2, 1, 0, 122);
                    // The same adManager object goes into the field's modifier and into the effect
                    // launched above.
                    Modifier3 fieldModifier = Converters.attach(colors, adManager);
                    boolean stateChanged = composerImpl2.g(textState);
                    Object onValueChange = composerImpl2.P();
                    if (stateChanged || onValueChange == byteConfig) {
                        onValueChange = new StateUpdater(textState, (byte) 3);
                        composerImpl2.l0(onValueChange);
                    }
                    UserInfoHelper.textField(scopeHolder, (Function1) onValueChange, fieldModifier, false, false, null, CancellationHelper.fieldContent, null, null, null, false, null, fieldOptions, null, true, 0, 0, null, null, composerImpl2, 1572864, 12582912, 8224696);
                    Modifier3 rowPadding = PaddingFactory.paddingSides(colors, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Modifier3 rowModifier = AlignmentModifiers.align(ShapeTokens.boxAlign, rowPadding);
                    RowMeasurePolicy rowPolicy = TransitionFactory.rowPolicy(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18)), ShapeTokens.rowAlign, composerImpl2, 6);
                    int hashCode2 = Long.hashCode(composerImpl2.T);
                    CompositionContext2 localMap2 = composerImpl2.m();
                    Modifier3 rowModifier2 = ComposeHelper2.materializeModifier(composerImpl2, rowModifier);
                    composerImpl2.f0();
                    if (composerImpl2.S) {
                        composerImpl2.l(LayoutNodeFactory.nodeConstructor);
                    } else {
                        composerImpl2.o0();
                    }
                    ComposeNodeOps.set(composerImpl2, UtilityAdapter.measurePolicySetter, rowPolicy);
                    ComposeNodeUpdater.updateCompositeKey(composerImpl2, localMap2, UtilityAdapter.localMapSetter, hashCode2, composerImpl2);
                    ComposeNodeOps.finishUpdate(composerImpl2);
                    ComposeNodeOps.set(composerImpl2, UtilityAdapter.modifierSetter, rowModifier2);
                    // The dismiss button also wraps onConfirm, through a CallbackAction with byte
                    // 1, and is rebuilt only when that callback changes.
                    boolean dismissChanged = composerImpl2.g(function1);
                    Object onDismiss = composerImpl2.P();
                    if (dismissChanged || onDismiss == byteConfig) {
                        onDismiss = new CallbackAction(function1, (byte) 1);
                        composerImpl2.l0(onDismiss);
                    }
                    Invokable invokable = (Invokable) onDismiss;
                    Source buttonAlign = ShapeTokens.buttonAlign;
                    ComposableHelpers.button(invokable, new SourceAdapter(buttonAlign), false, null, null, null, CancellationHelper.dismissContent, composerImpl2, 805306368, 508);
                    // Both checks run, and the confirm action pairs the callback with textState,
                    // so it is rebuilt when either one changes. It is placed after the dismiss
                    // button in the row.
                    boolean confirmChanged = composerImpl2.g(function1) | composerImpl2.g(textState);
                    Object onConfirmClick = composerImpl2.P();
                    if (confirmChanged || onConfirmClick == byteConfig) {
                        onConfirmClick = new StateCallbackAction((byte) 0, function1, textState);
                        composerImpl2.l0(onConfirmClick);
                    }
                    ComposableHelpers.button((Invokable) onConfirmClick, new SourceAdapter(buttonAlign), false, null, null, null, CancellationHelper.confirmContent, composerImpl2, 805306368, 508);
                    // The two q(true) calls match the two f0 calls above, with the inner row's
                    // call first.
                    composerImpl2.q(true);
                    composerImpl2.q(true);
                } else {
                    composerImpl2.V();
                }
                return unit;
            }
        }
    }

    public PlaceRenameContent(String str, Function1 function1, byte b) {
        this.mode = b;
        this.text = str;
        this.onConfirm = function1;
    }
}
