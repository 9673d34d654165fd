/*
 * Shows a range of another ImmutableListBase by an offset and a length, and shares that list's
 * backing array. Reads are checked against the length and then shifted by the offset.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int length;
    public final ImmutableListBase original;
    public final transient int offset;

    public ImmutableSubList(ImmutableListBase list, int i, int i2) {
        super((byte) 0);
        this.original = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.original.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.original.internalArrayStart() + this.offset;
    }

    /**
     * The end is start plus offset plus length. With a start of 0, an offset of 2 and a length of
     * 5, it is 7.
     */
    @Override
    public final int internalArrayEnd() {
        return this.original.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        return this.original.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Offsets are added onto the original list, so nested sublists do not stack. With offset 2,
     * subList(1,3) becomes original.subList(3,5).
     */
    @Override
    public final ImmutableListBase subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        return this.original.subList(i + i3, i2 + i3);
    }
}
