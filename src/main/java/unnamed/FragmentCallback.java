/*
 * Defers one fragment lifecycle call as a Runnable: the constructor stores the fragment, bundle
 * and selector, and run() later hands that same bundle to whichever callback the selector picks.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Runs the fragment lifecycle callback selected by {@code kind} with the saved state. */
public final class FragmentCallback implements Runnable {
    public final byte kind;
    public final Fragment fragment;
    public final Bundle savedState;


    public FragmentCallback(Fragment fragment, Bundle savedState, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.savedState = savedState;
    }

    public void run() {
        // Selector 0 restores view state, 1 saves state and 2 creates; every other value,
        // negatives included, falls through to onActivityCreated.
        switch(this.kind) {
            case 0:
                this.fragment.onViewStateRestored(this.savedState);
                break;
            case 1:
                this.fragment.onSaveInstanceState(this.savedState);
                break;
            case 2:
                this.fragment.onCreate(this.savedState);
                break;
            default:
                this.fragment.onActivityCreated(this.savedState);
        }

    }
}
