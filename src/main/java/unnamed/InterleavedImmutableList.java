/*
 * Read-only list view over every second slot of a shared array, starting at slot 0 or 1.
 */
package unnamed;

import java.util.Objects;

public final class InterleavedImmutableList extends Base {
    public final transient Object[] elements;
    public final transient boolean oddStart;
    public final transient int size;

    public InterleavedImmutableList(final Object[] array, final int n, final int size) {
        super((byte)1);
        this.elements = array;
        this.oddStart = (n != 0);
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(final int n) {
        IndexChecks.checkElementIndex(n, this.size);
        // Element n is read from slot 2n, or 2n+1 when oddStart; for example, n = 2 with oddStart
        // reads slot 5. A null slot throws.
        final Object o = this.elements[n + n + (this.oddStart ? 1 : 0)];
        Objects.requireNonNull(o);
        return o;
    }
}
