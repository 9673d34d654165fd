/*
 * Growable array of primitive longs with two modes set by the constructor. Kind 0, from the sized
 * constructor, appends every value. Kind 1, from the no-argument constructor, starts with 32 slots
 * and skips values already present. Values sit at indices 0 to size minus 1 of the backing array,
 * which is replaced by a larger copy when it is full.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    public final byte kind;
    public long[] values;

    /**
     * List mode with initial capacity i; a negative i throws NegativeArraySizeException from the
     * array allocation.
     */
    public LongList(int i) {
        this.kind = (byte) 0;
        this.values = new long[i];
    }

    public final void add(long value) {
        switch (this.kind) {
            case 0:
                int count = this.size;
                long[] array = this.values;
                if (count == array.length) {
                    // Growth doubles the length but always adds at least one slot: a full 8-slot
                    // array becomes 16, and the zero-length array from new LongList(0) becomes 1.
                    array = Arrays.copyOf(array, Math.max(count + 1, count * 2));
                    this.values = array;
                }
                int index = this.size;
                this.size = index + 1;
                array[index] = value;
                return;
            default:
                // Set mode scans linearly, so each add costs O(size), and a value already present
                // is dropped silently.
                if (!contains(value)) {
                    int position = this.size;
                    long[] longs = this.values;
                    if (position >= longs.length) {
                        longs = Arrays.copyOf(longs, Math.max(position + 1, longs.length * 2));
                        this.values = longs;
                    }
                    longs[position] = value;
                    if (position >= this.size) {
                        this.size = position + 1;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public void addAll(long[] longs) {
        // Bulk append acts the same in both modes, with no duplicate check. Growth jumps to the
        // larger of double the length and the needed size: for example, 10 values into a full
        // 32-slot array give 64.
        int size = (this.size + longs.length);
        long[] web = values;
        if (size > web.length) {
            web = Arrays.copyOf(web, Math.max(web.length * 2, size));
            values = web;
        }
        System.arraycopy(longs, 0, web, this.size, longs.length);
        this.size = size;
    }

    public boolean contains(long value) {
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public long get(int index) {
        if (index < 0 || index >= this.size) {
            // An index outside 0 to size minus 1 passes a message naming the index and the size to
            // Preconditions3.appendSize; if that call returns, the result is 0L.
            Preconditions3.appendSize(this.size, ResourceStrings.format(index, "Invalid index ", ", size is "));
            return 0L;
        }
        return this.values[index];
    }

    public void remove(long value) {
        int size = this.size;
        // Only the first match is removed; later elements shift left one place, keeping their
        // order, and the old last slot stays in the array beyond size.
        for (int index = 0; index < size; index++) {
            if (value == this.values[index]) {
                int i = this.size - 1;
                for (int j = index; j < i; j++) {
                    long[] longs = this.values;
                    longs[j] = longs[j + 1];
                }
                this.size--;
                return;
            }
        }
    }

    /**
     * Set mode; with 32 initial slots, the first reallocation happens on the 33rd distinct value.
     */
    public LongList() {
        this.kind = (byte) 1;
        this.values = new long[32];
    }
}
