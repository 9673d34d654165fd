/*
 * Records the app's install source to analytics once for each distinct value, and reads that
 * source through the Play install referrer API. reportSource compares the source with the last one
 * saved in shared preferences. When it differs, it sets a user property, logs a first-time or
 * updated event, and then saves the new value. fetchInstallSource opens a referrer connection and
 * suspends until the connection result arrives through a CompletableDeferred. It reads the source
 * on the IO dispatcher only when the result is OK. The shared scope uses a SupervisorJob on the
 * main dispatcher.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.bridaren.app.MyApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

object InstallAttribution {
    private const val PREFS_NAME = "install_attribution"
    private const val KEY_REPORTED_SOURCE = "reported_source"
    private const val TAG = "InstallAttribution"

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmStatic
    fun reportSource(application: MyApplication, source: String) {
        // Mode 0 is Context.MODE_PRIVATE.
        val prefs = application.getSharedPreferences(PREFS_NAME, 0)
        val lastReported = prefs.getString(KEY_REPORTED_SOURCE, null)
        // A repeated source does nothing. For example, if "a" is stored, calling with "a" returns
        // here, and calling with "b" logs the updated event.
        if (lastReported == source) return

        try {
            val analytics = FirebaseAnalytics.getInstance(application)
            analytics.setUserProperty("install_source", source)

            // A null stored value means no source was ever saved, so this is the first report.
            val eventName = if (lastReported == null) {
                "install_attribution"
            } else {
                "install_attribution_updated"
            }

            val bundle = Bundle()
            bundle.putString("source", source)
            analytics.logEvent(eventName, bundle)

            // The value is saved only after the analytics calls succeed. If any of them throws,
            // nothing is stored and the next call tries again.
            prefs.edit().putString(KEY_REPORTED_SOURCE, source).apply()
        } catch (e: Exception) {
            Log.w(TAG, "Install source analytics could not be recorded.")
        }
    }

    /**
     * Fetched the install source asynchronously if available
     *
     * @param application A valid `Context` or Android Application context.
     * @return `InstallSource` or null
     */
    suspend fun fetchInstallSource(application: MyApplication?): InstallSource? {
        if (application == null) {
            Log.e(TAG, "Please provide a valid Context.")
            return null
        }

        val installReferrerClient = InstallReferrerHelper(application)

        try {
            // Wait for the connection result
            val connectionResult = CompletableDeferred<Int>()
            // await suspends until the deferred handed to ReferrerConnection is completed with a
            // response code.
            installReferrerClient.startConnection(ReferrerConnection(connectionResult))
            val callback = connectionResult.await()

            if (InstallReferrerClient.InstallReferrerResponse.OK == callback) {
                // Fetch the install source
                return withContext(Dispatchers.IO) {
                    try {
                        // Any exception from reading the source becomes null instead of
                        // propagating.
                        installReferrerClient.run()
                    } catch (e: Exception) {
                        null
                    }
                }
            } else if (InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED == callback) {
                // An unsupported referrer API maps to UNKNOWN. Every other non-OK code returns
                // null.
                return InstallSource.UNKNOWN
            } else {
                return null
            }
        } finally {
            // End connection
            installReferrerClient.endConnection()
        }
    }
}
