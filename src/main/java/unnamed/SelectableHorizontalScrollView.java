package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    /**
     * This always passes a null Context to HorizontalScrollView.
     */
    protected SelectableHorizontalScrollView() {
        super(null);
    }
}
