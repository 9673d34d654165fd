/*
 * Wraps a long array as a value item whose hashing and text form work on the array's elements
 * rather than its identity.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayValue implements ValueItem {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public final long[] value;

    // Bit 0 of the mask tells whether the value was present.
    public LongArrayValue(int n, long[] longs) {
        // A clear bit 0 reports the missing field against the serializer's descriptor, and the
        // throw that follows is reached only if that call returns.
        if (1 != (n & 1)) {
            CoroutineUtils.throwMissingField(n, 1, LongArrayValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = longs;
    }

    public LongArrayValue(long[] value) {
        // The array is stored as given, not copied, so later changes to it show up in hashCode and
        // toString.
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayValue)) {
            return false;
        }
        LongArrayValue other = (LongArrayValue) obj;
        return v64.t(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives 0 for a null array and otherwise combines every element, so equal
        // contents give equal hashes.
        return Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "LongArrayValue(value=" + Arrays.toString(this.value) + ')';
    }
}
