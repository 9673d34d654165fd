/*
 * Draws the node's own content first, then fills the area with an animated color. The packed color
 * comes from animationSpec's state, unless the animatable is tracking a running animation, in
 * which case its target is used instead. When the animatable is tracking, that color is written
 * back to it, and the fill happens only when the color's alpha is nonzero.
 */
package unnamed;

public final class AnimatedVectorNode extends Item2 implements ChangeListener {
    public ShapeHolder animationSpec;
    public StartStateHolder startState;
    public PlaceableResult endState;
    public AnimatableHolder animatable;

    @Override
    public final void onChanged(DelegatingDrawScope drawScope) {
        drawScope.drawContent2();
        ShapeHolder shapeHolder = this.animationSpec;
        AnimationCallback animationCallback = new AnimationCallback(this, (byte) 0);
        AnimatableHolder animatableHolder = this.animatable;
        // The animatable's current value seeds the state only when it has one; otherwise null is
        // passed.
        ItemKey itemKey = animatableHolder.hasInitialValue() ? new ItemKey(animatableHolder.value) : null;
        long j = ((ItemKey) shapeHolder.stateOf(animationCallback, itemKey, null, new AnimationCallback(this, (byte) 1)).getValue()).packedValue;
        AnimatableHolder animatableHolder2 = this.animatable;
        // A running animation's target wins over the freshly computed state value, so the fill
        // jumps to where the animation is heading.
        long j2 = animatableHolder2.isTracking() && ((Boolean) ((MutableStateImpl) (StateRef) animatableHolder2.channel.runningState).getValue()).booleanValue()
                ? ((ItemKey) ((MutableStateImpl) (StateRef) animatableHolder2.channel.targetState).getValue()).packedValue : j;
        if (animatableHolder2.isTracking()) {
            animatableHolder2.value = j2;
        }
        // With zero alpha the fill call is skipped entirely.
        if (ItemKey.getAlpha(j2) != 0.0f) {
            StateValue startValue = this.startState.value;
            StateValue endValue = this.endState.value;
            DrawHelpers.fillColor(drawScope, j2, 0L, 0L, 0.0f, null, null, 126);
        }
    }
}
