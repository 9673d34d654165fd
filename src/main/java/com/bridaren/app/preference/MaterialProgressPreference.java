/*
 * A Preference whose only change is the pref_progress_item layout, with just the XML-inflation
 * constructor.
 */
package com.bridaren.app.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.bridaren.app.R;

public final class MaterialProgressPreference extends Preference {
  public MaterialProgressPreference(Context paramContext, AttributeSet paramAttributeSet) {
    super( paramContext, paramAttributeSet);
    setLayoutResource(R.layout.pref_progress_item);
  }
}
