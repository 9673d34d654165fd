/*
 * A Preference on the pref_item layout that styles the row and its details with ViewStyler on each
 * bind, and shows the icon view only when an icon is set. Its bind method is not final, so
 * subclasses such as MaterialAboutPreference run it first and then add their own steps.
 */
package com.bridaren.app.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.bridaren.app.R;

import unnamed.ViewStyler;

public class MaterialPreference
  extends Preference
{
  public MaterialPreference(Context context) {
    super(context, null);
    setLayoutResource(R.layout.pref_item);
  }

  public MaterialPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutResource(R.layout.pref_item);
  }

  public MaterialPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setLayoutResource(R.layout.pref_item);
  }

  public MaterialPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
    setLayoutResource(R.layout.pref_item);
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    View view = holder.itemView;
    ViewStyler.styleItemView(view);
    ViewStyler.styleItemDetails(view);
    // pref_item must contain a view with android.R.id.icon, because that view's visibility is set
    // without a null check.
    view = view.findViewById(android.R.id.icon);
    // getIcon() loads a set icon id on its first call and keeps the drawable, so the resource
    // lookup runs only once.
    Drawable drawable = getIcon();
    view.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
  }
}
