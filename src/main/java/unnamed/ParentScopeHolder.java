/*
 * Wraps a single parent ScopeNode as an AbstractPlaceholder.
 */
package unnamed;

public final class ParentScopeHolder extends AbstractPlaceholder {
    public final ScopeNode parentScope;

    public ParentScopeHolder(ScopeNode parentScope) {
        this.parentScope = parentScope;
    }
}
