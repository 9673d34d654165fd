/*
 * Wraps an IdentityHashMap so it can be compared and hashed by its entries; b is a shared instance
 * around an empty map. The map passed in is stored as is, so later changes to it show up here.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class a00 {
    public static final a00 b = new a00(new IdentityHashMap());
    public final IdentityHashMap a;

    public a00(IdentityHashMap identityHashMap) {
        this.a = identityHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || a00.class != obj.getClass())
            return false;
        IdentityHashMap identityHashMap = ((a00) obj).a;
        IdentityHashMap identityHashMap2 = this.a;
        if (identityHashMap2.size() != identityHashMap.size())
            return false;
        for (Map.Entry entry : (Set<Map.Entry>) identityHashMap2.entrySet()) {
            // containsKey on an IdentityHashMap matches keys by reference, so equal but distinct
            // key objects make the maps unequal, while values are compared with Objects.equals.
            if (!identityHashMap.containsKey(entry.getKey()))
                return false;
            if (!Objects.equals(entry.getValue(), identityHashMap.get(entry.getKey())))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = this.a.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Summing the entry hashes makes the result independent of iteration order; maps that
            // are equal hold the same key objects and equal values, so they produce the same sum.
            i += Objects.hash(new Object[]{entry.getKey(), entry.getValue()});
        }
        return i;
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
