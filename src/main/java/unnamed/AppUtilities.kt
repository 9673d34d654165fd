package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The app-wide settings that every journal screen follows. */
data class AppSettings(val keepScreenOn: Boolean)

object AppUtilities {
    const val KEY_KEEP_SCREEN_ON = "keepScreenOn"

    @JvmStatic
    fun readSettings(context: Context): AppSettings = read(PreferenceManager.getDefaultSharedPreferences(context))

    private fun read(prefs: SharedPreferences) = AppSettings(prefs.getBoolean(KEY_KEEP_SCREEN_ON, false))

    /** The settings now and after each change. */
    @JvmStatic
    fun settingsFlow(context: Context): Flow<AppSettings> = callbackFlow {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, _ -> trySend(read(p)) }
        trySend(read(prefs))
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
