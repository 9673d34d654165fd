/*
 * A modifier element that carries a TransitionScope. create builds a TransitionScopeRootNode
 * holding the scope. update reuses an existing node and attaches it to the new scope's root only
 * when the scope differs. equals and hashCode depend only on the scope, so elements with equal
 * scopes compare equal and hash alike.
 */
package unnamed;

final class SharedTransitionScopeRootElement extends ModifierNodeElement {
    public final TransitionScope sharedTransitionScope;

    public SharedTransitionScopeRootElement(TransitionScope sharedTransitionScope) {
        this.sharedTransitionScope = sharedTransitionScope;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharedTransitionScopeRootElement)) return false;
        SharedTransitionScopeRootElement
                that = (SharedTransitionScopeRootElement) o;
        if (!Intrinsics.areEqual(sharedTransitionScope, that.sharedTransitionScope))
            return false;
        return true;
    }

    @Override
    public final Item2 create() {
        TransitionScopeRootNode mod = new TransitionScopeRootNode();
        mod.scope = sharedTransitionScope;
        return mod;
    }

    @Override
    public final void update(Item2 node) {
        TransitionScopeRootNode mod = (TransitionScopeRootNode) node;
        TransitionScope oldScope = mod.scope;
        TransitionScope newScope = sharedTransitionScope;
        // attachRoot is skipped when the scope is equal, so an unchanged scope is not attached
        // again on every update. The scope field is reassigned in either case.
        if (!Intrinsics.areEqual(newScope, oldScope)) {
            NodeUpdater.attachRoot(mod, newScope.root);
        }
        mod.scope = newScope;
    }

    @Override
    public final int hashCode() {
        return sharedTransitionScope.hashCode();
    }

    @Override
    public final String toString() {
        return "SharedTransitionScopeRootModifierElement(sharedTransitionScope=" + sharedTransitionScope + ")";
    }
}
