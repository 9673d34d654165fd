/*
 * A Preference on the pref_menu_item layout. On each bind it styles the row, shows the icon view
 * only when an icon is set and paints it on a fixed background, and hides the summary when the
 * summary is empty.
 */
package com.bridaren.app.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridaren.app.R;

import unnamed.ViewStyler;

public class MaterialMenuItemPreference
  extends Preference
{
  /**
   * As an ARGB int, -16777216 is 0xFF000000, which is opaque black; it is applied to the icon
   * view's background on every bind.
   */
  public final int backgroundColor = -16777216;

  public MaterialMenuItemPreference(Context context) {
    super(context, null);
    setLayoutResource(R.layout.pref_menu_item);
  }

  public MaterialMenuItemPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutResource(R.layout.pref_menu_item);
  }

  public MaterialMenuItemPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    setLayoutResource(R.layout.pref_menu_item);
  }

  public MaterialMenuItemPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setLayoutResource(R.layout.pref_menu_item);
  }

  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    View localView = holder.itemView;
    ViewStyler.styleItemView(localView);
    // The cast requires pref_menu_item to hold a ShapeableImageView under android.R.id.icon.
    ShapeableImageView localShapeableImageView = (ShapeableImageView) localView.findViewById(android.R.id.icon);
    // getIcon() loads a set icon id on its first call and keeps the drawable, so later binds
    // reuse it.
    Drawable localObject = getIcon();
    // 8 is View.GONE and 0 is View.VISIBLE. k keeps GONE as the summary default after j has been
    // reused for the icon, so an icon-less row with a summary still shows the summary.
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
    // TextUtils.isEmpty treats null as empty, so a null or empty summary hides the summary.
    if (!TextUtils.isEmpty(getSummary())) {
      j = 0;
    }
    localView.findViewById(android.R.id.summary).setVisibility(j);
  }
}
