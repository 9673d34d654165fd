/*
 * Immutable wrapper around one boolean used as a setting value, with equality and hashing based on
 * that boolean, plus a second constructor for deserialization that checks the field was actually
 * read.
 */
package unnamed;

public final class BooleanValue implements SettingValue {
    public final boolean value;
    public static final BooleanValueCompanion Companion;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue)object;
        if (this.value != booleanValue.value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public String toString() {
        return "BooleanValue(value=" + this.value + ")";
    }

    public BooleanValue(boolean bl) {
        this.value = bl;
    }

    /**
     * seenFields is a bitmask of the fields read, with bit 0 standing for value; for seenFields 0
     * or 2, (seenFields & 1) is 0, so the missing field is reported through the serializer's
     * descriptor.
     */
    public BooleanValue(int seenFields, boolean bl) {
        if (1 != (seenFields & 1)) {
            CoroutineUtils.throwMissingFields(seenFields, 1, BooleanValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = bl;
    }

    static {
        Companion = new BooleanValueCompanion();
    }
}
