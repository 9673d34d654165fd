/*
 * A callback bound to a ThemedRippleNode whose behavior depends on kind. Kind 0 keeps the node's
 * delegated ripple in step with the current RippleConfiguration, read through
 * ComposeNodeOps.currentValueOf. A null configuration removes and clears any existing rippleNode,
 * and a non-null configuration creates one only when none exists. Any other kind reads the
 * configuration but returns DividerComposable.rippleAlpha whatever it is. A kind-1 instance is
 * handed to each new ViewModelHost.
 */
package unnamed;

public final class TransitionUpdater implements Invokable {
    public final ThemedRippleNode owner;
    public final byte kind;

    public TransitionUpdater(ThemedRippleNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ThemedRippleNode owner = this.owner;
                RippleConfiguration config = (RippleConfiguration) ComposeNodeOps.currentValueOf(owner, SizeSpecs.defaultSpec);
                ViewModelHost viewModelHost = owner.rippleNode;
                if (config == null) {
                    if (viewModelHost != null) {
                        // undelegate runs before the field is cleared, so the old host is detached
                        // from the node rather than just dropped.
                        owner.undelegate(viewModelHost);
                    }
                    owner.rippleNode = null;
                } else if (viewModelHost == null) {
                    RippleNodeLambda colorLambda = new RippleNodeLambda(owner, (byte) 0);
                    TransitionUpdater transitionUpdater = new TransitionUpdater(owner, (byte) 1);
                    InteractionTracker interactionSource = owner.interactionSource;
                    AnimationSpecHolder animationSpec = RippleConstants.animationSpec;
                    // The new host receives the node's interaction source, bounded flag and
                    // radius, a kind-0 RippleNodeLambda and a kind-1 TransitionUpdater on the same
                    // node.
                    ViewModelHost viewModelHost2 = new ViewModelHost(interactionSource, owner.bounded, owner.radius, colorLambda, transitionUpdater);
                    owner.delegate(viewModelHost2);
                    owner.rippleNode = viewModelHost2;
                }
                return Unit.INSTANCE;
            default:
                ThemedRippleNode owner2 = this.owner;
                RippleConfiguration config2 = (RippleConfiguration) ComposeNodeOps.currentValueOf(owner2, SizeSpecs.defaultSpec);
                return DividerComposable.rippleAlpha;
        }
    }
}
