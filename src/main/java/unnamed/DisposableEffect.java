/*
 * Implements a dispose callback whose kind byte selects one of six cleanups over three stored
 * objects. The first constructor fixes kind 4: it removes a lifecycle observer and then calls stop
 * on a view model. The second constructor accepts any kind. The cleanups cover several cases:
 * invoking an action and unregistering an observer, removing an entry from a snapshot list and
 * releasing it elsewhere, and removing a fragment found in a container view. The remaining case
 * writes a holder's map back into a keyed store.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.Map;

public final class DisposableEffect implements DisposeCallback {
    public final byte kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * Here owner is the lifecycle owner, first is the observer to remove, and second is the view
     * model to stop.
     */
    public DisposableEffect(LifecycleOwner lifecycleOwner, FragmentStateObserver request, PalViewModel observer) {
        this.kind = 4;
        this.owner = lifecycleOwner;
        this.first = request;
        this.second = observer;
    }

    // kind selects which cleanup runs
    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object second = this.second;
        Object owner = this.owner;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ((Action) first).invoke();
                    ((LifecycleOwner) owner).getLifecycle().removeObserver((FragmentStateObserver) second);
                    break;
                }
            case 1:
                {
                    ((SnapshotStateList) first).remove(owner);
                    ((InteractionSourceHolder) second).entries.release(owner);
                    return;
                }
            case 2:
                {
                    FragmentManager f0;
                    Fragment fragment = (Fragment) first;
                    Fragment f = null;
                    // The fragment's child manager is tried first. If there is none, the manager
                    // falls back to the support manager of owner, but only when owner is a
                    // FragmentActivity.
                    if (fragment != null) {
                        f0 = fragment.getChildFragmentManager();
                    } else {
                        f0 = null;
                    }
                    if (f0 == null) {
                        Context context = (Context) owner;
                        FragmentActivity activity;
                        if (context instanceof FragmentActivity) {
                            activity = (FragmentActivity) context;
                        } else {
                            activity = null;
                        }
                        if (activity != null) {
                            f0 = activity.getSupportFragmentManager();
                        } else {
                            f0 = null;
                        }
                    }
                    if (f0 != null) {
                        FragmentContainerView holder = (FragmentContainerView) ((MutableStateHolder) second).getValue();
                        // With no container view present, the lookup uses id 0.
                        f = f0.findFragmentById(holder != null ? holder.getId() : 0);
                    }
                    // The transaction is built only when a fragment was found and R() on the
                    // manager returns false. If neither manager exists, nothing happens.
                    if (f != null && !f0.R()) {
                        androidx.fragment.app.a transaction = new androidx.fragment.app.a(f0);
                        transaction.k(f);
                        transaction.h();
                    }
                    return;
                }
            case 3:
                {
                    ItemRegistry registry = (ItemRegistryImpl) first;
                    Item item = (Item) owner;
                    // The item is released from the registry store before it is removed from the
                    // list.
                    registry.store().release(item);
                    SnapshotStateList list = (SnapshotStateList) second;
                    list.remove(item);
                    return;
                }
            case 4:
                {
                    ((LifecycleOwner) owner).getLifecycle().removeObserver((FragmentStateObserver) first);
                    ((PalViewModel) second).stop();
                    break;
                }
            default:
                {
                    KeyedMap map = (KeyedMap) first;
                    Object currentTransformer = map.current.lookup(owner);
                    ConsumerHolder holder = (ConsumerHolder) second;
                    // The comparison is by identity. If another object is now current for owner,
                    // map.entries is left untouched.
                    if (currentTransformer == holder) {
                        Map saved = map.entries;
                        Map remaining = holder.toMap();
                        // An empty result drops owner's key rather than storing an empty map.
                        if (remaining.isEmpty()) {
                            saved.remove(owner);
                        } else {
                            saved.put(owner, remaining);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Arguments come in the order first, owner, second, then kind. Any kind outside 0 to 4 reaches
     * the default branch.
     */
    public DisposableEffect(Object first, Object owner, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.owner = owner;
        this.second = second;
    }
}
