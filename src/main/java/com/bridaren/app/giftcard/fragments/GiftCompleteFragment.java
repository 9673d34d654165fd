/*
 * Shows the outcome of a gift card purchase: the screen starts with only a progress bar, starts
 * PurchaseVerifyLambdaKt.launchGiftStatus, and switches to a success or failure layout through
 * showResult. onViewCreated must bind every view field before calling showLoading, because both
 * showLoading and showResult dereference those fields without checks. Purchase results come from
 * the activity-scoped GiftViewModel's purchaseResult, observed for the view's lifetime and passed
 * to a GiftFragmentCallback. Button listeners come from two listener classes, each shared by two
 * buttons and told apart by a byte argument.
 */
package com.bridaren.app.giftcard.fragments;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftActivity;
import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.util.FontUtils;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.CompleteClickListener;
import unnamed.GiftFragmentCallback;
import unnamed.PurchaseVerifyLambdaKt;
import unnamed.ViewClickListener;

public final class GiftCompleteFragment extends Fragment {

    public TextView tvTitle;
    public TextView tvBody;
    public AppCompatImageView ivIcon;

    public MaterialButton tryAgainButton;
    public MaterialButton askForHelpButton;
    public MaterialButton copyUserDataButton;
    public View doneButton;
    public ProgressBar progressBar;

    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(GiftViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras()
    );

    /**
     * Casts the lazily resolved value; the first call fetches or creates the GiftViewModel in the
     * host activity's store and needs the fragment attached.
     */
    public final GiftViewModel getViewModel() {
        return (GiftViewModel) viewModel.getValue();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_gift_complete, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvTitle = view.findViewById(R.id.tvGiftPurchase);
        tvBody = view.findViewById(R.id.tvThankYouNoteGiftPurchase);
        ivIcon = view.findViewById(R.id.ivSuccessGiftPurchase);

        tryAgainButton = view.findViewById(R.id.btnTryAgain);
        askForHelpButton = view.findViewById(R.id.btnAskForHelp);
        copyUserDataButton = view.findViewById(R.id.btnCopyUserData);
        doneButton = view.findViewById(R.id.btnDone);

        progressBar = view.findViewById(R.id.progress);

        // Bold typeface is loaded once and cached
        AssetManager assets = view.getContext().getAssets();
        // The asset is read only while the static field is null; after that every caller reuses
        // the stored Typeface object.
        Typeface boldTypeface = FontUtils.boldTypeface;
        if (boldTypeface == null) {
            boldTypeface = Typeface.createFromAsset(assets, "typeface/GothamRndSSm-Bold.otf");
            FontUtils.boldTypeface = boldTypeface;
        }
        tvTitle.setTypeface(boldTypeface);
        tvBody.setTypeface(FontUtils.getBodyTypeface(view.getContext().getAssets()));
        tryAgainButton.setTypeface(FontUtils.getBodyTypeface(view.getContext().getAssets()));
        askForHelpButton.setTypeface(FontUtils.getBodyTypeface(view.getContext().getAssets()));
        copyUserDataButton.setTypeface(FontUtils.getBodyTypeface(view.getContext().getAssets()));

        doneButton.setOnClickListener(new CompleteClickListener(this, (byte) 0));
        askForHelpButton.setOnClickListener(new ViewClickListener(this, view, (byte) 0));
        tryAgainButton.setOnClickListener(new CompleteClickListener(this, (byte) 1));
        copyUserDataButton.setOnClickListener(new ViewClickListener(this, view, (byte) 1));

        // Runs after all findViewById calls, since it touches every view field, and before the
        // status launch, so only the progress bar is visible while the status is pending.
        showLoading();

        PurchaseVerifyLambdaKt.launchGiftStatus(this);

        FragmentActivity activity = getActivity();
        GiftActivity host = activity instanceof GiftActivity ? (GiftActivity) activity : null;
        if (host != null) {
            // An empty string clears the host's styled title; hosts that are not a GiftActivity
            // are left untouched.
            host.setStyledTitle("");
        }

        // Bound to the view lifecycle owner, so updates stop when the view is destroyed, and a
        // recreated view registers its own observer here.
        getViewModel().getPurchaseResult().observe(getViewLifecycleOwner(),
                new GiftFragmentCallback(this, (byte) 9)::invoke);
    }

    /**
     * Leaves only the progress bar visible; the other seven views go GONE, including the title,
     * body and icon.
     */
    public final void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.GONE);
        askForHelpButton.setVisibility(View.GONE);
        copyUserDataButton.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvBody.setVisibility(View.GONE);
        ivIcon.setVisibility(View.GONE);
        doneButton.setVisibility(View.GONE);
    }

    /**
     * success shows only Done; failure shows Try again, Ask for help and Copy user data and hides
     * Done. The visibility changes always run, while text, icon and icon size are set only when a
     * Context is available.
     */
    public final void showResult(boolean success) {
        progressBar.setVisibility(View.GONE);

        if (success) {
            tryAgainButton.setVisibility(View.GONE);
            askForHelpButton.setVisibility(View.GONE);
            copyUserDataButton.setVisibility(View.GONE);
            doneButton.setVisibility(View.VISIBLE);
        } else {
            tryAgainButton.setVisibility(View.VISIBLE);
            askForHelpButton.setVisibility(View.VISIBLE);
            copyUserDataButton.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.GONE);
        }

        Context ctx = getContext();
        // getContext() is null once the fragment is detached; then the texts, icon and height are
        // skipped, but the views below are still made visible with whatever they held.
        if (ctx != null) {
            String title = success
                    ? ctx.getString(R.string.lbl_success_gift_card_purchase)
                    : ctx.getString(R.string.lbl_failure_gift_card_purchase);
            tvTitle.setText(title);
            tvBody.setText(success
                    ? ctx.getString(R.string.lbl_thank_you_note)
                    : ctx.getString(R.string.lbl_purchase_fail_description));

            // Icon
            // Glide keys a resource by the app's version and the night mode, so day and night
            // renderings are cached apart.
            Integer iconRes = success ? R.drawable.ic_gift_purchase_success : R.drawable.ic_purchase_failure;
            Glide.with(ctx).load(iconRes).into(ivIcon);

            // Icon height
            ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            // The scale is fractional. At 480 dpi the scale is 3, giving 720 px on success and
            // 540 px on failure. At 240 dpi the scale is 1.5. Below 160 dpi the scale is below 1.
            float imageScale = metrics.densityDpi / 160f;
            // The cast truncates toward zero: at 420 dpi the scale is 2.625, giving 630 px on
            // success and 472 px (from 472.5) on failure.
            lp.height = (int) (success ? imageScale * 240 : imageScale * 180);
            // The new height is written into the existing LayoutParams object, so requestLayout is
            // needed for it to take effect.
            ivIcon.requestLayout();

            if (!success) {
                // Only the failure branch sets a tint list; the success branch leaves whatever
                // tint the view already has.
                ivIcon.setImageTintList(ColorStateList.valueOf(Color.RED));
            }
        }

        // Shown in both outcomes and whether or not a Context was found.
        tvTitle.setVisibility(View.VISIBLE);
        tvBody.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.VISIBLE);
    }
}
