/*
 * Checks whether an object accepted by predicate has any of the candidate keys in the named
 * private SharedPreferences file. When the candidates are identically KeySets.ALL, any entry at
 * all counts. The file is opened lazily on the first check and reused.
 */
package unnamed

import android.content.Context

/**
 * 该类可以检查指定名称的偏好设置文件中是否存在指定的键
 */
class PreferenceKeyChecker(
    val context: Context,
    val prefsName: String,
    keyCandidates: Set<String>,
    val predicate: PdfExportTask,
    val callback: ConfigMergeCoroutine
) {
    // 偏好设置文件
    val prefsLazy = lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // 用于存储偏好设置中的键名，为 null 时检查全部键
    val keys: Set<String>? = if (keyCandidates === KeySets.ALL) null else keyCandidates.toMutableSet()

    /**
     * Example: keys {a, b} with a file holding only b gives true. An empty key set gives false,
     * and a rejected object returns false without opening the file.
     */
    suspend fun hasMatchingPreference(obj: Any?): Boolean {
        // 检查传入的对象是否满足 predicate，如果满足则检查偏好设置文件中是否存在指定键名
        val shouldCallback = predicate(obj)
        if (!shouldCallback) {
            return false
        }
        return if (keys == null) {
            prefsLazy.value.all.isNotEmpty()
        } else {
            val prefs = prefsLazy.value
            keys.any { prefs.contains(it) }
        }
    }
}
