package com.bridaren.app.preference;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import com.bridaren.app.R;
import com.bridaren.app.util.FontUtils;
import com.bridaren.app.custom.CustomTypefaceSpan;

import unnamed.ViewStyler;

public class MaterialListPreference
  extends ListPreference
{
  public MaterialListPreference(Context paramContext) {
    super(paramContext, null);
    applyStyle();
  }

  public MaterialListPreference(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    applyStyle();
  }

  public MaterialListPreference(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt, 0);
    applyStyle();
  }

  public MaterialListPreference(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    applyStyle();
  }

  /**
   * Called from every constructor; when no title is set yet, only the layout is applied.
   * FontLoader runs once for each construction that has a title.
   */
  public final void applyStyle() {
    setLayoutResource(R.layout.pref_item);
    if (getTitle() == null) {
      return;
    }
    SpannableString localSpannableString = new SpannableString(getTitle().toString());
    // The span covers the whole string; text inserted later at either edge is not covered.
    localSpannableString.setSpan(new CustomTypefaceSpan(FontUtils.getTitleTypeface(getContext().getAssets())), 0, localSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    setDialogTitle(localSpannableString);
  }

  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    ViewStyler.styleItemView(holder.itemView);
  }
}
