/*
 * Builds the horizontal start section of a TextInputLayout: a checkable start icon followed by a
 * prefix text view. The constructor reads the tint, drawable, size, scale type and prefix text
 * from the styled attributes, then adds both children. Visibility changes run through
 * setStartIconVisible and updateVisibility, and updatePrefixPadding lines the prefix up with the
 * edit text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridaren.app.R;

public final class TextInputStartIconView extends LinearLayout {
    public final CheckableImageButton startIconView;
    /**
     * Empty text is stored as null, so updateVisibility treats null as no prefix.
     */
    public CharSequence prefixText;
    public final PrefixTextView prefixTextView;
    public View.OnLongClickListener startIconLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public final TextInputLayout textInputLayout;
    /**
     * Starts at 0, so the size read in the constructor is applied unless it is also 0.
     */
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public boolean prefixHidden;

    public TextInputStartIconView(TextInputLayout textInputLayout, DocxImageCallback tintTypedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching; both children are added at the end, icon first so the prefix
        // follows it.
        CheckableImageButton inflate = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIconView = inflate;
        PrefixTextView appCompatTextView = new PrefixTextView(getContext(), null);
        this.prefixTextView = appCompatTextView;
        if (AnalyticsLogger.isLayoutRtl(getContext())) {
            ((ViewGroup.MarginLayoutParams) inflate.getLayoutParams()).setMarginEnd(0);
        }
        // Clears click and long-click handling so the icon starts without listeners; the field is
        // still null at this point.
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        inflate.setOnClickListener(null);
        DividerComposable.applyIconLongClick(inflate, onLongClickListener);
        this.startIconLongClickListener = null;
        inflate.setOnLongClickListener(null);
        DividerComposable.applyIconLongClick(inflate, null);
        TypedArray typedArray = (TypedArray) tintTypedArray.attributes;
        // Tint list and mode are read before the drawable so setStartIconDrawable can apply them.
        if (typedArray.hasValue(70)) {
            this.startIconTintList = AnalyticsLogger.getColorStateList(getContext(), tintTypedArray, 70);
        }
        if (typedArray.hasValue(71)) {
            this.startIconTintMode = CryptoPreconditions.modeFromId(typedArray.getInt(71, -1), null);
        }
        // Content description and checkable state are applied only when a drawable attribute
        // exists; checkable defaults to true.
        if (typedArray.hasValue(67)) {
            setStartIconDrawable(tintTypedArray.getDrawable(67));
            if (typedArray.hasValue(66)) {
                setStartIconContentDescription(typedArray.getText(66));
            }
            inflate.setCheckable(typedArray.getBoolean(65, true));
        }
        // Size falls back to the minimum touch target dimension; a negative value is logged and
        // construction ends with a NullPointerException.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            ErrorLogger.logError("startIconSize cannot be less than 0");
            throw null;
        }
        if (dimensionPixelSize != this.startIconSize) {
            this.startIconSize = dimensionPixelSize;
            inflate.setMinimumWidth(dimensionPixelSize);
            inflate.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(69)) {
            this.startIconScaleType = DividerComposable.toScaleType(typedArray.getInt(69, -1));
            inflate.setScaleType(this.startIconScaleType);
        }
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        appCompatTextView.setAccessibilityLiveRegion(1);
        appCompatTextView.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            appCompatTextView.setTextColor(tintTypedArray.getColorStateList(62));
        }
        // The raw text is shown even when empty, but only non-empty text counts as a prefix for
        // visibility.
        CharSequence text = typedArray.getText(60);
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        appCompatTextView.setText(text);
        updateVisibility();
        addView(inflate);
        addView(appCompatTextView);
        inflate.setOnFocusableChangedListener(new TaggedCallbackAdapter(this, (byte) 25));
    }

    public final int getStartWidth() {
        CheckableImageButton imageButton = this.startIconView;
        // Counts the icon's measured width and end margin only while it is visible, then adds this
        // view's and the prefix's start padding. For example, a visible 48px icon with zero
        // margins and padding gives 48. Measured sizes make this meaningful only after a measure
        // pass.
        int width = imageButton.getVisibility() == 0 ? ((ViewGroup.MarginLayoutParams) imageButton.getLayoutParams()).getMarginEnd() + imageButton.getMeasuredWidth() : 0;
        int paddingStart = getPaddingStart() + width;
        PrefixTextView appCompatTextView = this.prefixTextView;
        return paddingStart + appCompatTextView.getPaddingStart();
    }

    public final void setStartIconContentDescription(CharSequence charSequence) {
        CheckableImageButton imageButton = this.startIconView;
        // Compares by reference, so the update is skipped only when the same CharSequence object
        // is passed again.
        if (imageButton.getContentDescription() != charSequence) {
            imageButton.setContentDescription(charSequence);
            DividerComposable.applyContentDescription(imageButton, charSequence);
        }
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton imageButton = this.startIconView;
        imageButton.setImageDrawable(drawable);
        // With a drawable, the stored tint is applied and the icon shown; with null, the icon is
        // hidden and its listeners and description are cleared.
        if (drawable != null) {
            ColorStateList list = this.startIconTintList;
            PorterDuff.Mode mode = this.startIconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            DividerComposable.applyIconTint(textInputLayout, imageButton, list, mode);
            setStartIconVisible(true);
            DividerComposable.applyIconTintList(textInputLayout, imageButton, this.startIconTintList);
            return;
        }
        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        imageButton.setOnClickListener(null);
        DividerComposable.applyIconLongClick(imageButton, onLongClickListener);
        this.startIconLongClickListener = null;
        imageButton.setOnLongClickListener(null);
        DividerComposable.applyIconLongClick(imageButton, null);
        setStartIconContentDescription(null);
    }

    public final void setStartIconVisible(boolean visible) {
        CheckableImageButton imageButton = this.startIconView;
        boolean currentlyVisible = imageButton.getVisibility() == 0;
        // Does nothing when the state already matches, so padding and visibility are recomputed
        // only on a real change.
        if (currentlyVisible != visible) {
            // Hiding a focused icon first moves focus to the edit text, so focus does not stay on
            // a gone view.
            if (!visible && imageButton.hasFocus()) {
                EditText editText = this.textInputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            imageButton.setVisibility(visible ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        // Reads the layout's editText field directly and returns until it exists.
        EditText editText = this.textInputLayout.editText;
        if (editText == null) {
            return;
        }
        int paddingStart;
        // A visible icon already supplies the start spacing, so the prefix gets no start padding;
        // otherwise it takes the edit text's start padding, aligning the prefix with the typed
        // text.
        if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
        } else {
            paddingStart = editText.getPaddingStart();
        }
        this.prefixTextView.setPaddingRelative(paddingStart, editText.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        int visibility;
        CharSequence charSequence = this.prefixText;
        if (charSequence != null && !this.prefixHidden) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        int visibility2;
        // The container is gone only when both the icon and the prefix are hidden; for example,
        // with no icon but prefix text, the container stays visible.
        if (this.startIconView.getVisibility() != 0 && visibility != 0) {
            visibility2 = 8;
        } else {
            visibility2 = 0;
        }
        setVisibility(visibility2);
        this.prefixTextView.setVisibility(visibility);
        this.textInputLayout.s();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is refreshed after each measure so it follows changes in the edit text's
        // padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
