package com.bridaren.app.giftcard.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftActivity;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActionButton;
import unnamed.CallbackObserver;
import unnamed.ClassReferences;
import unnamed.CollectionSizes;
import unnamed.EmptyItemList;
import unnamed.FragmentTextWatcher;
import unnamed.GiftFragmentCallback;
import unnamed.GiftItemClickListener;
import unnamed.GiftViewCallback;
import unnamed.GiftViewModel;
import unnamed.KeyboardHelper;
import unnamed.PersonalMessageClickListener;
import unnamed.PersonalMessageFactoryProducer;
import unnamed.PersonalMessageViewModelProducer;

/**
 * Collects an optional personal message and a font choice for the gift card.
 */
public final class GiftPersonalMessageFragment extends Fragment {

    /**
     * Starts false, so observers get a value before the view model is read.
     */
    public final MutableLiveData hasPersonalMessage = new MutableLiveData<>(false);
    public final ViewModelLazy viewModel =
            new ViewModelLazy<>(ClassReferences.of(GiftViewModel.class),
                    new PersonalMessageViewModelProducer(this, (byte) 0),
                    new PersonalMessageFactoryProducer(this),
                    new PersonalMessageViewModelProducer(this, (byte) 1));
    public EditText editTextPersonalMessage;
    public AutoCompleteTextView autoCompleteTextView;
    /**
     * Starts empty, so onResume builds an empty dropdown until fonts are assigned.
     */
    public List fonts = EmptyItemList.INSTANCE;
    public ApiGson.GiftAssetFont selectedFont;
    public ActionButton btnNext;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_personal_message, container, false);

    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            // Runs on every resume, so the dropdown always reflects the current fonts list. The
            // default capacity of 10 is used when fonts has no known size.
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(fonts, 10));
            for (ApiGson.GiftAssetFont item : (Iterable<ApiGson.GiftAssetFont>) fonts) {
                arrayList.add(item.getName());
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                    arrayList);
            autoCompleteTextView.setAdapter(arrayAdapter);
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lookup is checked so that a missing id fails here with an exception.
        View yam = view.findViewById(R.id.editTextPersonalMessage);
        Objects.requireNonNull(yam);
        editTextPersonalMessage = (EditText) yam;

        yam = view.findViewById(R.id.autoCompleteTextViewSpinner);
        Objects.requireNonNull(yam);
        autoCompleteTextView = (AutoCompleteTextView) yam;

        yam = view.findViewById(R.id.btnNext);
        Objects.requireNonNull(yam);
        btnNext = (ActionButton) yam;


        Activity activity = getActivity();
        GiftActivity gaObject = null;
        if (activity instanceof GiftActivity) {
            gaObject = (GiftActivity) activity;
        }

        if (gaObject != null) {
            gaObject.setTitleRes(R.string.lbl_personal_message);
        }

        // A saved message is restored before the text watcher is attached, so restoring it does
        // not trigger the watcher. hasPersonalMessage follows whether a message was saved.
        String personalMsg = ((GiftViewModel) viewModel.getValue()).personalMessage;
        if (personalMsg != null) {
            editTextPersonalMessage.setText(personalMsg);
            hasPersonalMessage.setValue(true);
        } else {
            hasPersonalMessage.setValue(false);
        }


        ((GiftViewModel) viewModel.getValue()).fontOptions.observe(getViewLifecycleOwner(), new CallbackObserver(new GiftViewCallback(this, view, (byte) 2), (byte) 1));
        autoCompleteTextView.setOnItemClickListener(new GiftItemClickListener(this, (byte) 1));
        editTextPersonalMessage.requestFocus();


        Activity hostActivity = getActivity();
        // The window is passed as null when the fragment has no activity.
        KeyboardHelper.show(view, hostActivity != null ? hostActivity.getWindow() : null);

        final TextWatcher messageTextWatcher = new FragmentTextWatcher(this, (byte) 1);

        editTextPersonalMessage.addTextChangedListener(messageTextWatcher);

        hasPersonalMessage.observe(getViewLifecycleOwner(), new CallbackObserver(new GiftFragmentCallback(this, (byte) 11), (byte) 1));

        View backButton = view.findViewById(R.id.btnBack);
        // The back button is optional in the layout, so it is wired only when present.
        if (backButton != null) {
            backButton.setOnClickListener(new PersonalMessageClickListener(this, (byte) 0));
        }


        btnNext.setOnClickListener(new PersonalMessageClickListener(this, (byte) 1));

    }

}
