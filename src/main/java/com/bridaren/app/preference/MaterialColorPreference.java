/*
 * A Preference drawn with the pref_color_item layout, which all four constructors set. Its bound
 * row gets only ViewStyler's item styling, without the detail styling that MaterialPreference
 * adds.
 */
package com.bridaren.app.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.bridaren.app.R;

import unnamed.ViewStyler;

public class MaterialColorPreference
  extends Preference
{
  public MaterialColorPreference(Context paramContext) {
    super(paramContext, null);
    setLayoutResource(R.layout.pref_color_item);
  }

  public MaterialColorPreference(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    setLayoutResource(R.layout.pref_color_item);
  }

  public MaterialColorPreference(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt, 0);
    setLayoutResource(R.layout.pref_color_item);
  }

  public MaterialColorPreference(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    setLayoutResource(R.layout.pref_color_item);
  }

  /**
   * The parent bind runs first, so the library has already filled the title, summary and icon
   * before ViewStyler touches the row.
   */
  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    ViewStyler.styleItemView(holder.itemView);
  }
}
