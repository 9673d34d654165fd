/*
 * Turns a string into a list by letting a kind-12 ScheduledTask fill its list; it returns the
 * shared EmptyItems instance when that list ends up null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TextSplitter
{
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
        final int token = PackedColor.INIT_TOKEN;
    }
    
    public static final List parseList(final String s) {
        final ScheduledTask scheduledTask = new ScheduledTask((byte)12);
        ArrayList<Object> list;
        // The list is created if absent or cleared if present, so fill starts from an empty list.
        if ((list = (ArrayList<Object>)scheduledTask.list) == null) {
            list = new ArrayList<Object>();
            scheduledTask.list = list;
        }
        else {
            list.clear();
        }
        scheduledTask.fill(s, list);
        final ArrayList result = (ArrayList)scheduledTask.list;
        if (result != null) {
            return result;
        }
        return EmptyItems.INSTANCE;
    }
}
