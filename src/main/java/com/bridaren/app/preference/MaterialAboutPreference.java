package com.bridaren.app.preference;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PrefViewHolder;

public class MaterialAboutPreference extends MaterialPreference {
  public MaterialAboutPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onBindViewHolder(PrefViewHolder holder) {
    super.onBindViewHolder(holder);
    // Runs after the super bind, so the row ends up disabled whatever that bind set.
    holder.itemView.setEnabled(false);
  }
}
