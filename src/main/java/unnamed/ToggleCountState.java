/*
 * Holds an enabled flag that starts false and a count seeded from initialCount, with isEnabled
 * reading the flag.
 */
package unnamed;

public final class ToggleCountState {
    public final ProgressState2 countState;
    public final MutableLiveData2 enabledState = androidx.compose.runtime.e.g(false);

    public ToggleCountState(Integer initialCount) {
        // The conditional mixes int and double, so the value is always a double: 5 becomes 5.0,
        // and null becomes 0.0.
        this.countState = androidx.compose.runtime.e.a(initialCount != null ? initialCount.intValue() : 0.0);
    }

    public final boolean isEnabled() {
        return (Boolean)((xa8)this.enabledState).getValue();
    }
}
