/*
 * Collects the sender name, recipient name and recipient email for a gift, prefilling them from an
 * activity-scoped GiftViewModel and wiring focus, editor-action, text-change and click listeners
 * that each receive this fragment plus a byte selector. onViewCreated must run first, because it
 * binds every view field that the listeners, updateFormState and validateEmail later read.
 * updateFormState recomputes formValid from the three texts and the selected giftCard, and
 * formValid is observed for the life of the view. The helper text gets an info icon drawn over a
 * placeholder prefix, with a fallback that strips the prefix when no icon loads.
 */
package com.bridaren.app.giftcard.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftActivity;
import com.bridaren.app.giftcard.GiftViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.GiftEditorActionListener;
import unnamed.GiftFieldFocusListener;
import unnamed.GiftFragmentCallback;
import unnamed.GiftInfoClickListener;
import unnamed.GiftInfoWatcher;
import unnamed.GiftItemClickListener;
import unnamed.GiftViewCallback;

public final class GiftInfoFragment extends Fragment {

    /**
     * Resolved from the host activity's ViewModelStore, so every fragment in the same activity
     * shares one GiftViewModel. The suppliers call requireActivity, which throws if the value is
     * first read while the fragment is detached.
     */
    public final ViewModelLazy viewModel =
            new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(GiftViewModel.class),
                    () -> requireActivity().getViewModelStore(),
                    () -> requireActivity().getDefaultViewModelProviderFactory(),
                    () -> requireActivity().getDefaultViewModelCreationExtras());
    public TextInputEditText editTextYourName;
    public TextInputEditText editTextRecipientName;
    public TextInputEditText editTextRecipientEmail;
    public TextInputLayout textInputLayoutYourName;
    public TextInputLayout textInputLayoutRecipientName;
    public TextInputLayout textInputLayoutRecipientEmail;
    public AutoCompleteTextView autoCompleteTextView;
    public TextView tvHelperText;
    public MaterialButton btnNext;
    public View tvTermsConditions;
    /**
     * Holds whether the form can be submitted. It has no value until updateFormState runs near the
     * end of onViewCreated.
     */
    public final MutableLiveData formValid = new MutableLiveData<>();
    /**
     * Neither onCreateView nor onViewCreated assigns it, and while it is null updateFormState
     * reports the form invalid.
     */
    public GiftViewModel.GiftSku giftCard;
    public ArrayList items = new ArrayList<>();

    /**
     * The first read creates or fetches the shared model, and later reads return the same
     * instance.
     */
    public final GiftViewModel getViewModel() {
        return (GiftViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_info, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each lookup is null-checked right away, so a layout missing one of these ids fails here
        // with a NullPointerException rather than later inside a listener.
        View atbView = view.findViewById(R.id.textInputEditTextYourName);
        Objects.requireNonNull(atbView);
        editTextYourName = (TextInputEditText) atbView;

        atbView = view.findViewById(R.id.textInputEditTextRecipientName);
        Objects.requireNonNull(atbView);
        editTextRecipientName = (TextInputEditText) atbView;

        atbView = view.findViewById(R.id.textInputEditTextRecipientEmail);
        Objects.requireNonNull(atbView);
        editTextRecipientEmail = (TextInputEditText) atbView;

        atbView = view.findViewById(R.id.textInputLayoutYourName);
        Objects.requireNonNull(atbView);
        textInputLayoutYourName = (TextInputLayout) atbView;

        atbView = view.findViewById(R.id.textInputLayoutRecipientName);
        Objects.requireNonNull(atbView);
        textInputLayoutRecipientName = (TextInputLayout) atbView;

        atbView = view.findViewById(R.id.textInputLayoutRecipientEmail);
        Objects.requireNonNull(atbView);
        textInputLayoutRecipientEmail = (TextInputLayout) atbView;

        atbView = view.findViewById(R.id.textInputLayoutSpinner);
        Objects.requireNonNull(atbView);
        TextInputLayout textInputLayoutSpin = (TextInputLayout) atbView;

        atbView = view.findViewById(R.id.autoCompleteTextViewSpinner);
        Objects.requireNonNull(atbView);
        autoCompleteTextView = (AutoCompleteTextView) atbView;

        atbView = view.findViewById(R.id.tvHelperText);
        Objects.requireNonNull(atbView);
        tvHelperText = (TextView) atbView;

        atbView = view.findViewById(R.id.tvTermsCondition);
        Objects.requireNonNull(atbView);
        tvTermsConditions = atbView;

        atbView = view.findViewById(R.id.btnNext);
        Objects.requireNonNull(atbView);
        btnNext = (MaterialButton) atbView;

        final String membershipHelperMessage = view.getContext().getString(R.string.lbl_membership_helper);

        // The leading placeholder characters are covered by the info icon span
        SpannableString spannable = new SpannableString("abc  " + membershipHelperMessage);

        // ImageSpan.ALIGN_CENTER exists only from API 29 (Q), so older versions take the else
        // branch with the span's default bottom alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable tintedDrawable = view.getContext().getDrawable(R.drawable.ic_info_outline);
            if (tintedDrawable != null) {
                tintedDrawable.setTint(view.getContext().getColor(R.color.text2));
                // A drawable draws at zero size unless bounds are set, so sizing it to the line
                // height makes the icon one text line tall.
                tintedDrawable.setBounds(0, 0, tvHelperText.getLineHeight(), tvHelperText.getLineHeight());
                // The span covers indices 0 to 2, the three letters, and leaves the two spaces at
                // 3 and 4 as a gap between the icon and the message.
                spannable.setSpan(new ImageSpan(tintedDrawable, ImageSpan.ALIGN_CENTER), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvHelperText.setText(spannable);
            } else {
                // No icon available: drop the placeholder prefix from the text
                int end = 5;
                // With end at 5, both the letters and the spaces are skipped. For example, a
                // 25-character message gives a 30-character spannable and a 25-character builder.
                StringBuilder builder = new StringBuilder(spannable.length() - end);
                builder.append(spannable, end, spannable.length());
                tvHelperText.setText(builder);
            }
        } else {
            // This constructor loads the drawable itself from the resource id and sizes it from
            // its intrinsic dimensions, so no tint or bounds are applied here.
            spannable.setSpan(new ImageSpan(Objects.requireNonNull(view.getContext()), R.drawable.ic_info_outline), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvHelperText.setText(spannable);
        }

        editTextYourName.requestFocus();

        // A field is only overwritten when the model holds a value, so null keeps the inflated
        // text. Because the text watchers are attached below, these setText calls don't reach
        // them.
        String name = getViewModel().getSenderName();
        if (name != null) {
            editTextYourName.setText(name);
        }

        name = getViewModel().getRecipientName();
        if (name != null) {
            editTextRecipientName.setText(name);
        }

        name = getViewModel().getRecipientEmail();
        if (name != null) {
            editTextRecipientEmail.setText(name);
        }

        // Within the focus, editor-action and text-watcher groups, the sender field gets byte 0,
        // the recipient name 1 and the recipient email 2.
        editTextYourName.setOnFocusChangeListener(new GiftFieldFocusListener(this, (byte) 0));

        editTextRecipientName.setOnFocusChangeListener(new GiftFieldFocusListener(this, (byte) 1));

        editTextRecipientEmail.setOnFocusChangeListener(new GiftFieldFocusListener(this, (byte) 2));

        editTextYourName.setOnEditorActionListener(new GiftEditorActionListener(this, (byte) 0));

        editTextRecipientName.setOnEditorActionListener(new GiftEditorActionListener(this, (byte) 1));

        editTextRecipientEmail.setOnEditorActionListener(new GiftEditorActionListener(this, (byte) 2));


        editTextYourName.addTextChangedListener(new GiftInfoWatcher(this, (byte) 0));


        editTextRecipientName.addTextChangedListener(new GiftInfoWatcher(this, (byte) 1));


        editTextRecipientEmail.addTextChangedListener(new GiftInfoWatcher(this, (byte) 2));


        // Unlike the views above, a missing btnBack is tolerated and no listener is set.
        View backButton = view.findViewById(R.id.btnBack);
        if (backButton != null) {
            backButton.setOnClickListener(new GiftInfoClickListener(this, (byte) 2));
        }

        tvTermsConditions.setOnClickListener(new GiftInfoClickListener(this, (byte) 0));


        btnNext.setOnClickListener(new GiftInfoClickListener(this, (byte) 1));

        // Observed with the view lifecycle owner, so the callback stops when the view is destroyed
        // and is registered again on the next onViewCreated. The callback also receives the root
        // view.
        getViewModel().getGiftSkusLiveData().observe(getViewLifecycleOwner(), new GiftViewCallback(this, view, (byte) 1)::invoke);

        // Mask 15 includes bits 1, 2 and 4, so all three texts are read from the fields and the
        // null arguments are ignored. This gives formValid its first value.
        updateFormState(this, null, null, null, 15);

        // The title is set only when the host is a GiftActivity, and any other host is left
        // untouched.
        FragmentActivity activity = getActivity();
        GiftActivity gaObject = null;
        if (activity instanceof GiftActivity) {
            gaObject = (GiftActivity) activity;
        }
        if (gaObject != null) {
            gaObject.setTitleRes(R.string.send_to);
        }
        autoCompleteTextView.setOnItemClickListener(new GiftItemClickListener(this, (byte) 0));
        formValid.observe(getViewLifecycleOwner(), new GiftFragmentCallback(this, (byte) 10)::invoke);
    }

    /**
     * Bits 1, 2 and 4 of i each replace one argument with the live text of the sender, recipient
     * name or recipient email field, and a clear bit keeps the passed value. For example, i = 6
     * uses yourNameText as passed and reads the other two from the fields. The result is true only
     * when all three are non-empty, the email matches Patterns.EMAIL_ADDRESS and giftCard is
     * non-null.
     */
    public static void updateFormState(GiftInfoFragment giftInfoFrag, Editable yourNameText, Editable recpNameText, Editable recpEmailText, int i) {
        if ((i & 1) != 0) {
            yourNameText = giftInfoFrag.editTextYourName.getText();
        }
        if ((i & 2) != 0) {
            recpNameText = giftInfoFrag.editTextRecipientName.getText();
        }
        if ((i & 4) != 0) {
            recpEmailText = giftInfoFrag.editTextRecipientEmail.getText();
        }

        final GiftViewModel.GiftSku giftCard = giftInfoFrag.giftCard;

        // TextUtils.isEmpty treats null as empty, so a null argument whose bit is clear counts as
        // a missing field.
        giftInfoFrag.formValid.setValue(!TextUtils.isEmpty(yourNameText) && !TextUtils.isEmpty(recpNameText) && !TextUtils.isEmpty(recpEmailText) && Patterns.EMAIL_ADDRESS.matcher(String.valueOf(recpEmailText)).matches() && giftCard != null);
    }

    /**
     * Sets the email layout's error to a required-field message for empty input or an
     * invalid-email message when the pattern fails, and otherwise to an empty string. Nothing
     * happens while the fragment has no context, and s must be non-null because its length is
     * read.
     */
    public final void validateEmail(final CharSequence s) {
        final Context context = getContext();
        if (context != null) {
            // Returning here means empty input gets only the required message, never the
            // invalid-email one.
            if (s.length() == 0) {
                textInputLayoutRecipientEmail.setError(context.getString(R.string.err_this_field_is_required));
                return;
            }
            final boolean isValid = Patterns.EMAIL_ADDRESS.matcher(s).matches();
            if (!isValid) {
                textInputLayoutRecipientEmail.setError(context.getString(R.string.invalid_email));
            } else {
                textInputLayoutRecipientEmail.setError("");
            }
        }
    }

}
