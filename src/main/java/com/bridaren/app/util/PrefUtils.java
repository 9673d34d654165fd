package com.bridaren.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.BackupDialogFragment;

import java.util.Collections;
import java.util.Set;

import unnamed.StringKeys;
import unnamed.SyncCompressScheduler;

/**
 * The account and purchase settings that the add-on screens keep: the purchase waiting for the
 * server's word, the member discount, and the timed secret offer.
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The signed-in account's e-mail, or null when no one is signed in. */
    public static String getAccountEmail(Context context) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user != null ? user.getEmail() : null;
    }

    public static void setPendingPurchaseSku(Context context, String sku) {
        prefs(context).edit().putString("pending-purchase-sku", sku).apply();
    }

    public static String getPendingPurchaseSku(Context context) {
        return prefs(context).getString("pending-purchase-sku", null);
    }

    public static void setPendingPurchaseToken(Context context, String token) {
        prefs(context).edit().putString("pending-purchase-token", token).apply();
    }

    public static String getPendingPurchaseToken(Context context) {
        return prefs(context).getString("pending-purchase-token", null);
    }

    public static void setLastPurchaseSku(Context context, String sku) {
        prefs(context).edit().putString("last-purchase-sku", sku).apply();
    }

    /** The member discount that the sale notification and the add-on screens offer; its key is obscured as the purchases' are. */
    public static void setDiscountPercent(Context context, int percent) {
        prefs(context).edit().putInt(StringKeys.resolve("member-discount-percent"), percent).apply();
    }

    public static int getDiscountPercent(Context context) {
        return prefs(context).getInt(StringKeys.resolve("member-discount-percent"), 0);
    }

    /**
     * Starts the secret offer once: it opens {@code delayHours} from now and runs for
     * {@code durationHours}. Returns false when an offer was started before.
     */
    public static boolean startSecretOffer(Context context, int delayHours, int durationHours) {
        SharedPreferences prefs = prefs(context);
        if (prefs.contains("secret-offer-deadline")) {
            return false;
        }
        long deadline = System.currentTimeMillis() + (delayHours + durationHours) * 3600_000L;
        prefs.edit().putLong("secret-offer-deadline", deadline).apply();
        return true;
    }

    /** When the secret offer ends, in milliseconds; 0 when none was started. */
    public static long getSecretOfferDeadline(Context context) {
        return prefs(context).getLong("secret-offer-deadline", 0L);
    }

    /** The purchase tokens acknowledged with the store. */
    public static Set<String> getAcknowledgedTokens(Context context) {
        return prefs(context).getStringSet(StringKeys.resolve("purchase-tokens"), Collections.emptySet());
    }

    /** The purchase tokens consumed with the store (gift cards, bought once per gift). */
    public static Set<String> getConsumedTokens(Context context) {
        return prefs(context).getStringSet(StringKeys.resolve("purchase-tokens-2"), Collections.emptySet());
    }

    /** Notes when the user last signed in from an add-on screen. */
    public static void markSignedIn(Context context) {
        prefs(context).edit().putLong("signed-in-at", System.currentTimeMillis()).apply();
    }

    /** Notes that the membership screen has been seen. */
    public static void markMembershipSeen(Context context) {
        prefs(context).edit().putBoolean("membership-seen", true).apply();
    }

    /** Counts the visits to the add-on chooser. */
    public static void recordChooserVisit(Context context) {
        prefs(context).edit().putInt("chooser-visits", prefs(context).getInt("chooser-visits", 0) + 1).apply();
    }

    /** Syncs the linked journals now: the app's sync-then-compress work chain. */
    public static void startSync(Context context) {
        SyncCompressScheduler.schedule(context);
    }

    public static void startLogin(FragmentActivity activity) {
        BackupDialogFragment.newInstance(true, 2).show(activity.getSupportFragmentManager(), "sign-in");
    }
}
