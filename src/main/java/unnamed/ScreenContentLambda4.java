/*
 * Holds three different composable bodies in one Function2, and invoke picks one by mode. Mode 0
 * builds a box node with remembered sheet-action modifiers around a supplied composable. Mode 1
 * builds a rotated, alpha-layered column and, when a drag handle is given, renders it through
 * BottomSheetHost wrapped in a new mode-0 instance before the column content. Any other mode
 * interpolates between two BoxScope text styles by a progress fraction and provides the result
 * with a content colour to a wrapped content lambda. The seven Object slots are shared: each
 * constructor fills them differently, and invoke casts them to match.
 */
package unnamed;

import com.bridaren.app.R;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * Set to 0, 1 or 2 by the constructors. Any value other than 0 or 1 falls through to the
     * default branch.
     */
    public final byte mode;
    /**
     * The casts in invoke assume the slot layout chosen by the constructor that set mode. A slot
     * filled by one constructor is read as a different type in another branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final boolean showSheet;

    /**
     * Mode-0 layout: first holds the wrapped composable, second, fourth and fifth the three
     * strings, third the animation, sixth the action and seventh the scope. Mode 1 calls this with
     * the dismiss, expand and collapse texts in that order.
     */
    public ScreenContentLambda4(FloatAnimation floatAnimationT,
                                Action actionT,
                                CoroutineScope coroutineScopeT,
                                boolean showSheet,
                                String text,
                                String value2,
                                String value3,
                                Function2 composableLambdaT) {
        this.mode = (byte) 0;
        this.third = floatAnimationT;
        this.sixth = actionT;
        this.seventh = coroutineScopeT;
        this.showSheet = showSheet;
        this.second = text;
        this.fourth = value2;
        this.fifth = value3;
        this.first = composableLambdaT;
    }

    /**
     * Mode-1 layout: the arguments fill first through seventh in parameter order.
     */
    public ScreenContentLambda4(Function2 function2,
                                AnimatableValue animatableValue,
                                FloatAnimation floatAnimation,
                                Function2 animate,
                                ComposableLambda composableLambda,
                                Action block,
                                CoroutineScope scope,
                                boolean showSheet) {
        this.mode = (byte) 1;

        this.first = function2;
        this.second = animatableValue;
        this.third = floatAnimation;
        this.fourth = animate;
        this.fifth = composableLambda;
        this.sixth = block;
        this.seventh = scope;
        this.showSheet = showSheet;
    }

    /**
     * Mode-2 layout: third and sixth are the start and end styles, seventh the progress state,
     * second the content-colour state, fourth the style-colour state, fifth the content function
     * and first the screen state.
     */
    public ScreenContentLambda4(BoxScope boxScope,
                               BoxScope boxScope2,
                               AnimationState3 progress,
                               AnimationState3 contentColor,
                               boolean showSheet,
                               AnimationState3 styleColor,
                               Function3 function3,
                               ScreenState screenState) {
        this.mode = (byte) 2;
        this.third = boxScope;
        this.sixth = boxScope2;
        this.seventh = progress;
        this.second = contentColor;
        this.showSheet = showSheet;
        this.fourth = styleColor;
        this.fifth = function3;
        this.first = screenState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Every slot is read once into a local here, and each branch casts only the ones it uses.
        byte mode = this.mode;
        NodeApplierFunction nodeApplierFunctionT = ComposeUiNodeFactories.NODE_FACTORY;
        EmptyMarker nullValueT = ComposeRetention.EMPTY;
        boolean showSheet = this.showSheet;
        Unit unitT = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        boolean defaultFlag = false;
        Object fifth = this.fifth;
        Object second = this.second;
        Object fourth = this.fourth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        switch (mode) {
            case 0: {
                ComposeComposer composeComposerT = (ComposeComposer) composerValue;
                int changedBits = ((Number) changedValue).intValue();
                CoroutineScope coroutineScopeT = (CoroutineScope) seventh;
                Action actionT = (Action) sixth;
                FloatAnimation floatAnimationT = (FloatAnimation) third;
                // The low two bits of changedBits drive shouldExecute: bit 0 is passed as is, and
                // the flag is false only when the two bits equal 2. When shouldExecute returns
                // false, the branch calls skipToGroupEnd.
                boolean changed = (changedBits & 3) != 2;
                Composer composerT = (Composer) composeComposerT;
                if (composerT.shouldExecute(changedBits & 1, changed)) {
                    // The non-short-circuit | makes every changed check run, even after one has
                    // already returned true.
                    boolean isChanged = composerT.changed(floatAnimationT) | composerT.changed(actionT) | composerT.changedInstance(coroutineScopeT);
                    Object bannerStateInner = composerT.rememberedValue();
                    // A new AnimatedSheetLambda is built when any input changed or when the
                    // remembered value is the ComposeRetention.EMPTY marker. Otherwise the
                    // remembered one is reused.
                    if (isChanged || bannerStateInner == nullValueT) {
                        bannerStateInner = new AnimatedSheetLambda(floatAnimationT, actionT, coroutineScopeT);
                        composerT.updateRememberedValue(bannerStateInner);
                    }
                    Modifier2 modifierT = ConfigReader.actionModifier((Action) bannerStateInner);
                    boolean changedT = composerT.changedBoolean(showSheet) | composerT.changed(floatAnimationT) | composerT.changed((String) second) | composerT.changed(actionT) | composerT.changed((String) fourth) | composerT.changedInstance(coroutineScopeT) | composerT.changed((String) fifth);
                    String dismissText = (String) second;
                    String expandText = (String) fourth;
                    String collapseText = (String) fifth;
                    Action actionT2 = (Action) sixth;
                    CoroutineScope coroutineScopeT2 = (CoroutineScope) seventh;
                    Object fid = composerT.rememberedValue();
                    // The EditorLambdaFactory is rebuilt when showSheet, the animation, any of the
                    // three strings, the action or the scope changed, or when nothing is stored
                    // yet.
                    if (changedT || fid == nullValueT) {
                        boolean currentShowSheet = this.showSheet;
                        fid = new EditorLambdaFactory(currentShowSheet, floatAnimationT, dismissText, expandText, collapseText, actionT2, coroutineScopeT2);
                        composerT.updateRememberedValue(fid);
                    }
                    Modifier2 modifierRequired = ModifierUtils.withProperties(modifierT, true, (Function1) fid);
                    Function2 composableLambdaT = (Function2) first;
                    // The box policy uses the default box alignment with false as its second
                    // argument.
                    Arrangement arrangementT = BoxKt.boxPolicy(AlignmentConstants.BOX_DEFAULT, false);
                    int hash2 = GraphicsLayerModifierKt.currentKeyHash(composerT);
                    Alignment2 currentLocals = composerT.currentLocals();
                    Modifier2 modifierRequired2 = ComposeHelpers.materialize(composerT, modifierRequired);
                    ColorRoles.defaultTheme.getClass();
                    // The node is created when the composer is inserting and reused otherwise. The
                    // policy, locals, key hash and modifier updates that follow apply to this
                    // node, so they must come after it.
                    composerT.startReusableNode();
                    if (composerT.inserting) {
                        composerT.createNode(nodeApplierFunctionT);
                    } else {
                        composerT.useNode();
                    }
                    ComposeSemantics.update(composerT, ComposeNodes.THIRD_GC, arrangementT);
                    ComposeSemantics.update(composerT, ComposeNodes.SECOND_GC, currentLocals);
                    NodeSetter nodeSetterT = ComposeNodes.FOURTH_GC;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from hash2, so an unchanged hash is not written again.
                    if (composerT.inserting || !EqualityUtilsKt.safeEquals(composerT.rememberedValue(), hash2)) {
                        ComposeSkipper.applyKeyHash(hash2, composerT, hash2, nodeSetterT);
                    }
                    ComposeSemantics.update(composerT, ComposeNodes.DEFAULT_ZERO_GC, modifierRequired2);
                    // The wrapped composable runs inside the node with 0 as its changed argument,
                    // before endGroup(true) closes the node.
                    composableLambdaT.invoke(composerT, 0);
                    composerT.endGroup(true);
                } else {
                    composerT.skipToGroupEnd();
                }
                return unitT;
            }

            case 1: {
                FloatAnimation floatAnimation = (FloatAnimation) third;
                ComposeComposer composeComposer = (ComposeComposer) composerValue;
                int changedBits = ((Number) changedValue).intValue();
                AnimatableValue animatableValueT = (AnimatableValue) second;
                // Same skip test as mode 0.
                boolean changed = (changedBits & 3) != 2;

                Composer composer = (Composer) composeComposer;
                if (composer.shouldExecute(changedBits & 1, changed)) {
                    // A fill modifier at 1f is combined with the ValueRef produced by calling the
                    // first slot's composable in this composition.
                    Modifier2 valueModifier = ConfigReader.valueModifier(ModifierFactory.fill(ModifierCompanion.INSTANCE, 1f),
                            (ValueRef) ((Function2) first).invoke(composer, 0));
                    boolean rotationChanged = composer.changedInstance(animatableValueT);
                    Object rotationLambdaObj = composer.rememberedValue();
                    if (rotationChanged || rotationLambdaObj == nullValueT) {
                        // The rotation effect is remembered and rebuilt only when the
                        // AnimatableValue instance changes. The alpha effect below is created
                        // fresh on every run.
                        rotationLambdaObj = new RotationEffect(animatableValueT, (byte) 2);
                        composer.updateRememberedValue(rotationLambdaObj);
                    }
                    Modifier2 rotatedModifier = DrawModifierKt.layer(valueModifier, (Function1) rotationLambdaObj);
                    Modifier2 alphaModifier = DrawModifierKt.layer(rotatedModifier, new AlphaEffect(floatAnimation, (byte) 1));
                    Function2 dragHandle = (Function2) fourth;
                    ComposableLambda content = (ComposableLambda) fifth;
                    Action action = (Action) sixth;
                    CoroutineScope scope = (CoroutineScope) seventh;

                    // The column policy uses the default vertical and column alignments. Node
                    // creation and updates then follow the same order as in mode 0.
                    ColumnPolicy columnPolicy = ColumnKt.columnPolicy(BoxAlignments.VERTICAL_DEFAULT, AlignmentConstants.COLUMN_DEFAULT, composer, 0);
                    int hash2 = GraphicsLayerModifierKt.currentKeyHash(composer);
                    Alignment2 currentLocals = composer.currentLocals();
                    Modifier2 modifierRequired2 = ComposeHelpers.materialize(composer, alphaModifier);
                    ColorRoles.defaultTheme.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplierFunctionT);
                    } else {
                        composer.useNode();
                    }

                    ComposeSemantics.update(composer, ComposeNodes.THIRD_GC, columnPolicy);

                    ComposeSemantics.update(composer, ComposeNodes.SECOND_GC, currentLocals);

                    NodeSetter nodeSetterT = ComposeNodes.FOURTH_GC;
                    if (composer.inserting || !EqualityUtilsKt.safeEquals(composer.rememberedValue(), hash2)) {
                        ComposeSkipper.applyKeyHash(hash2, composer, hash2, nodeSetterT);
                    }
                    ComposeSemantics.update(composer, ComposeNodes.DEFAULT_ZERO_GC, modifierRequired2);
                    // Each alternative opens its own replace group under a different key. With no
                    // drag handle, an empty group is still opened and closed.
                    if (dragHandle != null) {
                        composer.startReplaceGroup(1352934765);
                        String collapseText = StringResolver.resolve(composer, R.string.m3c_bottom_sheet_collapse_description);
                        String dismissText = StringResolver.resolve(composer, R.string.m3c_bottom_sheet_dismiss_description);
                        String expandText = StringResolver.resolve(composer, R.string.m3c_bottom_sheet_expand_description);
                        boolean currentShowSheet = this.showSheet;
                        // A mode-0 instance wraps the drag handle. Its three string arguments land
                        // in the slots that mode 0 reads as dismiss, expand and collapse texts.
                        ComposeContentLambda2 composableLambdaT = ComposableLambdaFactory.create(2000500644, new ScreenContentLambda4(floatAnimation, action, scope, currentShowSheet, dismissText, expandText, collapseText, dragHandle), composer);

                        BottomSheetHost.render(composableLambdaT, composer, 54);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1356009965);
                        composer.endGroup(false);
                    }
                    Integer integer = 6;
                    // The column content gets ColumnScope.INSTANCE and 6 as its changed argument,
                    // and endGroup(true) then closes the column node.
                    content.invoke(ColumnScope.INSTANCE, composer, integer);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitT;
            }

            default: {
                ComposeComposer composeComposer2T = (ComposeComposer) composerValue;
                int changedBits = ((Number) changedValue).intValue();
                // Same skip test as mode 0, written with defaultFlag as the false case.
                boolean changed = (changedBits & 3) != 2 ? true : defaultFlag;
                int changedBitsT2 = changedBits & 1;
                Composer composerT2 = (Composer) composeComposer2T;
                if (composerT2.shouldExecute(changedBitsT2, changed)) {
                    BoxScope boxScopeT = (BoxScope) third;
                    BoxScope boxScopeT2 = (BoxScope) sixth;
                    // fT, read from the progress state in the seventh slot, is the fraction passed
                    // to every lerp and pick call below.
                    float fT = ((Number) ((ReadOnlyStateHolder) seventh).getValue()).floatValue();
                    Object defaultStyle = BoxScope.DEFAULT;
                    SpanStyleData spanStyleData = boxScopeT.spanStyle;
                    SpanStyleData spanStyleData2 = boxScopeT2.spanStyle;
                    MediaTrack defaultTrack = Interpolator.DEFAULT_TRACK;
                    MediaTrack startTrack = spanStyleData.foreground;
                    MediaTrack endTrack = spanStyleData2.foreground;
                    // For the foreground, two ShaderBrush values have their inner brushes picked
                    // and their alphas lerped. A single ShaderBrush makes the whole track picked.
                    // With no ShaderBrush, the two colours are lerped.
                    boolean startIsShader = startTrack instanceof ShaderBrush;
                    MediaTrack merged = TrackFactory.UNSPECIFIED;
                    if (startIsShader || (endTrack instanceof ShaderBrush)) {
                        if (startIsShader && (endTrack instanceof ShaderBrush)) {
                            ShaderBrush shaderBrush = (ShaderBrush) startTrack;
                            Shader shader = shaderBrush.shader;
                            ShaderBrush shaderBrush2 = (ShaderBrush) endTrack;
                            BrushValue pickedBrush = (BrushValue) Interpolator.pick(fT, shader, shaderBrush2.shader);
                            float startAlpha = shaderBrush.alpha;
                            float endAlpha = shaderBrush2.alpha;
                            float interpolated = Notifier.lerpFloat(startAlpha, endAlpha, fT);
                            // A null picked brush leaves merged at TrackFactory.UNSPECIFIED.
                            if (pickedBrush != null) {
                                if (pickedBrush instanceof SolidBrush) {
                                    long solidColor = ((SolidBrush) pickedBrush).color;
                                    long interpolated2T = ComposeUiHelpers.applyAlpha(interpolated, solidColor);
                                    // The picked solid colour takes the lerped alpha. A result
                                    // equal to 16 leaves merged unspecified.
                                    if (interpolated2T != 16) {
                                        merged = new TextForegroundColorStyle(interpolated2T);
                                    }
                                } else if (pickedBrush instanceof Shader) {
                                    Shader shader2 = (Shader) pickedBrush;
                                    merged = new ShaderBrush(shader2, interpolated);
                                } else {
                                    // Any other brush type calls Unreachable.raise, and invoke
                                    // returns null here, not Unit.
                                    Unreachable.raise();
                                    return null;
                                }
                            }
                        } else {
                            // With only one side a ShaderBrush, the whole track is picked by fT
                            // and no alpha is blended.
                            merged = (MediaTrack) Interpolator.pick(fT, startTrack, endTrack);
                        }
                    } else {
                        long lerpedColor = ColorFactory.lerp(startTrack.color(), endTrack.color(), fT);
                        // As with the solid-brush case, a lerped colour equal to 16 leaves merged
                        // at TrackFactory.UNSPECIFIED.
                        if (lerpedColor != 16)
                            merged = new TextForegroundColorStyle(lerpedColor);
                    }
                    FontFamilyRef familyRefT = (FontFamilyRef) Interpolator.pick(fT, spanStyleData.fontFamily, spanStyleData2.fontFamily);
                    long fontSize = Interpolator.lerpUnit(spanStyleData.fontSize, spanStyleData2.fontSize, fT);

                    // A missing weight on either side counts as FontWeight.Normal. The lerped
                    // weight is clamped to 1..1000, so a result of 1200 becomes 1000.
                    FontWeight interpolationWeight = spanStyleData.fontWeight;
                    if (interpolationWeight == null) {
                        interpolationWeight = FontWeight.Normal;
                    }
                    FontWeight weightT2 = spanStyleData2.fontWeight;
                    if (weightT2 == null) {
                        weightT2 = FontWeight.Normal;
                    }
                    int weight = ListFactory.coerceIn(Notifier.lerpInt(fT, interpolationWeight.weight, weightT2.weight), 1, 1000);

                    FontWeight weightT3 = new FontWeight(weight);
                    FontStyle fontStyleT = (FontStyle) Interpolator.pick(fT, spanStyleData.fontStyle, spanStyleData2.fontStyle);
                    FontSynthesis fontSynthesisT = (FontSynthesis) Interpolator.pick(fT, spanStyleData.fontSynthesis, spanStyleData2.fontSynthesis);
                    String featureSettings = (String) Interpolator.pick(fT, spanStyleData.fontFeatures, spanStyleData2.fontFeatures);
                    long letterSpacing = Interpolator.lerpUnit(spanStyleData.letterSpacing, spanStyleData2.letterSpacing, fT);

                    TextScale textScaleT = spanStyleData.textScale;
                    // A missing text scale on either side enters the lerp as 0.0f.
                    float startScale = textScaleT != null ? textScaleT.value : 0.0f;
                    textScaleT = spanStyleData2.textScale;
                    TextScale textScaleT2 = new TextScale(Notifier.lerpFloat(startScale, textScaleT != null ? textScaleT.value : 0.0f, fT));
                    TextOffset textOffsetT = spanStyleData.textOffset;
                    TextOffset textOffsetT2 = TextOffset.DEFAULT;
                    // A missing offset on either side becomes TextOffset.DEFAULT, and x and y are
                    // lerped separately.
                    if (textOffsetT == null) {
                        textOffsetT = textOffsetT2;
                    }
                    TextOffset textOffsetT3 = spanStyleData2.textOffset;
                    if (textOffsetT3 != null) {
                        textOffsetT2 = textOffsetT3;
                    }
                    float interpolatedOffsetX = Notifier.lerpFloat(textOffsetT.x, textOffsetT2.x, fT);
                    float interpolatedOffsetY = Notifier.lerpFloat(textOffsetT.y, textOffsetT2.y, fT);
                    TextOffset interpolatedTextOffset = new TextOffset(interpolatedOffsetX, interpolatedOffsetY);

                    SavedState savedStateT = (SavedState) Interpolator.pick(fT, spanStyleData.savedState, spanStyleData2.savedState);
                    long background = ColorFactory.lerp(spanStyleData.background, spanStyleData2.background, fT);
                    BaselineStyle baselineStyleT = (BaselineStyle) Interpolator.pick(fT, spanStyleData.baselineStyle, spanStyleData2.baselineStyle);
                    ShadowStyle shadowStyleT = spanStyleData.shadow;
                    ShadowStyle shadowStyleT2 = spanStyleData2.shadow;

                    ShadowStyle merged_shadowstyle;
                    // Both shadows missing gives null. A missing side is replaced by a copy of the
                    // other shadow with colour alpha 0 and the same offset and blur, so only
                    // colour alpha differs at that end of the lerp.
                    if (shadowStyleT == null && shadowStyleT2 == null) {
                        merged_shadowstyle = null;
                    } else if (shadowStyleT == null) {
                        long zero_long = ColorUtils.copyAlpha(0f, shadowStyleT2.color);
                        long offset = shadowStyleT2.offset;
                        float someBlurRadius = shadowStyleT2.blurRadius;

                        ShadowStyle abc = new ShadowStyle(zero_long, offset, someBlurRadius);
                        merged_shadowstyle = FontFileUtils.lerpTextRange(abc, shadowStyleT2, fT);
                    } else if (shadowStyleT2 == null) {
                        long zero_long = ColorUtils.copyAlpha(0f, shadowStyleT.color);
                        long offset = shadowStyleT.offset;
                        float someBlurRadius = shadowStyleT.blurRadius;
                        ShadowStyle def = new ShadowStyle(zero_long, offset, someBlurRadius);
                        merged_shadowstyle = FontFileUtils.lerpTextRange(shadowStyleT, def, fT);
                    } else {
                        merged_shadowstyle = FontFileUtils.lerpTextRange(shadowStyleT, shadowStyleT2, fT);
                    }

                    TextDecoration textDecorationT = spanStyleData.textDecoration;
                    TextDecoration textDecorationT2 = spanStyleData2.textDecoration;
                    TextDecoration mergedTextDecoration;
                    // Both decorations missing gives null. Otherwise the result is the start
                    // decoration, or TextDecoration.NONE when only the end one is set.
                    if (textDecorationT == null && textDecorationT2 == null) {
                        mergedTextDecoration = null;
                    } else {
                        TextDecoration none = TextDecoration.NONE;
                        if (textDecorationT == null) {
                            textDecorationT = none;
                        }
                        mergedTextDecoration = textDecorationT;
                    }
                    PlatformSpan interpolatedT = (PlatformSpan) Interpolator.pick(fT, spanStyleData.platformSpan, spanStyleData2.platformSpan);

                    SpanStyleData spanStyleDataT = new SpanStyleData(merged, fontSize, weightT3, fontStyleT, fontSynthesisT,
                            familyRefT, featureSettings, letterSpacing, textScaleT2, interpolatedTextOffset, savedStateT,
                            background, baselineStyleT, merged_shadowstyle,
                            mergedTextDecoration, interpolatedT);

                    ParagraphStyle2 paragraphStyleT = boxScopeT.paragraphStyle;
                    ParagraphStyle2 paragraphStyleT2 = boxScopeT2.paragraphStyle;

                    // Int options are wrapped in their option types so Interpolator.pick can
                    // choose one, and .value then unwraps the chosen int. The direction, line
                    // break and hyphens fields below follow the same pattern.
                    int textAlignStart = paragraphStyleT.textAlign;
                    TextStyleOptions textAlignOption = new TextStyleOptions(textAlignStart);
                    int textAlignEnd = paragraphStyleT2.textAlign;
                    int mergedTextAlign = ((TextStyleOptions) Interpolator.pick(fT, textAlignOption, new TextStyleOptions(textAlignEnd))).value;

                    int textDirectionStart = paragraphStyleT.textDirection;
                    TextDirectionOptions textDirectionOption = new TextDirectionOptions(textDirectionStart);
                    int textDirectionEnd = paragraphStyleT2.textDirection;
                    int mergedTextDirection = ((TextDirectionOptions) Interpolator.pick(fT, textDirectionOption, new TextDirectionOptions(textDirectionEnd))).value;

                    long lineHeightLineHeight = Interpolator.lerpUnit(paragraphStyleT.lineHeight, paragraphStyleT2.lineHeight, fT);

                    // A missing indent counts as TextIndent.NONE, and first-line and rest-line
                    // indents are lerped separately.
                    TextIndent indentStart = paragraphStyleT.textIndent;
                    if (indentStart == null) {
                        indentStart = TextIndent.NONE;
                    }
                    TextIndent indentEnd = paragraphStyleT2.textIndent;
                    if (indentEnd == null) {
                        indentEnd = TextIndent.NONE;
                    }
                    long firstLine = Interpolator.lerpUnit(indentStart.firstLine, indentEnd.firstLine, fT);
                    long restLine = Interpolator.lerpUnit(indentStart.restLine, indentEnd.restLine, fT);
                    TextIndent mergedTextIndent = new TextIndent(firstLine, restLine);

                    PlatformParagraphStyle platformParagraphStyleT7 = paragraphStyleT.platformStyle;
                    PlatformParagraphStyle platformParagraphStyleT8 = paragraphStyleT2.platformStyle;
                    PlatformParagraphStyle mergedPlatformParagraphStyle;
                    // Both platform styles missing gives null, and a missing side counts as the
                    // DEFAULT style. Equal enabled flags reuse the start style unchanged.
                    // Otherwise the mode and the flag are each picked by fT.
                    if (platformParagraphStyleT7 != null || platformParagraphStyleT8 != null) {
                        PlatformParagraphStyle defaultPlatformParagraphStyle = PlatformParagraphStyle.DEFAULT;
                        PlatformParagraphStyle currentPlatform = platformParagraphStyleT7 != null ? platformParagraphStyleT7 : defaultPlatformParagraphStyle;
                        boolean currentStrategy = currentPlatform.enabled;
                        PlatformParagraphStyle targetPlatform = platformParagraphStyleT8 != null ? platformParagraphStyleT8 : defaultPlatformParagraphStyle;
                        boolean targetStrategy = targetPlatform.enabled;
                        if (currentStrategy != targetStrategy) {
                            ParagraphIntField localParagraphIntField = new ParagraphIntField(currentPlatform.mode);
                            ParagraphIntField targetPlatformInt = new ParagraphIntField(targetPlatform.mode);

                            int interpolatedStrategy = ((ParagraphIntField) Interpolator.pick(fT, localParagraphIntField, targetPlatformInt)).value;
                            boolean mergedStrategy = (Boolean) Interpolator.pick(fT, currentStrategy, targetStrategy);

                            PlatformParagraphStyle mergedStyle = new PlatformParagraphStyle(interpolatedStrategy, mergedStrategy);
                            mergedPlatformParagraphStyle = mergedStyle;
                        } else {
                            mergedPlatformParagraphStyle = currentPlatform;
                        }
                    } else {
                        mergedPlatformParagraphStyle = null;
                    }

                    LineHeightStyleOption lineHeightStyleOptionT3 = (LineHeightStyleOption) Interpolator.pick(fT, paragraphStyleT.lineHeightStyle, paragraphStyleT2.lineHeightStyle);

                    int lineBreakC = paragraphStyleT.lineBreak;
                    LineBreakOptions lineBreakOptionsT = new LineBreakOptions(lineBreakC);
                    int lineBreakEnd = paragraphStyleT2.lineBreak;
                    int interpolatedLineBreak = ((LineBreakOptions) Interpolator.pick(fT, lineBreakOptionsT, new LineBreakOptions(lineBreakEnd))).value;

                    int hyphensStart = paragraphStyleT.hyphens;
                    HyphensOptions hyphensOptionsT = new HyphensOptions(hyphensStart);
                    int hyphensEnd = paragraphStyleT2.hyphens;
                    int interpolatedHyphen = ((HyphensOptions) Interpolator.pick(fT, hyphensOptionsT, new HyphensOptions(hyphensEnd))).value;

                    TextMotion textMotionT = (TextMotion) Interpolator.pick(fT, paragraphStyleT.textMotion, paragraphStyleT2.textMotion);
                    // Building the ParagraphStyle2 applies its line-height check to the
                    // interpolated line height.
                    ParagraphStyle2 paragraphStyle2 = new ParagraphStyle2(mergedTextAlign, mergedTextDirection, lineHeightLineHeight, mergedTextIndent,
                            mergedPlatformParagraphStyle, lineHeightStyleOptionT3, interpolatedLineBreak,
                            interpolatedHyphen, textMotionT);

                    BoxScope boxScopeT4 = new BoxScope(spanStyleDataT, paragraphStyle2);
                    ReadOnlyStateHolder styleColorState = (ReadOnlyStateHolder) fourth;
                    // When showSheet is true, the interpolated style is replaced by a copy
                    // carrying the current colour from the fourth slot's state. When false, it is
                    // used as is.
                    if (showSheet) {
                        long styleColor = ((ColorUtils) styleColorState.getValue()).value;
                        boxScopeT4 = BoxScope.copy(boxScopeT4, styleColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    }
                    // The content colour is read from its state on every run.
                    long contentColor = ((ColorUtils) ((ReadOnlyStateHolder) second).getValue()).value;
                    Function3 function33 = (Function3) fifth;
                    ScreenState screenState = (ScreenState) first;

                    // The content function and screen state are wrapped in a ComposeContentLambda4
                    // with byte 14. That wrapper is registered through ComposableLambdaFactory
                    // under this fixed key.
                    int composableLambdaI2 = 1157484991;
                    ComposeContentLambda4 contentLambda = new ComposeContentLambda4(function33, screenState, (byte) 14);
                    ComposeContentLambda2 composableLambdaT2 = ComposableLambdaFactory.create(composableLambdaI2, contentLambda, composerT2);

                    // The content colour, the final style and the wrapped content go to
                    // provideStyle together with 384 as its changed argument.
                    ListFactory.provideStyle(contentColor, boxScopeT4, composableLambdaT2, composerT2, 384);
                } else {
                    composerT2.skipToGroupEnd();
                }
                return unitT;
            }
        }
    }
}
