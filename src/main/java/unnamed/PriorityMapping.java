/*
 * Both lookup tables are built once, in the static initializer: the forward map first, then the
 * sparse array from its entries, so each value maps back to the priority it came from.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Maps {@link Priority} values to and from their int representation.
 */
public abstract class PriorityMapping {
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap();

    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // The reverse table is filled from the forward map, so a new priority needs only a put
        // above.
        for (Priority p : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(p), p);
        }
    }

    public static int priorityToInt(Priority priority) {
        Integer p = priorityToValue.get(priority);
        if (p != null) {
            return p;
        }
        // For a priority missing from the map, illegalState is called; 0 is returned only if that
        // call comes back normally.
        Preconditions3.illegalState(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static Priority intToPriority(int p) {
        Priority priority = valueToPriority.get(p);
        if (priority == null) {
            // An int with no priority goes to fail, and null is returned only if fail comes back
            // normally.
            ErrorLogger.fail("Unknown Priority for value " + p);
        }
        return priority;
    }
}
