/*
 * Default methods that check label lists against a NamedLists definition. The labels list must
 * have exactly as many entries as firstList, and extraLabels exactly as many as secondList. For
 * each of the two checks, the expected size, a message and the boolean outcome go to
 * Preconditions2.checkArgument. addValue runs the same two checks as checkLabels.
 */
package unnamed;

import java.util.List;

public interface LabelValidator {
    default void checkLabels(NamedLists named, List labels, List extraLabels) {
        boolean z;
        List required = named.firstList;
        // A null list fails this check just like a size mismatch; for example, a firstList of 2
        // with 3 labels gives false.
        if (labels != null && labels.size() == required.size()) {
            z = true;
        } else {
            z = false;
        }
        List optional = named.secondList;
        Preconditions2.checkArgument(required.size(), "Incorrect number of required labels provided. Expected: %s", z);
        boolean z2 = false;
        // Same rule for the optional side: null or a different size gives false.
        if (extraLabels != null && extraLabels.size() == optional.size()) {
            z2 = true;
        }
        Preconditions2.checkArgument(optional.size(), "Incorrect number of optional labels provided. Expected: %s", z2);
    }

    default void addValue(NamedLists named, long size, List labels, List extraLabels) {
        boolean z;
        List required = named.firstList;
        if (labels != null && labels.size() == required.size()) {
            z = true;
        } else {
            z = false;
        }
        List optional = named.secondList;
        Preconditions2.checkArgument(required.size(), "Incorrect number of required labels provided. Expected: %s", z);
        boolean z2 = false;
        if (extraLabels != null && extraLabels.size() == optional.size()) {
            z2 = true;
        }
        Preconditions2.checkArgument(optional.size(), "Incorrect number of optional labels provided. Expected: %s", z2);
    }
}
