/*
 * A CheckBoxPreference that uses the pref_item layout from every constructor. On each bind it runs
 * the ViewStyler item and detail styling and then makes the checkbox visible.
 */
package com.bridaren.app.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import com.bridaren.app.R;

import unnamed.ViewStyler;

public class MaterialCheckBoxPreference extends CheckBoxPreference {
  /**
   * Passes 0 as the style resource; the one-argument constructor likewise passes null attributes.
   */
  public MaterialCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    setLayoutResource(R.layout.pref_item);
  }

  public MaterialCheckBoxPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutResource(R.layout.pref_item);
  }

  public MaterialCheckBoxPreference(Context context) {
    super(context, null);
    setLayoutResource(R.layout.pref_item);
  }
  public MaterialCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setLayoutResource(R.layout.pref_item);
  }

  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    View view = holder.itemView;
    ViewStyler.styleItemView(view);
    ViewStyler.styleItemDetails(view);
    // Runs last, after both styling calls, so the checkbox stays shown whatever they set.
    // pref_item must contain a view with android.R.id.checkbox.
    view.findViewById(android.R.id.checkbox).setVisibility(View.VISIBLE);
  }
}
