/*
 * Set-style view over a MapStore's map, reached through a MultiValueMapView. Iteration walks the
 * map's keys through a StoreEntryMapper. contains and remove accept only Map.Entry objects with a
 * non-null key and a Map value, and test them against the map's entry set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapKeySetView extends BaseCollectionView {

    public final MultiValueMapView owner;
    public final MapStore store;

    public MapKeySetView(MultiValueMapView multiValueMapView) {
        this.owner = multiValueMapView;
        // The cast throws ClassCastException if the owner's source is not a MapStore; store is
        // captured once here, whereas contains, iterator, remove and size read owner.source again
        // on each call.
        this.store = (MapStore) multiValueMapView.source;
    }

    @Override
    public final void clear() {
        this.store.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection values;
        // Anything that is not such an entry, or that has a null key or a non-Map value, is
        // reported absent without consulting the map.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (entry.getKey() != null) {
                Object value = entry.getValue();
                if (value instanceof Map) {
                    values = ((MapStore) this.owner.source).map.entrySet();
                    values.getClass();
                    boolean z = false;
                    // Entries the backing map rejects count as absent.
                    try {
                        z = values.contains(entry);
                    } catch (ClassCastException | NullPointerException e) {}
                    if (z) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.store.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        MapStore mapStore = (MapStore) this.owner.source;
        Set keys = mapStore.map.keySet();
        // The key-set iterator comes straight from the live map, so it follows the map's current
        // contents rather than a copy.
        StoreEntryMapper mapper = new StoreEntryMapper(mapStore, (byte) 3);
        return new MappedEntryIterator(keys.iterator(), mapper);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (entry.getKey() != null) {
                Object value = entry.getValue();
                if (value instanceof Map) {
                    // Only an entry equal to one already in the map is removed, and removing it
                    // through the entry-set view deletes that mapping from the map itself.
                    if (((MapStore) this.owner.source).map.entrySet().remove(entry)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int size() {
        return ((MapStore) this.owner.source).map.size();
    }
}
