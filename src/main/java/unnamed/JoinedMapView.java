package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Map view over a key list joined with two element sets, with entries and values read by index.
 */
public abstract class JoinedMapView extends ImmutableMapBase {
    public static JoinedMapView create(ImmutableList2 keyList, ElementSet secondMap , ElementSet values) {
        // Dense is chosen when the keys fill more than half of the product grid, e.g. 3x4=12
        // cells and 7 keys gives 7 > 6. The long cast keeps the product from overflowing int.
        if (keyList.size() > ((long) secondMap.size() * values.size()) / 2) {
            return new DenseJoinedMap(keyList, secondMap, values);
        } else {
            return new SparseJoinedMap(keyList, secondMap, values);
        }
    }

    public abstract IndexedEntry entryAt(int index);

    @Override
    public abstract Object writeReplace();

    @Override
    public final Set createKeySet() {
        // An empty view returns a shared empty set instead of wrapping itself.
        if (entryCount() == 0) {
            // reads the static field so its class is initialized
            int defaultFlags = ElementSet.DEFAULT_FLAGS;
            return t77.y;
        }
        return new JoinedKeySet(this);
    }

    @Override
    public final Collection createValues() {
        // An empty view returns the shared empty values instead of wrapping itself.
        if (entryCount() == 0) {
            // reads the static field so its class is initialized
            ListDefaults listDefaults = ImmutableList2.DEFAULTS;
            return EmptyValues.INSTANCE;
        }
        return new JoinedValues(this);
    }

    public abstract Object valueAt(int index);
}
