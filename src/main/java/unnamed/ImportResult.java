/*
 * Holds three arbitrary values as an immutable, serializable triple with value semantics. equals
 * compares the positions pairwise through Utils.safeEquals, hashCode combines them with multiplier
 * 31, and toString prints them as (a, b, c).
 */
package unnamed;

import java.io.Serializable;

public final class ImportResult implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ImportResult(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportResult)) {
            return false;
        }
        ImportResult importResult = (ImportResult) obj;
        if (Utils.safeEquals(this.first, importResult.first) && Utils.safeEquals(this.second, importResult.second) && Utils.safeEquals(this.third, importResult.third)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // Null slots contribute 0; for hash codes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 =
        // 1026.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int hashCode2 = (hashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        if (obj3 != null) {
            i = obj3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
