/*
 * Array-backed random-access list that can be frozen: each overridden mutator first calls
 * ensureMutable, which calls ErrorThrower.fail when the list was built with mutable false, while
 * get, size, equals and hashCode never check the flag. Elements live in array slots 0 to count-1,
 * and the array grows to count*3/2+1 when full. copyWithCapacity returns a mutable copy of any
 * instance, including the shared EMPTY list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class GuardedArrayList extends AbstractList implements RandomAccess, GuardedList
{
    /**
     * Shared empty instance built immutable, so any mutator called on it reaches
     * ErrorThrower.fail.
     */
    public static final GuardedArrayList EMPTY;

    static
    {
        GuardedArrayList i = new GuardedArrayList(new Object[0], 0, false);
        EMPTY = i;
    }

    public Object[] array;
    public boolean mutable;
    /**
     * Live element count; it stays at most array.length, and the bounds checks here compare
     * against it.
     */
    public int count;

    public GuardedArrayList(Object[] a, int c, boolean m)
    {
        mutable = m;
        array = a;
        count = c;
    }

    public final void checkIndex(int index)
    {
        // Reads and replacements accept 0 to count-1; with count 3, index 3 fails and the message
        // is built from the index and the count.
        if (index < 0 || index >= count)
        {
            StringBuilder sb = StringFormatter.concat(index, "Index:", ", Size:");
            IndexChecks.fail(count, sb);
        }
    }

    @Override
    public final void add(int index, Object element)
    {
        ensureMutable();
        // Insertion also accepts index == count, which appends: with count 3, index 3 passes and
        // index 4 fails.
        if (index < 0 || index > count)
        {
            StringBuilder sb = StringFormatter.concat(index, "Index:", ", Size:");
            IndexChecks.fail(count, sb);
            return;
        }
        if (count < array.length)
        {
            // With spare room the tail shifts right in place: with count 3, length 4 and index 1,
            // slots 1-2 move into 2-3.
            System.arraycopy(array, index, array, index + 1, count - index);
        }
        else
        {
            // grow by half when the backing array is full
            Object[] objects = new Object[(count * 3) / 2 + 1];
            // The new length count*3/2+1 turns 0 into 1 and 4 into 7; the two copies leave slot
            // index free for the new element.
            System.arraycopy(array, 0, objects, 0, index);
            System.arraycopy(array, index, objects, index + 1, count - index);
            array = objects;
        }
        array[index] = element;
        count++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection c)
    {
        ensureMutable();
        // AbstractCollection.addAll calls this class's add for each element, so growth and the
        // mutability check run per element.
        return super.addAll(c);
    }

    public final void ensureMutable()
    {
        if (!mutable)
        {
            ErrorThrower.fail();
        }
    }

    @Override
    public final void clear()
    {
        ensureMutable();
        // AbstractList.clear removes through the list iterator, which calls remove(int) once per
        // element.
        super.clear();
    }

    public final GuardedArrayList copyWithCapacity(int capacity)
    {
        // A capacity below count would cut off elements, so that case is reported through
        // ErrorLogger and null is returned; callers must handle null.
        if (capacity < count)
        {
            ErrorLogger.report();
            return null;
        }
        // The copy is mutable whatever this list's flag is; extra slots are null, and the elements
        // themselves are shared, not copied.
        return new GuardedArrayList(Arrays.copyOf(array, capacity), count, true);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof List))
        {
            return false;
        }
        if (!(o instanceof RandomAccess))
        {
            return super.equals(o);
        }
        List in = (List) o;
        int actual = in.size();
        int count = size();
        if (count != actual)
        {
            return false;
        }
        for (int index = 0; index < count; index++)
        {
            final Object item1 = get(index);
            final Object item2 = in.get(index);
            // item1.equals is called directly, so a null element at this index throws
            // NullPointerException.
            if (!item1.equals(item2))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index)
    {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final int hashCode()
    {
        final int count = size();
        int result = 1;
        for (int index = 0; index < count; index++)
        {
            final Object item = get(index);
            // Same formula as List.hashCode: element hashes 2 and 5 give (1*31+2)*31+5 = 1028.
            result = result * 31 + item.hashCode();
        }
        return result;
    }

    @Override
    public final Object remove(int index)
    {
        ensureMutable();
        checkIndex(index);
        Object toRemove = array[index];
        if (index < count - 1)
        {
            System.arraycopy(array, index + 1, array, index, count - index - 1);
        }
        count--;
        modCount++;
        return toRemove;
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection)
    {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int index, Object element)
    {
        ensureMutable();
        checkIndex(index);
        Object result = array[index];
        array[index] = element;
        // set also bumps modCount, so an open iterator throws on its next call to next after a
        // plain set.
        modCount++;
        return result;
    }

    @Override
    public final int size()
    {
        return count;
    }

    @Override
    public final boolean addAll(int index, Collection collection)
    {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public final boolean remove(Object object)
    {
        ensureMutable();
        int index = indexOf(object);
        if (index == -1)
        {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public final boolean add(Object b)
    {
        ensureMutable();
        if (count == array.length)
        {
            // Append grows with the same count*3/2+1 rule as insertion, then writes at slot count.
            array = Arrays.copyOf(array, (count * 3) / 2 + 1);
        }
        array[count++] = b;
        modCount++;
        return true;
    }
}
