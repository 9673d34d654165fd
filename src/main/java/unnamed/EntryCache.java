/*
 * Holds one public, raw-typed concurrent map that any holder may read and update.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class EntryCache {

    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
