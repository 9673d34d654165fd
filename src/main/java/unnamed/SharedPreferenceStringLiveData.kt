package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/** The settings file that holds which linked account's journal is shown. */
fun Context.selectedAccountPrefsName(): String = "${packageName}_selected_account"

/**
 * The selected linked account id ("LinkedAccountId"; empty for the local journal), following each
 * change while it is observed.
 */
class SharedPreferenceStringLiveData(private val prefs: SharedPreferences) : LiveData<String>() {
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == KEY) value = read()
    }

    private fun read(): String = prefs.getString(KEY, "") ?: ""

    override fun onActive() {
        value = read()
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        const val KEY = "LinkedAccountId"
    }
}
