/*
 * BackedList that passes its four arguments unchanged to the superclass and adds only the
 * RandomAccess marker.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessLazyList extends BackedList implements RandomAccess {
    public RandomAccessLazyList(BackingStore data, Object funcProp, List prompt, ParentView onEnter) {
        super(data, funcProp, prompt, onEnter);
    }
}
