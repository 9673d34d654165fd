/*
 * Declares a clearable reference to a cache entry that can be re-created bound to a
 * ReferenceQueue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

  public interface CleanableReference {
    CacheEntry getEntry();

    Object get();

    void clear();

    CleanableReference withQueue(ReferenceQueue queue, WeakCacheEntry entry);
  }
