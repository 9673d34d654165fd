/*
 * Immutable map from long keys to values, held in parallel arrays sorted by key. Lookups use
 * binary search. insert returns a new table with the entry placed in key order, dropping old
 * entries whose value is null.
 */
package unnamed;

public final class LongKeyedTable {
    public final long[] keys;
    public final Object[] values;
    public final int size;

    public LongKeyedTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the key's index, or -(insertion point + 1) when it is absent, assuming ascending
     * keys. An empty table gives -1.
     */
    public final int indexOf(long key) {
        int size = this.size - 1;
        if (size == -1) {
            return -1;
        }
        long[] keys = this.keys;
        int first = 0;
        if (size == 0) {
            long single = keys[0];
            if (single == key) {
                return 0;
            }
            // With a single key, the result is -1 when the key belongs before it and -2 when
            // after, matching the general encoding.
            return single > key ? -1 : -2;
        }
        while (first <= size) {
            int middle = (first + size) >>> 1;
            int diff = Long.compare(keys[middle], key);
            if (diff < 0) {
                first = middle + 1;
            } else if (diff <= 0) {
                return middle;
            } else {
                size = middle - 1;
            }
        }
        // Example: for keys 10, 20, 30 and key 25, the search narrows to first = 2 and returns -3.
        return -(first + 1);
    }

    public final LongKeyedTable insert(Object value, long key) {
        Object[] oldValues = this.values;
        int written = 0;
        int firstOpenEntry = 0;
        // Counts non-null values; the new arrays hold those entries plus the new one.
        for (Object obj : oldValues) {
            if (obj != null) {
                firstOpenEntry++;
            }
        }
        int size = firstOpenEntry + 1;
        long[] keys = new long[size];
        Object[] values = new Object[size];
        if (size <= 1) {
            keys[0] = key;
            values[0] = value;
        } else {
            int read = 0;
            while (written < size && read < this.size) {
                long existingKey = this.keys[read];
                Object existingValue = oldValues[read];
                // The new entry goes before the first strictly larger key, so an existing equal
                // key stays ahead of it. Inserting 20 into keys 10, 30 yields 10, 20, 30.
                if (existingKey > key) {
                    keys[written] = key;
                    values[written] = value;
                    written++;
                    break;
                }
                if (existingValue != null) {
                    keys[written] = existingKey;
                    values[written] = existingValue;
                    written++;
                }
                read++;
            }
            // No larger key was found, so the new entry takes the last slot.
            if (read == this.size) {
                keys[firstOpenEntry] = key;
                values[firstOpenEntry] = value;
            } else {
                while (written < size) {
                    long key0 = this.keys[read];
                    Object obj = oldValues[read];
                    if (obj != null) {
                        keys[written] = key0;
                        values[written] = obj;
                        written++;
                    }
                    read++;
                }
            }
        }
        return new LongKeyedTable(size, keys, values);
    }
}
