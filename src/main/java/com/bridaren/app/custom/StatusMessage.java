package com.bridaren.app.custom;

import android.app.Activity;
import android.widget.Toast;

import com.bridaren.app.R;

/** A short message about how a purchase or sign-in went: 0 the purchase went through, 3 the sign-in failed. */
public final class StatusMessage {
    private StatusMessage() {
    }

    public static void show(Activity activity, int status) {
        Toast.makeText(activity, status == 0 ? R.string.thank_you : R.string.sign_in_failed, Toast.LENGTH_LONG).show();
    }
}
