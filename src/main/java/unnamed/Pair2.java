/*
 * A two-slot value whose equality, hash and text form all use both slots.
 */
package unnamed;

import java.io.Serializable;

public final class Pair2 implements Serializable {

    public final Object first;

    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {

            return true;
        }
        if (!(o instanceof Pair2)) {

            return false;
        }

        Pair2 pair2 = (Pair2) o;
        // Compares both slots through Checks.areEqual, first and then second; the first mismatch
        // returns false.
        if (!Checks.areEqual(this.first, pair2.first)) {

            return false;
        }
        if (!Checks.areEqual(this.second, pair2.second)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // The hash is 31 × hash(first) + hash(second), with null counting as 0; example: (null,
        // "a") gives 0 + 97 = 97.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;

        return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {

        return "(" + this.first + ", " + this.second + ")";
    }
}
