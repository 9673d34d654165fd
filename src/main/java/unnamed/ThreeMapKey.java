/*
 * Value key made of a name and three qx3 values built from maps by qx3.c. equals and hashCode use
 * the same four fields, so equal keys hash alike and work in hashed collections.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class ThreeMapKey
{
    public final qx3 first;
    public final qx3 second;
    public final qx3 third;
    public final String name;
    
    public ThreeMapKey(final String name, final HashMap hashMap, final HashMap hashMap2, final HashMap hashMap3) {
        this.name = name;
        this.first = qx3.c(hashMap);
        this.second = qx3.c(hashMap2);
        this.third = qx3.c(hashMap3);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ThreeMapKey) {
            final ThreeMapKey other = (ThreeMapKey)o;
            // name may be null because Objects.equals handles it, but this key's three qx3 fields
            // must be non-null, since equals is called on them.
            if (Objects.equals(this.name, other.name) && this.first.equals(other.first) && this.second.equals(other.second) && this.third.equals(other.third)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final qx3 second = this.second;
        final qx3 third = this.third;
        return Objects.hash(this.name, this.first, second, third);
    }
}
