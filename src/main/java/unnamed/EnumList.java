/*
 * A read-only list view over an enum array. It serves size and get straight from the array and
 * answers membership and index queries by looking up the element's ordinal slot. Serialization
 * always goes through EnumListProxy, because direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends ListBase implements EnumEntryList, RandomAccess, Serializable {
    public final Enum[] values;

    @Override
    public final int getSize() {
        return this.values.length;
    }

    public final boolean contains(Object obj) {
        boolean result = false;
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Enum[] entries = this.values;
        // The ordinal is used as an array index and the found entry is compared by identity. An
        // element counts as present only if it sits in the slot matching its ordinal.
        int ordinal = element.ordinal();
        Enum found = (Enum) ArrayUtils.getOrNull(ordinal, entries);
        if (found != null && found == element) {
            result = true;
        }
        return result;
    }

    public final Object get(int i) {
        int length = this.values.length;
        if (i >= 0 && i < length) {
            return this.values[i];
        }
        ErrorThrower.throwIndexOutOfBounds(StringConcat.of("index: ", i, length, ", size: "));
        return null;
    }

    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum found = (Enum) ArrayUtils.getOrNull(ordinal, this.values);
        if (found != null && found == element) {
            return ordinal;
        }
        return -1;
    }

    /**
     * This gives the same answer as indexOf, since only the one slot at the element's ordinal is
     * checked.
     */
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum found = (Enum) ArrayUtils.getOrNull(ordinal, this.values);
        if (found != null && found == element) {
            return ordinal;
        }
        return -1;
    }

    public EnumList(Enum[] values) {
        super(0);
        // A null array fails here with NullPointerException, not at a later access.
        values.getClass();
        this.values = values;
    }

    /**
     * Direct deserialization is refused; writeReplace makes the stream hold an EnumListProxy
     * instead.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumListProxy(this.values);
    }
}
