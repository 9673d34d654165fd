/*
 * Multimap whose serialization writes keys and key-value pairs explicitly instead of the backing
 * map. writeObject records the key count and the keys, then the total value count and every entry.
 * readObject builds a fresh map with an empty collection for each key, adds each value to its
 * key's collection, and then installs the map. The per-key collections and the values view are
 * built from the kind byte, which readObject resets to 2.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SerializableMultimap extends AbstractMultimap {
    /**
     * Transient, so after deserialization it is set explicitly rather than restored from the
     * stream. The constructor leaves it at 0.
     */
    public transient byte kind;
    public transient ScheduledTask factory;

    public SerializableMultimap(Map map) {
        super(map);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int entryIndex = 0;
        factory = new ScheduledTask((byte) 4, false);
        this.kind = 2;
        int keyCount = stream.readInt();
        // All keys are created first so the entry loop can look up each key's collection.
        KeyValueMap map = new PresizedMap(12);
        for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
            Object key = stream.readObject();
            map.put(key, createCollection(key));
        }
        int entryCount = stream.readInt();
        for (; entryIndex < entryCount; entryIndex++) {
            Object key = stream.readObject();
            Object value = stream.readObject();
            Collection collection = (Collection) map.get(key);
            // An entry whose key was not among the written keys has no collection, so it throws
            // here instead of being dropped.
            Objects.requireNonNull(collection);
            collection.add(value);
        }
        setMap(map);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(super.keySet().size());
        for (Object key : super.keySet()) {
            stream.writeObject(key);
        }
        // totalSize must match the number of entries written below, or reading would go out of
        // step with the stream.
        stream.writeInt(totalSize);
        for (Map.Entry entry : (Set<Map.Entry>) super.entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    @Override
    public final Collection keys() {
        return super.keys();
    }

    @Override
    public final Collection createCollection(Object key) {
        return new KeyedCollection(this, key, this.kind);
    }

    @Override
    public final Collection values() {
        return super.values();
    }

    @Override
    public final Iterator valueIterator() {
        MultimapIterator multimapIterator = new MultimapIterator(this);
        return new IteratorWrapper(multimapIterator, (byte)2);
    }

    @Override
    public final Collection createValues() {
        byte b = this.kind;
        ValuesCollection valuesCollection = new ValuesCollection(b);
        return valuesCollection;
    }

    @Override
    public final Iterator entryIterator() {
        return new MultimapIterator(this);
    }

    @Override
    public final Set entrySet() {
        return super.entrySet();
    }
}
