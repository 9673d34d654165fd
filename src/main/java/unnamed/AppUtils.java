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

    /** The file types that can be attached to an entry: pictures and videos. */
    public static final String[] SUPPORTED_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".heic", ".mp4", ".3gp", ".webm", ".mkv", ".mov"};

    /** Further types that can be attached: sound (an mp3 needs premium). */
    public static final String[] EXTRA_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav", ".ogg"};

    /** The folder of voice notes recorded in the editor. */
    public static String audioFolder(Context context) {
        return mediaFolder(context, "audio");
    }

    /** A folder of the app's media (made when missing), by name. */
    public static String mediaFolder(Context context, String name) {
        java.io.File folder = new java.io.File(context.getFilesDir(), name);
        folder.mkdirs();
        return folder.getPath();
    }

    /** The editor's backup of an entry being written, restored when the editor opens next. */
    public static String backupPath(Context context) {
        return new java.io.File(context.getFilesDir(), "editor_backup.json").getPath();
    }

    /** The account new entries go to: the one selected, "" (this device's journal) when none is. */
    public static String defaultAccountId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("LinkedAccountId", "");
    }

    /** The address of a font the editor page loads, from the app's assets. */
    public static String fontUrl(String fontFamily) {
        return "file:///android_asset/fonts/" + fontFamily.replace(' ', '_') + ".ttf";
    }

    /** A date in the long form of the locale (the default one when null). */
    public static String formatDate(Date date, Locale locale) {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, locale != null ? locale : Locale.getDefault()).format(date);
    }

    /** A time of day: "12" the 12-hour clock, "24" the 24-hour one, anything else the locale's. */
    public static String formatTime(Date date, String timeFormat, Locale locale) {
        Locale where = locale != null ? locale : Locale.getDefault();
        if ("12".equals(timeFormat)) {
            return new SimpleDateFormat("h:mm a", where).format(date);
        }
        if ("24".equals(timeFormat)) {
            return new SimpleDateFormat("HH:mm", where).format(date);
        }
        return java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT, where).format(date);
    }

    /** The time format chosen in the settings ("12", "24", or "0" for the system's). */
    public static String timeFormat(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("time_format", "0");
    }

    /** A file size in megabytes with one decimal, such as "250.0 MB". */
    public static String formatSize(long bytes) {
        return String.format(Locale.getDefault(), "%.1f MB", bytes / 1048576.0);
    }

    public static boolean hasPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") || hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
    }

    public static boolean isAndroid13OrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Platform forced dark for WebViews exists from Android 10. */
    public static boolean supportsForceDark() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Asks for what a refused action needs: premium, which the upgrade screen offers. */
    public static void showSettingsPrompt(Context context) {
        context.startActivity(new Intent().setClassName(context, "com.bridaren.app.PayWallActivity")
                .addFlags(context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The temperature unit chosen in the settings: 0 Celsius, 1 Fahrenheit. */
    public static int temperatureUnit(Context context) {
        try {
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("temperature_unit", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double toFahrenheit(double celsius) {
        return celsius * 9.0 / 5.0 + 32.0;
    }

    /** "rtl" or "ltr", as the app's layout runs. */
    public static String textDirection(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? "rtl" : "ltr";
    }

    /** "dark" or "light", as the app's theme is. */
    public static String themeStyle(Context context) {
        return (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
    }

    /** The words for a weather icon code (01 clear to 50 mist; d or n for day or night). */
    public static String weatherDescription(String icon) {
        switch (icon.length() >= 2 ? icon.substring(0, 2) : icon) {
            case "01": return "Clear sky";
            case "02": return "Few clouds";
            case "03": return "Scattered clouds";
            case "04": return "Broken clouds";
            case "09": return "Shower rain";
            case "10": return "Rain";
            case "11": return "Thunderstorm";
            case "13": return "Snow";
            case "50": return "Mist";
            default: return "";
        }
    }

    /** Shows the soft keyboard for the view. */
    public static void showKeyboard(android.view.View view, android.view.Window window) {
        android.view.inputmethod.InputMethodManager manager =
                (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
