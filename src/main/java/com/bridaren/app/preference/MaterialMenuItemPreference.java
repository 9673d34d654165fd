package com.bridaren.app.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridaren.app.R;

import unnamed.DrawableUtils;
import unnamed.PrefViewHolder;
import unnamed.ViewStyler;

public class MaterialMenuItemPreference
  extends Preference
{
  /**
   * -16777216 is 0xFF000000, opaque black. It is applied behind the icon on every bind.
   */
  public final int backgroundColor = -16777216;

  public MaterialMenuItemPreference(Context context) {
    super(context, null);
    e0 = R.layout.pref_menu_item;
  }

  public MaterialMenuItemPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    e0 = R.layout.pref_menu_item;
  }

  public MaterialMenuItemPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    e0 = R.layout.pref_menu_item;
  }

  public MaterialMenuItemPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    e0 = R.layout.pref_menu_item;
  }

  @Override
  public final void onBindViewHolder(PrefViewHolder holder) {
    super.onBindViewHolder(holder);
    View localView = holder.itemView;
    ViewStyler.styleItemView(localView);
    ShapeableImageView localShapeableImageView = (ShapeableImageView) localView.findViewById(android.R.id.icon);
    Drawable localDrawable = A;
    Drawable localObject = localDrawable;
    // Loads from the resource id only when no drawable is stored and the id is nonzero. It then
    // keeps the result in A, so later binds reuse it.
    if (localDrawable == null) {
      int i = y;
      localObject = localDrawable;
      if (i != 0) {
        localObject = DrawableUtils.getDrawable(a, i);
        A = localObject;
      }
    }
    // 8 is View.GONE and 0 is View.VISIBLE. The icon is hidden when there is no drawable.
    int k = 8;
    int j;
    if (localObject == null) {
      j = 8;
    } else {
      j = 0;
    }
    localShapeableImageView.setVisibility(j);
    localShapeableImageView.setBackgroundColor(backgroundColor);
    j = k;
    // TextUtils.isEmpty treats null as empty, so a null or empty f() hides the summary.
    if (!TextUtils.isEmpty(f())) {
      j = 0;
    }
    localView.findViewById(android.R.id.summary).setVisibility(j);
  }
}
