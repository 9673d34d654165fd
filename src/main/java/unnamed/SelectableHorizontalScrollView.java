/*
 * Abstract horizontal scroll view that is also an adapter item-selection listener, leaving both
 * selection callbacks to subclasses.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    /**
     * This passes the given Context to HorizontalScrollView.
     */
    protected SelectableHorizontalScrollView(Context context) {
        super(context);
    }
}
