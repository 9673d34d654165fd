/*
 * Wraps one target and produces its saved-state Bundle, with the tag choosing how. Tags 0, 2, 3
 * and the default delegate to a call on the target (ComponentStateHolder.save, b0, i or
 * SavedStateHandleImpl.a). Tag 1 converts a ParcelableListStore snapshot, and tag 4 records a
 * NavHostFragment graph id.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements SavedStateSource {
    public final byte tag;
    public final Object target;

    public StateSaver(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override // unnamed.SavedStateSource
    public final Bundle saveState() {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 0:
                return ComponentStateHolder.save((ComponentStateHolder) target);
            case 1:
                Map lists = ((ParcelableListStore) target).snapshot();
                Bundle bundle = new Bundle();
                // Each entry is stored under its key as a parcelable ArrayList. Lists that are
                // already ArrayLists go in as they are, and others, such as a LinkedList, are
                // copied into a new ArrayList. An empty snapshot yields an empty bundle.
                for (Map.Entry entry : (Set<Map.Entry>) lists.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle;
            case 2:
                return ((androidx.fragment.app.b0) target).b0();
            case 3:
                Bundle saved = ((br5) target).i();
                // A null from i() becomes Bundle.EMPTY, so this branch never returns null.
                return saved == null ? Bundle.EMPTY : saved;
            case 4:
                NavHostFragment navHostFragment = (NavHostFragment) target;
                // When field c is 0, the shared Bundle.EMPTY is returned. Otherwise c is stored
                // under "android-support-nav:fragment:graphId" in a bundle that tg3.h builds from
                // zero pairs.
                if (navHostFragment.c != 0) {
                    Pair2[] pairs = new Pair2[0];
                    Bundle graphBundle = tg3.h(Arrays.copyOf(pairs, 0));
                    graphBundle.putInt("android-support-nav:fragment:graphId", navHostFragment.c);
                    return graphBundle;
                }
                return Bundle.EMPTY;
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) target);
        }
    }
}
