/*
 * Saved-state provider with two modes set by the constructor. Kind 0 calls the target's
 * onSaveState and returns a new, empty Bundle. Kind 1 registers itself under
 * androidx.savedstate.Restarter and saves its set as a string list under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateRestorer implements StateProvider {
    public final byte kind;
    public final Object target;

    public SavedStateRestorer(StateRegistry stateRegistry) {
        this.kind = 1;
        // LinkedHashSet keeps insertion order and drops duplicates, so the saved list holds each
        // entry once, in the order it was added.
        this.target = new LinkedHashSet<>();
        stateRegistry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    ((RestorableState) target).onSaveState();
                    return bundle;
                }
            default:
                {
                    Bundle bundle = BundleHelpers.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                    ChannelHelper.putStringArrayList(bundle, "classes_to_restore", CollectionUtils.toArrayList((LinkedHashSet) target));
                    return bundle;
                }
        }
    }

    public SavedStateRestorer(RestorableState restorableState) {
        this.kind = 0;
        this.target = restorableState;
    }
}
