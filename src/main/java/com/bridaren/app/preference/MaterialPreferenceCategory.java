package com.bridaren.app.preference;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;

import com.bridaren.app.R;

import unnamed.ColorLoader;
import unnamed.FontLoader;
import unnamed.PrefViewHolder;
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
   * Runs only in the constructors, so padding reflects q and f() at construction time. Later
   * changes do not resize it.
   */
  public final void applyStyle() {
    float pad;
    Resources res = a.getResources();
    // A title or a summary, either one, gets the larger vertical margin. With neither, the smaller
    // margin is used.
    if (!TextUtils.isEmpty(q) || !TextUtils.isEmpty(f())) {
      pad = res.getDimension(R.dimen.activity_vertical_margin);
    } else {
      pad = res.getDimension(R.dimen.margin_small);
    }
    padding = (int) pad;
    e0 = R.layout.pref_category;
  }

  @Override
  public final  void onBindViewHolder(PrefViewHolder holder) {
    super.onBindViewHolder(holder);
    View localView = holder.itemView;
    TextView titleTV = (TextView) localView.findViewById(android.R.id.title);
    TextView summaryTV = (TextView) localView.findViewById(android.R.id.summary);
    View divider = localView.findViewById(R.id.divider);
    Context context = a;
    titleTV.setTypeface(FontLoader.load(context.getAssets()));
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 14sp.
    titleTV.setTextSize(2, 14.0F);
    titleTV.setTextColor(ColorLoader.getColor(titleTV.getContext(), ThemeAttrs.resolveAttribute(titleTV, R.attr.colorPrimary)));
    // Creates the typeface from assets on every bind. If the asset file is missing,
    // createFromAsset throws.
    summaryTV.setTypeface(Typeface.createFromAsset(context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
    // The divider only shows when the category has neither title nor summary
    if ((q == null) || (q.length() == 0)) {
      if ((f() != null) && (f().length() != 0)) {
        divider.setVisibility(View.GONE);
      } else {
        divider.setVisibility(View.VISIBLE);
      }
    } else {
      divider.setVisibility(View.GONE);
    }
    int pad = padding;
    // The same padding goes on all four sides and overrides any padding from the layout.
    localView.setPadding(pad,pad,pad,pad);
  }
}
