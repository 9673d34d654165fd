/*
 * Builds a placeholder modifier that crossfades between content and a shimmering placeholder. A
 * kind 0 instance runs first: it fills in an unspecified color from the theme and a missing shape
 * from a composition local. It then wraps a kind 1 instance that carries the resolved values. The
 * kind 1 instance remembers animation refs, a highlight progress state and a crossfade state. It
 * drives two complementary float transitions from crossfade and builds a drawing modifier from
 * them, which is rebuilt only when color, shape or spec changes. Every startGroup in both branches
 * is closed before returning, so the composer's group stack stays balanced.
 */
package unnamed;

// Kind 0 resolves the default color and shape and wraps a kind 1 instance;
// kind 1 builds the crossfading placeholder modifier.
public final class PlaceholderFadeFunction extends ComposableLambdaBase implements ComposeFunction3 {
    public final byte kind;
    /**
     * Target visibility of the placeholder; kind 1 feeds it into the crossfade state on every
     * call.
     */
    public final boolean crossfade;
    public final long color;
    /**
     * May be null for kind 0, which then takes the default factory from TimedRequestLocal.
     */
    public final TimedRequestFactory shape;
    public final TransitionSpec animationSpec;
    public final ComposeFunction3 contentFactory;
    public final ComposeFunction3 placeholderFactory;

    /**
     * Kind 0 constructor; only the parameter order tells it apart from the kind 1 constructor.
     */
    public PlaceholderFadeFunction(
            boolean crossfade,
            long color,
            TimedRequestFactory shape,
            TransitionSpec animationSpec,
            ComposeFunction3 contentFactory,
            ComposeFunction3 placeholderFactory) {
        super(3);
        this.kind = 0;
        this.crossfade = crossfade;
        this.color = color;
        this.shape = shape;
        this.animationSpec = animationSpec;
        this.contentFactory = contentFactory;
        this.placeholderFactory = placeholderFactory;
    }

