/*
 * Wraps one string as a value item that compares, hashes and prints by that string. One
 * constructor serves deserialization with a presence mask; the other is for direct creation.
 */
package unnamed;

public final class CharSequenceValue implements ValueItem {
    public static final CharSequenceValueCompanion Companion = new CharSequenceValueCompanion();
    public final String value;

    // Bit 0 of the mask tells whether the value was present.
    public CharSequenceValue(int n, String s) {
        // A clear bit 0 reports the missing field against the serializer's descriptor, and the
        // throw that follows is reached only if that call returns.
        if (1 != (n & 1)) {
            CoroutineUtils.throwMissingField(n, 1, CharSequenceValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = s;
    }

    public CharSequenceValue(String s) {
        // Calling getClass forces a NullPointerException for a null string before it is stored.
        s.getClass();
        this.value = s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharSequenceValue)) {
            return false;
        }
        CharSequenceValue other = (CharSequenceValue) obj;
        return v64.t(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Hashes the string's content, so two instances holding equal text hash alike.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return AlignmentModifiers.appendClosing(new StringBuilder("CharSequenceValue(value="), this.value, ')');
    }
}
