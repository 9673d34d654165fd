package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A setting as a flow: its value now, then again each time the setting changes.
 */
fun <T> SharedPreferences.mappedPreferenceFlow(key: String, read: (String?) -> T): Flow<T> =
    preferenceFlow(key) { read(getString(key, null)) }

fun SharedPreferences.stringPreferenceFlow(key: String): Flow<String?> =
    preferenceFlow(key) { getString(key, null) }

fun SharedPreferences.booleanPreferenceFlow(key: String, defaultValue: Boolean): Flow<Boolean> =
    preferenceFlow(key) { getBoolean(key, defaultValue) }

fun SharedPreferences.intPreferenceFlow(key: String, defaultValue: Int): Flow<Int> =
    preferenceFlow(key) { getInt(key, defaultValue) }

fun SharedPreferences.longPreferenceFlow(key: String, defaultValue: Long): Flow<Long> =
    preferenceFlow(key) { getLong(key, defaultValue) }

/** The obscured form of a setting's key or value (see [StringKeys.resolve]). */
fun preferenceKey(text: String): String = StringKeys.resolve(text)

private fun <T> SharedPreferences.preferenceFlow(key: String, read: () -> T): Flow<T> = callbackFlow {
    trySend(read())
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        // a null key means the settings were cleared
        if (changed == null || changed == key) {
            trySend(read())
        }
    }
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.conflate().distinctUntilChanged()
