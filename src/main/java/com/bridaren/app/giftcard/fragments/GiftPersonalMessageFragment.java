/*
 * Lets the user enter a personal message for a gift and pick a font from a dropdown, sharing the
 * activity-scoped GiftViewModel with the other gift fragments. onViewCreated binds the views, sets
 * the title, prefills the message from the model and sets hasPersonalMessage to match. It also
 * observes gift assets and hasPersonalMessage for the view's lifetime and shows the soft keyboard.
 * onResume, which runs after onViewCreated, rebuilds the dropdown adapter from the fonts list each
 * time the fragment resumes.
 */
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

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;

import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftActivity;
import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.FragmentTextWatcher;
import unnamed.GiftFragmentCallback;
import unnamed.GiftItemClickListener;
import unnamed.GiftViewCallback;
import unnamed.PersonalMessageClickListener;

public final class GiftPersonalMessageFragment extends Fragment {

    /**
     * Starts false and is set again in onViewCreated, depending on whether the model holds a
     * message.
     */
    public final MutableLiveData hasPersonalMessage = new MutableLiveData<>(false);
    public final ViewModelLazy viewModel =
            new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(GiftViewModel.class),
                    () -> requireActivity().getViewModelStore(),
                    () -> requireActivity().getDefaultViewModelProviderFactory(),
                    () -> requireActivity().getDefaultViewModelCreationExtras());
    public EditText editTextPersonalMessage;
    public AutoCompleteTextView autoCompleteTextView;
    /**
     * Starts as an empty list, so the dropdown has no entries until this field holds
     * ApiGson.GiftAssetFont items. onResume casts every element to that type.
     */
    public List fonts = CollectionsKt.emptyList();
    public ApiGson.GiftAssetFont selectedFont;
    public MaterialButton btnNext;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_personal_message, container, false);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped while detached. autoCompleteTextView is already bound at this point, because
        // onViewCreated runs before onResume.
        Context context = getContext();
        if (context != null) {
            // collectionSizeOrDefault uses the list's size as the capacity, or 10 when fonts isn't
            // a Collection. Names keep the fonts order, so three fonts give three entries, and
            // dropdown position i matches fonts index i.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fonts, 10));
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
        View found = view.findViewById(R.id.editTextPersonalMessage);
        Objects.requireNonNull(found);
        editTextPersonalMessage = (EditText) found;

        found = view.findViewById(R.id.autoCompleteTextViewSpinner);
        Objects.requireNonNull(found);
        autoCompleteTextView = (AutoCompleteTextView) found;

        found = view.findViewById(R.id.btnNext);
        Objects.requireNonNull(found);
        btnNext = (MaterialButton) found;


        Activity activity = getActivity();
        GiftActivity gaObject = null;
        if (activity instanceof GiftActivity) {
            gaObject = (GiftActivity) activity;
        }

        if (gaObject != null) {
            gaObject.setTitleRes(R.string.lbl_personal_message);
        }

        // A null message leaves the field as inflated and stores false. Any non-null value, even
        // an empty one, stores true.
        String personalMsg = ((GiftViewModel) viewModel.getValue()).getPersonalMessage();
        if (personalMsg != null) {
            editTextPersonalMessage.setText(personalMsg);
            hasPersonalMessage.setValue(true);
        } else {
            hasPersonalMessage.setValue(false);
        }


        ((GiftViewModel) viewModel.getValue()).getGiftAssetsLiveData().observe(getViewLifecycleOwner(), new GiftViewCallback(this, view, (byte) 2)::invoke);
        autoCompleteTextView.setOnItemClickListener(new GiftItemClickListener(this, (byte) 1));
        editTextPersonalMessage.requestFocus();


        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            // Asks the window's insets controller to show the input-method inset, so the keyboard
            // opens with focus already on the message field. This is skipped when no activity is
            // attached.
            WindowCompat.getInsetsController(hostActivity.getWindow(), view).show(WindowInsetsCompat.Type.ime());
        }

        // Attached after the prefill above, so restoring the saved message doesn't reach this
        // watcher.
        final TextWatcher messageTextWatcher = new FragmentTextWatcher(this, (byte) 1);

        editTextPersonalMessage.addTextChangedListener(messageTextWatcher);

        hasPersonalMessage.observe(getViewLifecycleOwner(), new GiftFragmentCallback(this, (byte) 11)::invoke);

        // A missing btnBack is tolerated, and then no back listener is set.
        View backButton = view.findViewById(R.id.btnBack);
        if (backButton != null) {
            backButton.setOnClickListener(new PersonalMessageClickListener(this, (byte) 0));
        }


        // Back and next share PersonalMessageClickListener and are told apart by byte 0 and byte
        // 1.
        btnNext.setOnClickListener(new PersonalMessageClickListener(this, (byte) 1));

    }

}
