/*
 * A MaterialPreference row that disables its item view after the parent's bind styling, so every
 * rebind leaves the row in the disabled state.
 */
package com.bridaren.app.preference;

import androidx.preference.PreferenceViewHolder;

import android.content.Context;
import android.util.AttributeSet;


public class MaterialAboutPreference extends MaterialPreference {
  public MaterialAboutPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    holder.itemView.setEnabled(false);
  }
}
