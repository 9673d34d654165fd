/*
 * Immutable holder exposing one ApplicationComponent through a public final field, typed as yo9
 * and bd3.
 */
package unnamed;

public final class ComponentHolder implements yo9, bd3 {
    public final ApplicationComponent component;

    public ComponentHolder(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }
}
