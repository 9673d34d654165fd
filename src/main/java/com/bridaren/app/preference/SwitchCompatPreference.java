/*
 * A SwitchPreferenceCompat drawn with the pref_item layout plus a pref_widget_switch widget, both
 * set by all four constructors. Each bind runs the parent bind, then ViewStyler's item and detail
 * styling, then handles the switch itself. That step requires R.id.switchWidget in the widget
 * layout to be a SwitchCompat.
 */
package com.bridaren.app.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.PreferenceViewHolder;

import com.bridaren.app.R;

import unnamed.ViewStyler;

public class SwitchCompatPreference
  extends SwitchPreferenceCompat
{
  public SwitchCompatPreference(Context paramContext) {
    super(paramContext, null);
    setLayoutResource(R.layout.pref_item);
    // The library inflates the widget layout into the row's widget frame, so pref_item needs that
    // frame for the switch to appear.
    setWidgetLayoutResource(R.layout.pref_widget_switch);
  }

  public SwitchCompatPreference(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    setLayoutResource(R.layout.pref_item);
    setWidgetLayoutResource(R.layout.pref_widget_switch);
  }

  public SwitchCompatPreference(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    setLayoutResource(R.layout.pref_item);
    setWidgetLayoutResource(R.layout.pref_widget_switch);
  }

  public SwitchCompatPreference(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt, 0);
    setLayoutResource(R.layout.pref_item);
    setWidgetLayoutResource(R.layout.pref_widget_switch);
  }

  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    View localView = holder.itemView;
    ViewStyler.styleItemView(localView);
    ViewStyler.styleItemDetails(localView);
    // Forced visible after the styling calls. Its checked state is then set from isChecked(), so every bind
    // refreshes it.
    localView.findViewById(R.id.switchWidget).setVisibility(View.VISIBLE);
    ((SwitchCompat) localView.findViewById(R.id.switchWidget)).setChecked(isChecked());
  }
}
