/*
 * Holds a single list: the byte constructor makes a new empty ArrayList for any type value, and
 * the list constructor wraps the given list in an unmodifiable view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableListHolder {
    public final List list;

    public ImmutableListHolder(byte type) {
        switch (type) {
            case 1:
                list = new ArrayList<>();
                break;
            default:
                list = new ArrayList<>();
        }
    }

    public ImmutableListHolder(ArrayList mutableList) {
        list = Collections.unmodifiableList(mutableList);
    }
}
