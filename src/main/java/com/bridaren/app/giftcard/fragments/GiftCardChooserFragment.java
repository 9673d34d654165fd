/*
 * Shows the gift card themes in a list and, when Next is pressed with a theme chosen, stores that
 * theme in the gift view model and navigates to the personal message screen. The list's adapter is
 * created lazily and is also read by the Next handler, which takes its selectedTheme. The view
 * model comes from the host activity's ViewModelStore, so it is shared with other fragments in
 * that activity. Gift asset updates are observed for the view's lifetime and handed to a
 * GiftFragmentCallback.
 */
package com.bridaren.app.giftcard.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftActivity;
import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.mvvm.service.ApiGson.GiftAssetTheme;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.GiftCardAdapter;
import unnamed.GiftFragmentCallback;

public final class GiftCardChooserFragment extends Fragment {

    public RecyclerView recyclerView;
    public MaterialButton nextButton;
    public ProgressBar progressBar;
    public TextView statusText;

    /**
     * Built on the first getValue() and reused after that, so a view recreated for the same
     * fragment instance gets the same adapter and its selectedTheme.
     */
    public final Lazy adapter = LazyKt.lazy(GiftCardAdapter::new);

    /**
     * All three suppliers call requireActivity(), so the first getValue() must happen while the
     * fragment is attached; here it first happens in onViewCreated.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(GiftViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras()
    );

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_gift_cards, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // Any other kind of host keeps its title as it was.
        GiftActivity host = activity instanceof GiftActivity ? (GiftActivity) activity : null;
        if (host != null) {
            host.setTitleRes(R.string.lbl_select_card_theme);
        }

        recyclerView = view.findViewById(R.id.recyclerViewGiftCards);
        nextButton = view.findViewById(R.id.btnNext);
        progressBar = view.findViewById(R.id.progressBar);
        statusText = view.findViewById(R.id.tvStatus);

        recyclerView.setAdapter((GiftCardAdapter) adapter.getValue());

        ((GiftViewModel) viewModel.getValue()).getGiftAssetsLiveData().observe(getViewLifecycleOwner(),
                new GiftFragmentCallback(this, (byte) 8)::invoke);
        // Next keeps the theme chosen in the list and moves on to the message.
        nextButton.setOnClickListener(v -> {
            GiftAssetTheme theme = ((GiftCardAdapter) adapter.getValue()).selectedTheme;
            // With no theme selected the click does nothing: no theme is stored and no navigation
            // happens.
            if (theme != null) {
                ((GiftViewModel) viewModel.getValue()).selectTheme(theme);
                NavHostFragment.findNavController(this).navigate(R.id.action_giftCards_to_personalMessage, null);
            }
        });
    }
}
