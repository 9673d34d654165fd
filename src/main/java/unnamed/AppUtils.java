package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/** App-wide helpers. */
public final class AppUtils {
    private AppUtils() {}

    /** True until the app has been created once on this install (see onAppCreate). */
    public static boolean isNewUser(Context context) {
        return !PreferenceManager.getDefaultSharedPreferences(context).contains("first_app_create");
    }

    /** Records the first creation of the app, which ends isNewUser. */
    public static void onAppCreate(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (!preferences.contains("first_app_create")) {
            preferences.edit().putLong("first_app_create", System.currentTimeMillis()).apply();
        }
    }

    /** Today's date as it ends the keys of the stories seen today ("today_story_" + date, "journal_" + id + "_" + date...). */
    public static String getStorySeenKey() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Apps targeting Android 12 or later must say whether each pending intent is mutable. */
    public static boolean requiresMutabilityFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** A broadcast pending intent; mutable when the receiver reads what the system adds (a notification's typed reply). */
    public static PendingIntent pendingBroadcast(Context context, Intent intent, boolean mutable) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (requiresMutabilityFlag()) {
            flags |= mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }

    /** The weekdays the writing reminder is posted on, as Calendar.DAY_OF_WEEK numbers ("1" Sunday to "7" Saturday); every day unless chosen. */
    public static TreeSet<String> getReminderDays(Context context) {
        Set<String> days = PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet("reminder_days_2", new TreeSet<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7")));
        return new TreeSet<>(days);
    }


    /** Opens the membership screen; a secret offer counts down to the deadline kept in the settings. */
    public static Intent createUpgradeIntent(Context context, boolean isSecret, boolean countdownFromPref) {
        return new Intent().setClassName(context, "com.bridaren.app.AddOnMembershipActivity")
                .putExtra("is_secret", isSecret)
                .putExtra("countdown_from_pref", countdownFromPref);
    }
}
