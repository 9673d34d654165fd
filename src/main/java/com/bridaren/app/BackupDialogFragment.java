package com.bridaren.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs the user in with an e-mail and password, which the cloud backup and the membership need.
 * A refused sign-in keeps the dialog open with the error; the host hears how it went.
 */
public class BackupDialogFragment extends DialogFragment {
    public interface Listener {
        void onSignInResult(boolean signedIn);
    }

    public static BackupDialogFragment newInstance(boolean signIn, int source) {
        Bundle args = new Bundle();
        args.putBoolean("sign_in", signIn);
        args.putInt("source", source);
        BackupDialogFragment fragment = new BackupDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_sign_in, null);
        EditText email = view.findViewById(R.id.email);
        EditText password = view.findViewById(R.id.password);
        TextView error = view.findViewById(R.id.error);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.sign_in)
                .setView(view)
                .setPositiveButton(R.string.sign_in, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            error.setVisibility(View.GONE);
            String mail = email.getText().toString().trim();
            String pass = password.getText().toString();
            if (mail.isEmpty() || pass.isEmpty()) {
                error.setText(R.string.incorrect_email_password);
                error.setVisibility(View.VISIBLE);
                report(false);
                return;
            }
            FirebaseAuth.getInstance().signInWithEmailAndPassword(mail, pass)
                    .addOnCompleteListener(requireActivity(), task -> {
                        if (task.isSuccessful()) {
                            report(true);
                            dismissAllowingStateLoss();
                        } else {
                            error.setText(R.string.incorrect_email_password);
                            error.setVisibility(View.VISIBLE);
                            report(false);
                        }
                    });
        }));
        return dialog;
    }

    private void report(boolean signedIn) {
        if (getActivity() instanceof Listener) {
            ((Listener) getActivity()).onSignInResult(signedIn);
        }
    }
}
