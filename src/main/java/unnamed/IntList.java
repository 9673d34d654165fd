/*
 * Int array with a separate count: only the first size slots are live, a returns a copy trimmed to
 * size, and b grows the storage.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends ix6 {

    public int[] elements;
    public int size;

    @Override
    public final Object a() {
        return Arrays.copyOf(elements, size);
    }

    @Override
    public final void b(int minimumCapacity) {
        if (elements.length < minimumCapacity) {
            // Grows to the larger of double and the minimum: length 4 with minimum 5 gives 8,
            // minimum 20 gives 20, and length 0 gives the minimum.
            int newSize = elements.length * 2;
            elements = Arrays.copyOf(elements, minimumCapacity < newSize ? newSize : minimumCapacity);
        }
    }

    @Override
    public final int d() { return size; }
}
