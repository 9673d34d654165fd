/*
 * Renders a five-star rating UI as composable lambdas selected by kind. Kind 0 wraps a nested
 * kind-1 instance in IntrinsicMeasureScope.a. Kind 1 draws a column with a title, a row of five
 * stars, a divider and a row of two buttons. Kind 2 draws one element whose action is a
 * ViewModelAction built from a bitmap and four float states. The rating holder decides each star's
 * drawable and fade and whether the last button's flag is set. Each branch first asks S() whether
 * to run and otherwise calls V(), and values that must persist are kept in composer slots through
 * P() and l0().
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bridaren.app.R;

public final class RatingContent implements BinaryFunction {
    // Selects which composable body invoke() renders.
    public final byte kind;
    /**
     * For kinds 0 and 1 these hold the five AnimatableValue star scales. For kind 2, star1 holds a
     * Bitmap and star2 to star5 hold the four MutableFloatState values.
     */
    public final Object star1, star2, star3, star4, star5;
    /**
     * Holder whose integer value is the current rating; each star compares it against the star's
     * 1-based position.
     */
    public final MutableLiveData2 rating;
    /**
     * Passed into the button actions and into ViewModelAction. It is also a change key, so a new
     * callback instance makes the composer rebuild those stored actions.
     */
    public final Function1 callback;

    /**
     * Always sets kind 2, so only the default branch of invoke() reads this layout, with states
     * stored in the order they are given.
     */
    public RatingContent(final Function1 callback, final MutableLiveData2 rating, final MutableFloatState state1, final MutableFloatState state2, final MutableFloatState state3, final MutableFloatState state4, final Bitmap bitmap) {
        this.kind = 2;
        this.star1 = bitmap;
        this.star2 = state1;
        this.star3 = state2;
        this.star4 = state3;
        this.callback = callback;
        this.star5 = state4;
        this.rating = rating;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        // P() returns this sentinel when a slot holds nothing yet. Every check below compares
        // against it by identity and creates and stores the value only in that case.
        final ByteConfig gcComposerConstants = ComposerConstants.a;
        final Unit instance = Unit.INSTANCE;
        // The fields are copied to locals once, and each branch casts the same five slots to the
        // types its kind expects.
        final Object star5 = this.star5;
        final Object star4 = this.star4;
        final Object star3 = this.star3;
        final Object star2 = this.star2;
        final Object star1 = this.star1;
        switch (kind) {
            case 0: {
                final AnimatableValue animatableValue2 = (AnimatableValue) star1;
                final AnimatableValue animatableValue3 = (AnimatableValue) star2;
                final AnimatableValue animatableValue4 = (AnimatableValue) star3;
                final AnimatableValue animatableValue5 = (AnimatableValue) star4;
                final AnimatableValue animatableValue6 = (AnimatableValue) star5;
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // S() receives bit 0 of the changed flags and whether the low two bits differ from
                // 0b10. For example, intValue 2 gives 0 and false. When S() returns false the
                // branch draws nothing and calls V() instead.
                if (composerImpl.S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // A nested instance with kind 1 is built over the same animatables, rating and
                    // callback, passed through X() under a fixed key, and handed to
                    // IntrinsicMeasureScope.a as content, together with colors resolved from
                    // ColorTokens.A and ColorTokens.y.
                    IntrinsicMeasureScope.a(ModifierFactory.w(ModifierFactory.z(Colors.a), 3), gcContentColorProvider.b(ColorTokens.A, composerImpl), gcColorResolver.e(ColorTokens.y, composerImpl), 0L, 0.0f, 0.0f, null, gcComposableLambdaFactory.X(1778199834, new RatingContent(animatableValue2, animatableValue3, animatableValue4, animatableValue5, animatableValue6, this.rating, this.callback, (byte) 1), composerImpl), composerImpl, 12582918, 120);
                } else {
                    composerImpl.V();
                }
                return instance;
            }
            case 1: {
                final AnimatableValue animatableValue2 = (AnimatableValue) star1;
                final AnimatableValue animatableValue3 = (AnimatableValue) star2;
                final AnimatableValue animatableValue4 = (AnimatableValue) star3;
                final AnimatableValue animatableValue5 = (AnimatableValue) star4;
                final AnimatableValue animatableValue6 = (AnimatableValue) star5;
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final Colors modifier = Colors.a;
                    // The column modifier starts from Colors.a, with 16.0f in the second padding
                    // position and 13 as the last argument.
                    final Modifier3 columnModifier = PaddingFactory.c0(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    final BorderStrokeSpec borderStrokeSpec = new BorderStrokeSpec(16.0f, true, new ShapeSpec((byte) 18));
                    // The column's measure policy comes from a spec with 16.0f spacing and shape
                    // code 18, aligned with ShapeTokens.O.
                    final ColumnMeasurePolicy columnPolicy = BorderStrokeFactory.a(borderStrokeSpec, ShapeTokens.O, composerImpl, 54);
                    // Node-emission sequence repeated for each container: hash composerImpl.T,
                    // read locals with m(), compose the modifier, open a group with f0(), then
                    // call l(gcNodeTypes.t0) when the S flag is set and o0() otherwise. After that
                    // it writes the policy, locals and modifier through NodeSetters. The group
                    // opened here stays open until its matching q(true).
                    final int hashCode = Long.hashCode(composerImpl.T);
                    final CompositionContext2 columnLocals = composerImpl.m();
                    final Modifier3 composedModifierImpl = ComposeHelper2.Q(composerImpl, columnModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(gcNodeTypes.t0);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeNodeOps.O(composerImpl, NodeSetters.q, columnPolicy);
                    ComposeNodeUpdater.y(composerImpl, columnLocals, NodeSetters.i, hashCode, composerImpl);
                    ComposeNodeOps.K(composerImpl);
                    ComposeNodeOps.O(composerImpl, NodeSetters.f, composedModifierImpl);
                    // The title comes from R.string.rate_experience and is drawn with the g text
                    // style read from the TextStyles local.
                    final String title = ComposeHelper2.f0(composerImpl, R.string.rate_experience);
                    TextComposable.b(title, PaddingFactory.a0(modifier, 24.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 2, false, 2, 0, ((TextStyles) composerImpl.k(gcPalette3.a)).g, composerImpl, 48, 24960, 109564);
                    final Modifier3 rowModifier = ModifierFactory.z(modifier);
                    // The star row uses 4.0f spacing with the same shape code, aligned with
                    // ShapeTokens.A.
                    final BorderStrokeSpec borderStrokeSpec2 = new BorderStrokeSpec(4.0f, true, new ShapeSpec((byte) 18));
                    final TransitionState rowPolicy = TransitionFactory.a(borderStrokeSpec2, ShapeTokens.A, composerImpl, 54);
                    final int hashCode2 = Long.hashCode(composerImpl.T);
                    final CompositionContext2 rowLocals = composerImpl.m();
                    final Modifier3 composedRowModifier = ComposeHelper2.Q(composerImpl, rowModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(gcNodeTypes.t0);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeNodeOps.O(composerImpl, NodeSetters.q, rowPolicy);
                    ComposeNodeUpdater.y(composerImpl, rowLocals, NodeSetters.i, hashCode2, composerImpl);
                    ComposeNodeOps.K(composerImpl);
                    ComposeNodeOps.O(composerImpl, NodeSetters.f, composedRowModifier);
                    // The tint is created only when its slot is empty and is then stored with
                    // l0(), so later passes reuse the stored TintHolder instead of building a new
                    // one.
                    Object tintState = composerImpl.P();
                    if (tintState == gcComposerConstants) {
                        final long color = gcStreamCopier.d(Color.parseColor(""));
                        tintState = new TintHolder(color, 5);
                        composerImpl.l0(tintState);
                    }
                    final TintFilter tintFilter = (TintFilter) tintState;
                    final MutableLiveData2 rating = this.rating;

                    // Star 1 of 5. With rating 3, stars 1 to 3 get ic_star with ArraysKt.g factor
                    // 1.0f, and stars 4 and 5 get ic_star2 with 0.33f. With rating 0, all five get
                    // ic_star2 at 0.33f.
                    final Painter painter1 = ColorTokens.W(((Number) rating.getValue()).intValue() >= 1 ? R.drawable.ic_star : R.drawable.ic_star2, 0, composerImpl);
                    final Modifier3 faded1 = ArraysKt.g(modifier, ((Number) rating.getValue()).intValue() >= 1 ? 1.0f : 0.33f);
                    // The current value of this star's animatable is applied as the same factor on
                    // both axes through GraphicsLayerKt.U, before ModifierFactory.p applies 48.0f.
                    final float scale1 = ((Number) animatableValue2.d()).floatValue();
                    final Modifier3 sized1 = ModifierFactory.p(GraphicsLayerKt.U(faded1, scale1, scale1), 48.0f);
                    Object key = composerImpl.P();
                    // The StateUpdateAction for index 0 is created once, while the slot is empty.
                    // Indexes 0 to 4 correspond to stars 1 to 5, and each action is bound to the
                    // rating holder.
                    if (key == gcComposerConstants) {
                        key = new StateUpdateAction(rating, (byte) 0);
                        composerImpl.l0(key);
                    }
                    // DelayUtils.y attaches the stored action to the sized modifier, and
                    // Notifier.d draws the painter with the shared tint filter.
                    Notifier.d(painter1, null, DelayUtils.y(sized1, false, null, null, (Invokable) key, 15), null, null, 0.0f, tintFilter, composerImpl, 1572920, 56);

                    // Star 2 repeats star 1 with threshold 2, the second animatable and action
                    // index 1.
                    final Painter painter2 = ColorTokens.W(((Number) rating.getValue()).intValue() >= 2 ? R.drawable.ic_star : R.drawable.ic_star2, 0, composerImpl);
                    final Modifier3 faded2 = ArraysKt.g(modifier, ((Number) rating.getValue()).intValue() >= 2 ? 1.0f : 0.33f);
                    final float scale2 = ((Number) animatableValue3.d()).floatValue();
                    final Modifier3 sized2 = ModifierFactory.p(GraphicsLayerKt.U(faded2, scale2, scale2), 48.0f);
                    Object key2 = composerImpl.P();
                    if (key2 == gcComposerConstants) {
                        key2 = new StateUpdateAction(rating, (byte) 1);
                        composerImpl.l0(key2);
                    }
                    Notifier.d(painter2, null, DelayUtils.y(sized2, false, null, null, (Invokable) key2, 15), null, null, 0.0f, tintFilter, composerImpl, 1572920, 56);

                    // Star 3 is full from rating 3 up, using the third animatable and action index
                    // 2.
                    final Painter painter3 = ColorTokens.W(((Number) rating.getValue()).intValue() >= 3 ? R.drawable.ic_star : R.drawable.ic_star2, 0, composerImpl);
                    final Modifier3 faded3 = ArraysKt.g(modifier, ((Number) rating.getValue()).intValue() >= 3 ? 1.0f : 0.33f);
                    final float scale3 = ((Number) animatableValue4.d()).floatValue();
                    final Modifier3 sized3 = ModifierFactory.p(GraphicsLayerKt.U(faded3, scale3, scale3), 48.0f);
                    Object key3 = composerImpl.P();
                    if (key3 == gcComposerConstants) {
                        key3 = new StateUpdateAction(rating, (byte) 2);
                        composerImpl.l0(key3);
                    }
                    Notifier.d(painter3, null, DelayUtils.y(sized3, false, null, null, (Invokable) key3, 15), null, null, 0.0f, tintFilter, composerImpl, 1572920, 56);

                    // Star 4 is full from rating 4 up, using the fourth animatable and action
                    // index 3.
                    final Painter painter4 = ColorTokens.W(((Number) rating.getValue()).intValue() >= 4 ? R.drawable.ic_star : R.drawable.ic_star2, 0, composerImpl);
                    final Modifier3 faded4 = ArraysKt.g(modifier, ((Number) rating.getValue()).intValue() >= 4 ? 1.0f : 0.33f);
                    final float scale4 = ((Number) animatableValue5.d()).floatValue();
                    final Modifier3 sized4 = ModifierFactory.p(GraphicsLayerKt.U(faded4, scale4, scale4), 48.0f);
                    Object key4 = composerImpl.P();
                    if (key4 == gcComposerConstants) {
                        key4 = new StateUpdateAction(rating, (byte) 3);
                        composerImpl.l0(key4);
                    }
                    Notifier.d(painter4, null, DelayUtils.y(sized4, false, null, null, (Invokable) key4, 15), null, null, 0.0f, tintFilter, composerImpl, 1572920, 56);

                    // Star 5 is full only from rating 5 up, so any rating above 5 looks the same
                    // as 5 because every threshold is met.
                    final Painter painter5 = ColorTokens.W(((Number) rating.getValue()).intValue() >= 5 ? R.drawable.ic_star : R.drawable.ic_star2, 0, composerImpl);
                    final Modifier3 faded5 = ArraysKt.g(modifier, ((Number) rating.getValue()).intValue() >= 5 ? 1.0f : 0.33f);
                    final float scale5 = ((Number) animatableValue6.d()).floatValue();
                    final Modifier3 sized5 = ModifierFactory.p(GraphicsLayerKt.U(faded5, scale5, scale5), 48.0f);
                    Object key5 = composerImpl.P();
                    if (key5 == gcComposerConstants) {
                        key5 = new StateUpdateAction(rating, (byte) 4);
                        composerImpl.l0(key5);
                    }
                    Notifier.d(painter5, null, DelayUtils.y(sized5, false, null, null, (Invokable) key5, 15), null, null, 0.0f, tintFilter, composerImpl, 1572920, 56);

                    // Closes the star row before the divider is drawn, so the divider sits in the
                    // column and not in the row.
                    composerImpl.q(true);
                    // The divider's modifier combines 16.0f in the first position of a0 with 16.0f
                    // in the second position of c0.
                    DividerComposable.a(PaddingFactory.c0(PaddingFactory.a0(modifier, 16.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composerImpl, 6, 6);
                    // The button row gets ModifierFactory.f with 1.0f and is arranged with
                    // BoxAlignments.e.
                    final Modifier3 buttonRowModifier = ModifierFactory.f(modifier, 1.0f);
                    final TransitionState buttonRowPolicy = TransitionFactory.a(BoxAlignments.e, ShapeTokens.A, composerImpl, 6);
                    final int hashCode3 = Long.hashCode(composerImpl.T);
                    final CompositionContext2 buttonRowLocals = composerImpl.m();
                    final Modifier3 composedButtonRowModifier = ComposeHelper2.Q(composerImpl, buttonRowModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(gcNodeTypes.t0);
                    }
                    else {
                        composerImpl.o0();
                    }
                    ComposeNodeOps.O(composerImpl, NodeSetters.q, buttonRowPolicy);
                    ComposeNodeUpdater.y(composerImpl, buttonRowLocals, NodeSetters.i, hashCode3, composerImpl);
                    ComposeNodeOps.K(composerImpl);
                    ComposeNodeOps.O(composerImpl, NodeSetters.f, composedButtonRowModifier);
                    final Function1 callback = this.callback;
                    // g(callback) reports whether callback changed since the last pass. The
                    // ValueCallbackInvoker with code 18 is rebuilt when it did or when the slot is
                    // empty.
                    final boolean callbackChanged = composerImpl.g(callback);
                    Object onClickAction = composerImpl.P();
                    if (callbackChanged || onClickAction == gcComposerConstants) {
                        onClickAction = new ValueCallbackInvoker(callback, (byte) 18);
                        composerImpl.l0(onClickAction);
                    }
                    // The first button runs the stored invoker, shows Converters.k and gets
                    // padding 24.0f in a0 and in the fourth position of c0.
                    ComposableHelpers.l((Invokable) onClickAction, PaddingFactory.c0(PaddingFactory.a0(modifier, 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7), false, null, null, null, Converters.k, composerImpl, 805306416, 508);
                    // True only when the rating is above 0, so the value is false at 0 before any
                    // star has been picked. It is passed as the third argument of
                    // ComposableHelpers.d.
                    final boolean rated = ((Number) rating.getValue()).intValue() > 0;
                    final Modifier3 submitModifier = PaddingFactory.a0(modifier, 24.0f, 0.0f, 2);
                    final boolean callbackChanged2 = composerImpl.g(callback);
                    Object ratingChangeHandler = composerImpl.P();
                    if (callbackChanged2 || ratingChangeHandler == gcComposerConstants) {
                        // RatingChangeHandler code 1 receives both the callback and the rating
                        // holder, and is rebuilt only when callback changes or the slot is empty.
                        ratingChangeHandler = new RatingChangeHandler((byte) 1, callback, rating);
                        composerImpl.l0(ratingChangeHandler);
                    }
                    ComposableHelpers.d((Invokable) ratingChangeHandler, submitModifier, rated, null, null, null, null, null, Converters.SUBMIT_BUTTON_CONTENT, composerImpl, 805306416, 504);
                    // These two calls close the button row and then the column, in the reverse
                    // order of opening.
                    composerImpl.q(true);
                    composerImpl.q(true);
                }
                else {
                    composerImpl.V();
                }
                return instance;
            }
            // Reached for kind 2, which the first constructor sets, and for any kind other than 0
            // and 1.
            default: {
                final Bitmap bitmap = (Bitmap) star1;
                final MutableFloatState state1 = (MutableFloatState) star2;
                final MutableFloatState state2 = (MutableFloatState) star3;
                final MutableFloatState state3 = (MutableFloatState) star4;
                final MutableFloatState state4 = (MutableFloatState) star5;
                final Composer composer = (Composer) o;
                final int intValue2 = (Integer) o2;
                final ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.S(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    // The check covers the bitmap through i() and the first three float states
                    // through g(). Because bitwise | evaluates every operand instead of stopping
                    // at the first true, each check runs on every pass.
                    final boolean inputsChanged = composerImpl2.i(bitmap) | composerImpl2.g(state1) | composerImpl2.g(state2) | composerImpl2.g(state3);
                    final Function1 callback = this.callback;
                    final boolean changed = inputsChanged | composerImpl2.g(callback);
                    Object action = composerImpl2.P();
                    if (changed || action == gcComposerConstants) {
                        // The arguments go in the order state1, state2, state4, state3, then the
                        // bitmap.
                        final ViewModelAction viewModelAction = new ViewModelAction(callback, this.rating, state1, state2, state4, state3, bitmap);
                        composerImpl2.l0(viewModelAction);
                        action = viewModelAction;
                    }
                    // The stored action is passed to ComposableHelpers.l with ComposeNodeOps.l as
                    // content.
                    ComposableHelpers.l((Invokable) action, null, false, null, null, null, ComposeNodeOps.l, composerImpl2, 805306368, 510);
                }
                else {
                    composerImpl2.V();
                }
                return instance;
            }
        }
    }

    /**
     * Used for kinds 0 and 1, which read all five slots as AnimatableValue; kind 0 builds its
     * kind-1 child through this constructor.
     */
    public RatingContent(final AnimatableValue star1, final AnimatableValue star2, final AnimatableValue star3, final AnimatableValue star4, final AnimatableValue star5, final MutableLiveData2 rating, final Function1 callback, final byte kind) {
        this.kind = kind;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.rating = rating;
        this.callback = callback;
    }
}
