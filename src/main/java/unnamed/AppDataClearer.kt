/*
 * Clears a pending-backups flag on the IO dispatcher, then wipes the app's user data through
 * ActivityManager.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppDataClearer(
    private val repo: AtlasUserRepository,
    private val context: Context,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) { clearData() }
    }

    suspend fun clearData(): Boolean? {
        val userManager = repo.component.getUserManager()
        // This runs before the wipe, which also ends the app's process.
        withContext(Dispatchers.IO) { userManager.clearPendingBackupsFlag() }

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // Null when the service is missing.
        return am?.clearApplicationUserData()
    }
}
