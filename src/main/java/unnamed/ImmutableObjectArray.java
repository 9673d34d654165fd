/*
 * Read-only indexed view over an Object array, with a shared empty instance.
 */
package unnamed;

public final class ImmutableObjectArray extends FilterIterator {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0]);
    public final Object[] elements;

    public ImmutableObjectArray(Object[] elements) {
        super(elements.length, 0);
        // The given array itself is kept, not copied, so later writes to it show through get.
        this.elements = elements;
    }

    @Override
    public final Object get(int index) {
        // An index outside 0 to length−1 throws ArrayIndexOutOfBoundsException.
        return this.elements[index];
    }
}
