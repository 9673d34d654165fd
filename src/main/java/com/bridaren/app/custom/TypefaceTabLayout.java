package com.bridaren.app.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/** Tabs whose titles take a given typeface and case. */
public class TypefaceTabLayout extends TabLayout {
    private Typeface typeface;
    private boolean allCaps = true;

    public TypefaceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        styleTabs();
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        styleTabs();
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        styleTabs();
    }

    private void styleTabs() {
        style(this);
    }

    private void style(View view) {
        if (view instanceof TextView) {
            if (typeface != null) {
                ((TextView) view).setTypeface(typeface);
            }
            ((TextView) view).setAllCaps(allCaps);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                style(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
