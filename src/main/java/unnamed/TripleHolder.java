/*
 * Immutable holder for a media source, a state holder and a scope holder, all fixed at
 * construction.
 */
package unnamed;

public final class TripleHolder {
    public final BaseMediaSource config;
    public final StateHolder2 state;
    public final ScopeHolder scope;

    public TripleHolder(BaseMediaSource config, StateHolder2 state, ScopeHolder scope) {
        this.config = config;
        this.state = state;
        this.scope = scope;
    }
}
