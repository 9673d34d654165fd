/*
 * A TextView whose measured height is always set equal to its measured width, so it lays out as a
 * square.
 */
package com.bridaren.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {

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
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measure runs first so that getMeasuredWidth returns this pass's width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set a square layout.
        int i = getMeasuredWidth();
        // The height spec is ignored; e.g. a measured width of 120 px gives a 120 × 120 view.
        setMeasuredDimension(i, i);
    }
}
