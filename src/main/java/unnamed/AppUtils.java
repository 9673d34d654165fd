package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
}
