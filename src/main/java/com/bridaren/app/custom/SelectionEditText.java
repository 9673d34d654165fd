/*
 * An editable text field that passes every selection or cursor change to one optional listener,
 * after the standard handling has run.
 */
package com.bridaren.app.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SelectionEditText extends AppCompatEditText {
    private SelectionChangeListener changeListener;

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Calls made before any listener is set are handled only by the superclass.
        if(changeListener != null)
            changeListener.onSelectionChanged(selStart, selEnd);
    }

    public void setOnSelectionChangedListener(SelectionChangeListener l) {
        // Only one listener is kept: a later call replaces it, and passing null stops the
        // forwarding.
        changeListener = l;
    }

    public interface SelectionChangeListener {
        void onSelectionChanged(int selStart, int selEnd);
    }
}
