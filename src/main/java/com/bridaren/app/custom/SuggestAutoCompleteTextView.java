/*
 * Shows suggestions for any input, including empty text, and opens them on focus when the adapter
 * has items. The drop-down keeps its natural height for up to three suggestions and above that is
 * fixed at three rows of the dimension resource.
 */
package com.bridaren.app.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bridaren.app.R;

public class SuggestAutoCompleteTextView extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {
    private int lastDropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int dropDownMaxHeight = 0;

    public SuggestAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDropDownHeight();
    }

    /**
     * Expand the drop-down list to maximum or not
     *
     * @param suggestionCount Suggestion count
     */
    private void updateDropDownHeight(int suggestionCount) {
        final int maxItem = 3;
        // With 5 suggestions the height is 3 × dropdown_height pixels; with 3 or fewer it wraps
        // its content.
        int newDropDownHeight = (suggestionCount > maxItem) ? maxItem * dropDownMaxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        // The popup height is changed only when it differs from the last one set.
        if (newDropDownHeight != lastDropDownHeight) {
            setDropDownHeight(newDropDownHeight);
            lastDropDownHeight = newDropDownHeight;
        }
    }

    /**
     * Load the per-item drop-down height from resources
     */
    private void loadDropDownHeight() {
        // getDimension returns pixels as a float, truncated here.
        dropDownMaxHeight = (int) getContext().getResources().getDimension(R.dimen.dropdown_height);
    }

    /**
     * Always allow filter
     *
     * @return True
     */
    @Override
    public boolean enoughToFilter() {
        // Returning true lets filtering run for any text length, even empty.
        return true;
    }

    @Override
    public void onFilterComplete(int count) {
        // Height is updated before super so the popup it shows already uses it.
        updateDropDownHeight(count);
        super.onFilterComplete(count);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Show drop-down list if adapter has items
        if (focused && getAdapter() != null && getAdapter().getCount() > 0 && !isActivated()) {
            updateDropDownHeight(getAdapter().getCount());
            showDropDown();
        }
    }
}
