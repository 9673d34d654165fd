package unnamed;

public final class ArrayMapEntryIterator extends ArrayMapIterator {
    public final ArrayMap map;

    public ArrayMapEntryIterator(ArrayMap arrayMap) {
        map = arrayMap;
    }

    @Override
    public final Object next() {
        // Each entry uses two slots, so the index advances by 2: index 4 yields key array[4] and
        // value array[5].
        int position = this.index;
        this.index = position + 2;
        // keys and values are stored side by side in one array
        Object[] array = this.array;
        Object key = array[position];
        Object value = array[position + 1];
        return new MapEntry(map, key, value);
    }
}
