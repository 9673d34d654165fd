/*
 * A PreferenceCategory header on the pref_category layout whose padding and divider depend on
 * whether it has a title or a summary. applyStyle picks the padding once, in the constructors.
 * onBindViewHolder then sets the fonts, shows the divider only for a blank header, and applies the
 * stored padding.
 */
package com.bridaren.app.preference;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.bridaren.app.R;
import com.bridaren.app.util.FontUtils;

import unnamed.ThemeAttrs;

public class MaterialPreferenceCategory
  extends PreferenceCategory
{
  public int padding = 0;

  public MaterialPreferenceCategory(Context paramContext) {
    super(paramContext, null);
    applyStyle();
  }

  public MaterialPreferenceCategory(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    applyStyle();
  }

  public MaterialPreferenceCategory(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt, 0);
    applyStyle();
  }

  public MaterialPreferenceCategory(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    applyStyle();
  }

  /**
   * Runs only in the constructors, so padding reflects the title and summary at construction time. Later
   * changes do not resize it.
   */
  public final void applyStyle() {
    float pad;
    Resources res = getContext().getResources();
    // TextUtils.isEmpty treats null as empty. A header with a title or a summary gets
    // activity_vertical_margin; one with neither gets margin_small.
    if (!TextUtils.isEmpty(getTitle()) || !TextUtils.isEmpty(getSummary())) {
      pad = res.getDimension(R.dimen.activity_vertical_margin);
    } else {
      pad = res.getDimension(R.dimen.margin_small);
    }
    // The cast drops the fraction, so a dimension of 16.8 pixels becomes 16.
    padding = (int) pad;
    setLayoutResource(R.layout.pref_category);
  }

  @Override
  public final  void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    View localView = holder.itemView;
    TextView titleTV = (TextView) localView.findViewById(android.R.id.title);
    TextView summaryTV = (TextView) localView.findViewById(android.R.id.summary);
    View divider = localView.findViewById(R.id.divider);
    Context context = getContext();
    titleTV.setTypeface(FontUtils.getTitleTypeface(context.getAssets()));
    // The title size is forced to 14sp on every bind, overriding the layout. The title color comes
    // from the theme's colorPrimary, used as a color resource.
    titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
    titleTV.setTextColor(ContextCompat.getColor(titleTV.getContext(), ThemeAttrs.resolveAttribute(titleTV, R.attr.colorPrimary)));
    // createFromAsset builds a new Typeface from this asset file on every bind and throws if the
    // file is missing from the assets.
    summaryTV.setTypeface(Typeface.createFromAsset(context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
    // The divider only shows when the category has neither title nor summary
    if ((getTitle() == null) || (getTitle().length() == 0)) {
      if ((getSummary() != null) && (getSummary().length() != 0)) {
        divider.setVisibility(View.GONE);
      } else {
        divider.setVisibility(View.VISIBLE);
      }
    } else {
      divider.setVisibility(View.GONE);
    }
    int pad = padding;
    // Uses the same value on all four sides, replacing any padding the layout gave the row.
    localView.setPadding(pad,pad,pad,pad);
  }
}
