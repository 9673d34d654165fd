/*
 * After each layout pass, gives the label text views of every bottom navigation item a bold
 * version of a tab typeface from FontUtils. The typeface is loaded from assets once and kept in a
 * field. The walk follows a fixed view tree: the first child holds the item views, each item's
 * second child must be a BaselineLayout, and that layout's first two children are the labels. Any
 * exception while walking, such as a child of an unexpected type, is printed and the layout stays
 * as the superclass set it.
 */
package com.bridaren.app.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.BaselineLayout;

import com.bridaren.app.util.FontUtils;

public final class ExtendedBottomNavigationView extends BottomNavigationView {
    private Typeface typeface = null;
    public ExtendedBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Set custom font
        try {
            // Loaded on the first layout only; later passes reuse it.
            if (typeface == null) {
                typeface = FontUtils.getTabTypeface(getContext().getAssets());
            }
            // Index of the menu view among this view's children, and of the BaselineLayout within
            // each item.
            final int child = 0;
            final int grand = 1;

            if (getChildCount() > 0) {
                View view = getChildAt(child);

                if (view != null) {
                    ViewGroup viewGroup = (ViewGroup) view;

                    int modes = viewGroup.getChildCount();
                    for (int i = 0; i < modes; i += 1) {
                        // Assumes every child is an item view; any other child throws
                        // ClassCastException, which is caught below.
                        BottomNavigationItemView itemView = (BottomNavigationItemView) viewGroup.getChildAt(i);
                        if (itemView.getChildCount() >= 2) {
                            // BaselineLayout is the second child in the ItemView
                            View baseline = itemView.getChildAt(grand);
                            if (baseline instanceof BaselineLayout) {
                                ViewGroup textViewGroup = (BaselineLayout) baseline;

                                if (textViewGroup.getChildCount() >= 2) {
                                    // The two label TextViews of the item
                                    View headingView = textViewGroup.getChildAt(0);
                                    View subView = textViewGroup.getChildAt(1);

                                    // Children that are not TextViews are left alone.
                                    if (headingView instanceof TextView) {
                                        ((TextView) headingView).setTypeface(typeface, Typeface.BOLD);
                                    }
                                    if (subView instanceof TextView) {
                                        ((TextView) subView).setTypeface(typeface, Typeface.BOLD);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
