package unnamed

import android.content.Context
import android.preference.PreferenceManager

/** The linked account whose journals the app shows, kept in the default preferences. */
const val CURRENT_SYNCED_ACCOUNT_ID = "currentSyncedAccountId"

fun Context.getCurrentSyncedAccountId(): String =
    PreferenceManager.getDefaultSharedPreferences(this).getString(CURRENT_SYNCED_ACCOUNT_ID, "") ?: ""

fun Context.setCurrentSyncedAccountId(linkedAccountId: String) {
    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(CURRENT_SYNCED_ACCOUNT_ID, linkedAccountId).apply()
}
