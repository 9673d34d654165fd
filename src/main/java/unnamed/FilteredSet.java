/*
 * Live filtered view of a backing collection: only elements the predicate accepts are visible, and
 * nothing is cached. size and isEmpty walk the whole source on every call, and iteration wraps the
 * source iterator in a FilteredIterator. Writes go straight to the source. add and addAll pass
 * each element's predicate result to Preconditions2.checkArgument first. The removal methods only
 * ever touch accepted elements, so rejected elements in the source stay where they are. Equality
 * and hashing use the set helpers in RegistryFactory.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Collection source;
    public final Predicate predicate;

    public FilteredSet(Collection unfiltered, Predicate predicate) {
        this.source = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object element) {
        Preconditions2.checkArgument(predicate.apply(element));
        return source.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Iterator collectionIterator;
        Object nextObject;
        // The loop only checks; it applies the predicate to every element of the argument before
        // source.addAll runs.
        for (
                collectionIterator = collection.iterator();
                collectionIterator.hasNext();
                nextObject = collectionIterator.next(), Preconditions2.checkArgument(predicate.apply(nextObject))
        );
        return source.addAll(collection);
    }

    @Override
    public final void clear() {
        Iterable iterable = source;

        // Random-access lists are compacted in place: kept elements shift down to position from,
        // and the tail from there on is cleared in one call. For example, with [a, B, c, D] and a
        // predicate that accepts upper case, c moves to index 1, from ends at 2, and clearing
        // subList(2, 4) leaves [a, c].
        if (iterable instanceof RandomAccess
                && iterable instanceof List) {
            List list = (List) iterable;

            int from = 0;
            int index = 0;

            while (true) {
                if (index >= list.size()) {
                    list.subList(from, list.size())
                            .clear();
                    return;
                }

                Object next = list.get(index);
                if (!predicate.apply(next)) {
                    if (index > from) {
                        // If the list refuses set, the work is handed to
                        // Iterables2.removeMatchingFrom with the current from and index, and clear
                        // ends there.
                        try {
                            list.set(from, next);
                        } catch (UnsupportedOperationException
                                | IllegalArgumentException e) {
                            Iterables2.removeMatchingFrom(list, predicate, from, index);
                            return;
                        }
                    }
                    from++;
                }
                index++;
            }
        }

        // Any other source removes accepted elements one by one through its own iterator.
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                iterator.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        Collection self = source;

        boolean result = false;
        // A source that throws ClassCastException or NullPointerException for the argument is
        // treated as not containing it.
        try {
            result = self.contains(o);
        } catch (ClassCastException | NullPointerException e) {
        }
        // An element found in the source still counts only if the predicate accepts it.
        return !result ? false : predicate.apply(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object item : collection) {
            if (!contains(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return RegistryFactory.setEquals(this, object);
    }

    @Override
    public final int hashCode() {
        return RegistryFactory.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator<Object> iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (predicate.apply(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = source.iterator();

        // A null source iterator throws NullPointerException here, before it is wrapped.
        iterator.getClass();
        return new FilteredIterator(iterator, predicate);
    }

    @Override
    public final boolean remove(Object element) {
        // Checking contains first means an element the predicate rejects is never removed from the
        // source.
        return contains(element) && source.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean removed = false;

        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Only accepted elements are removal candidates, whatever the argument collection
            // holds.
            if (predicate.apply(item) && collection.contains(item)) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean removed = false;
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Accepted elements missing from the argument are removed; rejected ones stay in the
            // source even though they are not in the argument.
            if (predicate.apply(item) && !collection.contains(item)) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final int size() {
        int count = 0;
        for (Object obj : source) {
            if (predicate.apply(obj)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        // Copies the filtered iteration into a list, so the array holds only accepted elements, in
        // source order.
        Iterator iterator = iterator();

        ArrayList list = new ArrayList();
        while (true) {
            AbstractIterator filtered = (AbstractIterator) iterator;

            if (!filtered.hasNext()) {
                return list.toArray();
            }

            list.add(filtered.next());
        }
    }

    @Override
    public final Object[] toArray(Object[] a) {
        Iterator iterator = iterator();

        ArrayList list = new ArrayList();
        while (true) {
            AbstractIterator filtered = (AbstractIterator) iterator;
            if (!filtered.hasNext()) {
                break;
            }

            list.add(filtered.next());
        }
        return list.toArray(a);
    }
}
