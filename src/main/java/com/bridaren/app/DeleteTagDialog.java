package com.bridaren.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks before a tag leaves TagActivity's list. The tag comes in the arguments under "first-arg";
 * a title or message of 0 takes the default text.
 */
public class DeleteTagDialog extends DialogFragment {

    public static DeleteTagDialog newInstance(int titleRes, int messageRes, Bundle args, int requestCode) {
        DeleteTagDialog dialog = new DeleteTagDialog();
        Bundle arguments = new Bundle(args);
        arguments.putInt("title", titleRes);
        arguments.putInt("message", messageRes);
        arguments.putInt("request", requestCode);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String tag = args.getString("first-arg");
        int titleRes = args.getInt("title");
        int messageRes = args.getInt("message");
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleRes != 0 ? titleRes : R.string.delete_tag_title)
                .setMessage(messageRes != 0 ? getString(messageRes) : getString(R.string.delete_tag_text, tag))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.delete_tag_ok, (d, which) -> {
                    if (getActivity() instanceof TagActivity) {
                        ((TagActivity) getActivity()).removeTag(tag);
                    }
                })
                .create();
    }
}
