/*
 * Presents the values of a list of Map.Entry elements held by source. get unwraps the entry at the
 * same index, size defers to source, and isView reports true. Nothing is copied, so changes in
 * source show through.
 */
package unnamed;

import java.util.Map;

/**
 * List view exposing the values of a list of map entries.
 */
public final class ValuesList extends MetadataValueFactory {

    public final MetadataValueFactory source;

    public ValuesList(MetadataValueFactory source) {
        super();
        this.source = source;
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        // Throws ClassCastException if the element at index is not a Map.Entry; index bounds are
        // whatever source.get enforces.
        return ((Map.Entry) source.get(index)).getValue();
    }

    @Override
    public final int size() {
        return source.size();
    }

    /**
     * Delegates to the superclass replacement unchanged.
     */
    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
