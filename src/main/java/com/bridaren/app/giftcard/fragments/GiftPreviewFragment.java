package com.bridaren.app.giftcard.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.ProductDetails;
import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftActivity;
import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.util.FontUtils;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.BillingConnectionTask;
import unnamed.GiftViewCallback;
import unnamed.NavWrapper;
import unnamed.ProductOffer;

/**
 * The gift card as the recipient will get it: a cover to tap open, then the theme's header and
 * footer around the personal message. Buying starts the store's checkout for the chosen card; the
 * activity moves on to completion when the store reports the purchase.
 */
public final class GiftPreviewFragment extends Fragment {
    public CardView cardViewCover;
    public View tapToOpenButton;
    public AppCompatImageView ivGiftCard;
    public AppCompatImageView ivFooterImg;
    public boolean isFlipped;

    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(GiftViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    public final GiftViewModel getViewModel() {
        return (GiftViewModel) viewModel.getValue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_preview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardViewCover = view.findViewById(R.id.cardViewCover);
        tapToOpenButton = view.findViewById(R.id.btnTapToOpenCard);
        ivGiftCard = view.findViewById(R.id.ivGiftCard);
        ivFooterImg = view.findViewById(R.id.ivFooterImg);
        TextView message = view.findViewById(R.id.tvPersonalMessage);
        TextView from = view.findViewById(R.id.tvFrom);

        if (getActivity() instanceof GiftActivity) {
            ((GiftActivity) getActivity()).setTitleRes(R.string.lbl_preview);
        }

        GiftViewModel model = getViewModel();
        message.setTypeface(FontUtils.getBodyTypeface(view.getContext().getAssets()));
        message.setText(model.getPersonalMessage());
        from.setText(getString(R.string.lbl_gift_from_to, model.getSenderName(), model.getRecipientName()));
        model.getGiftAssetsLiveData().observe(getViewLifecycleOwner(), new GiftViewCallback(this, view, (byte) 3)::invoke);

        tapToOpenButton.setOnClickListener(v -> open());
        cardViewCover.setOnTouchListener((v, event) -> {
            close();
            return true;
        });
        view.findViewById(R.id.btnPurchase).setOnClickListener(v -> purchase());
        view.findViewById(R.id.btnBack).setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
    }

    /** Flips the cover away over 400 ms; the tap-to-open button goes with it. */
    private void open() {
        if (isFlipped) {
            return;
        }
        cardViewCover.setCameraDistance(-12000.0f);
        cardViewCover.setPivotY(cardViewCover.getHeight() * 0.5f);
        cardViewCover.setPivotX(0.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(cardViewCover, View.ALPHA, 1.0f, 0.0f).setDuration(400L),
                ObjectAnimator.ofFloat(cardViewCover, "rotationY", -180.0f).setDuration(400L));
        set.start();
        isFlipped = true;
        tapToOpenButton.setVisibility(View.GONE);
    }

    /** Brings the cover back, as its touch handler does. */
    private void close() {
        if (isFlipped) {
            cardViewCover.setCameraDistance(-12000.0f);
            cardViewCover.setPivotY(cardViewCover.getHeight() * 0.5f);
            cardViewCover.setPivotX(0.0f);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(cardViewCover, View.ALPHA, 0.0f, 1.0f).setDuration(400L),
                    ObjectAnimator.ofFloat(cardViewCover, "rotationY", 0.0f).setDuration(400L));
            set.start();
            isFlipped = false;
            tapToOpenButton.setVisibility(View.VISIBLE);
        }
    }

    /** Starts the store's checkout for the chosen gift card; a checkout that cannot start says so. */
    private void purchase() {
        GiftViewModel.GiftSku sku = getViewModel().getSelectedSku();
        BillingConnectionTask billing = getActivity() instanceof GiftActivity ? ((GiftActivity) getActivity()).billingController : null;
        boolean started = false;
        if (sku != null && billing != null) {
            ProductDetails details = sku.getSkuDetails();
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            started = billing.launchPurchaseFlow(requireActivity(),
                    new NavWrapper(new ProductOffer(details.getProductId(), details, offer != null ? offer.getOfferToken() : null)));
        }
        if (!started) {
            Toast.makeText(requireContext(), R.string.text_purchase_error, Toast.LENGTH_SHORT).show();
        }
    }
}