    /**
     * Kind 1 constructor, called from kind 0 with the resolved color and a non-null shape.
     */
    public PlaceholderFadeFunction(
            ComposeFunction3 contentFactory,
            ComposeFunction3 placeholderFactory,
            TransitionSpec animationSpec,
            boolean crossfade,
            long color,
            TimedRequestFactory shape) {
        super(3);
        this.kind = 1;
        this.contentFactory = contentFactory;
        this.placeholderFactory = placeholderFactory;
        this.animationSpec = animationSpec;
        this.crossfade = crossfade;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        long color = this.color;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                boolean z = false;
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startGroup(-1205707943);
                impl.startGroup(-199241572);
                // 16 marks an unspecified color: derive one from the current background.
                if (color == 16) {
                    WidgetUpdater widgetUpdater = WidgetDefaults.defaultUpdater;
                    impl.startGroup(1968040714);
                    StateRecordFactory colorsLocal = ColorSchemeLocal.current;
                    // The background is the scheme's surface color. The chain below picks the
                    // matching on-color, e.g. a background equal to secondary gives onSecondary.
                    long background = ((ItemKey) ((MutableValueState) ((ColorScheme) impl.consume(colorsLocal)).surface).getValue()).value;
                    impl.startReplaceGroup(-583917585);
                    ColorScheme colorState = (ColorScheme) impl.consume(colorsLocal);
                    MutableStateHolder primary = colorState.primary;
                    MutableStateHolder onSecondary = colorState.onSecondary;
                    MutableStateHolder onPrimary = colorState.onPrimary;
                    long primaryColor = ((ItemKey) ((MutableValueState) primary).getValue()).value;
                    int stable = ItemKey.stable;
                    long contentColor;
                    if (ColorEquality.equalsColor(background, primaryColor)) {
                        contentColor = ((ItemKey) ((MutableValueState) onPrimary).getValue()).value;
                    } else if (ColorEquality.equalsColor(background, ((ItemKey) ((MutableValueState) colorState.primaryVariant).getValue()).value)) {
                        contentColor = ((ItemKey) ((MutableValueState) onPrimary).getValue()).value;
                    } else if (ColorEquality.equalsColor(background, ((ItemKey) ((MutableValueState) colorState.secondary).getValue()).value)) {
                        contentColor = ((ItemKey) ((MutableValueState) onSecondary).getValue()).value;
                    } else if (ColorEquality.equalsColor(background, ((ItemKey) ((MutableValueState) colorState.secondaryVariant).getValue()).value)) {
                        contentColor = ((ItemKey) ((MutableValueState) onSecondary).getValue()).value;
                    } else if (ColorEquality.equalsColor(background, ((ItemKey) ((MutableValueState) colorState.background).getValue()).value)) {
                        contentColor = ((ItemKey) ((MutableValueState) colorState.onBackground).getValue()).value;
                    } else if (ColorEquality.equalsColor(background, ((ItemKey) ((MutableValueState) colorState.surface).getValue()).value)) {
                        contentColor = ((ItemKey) ((MutableValueState) colorState.onSurface).getValue()).value;
                    } else if (ColorEquality.equalsColor(background, ((ItemKey) ((MutableValueState) colorState.error).getValue()).value)) {
                        contentColor = ((ItemKey) ((MutableValueState) colorState.onError).getValue()).value;
                    } else {
                        contentColor = ItemKey.UNSPECIFIED;
                    }
                    // If no scheme color matched, or the match gave the unspecified marker, the
                    // ambient default content color is used.
                    if (contentColor == 16) {
                        contentColor = ((ItemKey) impl.consume(LocalDefaultColor.local)).value;
                    }
                    // This closes the replace group, and the next end closes group 1968040714.
                    // Both exist only inside this branch, so each stays balanced.
                    impl.endGroup(false);
                    // Blends the content color at 0.1 alpha with the background to get the
                    // placeholder color.
                    long outColor = StreamCopier.lerpColor(ItemKey.withAlpha(0.1f, contentColor), background);
                    impl.endGroup(false);
                    color = outColor;
                }
                impl.endGroup(false);
                TimedRequestFactory timedRequestFactory = this.shape;
                if (timedRequestFactory == null) {
                    timedRequestFactory = ((TimedRequestSet) impl.consume(TimedRequestLocal.local)).defaultFactory;
                }
                // The wrapped kind 1 instance gets the resolved color and shape; the factories,
                // spec and crossfade pass through unchanged.
                ContentWrapper contentWrapper = new ContentWrapper(new PlaceholderFadeFunction(this.contentFactory, this.placeholderFactory, this.animationSpec, this.crossfade, color, timedRequestFactory));
                impl.endGroup(z);
                return contentWrapper;
            default:
                Modifier baseModifier = (Modifier) arg1;
                Composer composer2 = (Composer) arg2;
                ((Number) arg3).intValue();
                boolean z2 = false;
                ComposerImpl impl2 = (ComposerImpl) composer2;
                impl2.startGroup(-1214629560);
                impl2.startGroup(804161266);
                Object next = impl2.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                // Each remembered object is created once per call site, on first composition
                // (EMPTY), and then kept across recompositions.
                if (next == empty) {
                    next = new AnimationRef();
                    impl2.updateRememberedValue(next);
                }
                AnimationRef animationref = (AnimationRef) next;
                 impl2.endGroup(z2);
                 impl2.startGroup(804161321);
                 Object next2 = impl2.rememberedValue();
                 if (next2 == empty) {
                     next2 = new AnimationRef();
                     impl2.updateRememberedValue(next2);
                 }
                 AnimationRef ref2 = (AnimationRef) next2;
                 impl2.endGroup(z2);
                 impl2.startGroup(804161379);
                 Object next3 = impl2.rememberedValue();
                 if (next3 == empty) {
                     next3 = new AnimationRef();
                     impl2.updateRememberedValue(next3);
                 }
                 AnimationRef ref3 = (AnimationRef) next3;
                 impl2.endGroup(z2);
                 impl2.startGroup(804161492);
                 Object next4 = impl2.rememberedValue();
                 if (next4 == empty) {
                     // Highlight progress state, starting at 0 and written by the repeating
                     // animation below.
                     next4 = androidx.compose.runtime.e.g(0.0f);
                     impl2.updateRememberedValue(next4);
                 }
                 MutableStateHolder impl3 = (MutableStateHolder) next4;
                 impl2.endGroup(z2);
                 impl2.startGroup(804161591);
                 Object next5 = impl2.rememberedValue();
                 boolean z3 = this.crossfade;
                 if (next5 == empty) {
                     next5 = new CrossfadeState(z3);
                     impl2.updateRememberedValue(next5);
                 }
                 CrossfadeState crossfade = (CrossfadeState) next5;
                 impl2.endGroup(z2);
                 // The state is created once with the first crossfade value; setTarget on each
                 // call then moves the transition when crossfade changes.
                 crossfade.setTarget(z3);
                 CrossfadeTransition crossfadeState = TransitionHelpers.animateWithDefaults(crossfade, "placeholder_crossfade", impl2, 48);
                 FunctionPair functionv2 = PreconditionUtil.floatConverter;
                 MutableValueState targetState = (MutableValueState) crossfadeState.targetState;
                 boolean currentShown = (Boolean) crossfadeState.current.currentValue();
                 impl2.startGroup(-2085173843);
                 // Start and end values come from current and target visibility. With current
                 // false and target true, this float goes 0 to 1 and the next pair 1 to 0.
                 Float f1 = currentShown ? Float.valueOf(1.0f) : Float.valueOf(0.0f);
                 impl2.endGroup(z2);
                 boolean targetShown = (Boolean) targetState.getValue();
                 impl2.startGroup(-2085173843);
                 Float f2 = targetShown ? Float.valueOf(1.0f) : Float.valueOf(0.0f);
                 impl2.endGroup(z2);
                 ScopeReceiver scopeReceiver = crossfadeState.segment();
                 // The spec for this float comes from contentFactory applied to the transition
                 // segment.
                 TransitionAnimation transition = TransitionHelpers.rememberTransitionWithState(crossfadeState, f1, f2, (DelegateInterceptor) this.contentFactory.invoke(scopeReceiver, impl2, Integer.valueOf(z2 ? 1 : 0)), functionv2, impl2, 196608);
                 boolean currentShown2 = (Boolean) crossfadeState.current.currentValue();
                 impl2.startGroup(992792551);
                 // The complement of the first float, animated with placeholderFactory's spec.
                 Float f3 = currentShown2 ? Float.valueOf(0.0f) : Float.valueOf(1.0f);
                 impl2.endGroup(z2);
                 boolean targetShown2 = (Boolean) targetState.getValue();
                 impl2.startGroup(992792551);
                 Float f4 = targetShown2 ? Float.valueOf(0.0f) : Float.valueOf(1.0f);
                 impl2.endGroup(z2);
                 ScopeReceiver scope1 = crossfadeState.segment();
                 TransitionAnimation animationState3 = TransitionHelpers.rememberTransitionWithState(crossfadeState, f3, f4, (DelegateInterceptor) this.placeholderFactory.invoke(scope1, impl2, Integer.valueOf(z2 ? 1 : 0)), functionv2, impl2, 196608);
                 TransitionSpec spec = this.animationSpec;
                 RepeatSpec repeatSpec = spec.repeatSpec;
                 impl2.startGroup(804162378);
                 // Run the highlight only while the placeholder is (or is becoming) visible.
                 if (z3 || ((Number) transition.getValue()).floatValue() >= 0.01f) {
                     // Animates from 0 to 1 under the spec's repeatSpec and copies the current
                     // value into the highlight state on each call.
                     impl3.setValue(((Number) ((MutableValueState) ComposableHelpers.animateFloat(ComposableHelpers.rememberDefault(null, impl2, 1), 0.0f, 1.0f, repeatSpec, null, impl2, 4536, 8).state).getValue()).floatValue());
                 }
                 impl2.endGroup(z2);
                 impl2.startGroup(804162715);
                 Object uScope = impl2.rememberedValue();
                 if (uScope == empty) {
                     uScope = ComposeHelpers.rememberScope();
                     impl2.updateRememberedValue(uScope);
                 }
                 ScopeHolder holder = (ScopeHolder) uScope;
                 impl2.endGroup(z2);
                 impl2.startGroup(804162740);
                 boolean changed = impl2.changed(color);
                 TimedRequestFactory timedRequestFactory2 = this.shape;
                 // | evaluates all three checks so each is recorded. The modifier is rebuilt when
                 // color, shape or spec changes, or on first composition.
                 boolean modifier2 = changed |
                         impl2.changed(timedRequestFactory2) | impl2.changed(spec);
                 Object next6 = impl2.rememberedValue();
                 if (modifier2 || next6 == empty) {
                     Modifier newModifier = RegistryFactory.drawWithAnimator(
                             baseModifier,
                             new DrawScopeAnimator(holder, ref3, timedRequestFactory2, this.color, spec, ref2, animationref, animationState3, transition, impl3)
                     );
                     impl2.updateRememberedValue(newModifier);
                     next6 = newModifier;
                 }
                 Modifier resultModifier = (Modifier) next6;
                 impl2.endGroup(z2);
                 // The two ends close group 804162740 and the outer group -1214629560.
                 impl2.endGroup(z2);
                 return resultModifier;
        }
    }
}
