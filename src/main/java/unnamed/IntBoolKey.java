/*
 * Immutable key made of an int and a boolean; two keys are equal only when both fields match, so
 * the key can index hash maps and sets.
 */
package unnamed;

public final class IntBoolKey {
    public final int value;

    public final boolean flag;

    public IntBoolKey(int i, boolean z) {
        this.value = i;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntBoolKey.class != obj.getClass()) {
            return false;
        }
        IntBoolKey intBoolKey = (IntBoolKey) obj;
        return this.value == intBoolKey.value && this.flag == intBoolKey.flag;
    }

    @Override
    public final int hashCode() {
        // Value 2 with flag true hashes to 63, and with flag false to 62. Large values wrap on int
        // overflow, and equal keys still get equal hashes.
        return (this.value * 31) + (this.flag ? 1 : 0);
    }
}
