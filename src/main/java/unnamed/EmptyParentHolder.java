/*
 * Holds one shared, unmodifiable, empty ParentList built when the class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyParentHolder {
    public static final ParentList emptyList;

    static {
        ParentList parent = null;
        List source = Collections.EMPTY_LIST;
        // Lists with more than 32 entries would be rejected as an invalid size; the empty source
        // always passes.
        boolean z = source.size() <= 32;
        if (z) {
            parent = new ParentList(Collections.unmodifiableList(source));
        } else {
            CacheUpdater.throwIllegalState("Invalid size");
        }
        emptyList = parent;
    }

    public EmptyParentHolder(ParentList parentList) {
        // The argument is only checked for null and is not stored.
        PreconditionUtil.checkNotNull(parentList, "parent");
    }
}
