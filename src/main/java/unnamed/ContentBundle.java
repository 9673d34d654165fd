/*
 * Carries a BundleConfig, an item list, a source JournalHolder and a label as final fields, with
 * NONE fixed at 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentBundle {
    public static final int NONE;
    public final BundleConfig config;
    public final List items;
    public final String label;
    public final JournalHolder source;

    static {
        Collections.unmodifiableList(new ArrayList());
        NONE = 0;
    }

    public ContentBundle(BundleConfig config, List items, JournalHolder source, String label) {
        this.config = config;
        // The list reference is stored as given, so later changes the caller makes to that list
        // are seen through items.
        this.items = items;
        this.source = source;
        this.label = label;
    }
}
