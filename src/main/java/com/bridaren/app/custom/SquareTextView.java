/*
 * A text view that is always as tall as it is wide.
 */
package com.bridaren.app.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        // The height is set from the measured width and ignores heightSpec, so a normal result of
        // 200×48 becomes 200×200.
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
