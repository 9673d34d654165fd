package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FirebaseAuth
import wearable.Wearable

/**
 * Tells the paired watch that the user's profile changed: after every sign-in or sign-out and
 * every settings change, each connected node gets an empty "profile-changed" message and asks the
 * phone for the new profile. One per process, holding the application context.
 */
class NodeSyncContext(val context: Context) {
    /** Set once the listeners are registered, so recreating the activity does not add them again. */
    var started = false

    val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> notifyNodes() }

    fun onAuthStateChanged(auth: FirebaseAuth) {
        notifyNodes()
    }

    private fun notifyNodes() {
        try {
            val client = GoogleApiClient.Builder(context).addApi(Wearable.API).build()
            Wearable.NodeApi.getConnectedNodes(client).setResultCallback { result ->
                for (node in result.nodes) {
                    Wearable.MessageApi.sendMessage(client, node.id, PROFILE_CHANGED_PATH, ByteArray(0))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val PROFILE_CHANGED_PATH = "/journey/watch/v1/profile-changed"

        @JvmStatic
        var instance: NodeSyncContext? = null
    }
}
