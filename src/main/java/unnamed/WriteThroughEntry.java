/*
 * A map entry handed out while iterating an ObservableMap. Its key and value are copied from the
 * iterator's current entry at construction, and setValue writes back to the map.
 */
package unnamed;

import java.util.Map;

public final class WriteThroughEntry implements Map.Entry, MutableEntryMarker {
    public final Object key;
    public final MapIterator2 owner;
    public Object value;

    public WriteThroughEntry(MapIterator2 owner) {
        this.owner = owner;
        Map.Entry keyEntry = owner.current;
        this.key = keyEntry.getKey();
        Map.Entry valueEntry = owner.current;
        this.value = valueEntry.getValue();
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        MapIterator2 mapIterator2 = this.owner;
        ObservableMap observableMap = mapIterator2.map;
        // Writes through only while the map is unchanged since iteration began.
        if (observableMap.currentRecord().modification == mapIterator2.expectedModification) {
            Object obj = this.value;
            observableMap.put(this.key, newValue);
            // The local copy is updated after the put so that getValue reflects the write.
            this.value = newValue;
            return obj;
        }
        // On a mismatch the map is left untouched, and null is returned if this call comes back.
        ConcurrencyErrors.concurrentModification();
        return null;
    }
}
