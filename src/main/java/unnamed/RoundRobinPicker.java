/*
 * Rotates picks across a non-empty list of pickers, using a counter that may be shared with other
 * instances. Equality and hashing treat the list as a set tied to the same counter object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoundRobinPicker extends Picker {
    public final ArrayList subchannelPickers;
    public final AtomicInteger index;
    public final int hash;

    public RoundRobinPicker(ArrayList arrayList, AtomicInteger atomicInteger) {
        Preconditions2.check("empty list", !arrayList.isEmpty());
        this.subchannelPickers = arrayList;
        this.index = atomicInteger;
        // Summing makes the hash independent of order, so two pickers with the same members in
        // different orders hash alike.
        int sum = 0;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            sum += ((Picker) obj).hashCode();
        }
        this.hash = sum;
    }

    @Override // unnamed.Picker
    public final Defaults pick(PickArgs pickArgs) {
        // Masking with MAX_VALUE clears the sign bit, so the index stays non-negative after the
        // counter overflows; a count of 7 over 3 pickers selects index 1.
        return ((Picker) this.subchannelPickers.get((this.index.getAndIncrement() & Integer.MAX_VALUE) % this.subchannelPickers.size())).pick(pickArgs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker roundRobinPicker = (RoundRobinPicker) obj;
        ArrayList listE = roundRobinPicker.subchannelPickers;
        if (roundRobinPicker == this) {
            return true;
        }
        // The counter is compared by identity, so pickers built with separate AtomicIntegers are
        // never equal, even with the same members.
        if (this.hash != roundRobinPicker.hash || this.index != roundRobinPicker.index || this.subchannelPickers.size() != listE.size()) {
            return false;
        }
        // Every member of the other list must be found here; with equal sizes this tests
        // membership, not order.
        HashSet hashSet = new HashSet(this.subchannelPickers);
        int size = listE.size();
        int i = 0;
        while (i < size) {
            Object obj2 = listE.get(i);
            i++;
            if (!hashSet.contains(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        NetworkMonitorState networkMonitorState = new NetworkMonitorState(RoundRobinPicker.class.getSimpleName());
        networkMonitorState.add(this.subchannelPickers, "subchannelPickers");
        return networkMonitorState.toString();
    }
}
