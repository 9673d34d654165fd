package com.bridaren.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Thanks the user for a purchase and lists what it brings.
 */
public class ThankYouDialogFragment extends DialogFragment {
    public static ThankYouDialogFragment newInstance(int[] features) {
        Bundle args = new Bundle();
        args.putIntArray("features", features);
        ThankYouDialogFragment fragment = new ThankYouDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int[] features = requireArguments().getIntArray("features");
        StringBuilder text = new StringBuilder();
        for (int feature : features) {
            text.append("• ").append(getString(feature)).append('\n');
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.thank_you)
                .setMessage(text.toString().trim())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
