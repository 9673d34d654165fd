/*
 * Responds to lifecycle events with one of several reactions, selected by the byte id fixed at
 * construction and applied to the single stored target. Depending on id, it forwards the event,
 * marks a matching navigator entry on destroy, pushes the new state to entries, toggles a
 * foreground or started flag, or calls e() on destroy. Each call reacts only to the event passed
 * in and keeps no state of its own between calls.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.ArrayList;

public final class FragmentStateObserver implements LifecycleEventObserver {
    public final byte $id;
    public final Object target;

    public FragmentStateObserver(Object target, byte id) {
        this.$id = id;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Object target = this.target;
        switch (this.$id) {
            case 0:
                ((qa3) target).invoke(event);
                return;
            case 1:
                {
                    ts5 navigator = (k83) target;
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // On ON_DESTROY the owner must be an androidx.fragment.app.p, because the
                        // cast fails otherwise.
                        androidx.fragment.app.p fragment = (androidx.fragment.app.p) owner;
                        Object match = null;
                        // The loop does not stop at the first hit: when several entries share the
                        // fragment's tag, the last one wins.
                        for (Object entry : (Iterable) navigator.b().f.a.getValue()) {
                            if (((hq5) entry).f.equals(fragment.getTag())) {
                                match = entry;
                            }
                        }
                        hq5 found = (hq5) match;
                        if (found != null) {
                            // Logging happens only when k83.n() is true. Marking the entry through
                            // b().c happens either way once a match is found.
                            if (k83.n()) {
                                Log.v("FragmentNavigator",
                                        "Marking transition complete for entry " + found + " due to fragment " + owner
                                        + " lifecycle reaching DESTROYED");
                            }
                            navigator.b().c(found);
                        }
                    }
                    return;
                }
            case 2:
                // Delegates the owner and event unchanged to Lifecycle.a for the hf8 target.
                Lifecycle.a((hf8) target, owner, event);
                return;
            case 3:
                {
                    ShareIntentHandler handler = (ShareIntentHandler) target;
                    // The target state is stored even when handler.c is null. Entries are updated
                    // only when c is set.
                    handler.q = event.getTargetState();
                    if (handler.c != null) {
                        // The loop runs over the ArrayList returned by CollectionUtils.o1, not
                        // over handler.f itself. Each entry gets the new state before its c()
                        // runs.
                        ArrayList entries = CollectionUtils.o1(handler.f);
                        int size = entries.size();
                        for (int index = 0; index < size; index++) {
                            hq5 entry = (hq5) entries.get(index);
                            entry.d = event.getTargetState();
                            entry.c();
                        }
                    }
                    return;
                }
            case 4:
                {
                    PalViewModel model = (PalViewModel) target;
                    // Only ON_STOP and ON_START reach the view model, as false and true
                    // respectively; every other event is ignored.
                    if (event == Lifecycle.Event.ON_STOP) {
                        model.onForeground(false);
                    }
                    if (event == Lifecycle.Event.ON_START) {
                        model.onForeground(true);
                    }
                    return;
                }
            case 5:
                {
                    zk7 state = (zk7) target;
                    // h is true from ON_START until the next ON_STOP; other events leave it
                    // unchanged.
                    if (event == Lifecycle.Event.ON_START) {
                        state.h = true;
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        state.h = false;
                    }
                    return;
                }
            default:
                // The default case covers every id above 5 and calls e() only on ON_DESTROY.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((y1) target).e();
                }
        }
    }
}
