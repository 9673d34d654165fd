package unnamed

import android.content.Context
import android.preference.PreferenceManager
import java.io.File

/** Small reads and writes of the home screen's settings. */
object JourneyUtils {
    /** The first run ends when MainActivity writes 140 under "firstrun". */
    @JvmStatic
    fun isFirstRun(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getInt("firstrun", 0) < 140

    /** The passcode the user set in settings, empty when none. */
    @JvmStatic
    fun getPasscode(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString("pin", "") ?: ""

    /** The signed-in user's token for the app's backend, null when signed out. */
    @JvmStatic
    fun getAuthToken(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString("auth_token", null)

    /** The selected linked account; the empty string is the local journal. */
    @JvmStatic
    fun getLinkedAccountId(context: Context): String =
        context.getSharedPreferences(context.selectedAccountPrefsName(), Context.MODE_PRIVATE)
            .getString(SharedPreferenceStringLiveData.KEY, "") ?: ""

    /** Selects the linked account whose journal the home screen shows. */
    @JvmStatic
    fun openLinkedAccount(context: Context, linkedAccountId: String) {
        context.getSharedPreferences(context.selectedAccountPrefsName(), Context.MODE_PRIVATE)
            .edit().putString(SharedPreferenceStringLiveData.KEY, linkedAccountId).apply()
    }

    /** Where journals of the first versions were kept, before the database. */
    @JvmStatic
    fun filesPath(context: Context): String = File(context.filesDir, "journey").path

    /** Flushes the settings to disk when the home screen stops. */
    @JvmStatic
    fun saveState(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().commit()
    }
}
