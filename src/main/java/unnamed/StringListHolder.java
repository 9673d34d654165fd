/*
 * Wraps a list as an immutable copy sorted by the shared ORDER comparator. EMPTY wraps the frozen
 * empty list.
 */
package unnamed;

import java.util.List;

public final class StringListHolder {
    public static final KeyedComparator ORDER;
    public static final StringListHolder EMPTY;

    public final FrozenList items;

    static {
        // ORDER must be assigned before EMPTY, because the constructor sorts with it.
        ORDER = new KeyedComparator(new KeyFunction((byte) 3), DefaultOrder.INSTANCE);
        ReadOnlyIterator iterator = ImmutableList2.ITERATOR;
        EMPTY = new StringListHolder(FrozenList.EMPTY);
        KeyUtils.keyFor(0);
        KeyUtils.keyFor(1);
    }

    public StringListHolder(List list) {

        this.items = ImmutableList2.sortedCopy(list, ORDER);
    }
}
