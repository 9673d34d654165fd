/*
 * Every instance equals every other instance, and hashCode depends only on the class object, so
 * all instances hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class TypeEqualityKey implements KeyType {
    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeEqualityKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{TypeEqualityKey.class});
    }

}
