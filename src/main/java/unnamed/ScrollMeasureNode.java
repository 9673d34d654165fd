/*
 * Layout modifier node that animates its reported size toward a size taken in the lookahead pass.
 * In lookahead, measure stores the constraints and the measured size. In the main pass, it
 * measures with those stored constraints and sets the target size. It then starts or updates a
 * ScrollTarget animation in measureTarget and reports the current animated size, limited to the
 * incoming constraints. resetState clears what the lookahead pass recorded, so the next main pass
 * measures with its own constraints.
 */
package unnamed;

public final class ScrollMeasureNode extends ModifierNodeBase {
    public final MutableLiveData2 measureTarget;
    public long lastConstraints;
    public long pendingConstraints;
    public boolean usePendingConstraints;
    public Interceptor state;

    public ScrollMeasureNode(Interceptor spec) {
        this.state = spec;
        // Holds the lookahead measured size, not constraints; isValidSize decides whether it can
        // be used as a target, and resetState restores this initial value.
        this.lastConstraints = -9223372034707292160L;
        this.pendingConstraints = ConstraintUtils.create(0, 0, 0, 0, 15);
        this.measureTarget = androidx.compose.runtime.e.g(null);
    }

    @Override
    public final void resetState() {
        this.lastConstraints = -9223372034707292160L;
        this.usePendingConstraints = false;
    }

    @Override
    public final void clearTarget() {
        ((ObservableState) this.measureTarget).setValue(null);
    }

    @Override
    public final MeasureResult2 measure(MeasureScope scope, IntMapper measurable, long constraints) {
        SizedLayout placeable;
        if (scope.isLookingAhead()) {
            this.pendingConstraints = constraints;
            this.usePendingConstraints = true;
            placeable = measurable.fromMillis(constraints);
        } else {
            // After any lookahead pass, the main pass measures with the lookahead constraints
            // until resetState clears the flag.
            placeable = measurable.fromMillis(this.usePendingConstraints ? this.pendingConstraints : constraints);
        }
        // Width in the high 32 bits, height in the low 32 bits
        long measuredSize = placeable.resolvedHeight & 0xffffffffL | (long) placeable.resolvedWidth << 32;
        long resultSize = measuredSize;
        long lookaheadSize;
        if (scope.isLookingAhead()) {
            this.lastConstraints = measuredSize;
            lookaheadSize = measuredSize;
        } else {
            // Falls back to this pass's own measured size when no valid lookahead size has been
            // recorded.
            long targetSize = PaddingKt.isValidSize(this.lastConstraints) ? this.lastConstraints : measuredSize;
            MutableLiveData2 target = this.measureTarget;
            ScrollTarget value = (ScrollTarget) ((ObservableState) target).getValue();
            if (value != null) {
                AnimatableValue animation = value.animation;
                lookaheadSize = measuredSize;
                // Restart when the target has not moved but the animation stopped short of it, so
                // that the animation finishes.
                boolean restart = !PackedSize.equalsPacked(targetSize, ((PackedSize) animation.currentValue()).packed)
                        && !((Boolean) ((ObservableState) animation.runningState).getValue()).booleanValue();
                // A new animation starts from the current animated size whenever the target
                // differs from the animation's target, or when a restart is needed.
                if (!PackedSize.equalsPacked(targetSize, ((PackedSize) ((ObservableState) animation.targetState).getValue()).packed) || restart) {
                    value.startSize = ((PackedSize) animation.currentValue()).packed;
                    CoroutineBuilders.launch(getCoroutineScope(), null, null, new AnimateSizeTask(value, targetSize, this, null), 3);
                }
            } else {
                // The first main pass starts the animation at the target itself, so nothing moves
                // until a later target differs.
                lookaheadSize = measuredSize;
                // 4294967297L packs a size of one pixel in each dimension
                value = new ScrollTarget(new AnimatableValue(new PackedSize(targetSize), PreconditionUtil.sizeConverter, new PackedSize(4294967297L), 8), targetSize);
            }
            ((ObservableState) target).setValue(value);
            // The animated size is limited to the incoming constraints, so the layout stays inside
            // what the parent allows.
            resultSize = ConstraintUtils.constrain(constraints, ((PackedSize) value.animation.currentValue()).packed);
        }
        int width = (int) (resultSize >> 32);
        int height = (int) (resultSize & 4294967295L);
        return scope.layout(width, height, Placement.EMPTY, new AnimatedSizePlacer(this, lookaheadSize, width, height, scope, placeable));
    }
}
