package com.bridaren.app.giftcard.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftActivity;

import unnamed.AdapterFactory;
import unnamed.AdapterLazy;
import unnamed.BaseGiftFragment;
import unnamed.ChooserViewModelFactory;
import unnamed.ChooserViewModelProducer;
import unnamed.GiftCardAdapter;
import unnamed.GiftViewModel;
import unnamed.LiveDataObserver;
import unnamed.NextClickListener;
import unnamed.ObserverCallback;
import unnamed.c77;

/**
 * Lists the gift card themes to choose from and moves on through the Next button.
 */
public final class GiftCardChooserFragment extends BaseGiftFragment {

    public RecyclerView recyclerView;
    public MaterialButton nextButton;
    public ProgressBar progressBar;
    public TextView statusText;

    public final AdapterLazy adapter = new AdapterLazy(new AdapterFactory((byte) 13));

    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            c77.a(GiftViewModel.class),
            new ChooserViewModelProducer(this, (byte) 0),
            new ChooserViewModelFactory(this),
            new ChooserViewModelProducer(this, (byte) 1)
    );

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_gift_cards, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // Any other host, or none after detach, leaves the title unchanged instead of failing the
        // cast.
        GiftActivity host = activity instanceof GiftActivity ? (GiftActivity) activity : null;
        if (host != null) {
            host.setTitleRes(R.string.lbl_select_card_theme);
        }

        recyclerView = view.findViewById(R.id.recyclerViewGiftCards);
        nextButton = view.findViewById(R.id.btnNext);
        progressBar = view.findViewById(R.id.progressBar);
        statusText = view.findViewById(R.id.tvStatus);

        // The card list is observed with the view lifecycle owner, so the observer goes away with
        // this view and a recreated view does not stack a second one.
        recyclerView.setAdapter((GiftCardAdapter) adapter.getValue());

        ((GiftViewModel) viewModel.getValue()).cards.observe(getViewLifecycleOwner(),
                new LiveDataObserver(new ObserverCallback(this, (byte) 8), (byte) 1));
        nextButton.setOnClickListener(new NextClickListener(this, (byte) 2));
    }
}
