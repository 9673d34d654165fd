/*
 * Immutable ToggleAction that carries a millisecond delay and an enabled flag, both set once at
 * construction.
 */
package unnamed;

public final class DelayedToggle extends ToggleAction {
    public final long delayMillis;

    public final boolean enabled;

    public DelayedToggle(long delayMillis, boolean enabled) {
        this.delayMillis = delayMillis;
        this.enabled = enabled;
    }
}
