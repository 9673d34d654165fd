/*
 * Read-only collection over an ImmutableMap. Its iteration, membership and size all come from the
 * map, and its list form wraps the map's entry list in a ValuesList.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends ImmutableCollection {
    public final ImmutableMap map;

    public KeySetView(ImmutableMap immutableMap) {
        this.map = immutableMap;
    }

    @Override
    public final ImmutableList2 createAsList() {
        return new ValuesList(this.map.entrySet().asList());
    }

    @Override
    public final boolean contains(Object obj) {
        // Never contains null. Any other object is found by a linear scan of a fresh iterator.
        return obj != null && Units.iteratorContains(new MapIterator3(this), obj);
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return new MapIterator3(this);
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator3(this);
    }

    @Override
    public final int size() {
        // The size comes from expectedSize, so the map must be an IndexedMapView or this throws
        // ClassCastException.
        return ((IndexedMapView) this.map).expectedSize;
    }

    @Override
    public Object writeReplace() {
        // Serializes as a proxy over the map rather than as this view.
        return new EnumSerializationProxy(this.map);
    }
}
