/*
 * At class load, sizes and fills a long metadata array in groups of eight slots, marks its
 * sentinel slot, and then publishes a shared zero-length float array.
 */
package unnamed;

import java.util.Arrays;

public abstract class FloatTables {
  public static final float[] EMPTY_ARRAY;

  static {
    long[] metadata = HashTableMath.EMPTY_GROUP;
    int capacity = HashTableMath.unloadedCapacity(0);
    int tableCapacity;
    if (capacity > 0) {
      tableCapacity = Math.max(7, HashTableMath.normalizeCapacity(capacity));
    } else {
      tableCapacity = 0;
    }
    if (tableCapacity != 0) {
      // Example: tableCapacity 7 gives (7 + 15 & ~7) >> 3 = 2 groups.
      int groupCount = (tableCapacity + 15 & ~7) >> 3;
      metadata = new long[groupCount];
      Arrays.fill(metadata, 0, groupCount, -9187201950435737472L);
    }
    // Marks the sentinel slot right after the last table slot.
    int index = tableCapacity >> 3;
    // For capacity 7, index is 0 and shift is 56, so the top byte of group 0 is set.
    int shift = (tableCapacity & 7) << 3;
    long group = metadata[index];
    long mask = 255L << shift;
    metadata[index] = group & ~mask | mask;
    float[] values = new float[tableCapacity];
    EMPTY_ARRAY = new float[0];
  }
}
