package com.bridaren.app.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.bridaren.app.R;
import com.bridaren.app.custom.PaywallLauncher;

/**
 * Tells a user without access that the chosen coach program needs a purchase, and offers the
 * paywall.
 */
public final class CoachDialogs {
    private CoachDialogs() {
    }

    public static void show(Activity activity, boolean firstTimeSeen, boolean cancelable, String coachId) {
        CoachCatalog.CoachInfo info = CoachCatalog.find(coachId);
        new AlertDialog.Builder(activity)
                .setTitle(info != null ? info.title : activity.getString(R.string.coach_choose_program))
                .setMessage(firstTimeSeen ? R.string.coach_locked_new : R.string.coach_locked)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.coach_unlock, (d, which) -> PaywallLauncher.launch(activity, 0))
                .show();
    }
}
