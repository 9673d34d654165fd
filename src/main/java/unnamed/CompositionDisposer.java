/*
 * Ties a Composition to a Lifecycle. It registers a FragmentStateObserver built from the
 * composition and returns a TaskRunner that holds both the lifecycle and that observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class CompositionDisposer {
    public static final TaskRunner disposeOnDestroy(Composition composition, Lifecycle lifecycle) {
        // DESTROYED is the lowest Lifecycle.State, so this catches only a destroyed lifecycle. In
        // that case ErrorUtils.fail runs, no observer is added, and null is returned.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            ErrorUtils.fail("Cannot configure ", composition, " to disposeComposition at Lifecycle ON_DESTROY: ",
                    lifecycle, "is already destroyed");
            return null;
        }
        FragmentStateObserver observer = new FragmentStateObserver(composition, (byte) 6);
        lifecycle.addObserver(observer);
        return new TaskRunner(lifecycle, observer, (byte) 27);
    }
}
