/*
 * A single one-argument function with two behaviours, chosen by the byte each constructor stores.
 * Mode 0 takes a layer scope and sets its alpha, scale and pivot from optional base holders
 * combined with the layer state's transition values, recording them on the layer state while it is
 * active. Mode 1 takes a visibility phase and returns the pivot to use for it from the enter spec,
 * the exit spec, a stored pivot or the layer's last pivot. The three object fields are reused with
 * different types in each mode.
 */
package unnamed;

public final class TransformLambda
    extends LambdaBase
    implements UnaryFunction {

    public final LayerState layerState$delegate;
    public final Object delegate$android$content$res$Configuration;
    public final Object delegate$androidx$compose$ui$graphics$LayerState;
    public final Object delegate$androidx$compose$foundation$content$ContentMachine;
    public final byte $switching_field;

    /**
     * Mode 0: the three holders may each be null, and invoke then uses 1.0 for alpha and scale and
     * the default pivot.
     */
    public TransformLambda(LayerState layerState$delegate,
        StateDelegate delegate$android$content$res$Configuration,
        StateDelegate delegate$androidx$compose$ui$graphics$LayerState,
        StateDelegate delegate$androidx$compose$foundation$content$ContentMachine) {

        super(1);
        this.$switching_field = (byte) 0;
        this.layerState$delegate = layerState$delegate;
        this.delegate$android$content$res$Configuration = delegate$android$content$res$Configuration;
        this.delegate$androidx$compose$ui$graphics$LayerState = delegate$androidx$compose$ui$graphics$LayerState;
        this.delegate$androidx$compose$foundation$content$ContentMachine = delegate$androidx$compose$foundation$content$ContentMachine;
    }

    /**
     * Mode 1: the given pivot goes into the first object slot and is returned as-is for phase
     * ordinal 1.
     */
    public TransformLambda(PivotPoint right,
        EnterSpec diffUndoable,
        ExitSpec coerceInAlignment,
        LayerState layerState$delegate) {

        super(1);
        this.$switching_field = (byte) 1;
        this.delegate$android$content$res$Configuration = right;
        this.delegate$androidx$compose$ui$graphics$LayerState = diffUndoable;
        this.delegate$androidx$compose$foundation$content$ContentMachine = coerceInAlignment;
        this.layerState$delegate = layerState$delegate;
    }

    @Override
    public final Object invoke(Object object) {
        byte switching_field = this.$switching_field;
        Object object2 = this.delegate$androidx$compose$foundation$content$ContentMachine;
        Object object3 = this.delegate$androidx$compose$ui$graphics$LayerState;
        Object object4 = this.delegate$android$content$res$Configuration;
        LayerState layerState$delegate = this.layerState$delegate;
        int epsilon = 1;
        switch (switching_field) {
            case 0: {
                AnimationState2 scope = (AnimationState2) object;
                ReadOnlyStateHolder readOnlyStateHolder = (ReadOnlyStateHolder) object4;
                float overscrollDistance = 1.0F;
                float scale = readOnlyStateHolder != null ? ((Number) readOnlyStateHolder.getValue()).floatValue() : 1.0F;
                TransitionStates transition = layerState$delegate.transition;
                FloatHolder floatState = (FloatHolder) transition.scaleValue;
                // Base alpha times the transition alpha when the layer is active and alpha is
                // enabled; for example, 0.5 × 0.4 gives 0.2.
                float alpha = scale * (layerState$delegate.isActive()
                        && ((Boolean) ((SnapshotValue) (MutableStateHolder) transition.alphaEnabled).getValue()).booleanValue()
                        ? ((FloatHolder) transition.alphaValue).floatValue() : 1.0F);
                // The layer state keeps the applied values only while active, and the scope is set
                // either way.
                if (layerState$delegate.isActive()) {
                    layerState$delegate.alpha = alpha;
                }

                scope.setAlpha(alpha);
                ReadOnlyStateHolder scaleHolder = (ReadOnlyStateHolder) object3;
                float baseScale = scaleHolder != null ? ((Number) scaleHolder.getValue()).floatValue() : 1.0F;
                // epsilon acts as a flag: it stays 1 only when the layer is active and the scale
                // transition is enabled.
                if (!layerState$delegate.isActive()
                        || !(Boolean) ((SnapshotValue) (MutableStateHolder) transition.scaleEnabled).getValue()) {
                    epsilon = 0;
                }

                // For example, base scale 2 with transition scale 0.75 gives 1.5 on both axes.
                float overscrollTranslationDistance = baseScale * (epsilon != 0 ? floatState.floatValue() : 1.0F);
                if (layerState$delegate.isActive()) {
                    layerState$delegate.scale = overscrollTranslationDistance;
                    layerState$delegate.targetScale = epsilon != 0 ? floatState.floatValue() : overscrollDistance;
                    if (epsilon != 0) {
                        // The sampler is created on first use and then fed each applied scale with
                        // the time elapsed since startMark.
                        VelocitySampler mVar = layerState$delegate.velocity;
                        if (mVar == null) {
                            mVar = new VelocitySampler(false);
                            layerState$delegate.velocity = mVar;
                        }

                        // The check below holds only when startMark is Long.MAX_VALUE or
                        // Long.MIN_VALUE, because subtracting 1 and setting the low bit maps just
                        // those two to Long.MAX_VALUE. Otherwise the elapsed time is now minus the
                        // mark.
                        ClockSource clockSource = Clocks.monotonic;
                        long mode = layerState$delegate.startMark;
                        long now = MonotonicTime.read();
                        // An infinite start mark cannot be subtracted from the current reading.
                        mVar.addPoint(overscrollTranslationDistance, DurationUnits.toMillis((1L | mode - 1L) == Long.MAX_VALUE
                                ? DurationUnits.negate(MarkMath.toDuration(mode)) : MarkMath.difference(now, mode)));
                    }
                }

                scope.setScaleX(overscrollTranslationDistance);
                scope.setScaleY(overscrollTranslationDistance);
                ReadOnlyStateHolder pivotHolder = (ReadOnlyStateHolder) object2;
                long pivot;
                if (pivotHolder != null) {
                    pivot = ((PivotPoint) pivotHolder.getValue()).packed;
                } else {
                    pivot = PivotPoint.defaultPoint;
                }

                // The transition's pivot overrides the holder's or default pivot only while active
                // with pivot enabled.
                if (layerState$delegate.isActive()
                        && (Boolean) ((SnapshotValue) (MutableStateHolder) transition.pivotEnabled).getValue()) {
                    pivot = ((PivotPoint) ((SnapshotValue) (MutableStateHolder) transition.pivotValue).getValue()).packed;
                }

                if (layerState$delegate.isActive()) {
                    layerState$delegate.pivot = pivot;
                }

                scope.setPivot(pivot);
                return VoidResult.instance;
            }
            default: {
                VisibilityPhase phase = (VisibilityPhase) object;
                ExitSpec exit = (ExitSpec) object2;
                // Ordinal 0 prefers the enter scale pivot, then the exit one. Ordinal 1 uses the
                // stored pivot. Ordinal 2 uses the exit scale pivot or the layer's last pivot. Any
                // other ordinal fails.
                int ordinal = phase.ordinal();
                PivotPoint result = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.fail();
                            return result;
                        }
                        ScaleSpec ref = exit.data.scale;
                        long pivot = ref != null ? ref.pivot : layerState$delegate.pivot;
                        result = new PivotPoint(pivot);
                    } else {
                        result = (PivotPoint) object4;
                    }
                } else {
                    ScaleSpec ref = ((EnterSpec) object3).data.scale;
                    if (ref != null) {
                        result = new PivotPoint(ref.pivot);
                    } else {
                        ScaleSpec exitRef = exit.data.scale;
                        if (exitRef != null) {
                            result = new PivotPoint(exitRef.pivot);
                        }
                    }
                }

                // When no pivot was found, the default point is used; the result is always a fresh
                // PivotPoint holding the packed value.
                long packed = result != null ? result.packed : PivotPoint.defaultPoint;
                result = new PivotPoint(packed);
                return result;
            }
        }
    }
}
