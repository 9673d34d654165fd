/*
 * Read-only list iterator over an IndexedList, starting at a validated index from 0 to size
 * inclusive. The cursor sits between elements: next reads at the cursor then advances, and
 * previous steps back then reads, so the two can alternate freely. add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator2 extends TaggedIteratorBase implements ListIterator {
    /**
     * Fixed at construction, so hasNext does not see later growth or shrinking of the list.
     */
    public final int size;
    public int cursor;
    public final IndexedList list;

    public IndexedListIterator2(IndexedList list, int i) {
        super((byte) 6);
        int size = list.size();
        if (i < 0 || i > size) {
            ErrorThrower.throwIndexOutOfBounds(IndexMessages.format(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getItem(this.cursor++);
        }
        ErrorReporter2.reportNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getItem(--this.cursor);
        }
        ErrorReporter2.reportNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
