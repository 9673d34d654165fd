/*
 * Static helpers over slot data: a binary search over anchors sorted by resolved location, bit
 * operations on a flat int array that holds five ints per group, and failure helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SnapshotUtilsKt {
    public static final CompositionHandle requireComposition(CompositionHandle composition) {
        // Since the parameter already has this type, only null reaches the failure path.
        CompositionHandle checked = composition instanceof CompositionHandle ? composition : null;
        if (checked != null) {
            return checked;
        }

        RuntimeChecks.fail("Inconsistent composition");
        Logs.throwUnreachable();
        return null;
    }

    public static final int findInsertionIndex(ArrayList anchors, int location, int size) {
        int found = binarySearchIndex(anchors, location, size);
        int index;
        if (found >= 0) {
            index = found;
        } else {
            // A miss returns -(low + 1), so this recovers low. For example, anchors at 2, 5 and -1
            // with size 10 resolve to 2, 5 and 9, and searching for 6 ends with low 2, giving
            // index 2.
            index = -(found + 1);
        }

        return index;
    }

    public static final int binarySearchIndex(ArrayList anchors, int location, int size) {
        int high = anchors.size() - 1;
        int low = 0;

        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1, and the unsigned shift
            // keeps the midpoint non-negative even if the sum overflows.
            int mid = low + high >>> 1;
            int anchorLocation = ((SlotAnchor) anchors.get(mid)).location;
            // negative locations count from the end
            if (anchorLocation < 0) {
                anchorLocation += size;
            }

            int comparison = Comparisons.compareInts(anchorLocation, location);
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        return -(low + 1);
    }

    public static final int nodeSize(int[] groups, int index) {
        return groups[5 * index + 4] + Integer.bitCount(groups[index * 5 + 1] >> 28);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setNodeDataBits(int nodeIndex, int newValue, int[] groups) {
        int index = nodeIndex * 5 + 1;
        // Bits selected by the mask are kept from the old value and combined with newValue.
        groups[index] = newValue | groups[index] & -67108864;
    }
}
