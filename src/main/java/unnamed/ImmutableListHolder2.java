/*
 * Holds a read-only view of the given ArrayList. Later changes made to that ArrayList still show
 * through the view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableListHolder2 extends ValueNode {
    public final List items;

    public ImmutableListHolder2(ArrayList arrayList) {
        this.items = Collections.unmodifiableList(arrayList);
    }
}
