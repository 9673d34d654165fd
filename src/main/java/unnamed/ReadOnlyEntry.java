/*
 * Provides a fixed key/value pair as a Map.Entry that cannot be changed. The kind byte selects
 * behaviour: with kind 0, equality, hashing and text follow the usual Map.Entry rules based on the
 * key and value. Any other kind falls back to Object identity for those methods. setValue throws
 * for every kind.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, CharSequenceMarker {
    public final byte kind;
    public final Object k;
    public final Object v;

    public ReadOnlyEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.k = key;
        this.v = value;
    }

    @Override
    public final Object getKey() {
        byte kind = this.kind;
        if (kind == 0) {
            return this.k;
        } else {
            return this.k;
        }
    }

    @Override
    public Object getValue() {
        byte kind = this.kind;
        if (kind == 0) {
            return this.v;
        } else {
            return this.v;
        }
    }

    @Override
    public Object setValue(Object newValue) {
        byte kind = this.kind;
        if (kind == 0) {
            // Any attempt to change the value fails, whatever the kind.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        } else {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean equals(Object other) {
        byte kind = this.kind;
        if (kind == 0) {
            Map.Entry thatEntry;
            if (other instanceof Map.Entry) {
                thatEntry = (Map.Entry) other;
            } else {
                thatEntry = null;
            }
            // Matches any Map.Entry implementation whose key and value are equal to this one's;
            // Intrinsics.areEqual also treats two nulls as equal.
            return thatEntry != null && Intrinsics.areEqual(thatEntry.getKey(), this.k) && Intrinsics.areEqual(thatEntry.getValue(), this.getValue());
        } else {
            return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        byte kind = this.kind;
        if (kind == 0) {
            Object key = this.k;
            int hcKey = 0;
            if (key != null) {
                hcKey = key.hashCode();
            }

            Object value = getValue();
            int hcVal = 0;
            if (value != null) {
                hcVal = value.hashCode();
            }

            // XOR of the key and value hashes, with null counting as 0; for example, key hash 5
            // and value hash 3 give 6.
            return hcKey ^ hcVal;
        } else {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        byte kind = this.kind;
        String rc;

        if (kind == 0) {
            Object value = getValue();
            // Produces text such as "a=1" for key "a" and value 1.
            String text = this.k + "=" + value;
            rc = text;
        } else {
            rc = super.toString();
        }
        return rc;
    }
}
