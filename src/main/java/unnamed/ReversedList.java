/*
 * A live reverse-order view: reads, writes, inserts and removals go straight to the backing list
 * at mirrored positions. Element positions map i to size-1-i, while insertion and iterator
 * positions map i to size-i, each after a v3b range check.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends AbstractList {
    public final List list;

    public ReversedList(List list) {
        // Forces an early NullPointerException when list is null.
        list.getClass();
        this.list = list;
    }

    @Override
    public final Object set(int index, Object element) {
        List list = this.list;
        v3b.J(index, list.size());
        // On size 5, reversed position 0 is backing index 4 and position 4 is backing index 0. get
        // and remove use the same mapping.
        int index2 = list.size() - 1 - index;
        return list.set(index2, element);
    }

    @Override
    public final void add(int index, Object element) {
        // An insert at i goes to backing slot size-i: add(0, x) on size 5 inserts at backing index
        // 5, the end, which becomes reversed position 0.
        this.list.add(this.toUnderlyingIndex(index), element);
    }

    @Override
    public final Object remove(int index) {
        List list = this.list;
        v3b.J(index, list.size());
        int index2 = list.size() - 1 - index;
        return list.remove(index2);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Removes the range by calling clear() on this view's subList of it.
        this.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object get(int index) {
        List list = this.list;
        v3b.J(index, list.size());
        int index2 = list.size() - 1 - index;
        return list.get(index2);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        int delegateIter = this.toUnderlyingIndex(index);
        // The backing iterator starts at size-i, the gap right after the element at reversed
        // position i-1. That iterator and this view are handed to rs4.
        ListIterator iterator = this.list.listIterator(delegateIter);
        return new rs4(this, iterator);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List list = this.list;
        v3b.O(fromIndex, toIndex, list.size());
        // Reversed [from, to) covers backing [size-to, size-from): on size 5, subList(1, 3) takes
        // backing indices 2 and 3. That backing sublist is passed to u64.c0.
        List subList = list.subList(this.toUnderlyingIndex(toIndex), this.toUnderlyingIndex(fromIndex));
        return u64.c0(subList);
    }

    public final int toUnderlyingIndex(int index) {
        int size = this.list.size();
        v3b.N(index, size);
        // With size 5, index 0 maps to 5 and index 5 maps to 0.
        return size - index;
    }
}
