package com.bridaren.app.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;

import com.bridaren.app.R;

import unnamed.DrawableUtils;
import unnamed.PrefViewHolder;
import unnamed.ViewStyler;

public class MaterialPreference
  extends Preference
{
  public MaterialPreference(Context context) {
    super(context, null);
    e0 = R.layout.pref_item;
  }

  public MaterialPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    e0 = R.layout.pref_item;
  }

  public MaterialPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    e0 = R.layout.pref_item;
  }

  public MaterialPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    e0 = R.layout.pref_item;
  }

  @Override
  public void onBindViewHolder(PrefViewHolder holder) {
    super.onBindViewHolder(holder);
    View view = holder.itemView;
    ViewStyler.styleItemView(view);
    ViewStyler.styleItemDetails(view);
    // The variable now holds the icon view; the item view is not used past this point.
    view = view.findViewById(android.R.id.icon);
    Drawable drawable = A;
    // An id of 0 means there is nothing to load. A loaded drawable is kept in A, so the resource
    // lookup runs only once.
    if (drawable == null) {
      int icon = y;
      if (icon != 0) {
        drawable = DrawableUtils.getDrawable(a, icon);
        A = drawable;
      }
    }
    // With no drawable the icon view is GONE, so it takes up no space in the row.
    view.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
  }
}
