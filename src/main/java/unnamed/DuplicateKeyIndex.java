/*
 * Reverse index over valueToIndex, a map from integer keys to integer slots. rebuildIndex fills
 * the indices array so that each slot holds the one key mapped to it, or a marker that sends
 * lookups to a per-slot key list in duplicates. getPositions reads only that structure, so it
 * reflects valueToIndex as of the last rebuild; countOf reads the map directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DuplicateKeyIndex implements IndexLookup {
    public int size;
    public int maxValue;
    public long version;
    public int[] indices;
    public final HashMap duplicates;
    public HashMap valueToIndex;

    public DuplicateKeyIndex() {
        this.duplicates = new HashMap();
        this.valueToIndex = new HashMap();
    }

    public static int[] createFilledArray(int i) {
        int[] iArr = new int[i];
        Arrays.fill(iArr, -1);
        return iArr;
    }

    /**
     * Every slot value in valueToIndex must lie in 0..i, or the array access throws. Example:
     * {3→1, 5→1, 7→2} with i=2 gives indices [-1, MIN_VALUE, 7] and duplicates mapping 1 to keys 3
     * and 5.
     */
    public final void rebuildIndex(int i) {
        this.indices = createFilledArray(i + 1);
        this.duplicates.clear();
        for (Map.Entry entry : (Set<Map.Entry>) this.valueToIndex.entrySet()) {
            if (this.indices[((Integer) entry.getValue()).intValue()] == -1) {
                this.indices[((Integer) entry.getValue()).intValue()] = ((Integer) entry.getKey()).intValue();
            } else {
                Object value = entry.getValue();
                HashMap hashMap = this.duplicates;
                List list = (List) hashMap.get(value);
                if (list == null) {
                    list = new ArrayList();
                    hashMap.put(entry.getValue(), list);
                    // The slot is marked so lookups fall back to the duplicates map.
                    list.add(Integer.valueOf(this.indices[((Integer) entry.getValue()).intValue()]));
                    this.indices[((Integer) entry.getValue()).intValue()] = Integer.MIN_VALUE;
                }
                list.add((Integer) entry.getKey());
            }
        }
    }

    @Override
    public final ArrayList getPositions(int i) {
        int[] iArr = this.indices;
        // A slot that is out of range, or an array that was never built, reads as -1 and so
        // returns null, like an unused slot.
        int i2 = (i < 0 || iArr == null || i >= iArr.length) ? -1 : iArr[i];
        if (i2 != -1) {
            if (i2 != Integer.MIN_VALUE) {
                ArrayList arrayList = new ArrayList(1);
                arrayList.add(Integer.valueOf(i2));
                return arrayList;
            }
            List list = (List) this.duplicates.get(i);
            if (list != null) {
                ArrayList arrayList2 = new ArrayList(list);
                // The stored list follows HashMap iteration order from the rebuild, so a sorted
                // copy gives callers ascending keys without changing the stored list.
                Collections.sort(arrayList2);
                return arrayList2;
            }
        }
        return null;
    }

    @Override
    public final int countOf(int i) {
        // Returns the slot stored for key i, or 0 when the key is absent.
        Integer num = (Integer) this.valueToIndex.get(i);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder("{").append(this.size).append(" "), this.maxValue, "}");
    }
}
