package com.bridaren.app;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Makes the selected page's dot large and the others small.
 */
final class BrowsePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final BrowseActivity activity;

    BrowsePageChangeListener(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        ViewGroup circles = activity.findViewById(R.id.circles);
        for (int i = 0; i < circles.getChildCount(); i++) {
            ((TextView) circles.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == position ? 16f : 8f);
        }
    }
}
