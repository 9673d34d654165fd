/*
 * Wrapper around one list, set up for serialization with a companion, one lazily built child
 * serializer and a constructor that takes a presence mask. Equality compares the lists through
 * EqualityUtils.safeEquals, while hashCode and toString use the list directly.
 */
package unnamed;

import java.util.List;

public final class IntListValue implements ConfigValue {
    public static final Companion Companion;
    public static final LazyValue[] childSerializers;
    public final List value;

    static {
        Companion = new Companion();

        DefaultValueFactory list = new DefaultValueFactory((byte) 21);
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;

        LazyValue b = ComposeNodeOps.createScrollBehavior(publication, list);
        // The array holds one entry, matching the single value field.
        childSerializers = new LazyValue[]{b};
    }

    public IntListValue(int arg1, List arg2) {
        // Bit 0 of the mask marks the value as present: masks 1 or 3 store the list, and masks 0
        // or 2 report the missing field against the serializer's descriptor.
        if ((arg1 & 1) == 1) {
            value = arg2;
        }
        else {
            CoroutineUtils.reportMissingField(arg1, 1, IntListValueSerializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the report call returns.
            throw null;
        }
    }

    public IntListValue(List list) {
        this.value = list;
    }

    @Override
    public final boolean equals(Object obj) {
        Object t = this;
        Object upper = obj;

        if (t == upper) {
            return true;
        }
        if (!(upper instanceof IntListValue)) {
            return false;
        }
        Object b = value;
        Object s = ((IntListValue) upper).value;
        if (!EqualityUtils.safeEquals(b, s)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = value.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        Object t = value;
        return "IntListValue(value=" + t + ')';
    }
}
