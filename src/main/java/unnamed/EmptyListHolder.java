/*
 * Lazily creates one shared holder whose items start as the empty list; synchronizing on the class
 * keeps concurrent first calls from creating two.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static EmptyListHolder instance;
    public List items;

    public static synchronized EmptyListHolder getInstance() {
        EmptyListHolder holder = instance;
        if (holder == null) {
            holder = new EmptyListHolder();
            holder.items = Collections.EMPTY_LIST;
            instance = holder;
        }
        return holder;
    }
}
