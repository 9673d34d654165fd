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
import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftActivity;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CompleteClickListener;
import unnamed.CompleteViewModelFactory;
import unnamed.CompleteViewModelProducer;
import unnamed.FontLoader;
import unnamed.GiftStatusLoader;
import unnamed.GiftViewModel;
import unnamed.LiveDataObserver;
import unnamed.ObserverCallback;
import unnamed.StyledButton;
import unnamed.ViewClickListener;
import unnamed.c77;
import unnamed.df4;
import unnamed.dl;
import unnamed.dx5;
import unnamed.e80;
import unnamed.i97;
import unnamed.l97;
import unnamed.lt;
import unnamed.pg3;

/**
 * Shows the outcome of a gift card purchase. Only the spinner is visible until a status arrives;
 * then success shows Done, and failure shows the retry, help and copy-data buttons.
 */
public final class GiftCompleteFragment extends Fragment {

    public TextView tvTitle;
    public TextView tvBody;
    public AppCompatImageView ivIcon;

    public StyledButton tryAgainButton;
    public StyledButton askForHelpButton;
    public StyledButton copyUserDataButton;
    public View doneButton;
    public ProgressBar progressBar;

    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            c77.a(GiftViewModel.class),
            new CompleteViewModelProducer(this, (byte) 0),
            new CompleteViewModelFactory(this),
            new CompleteViewModelProducer(this, (byte) 1)
    );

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
        Typeface boldTypeface = FontLoader.boldTypeface;
        if (boldTypeface == null) {
            // createFromAsset throws if this asset path is missing from the APK.
            boldTypeface = Typeface.createFromAsset(assets, "typeface/GothamRndSSm-Bold.otf");
            FontLoader.boldTypeface = boldTypeface;
        }
        tvTitle.setTypeface(boldTypeface);
        tvBody.setTypeface(FontLoader.getTextTypeface(view.getContext().getAssets()));
        tryAgainButton.setTypeface(FontLoader.getTextTypeface(view.getContext().getAssets()));
        askForHelpButton.setTypeface(FontLoader.getTextTypeface(view.getContext().getAssets()));
        copyUserDataButton.setTypeface(FontLoader.getTextTypeface(view.getContext().getAssets()));

        doneButton.setOnClickListener(new CompleteClickListener(this, (byte) 0));
        askForHelpButton.setOnClickListener(new ViewClickListener(this, view, (byte) 0));
        tryAgainButton.setOnClickListener(new CompleteClickListener(this, (byte) 1));
        copyUserDataButton.setOnClickListener(new ViewClickListener(this, view, (byte) 1));

        // Every result view is hidden before the loader starts, so stale success or failure
        // content never shows while the status is pending.
        showLoading();

        // This runs in the fragment's lifecycle scope, which is cancelled when the fragment is
        // destroyed, not when only its view is.
        pg3.w(LifecycleOwnerKt.getLifecycleScope(this), null, null, new GiftStatusLoader(this, null), 3);

        FragmentActivity activity = getActivity();
        GiftActivity host = activity instanceof GiftActivity ? (GiftActivity) activity : null;
        if (host != null) {
            // The empty title clears the title left by the previous step.
            host.setStyledTitle("");
        }

        getViewModel().status.observe(getViewLifecycleOwner(),
                new LiveDataObserver(new ObserverCallback(this, (byte) 9), (byte) 2));
    }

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
     * If the fragment has no context, text and icon stay unchanged but title, body and icon are
     * still made visible.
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
        if (ctx != null) {
            String title = success
                    ? ctx.getString(R.string.lbl_success_gift_card_purchase)
                    : ctx.getString(R.string.lbl_failure_gift_card_purchase);
            tvTitle.setText(title);
            tvBody.setText(success
                    ? ctx.getString(R.string.lbl_thank_you_note)
                    : ctx.getString(R.string.lbl_purchase_fail_description));

            // Icon
            l97 requestManager = Glide.a(ctx).e.c(ctx);
            Integer iconRes = success ? R.drawable.ic_gift_purchase_success : R.drawable.ic_purchase_failure;
            i97 request = new i97(requestManager.a, requestManager, Drawable.class, requestManager.b);
            e80 loaded = request.z(iconRes);
            Context requestContext = request.Q;
            e80 themed = (i97) loaded.o(requestContext.getTheme());

            // Signature from the app version (cached per package) and the night mode bits
            String packageName = requestContext.getPackageName();
            // Keys are cached per package name for the life of the process. putIfAbsent makes
            // concurrent callers share one key: if another thread stored one first, that key is
            // used and ours is dropped.
            ConcurrentHashMap versionKeys = lt.a;
            df4 versionKey = (df4) versionKeys.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
                    packageInfo = null;
                }
                // When the package info cannot be read, a random UUID stands in for the version
                // code. The key then differs on every process start, so entries cached in an
                // earlier run never match.
                String version = packageInfo != null
                        ? String.valueOf(packageInfo.versionCode)
                        : UUID.randomUUID().toString();
                dx5 newKey = new dx5(version);
                versionKey = (df4) versionKeys.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // Masking with 0x30 keeps only the night-mode bits: 0x10 is night off, 0x20 is night
            // on, 0 is undefined. Day and night renderings therefore get different signatures.
            int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
            i97 signed = (i97) themed.m(new dl(nightMode, versionKey));
            signed.y(ivIcon);

            // Icon height
            ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            // Integer division truncates. At 480 dpi the scale is 3, giving 720 px on success and
            // 540 px on failure. At 240 dpi the scale is 1, not 1.5. Below 160 dpi the scale and
            // the height are both 0.
            int imageScale = metrics.densityDpi / 160;
            lp.height = success ? imageScale * 240 : imageScale * 180;
            ivIcon.requestLayout();

            if (!success) {
                // The red tint is only applied on failure and is never reset here.
                ivIcon.setImageTintList(ColorStateList.valueOf(Color.RED));
            }
        }

        // These are made visible last, after their content and size have been set.
        tvTitle.setVisibility(View.VISIBLE);
        tvBody.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.VISIBLE);
    }
}
