package com.bridaren.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with an OK button. Type 9 says that the screen needs its purchase before it can be
 * left; a title or message resource given instead stands as given.
 */
public class MessageDialogs extends DialogFragment {
    public static MessageDialogs newInstance(int titleRes, int messageRes, String text, boolean cancelable, int type) {
        Bundle args = new Bundle();
        args.putInt("title", titleRes);
        args.putInt("message", messageRes);
        args.putString("text", text);
        args.putInt("type", type);
        MessageDialogs dialog = new MessageDialogs();
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int title = args.getInt("title");
        int message = args.getInt("message");
        String text = args.getString("text");
        if (args.getInt("type") == 9) {
            title = title != 0 ? title : R.string.purchase_required;
            message = message != 0 ? message : R.string.purchase_required_message;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setPositiveButton(android.R.string.ok, null);
        if (title != 0) {
            builder.setTitle(title);
        }
        if (text != null) {
            builder.setMessage(text);
        } else if (message != 0) {
            builder.setMessage(message);
        }
        return builder.create();
    }
}
