/*
 * A node built on ExpandableNodeBase that reacts to collection, time changes and pointer input by
 * launching or running coroutine blocks. The enterTransition, exitTransition and transitionSource
 * fields are public and are not assigned in this class. Time and pointer events start work only
 * while the node is attached and the matching transition differs from its DragDefaults value.
 */
package unnamed;

public final class ExpandableFlowNode extends ExpandableNodeBase {
    public Function3 enterTransition;
    public Function3 exitTransition;
    public TransitionSource transitionSource;
    public boolean hasPendingUpdate;
    public boolean expanded;

    public ExpandableFlowNode(Function1 function1, boolean z, EventSender interactionSource, Orientation density) {
        super(function1, z, interactionSource, density);
    }

    @Override
    public final Object runCollector(PortraitEffect flowCollector, FlowCollector flowCollector2) {
        Orientation density = this.orientation;
        // With a null orientation nothing is collected and the call finishes with Unit.
        if (density != null) {
            Object objA = this.transitionSource.collect(new PortraitEffect(flowCollector, this, density, null, (byte) 7), flowCollector2);
            // Passes the suspension marker back so the caller suspends; otherwise the call
            // completes with Unit.
            if (objA == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objA;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onTimeChanged(long j) {
        // The block starts with UNDISPATCHED, so it runs on the calling thread until its first
        // suspension.
        if (this.attached && !EqualityUtilsKt.areEqual(this.enterTransition, DragDefaults.DEFAULT_ENTER)) {
            CoroutineScope coroutineScopeM0 = coroutineScope();
            TimeChangedBlock timeChangedBlock = new TimeChangedBlock(this, j, null);
            CoroutineLauncher.launch(coroutineScopeM0, null, CoroutineStartMode.UNDISPATCHED, timeChangedBlock, 1);
        }
    }

    @Override
    public final void onPointerInput(DelayedToggle graphicsLayerScope) {
        // Pointer handling also needs a non-null orientation, which is passed into the launched
        // PortraitEffect.
        if (this.attached && !EqualityUtilsKt.areEqual(this.exitTransition, DragDefaults.DEFAULT_EXIT)) {
            Orientation density = this.orientation;
            if (density != null) {
                CoroutineScope coroutineScopeM0 = coroutineScope();
                PortraitEffect portraitEffect = new PortraitEffect(this, graphicsLayerScope, density, null, (byte) 8);
                CoroutineLauncher.launch(coroutineScopeM0, null, CoroutineStartMode.UNDISPATCHED, portraitEffect, 1);
            }
        }
    }

    @Override
    public final boolean isExpandedState() {
        return this.expanded;
    }
}
