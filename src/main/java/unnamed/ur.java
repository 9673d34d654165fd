/*
 * Connects a TextView to the RegistryFactory held in a TaggedHolder created for that view and
 * forwards filter and enable calls to it. loadAttributes reads the enabled flag from the view's
 * styled attributes and defaults to true.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class ur {
    public final TextView textView;
    public final TaggedHolder helper;

    public ur(TextView textView) {
        this.textView = textView;
        helper = new TaggedHolder(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] filter) {
        // Each call casts the holder's payload, so a payload of any other type throws
        // ClassCastException.
        return ((RegistryFactory) helper.payload).getFilters(filter);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = textView.getContext()
                .obtainStyledAttributes(attrs, StyleableIds.styleableGroup9,
                        defStyleAttr, 0);
        boolean value = true;
        try {
            // Attribute index 14 is read only when it is set, so an absent value keeps true; the
            // TypedArray is recycled before setEnabled runs.
            if (a.hasValue(14)) {
                value = a.getBoolean(14, true);
            }
        } finally {
            a.recycle();
        }
        setEnabled(value);
    }

    public final void setFilterEnabled(boolean enabled) {
        ((RegistryFactory) helper.payload).setFilterEnabled(enabled);
    }

    public final void setEnabled(boolean enabled) {
        ((RegistryFactory) helper.payload).setEnabled(enabled);
    }
}
