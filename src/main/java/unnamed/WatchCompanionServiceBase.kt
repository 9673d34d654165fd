package unnamed

import com.bridaren.app.wear.WatchCompanionService
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.WearableListenerService
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.tasks.asTask
import org.json.JSONObject

/**
 * Base of WatchCompanionService: its repository comes from the app's component when the service is
 * created, and each request a watch sends under "/journey/watch/v1/" (MessageClient.sendRequest) is
 * answered with the JSON that handleRequest makes; the watch's node is the transfers' session.
 */
abstract class WatchCompanionServiceBase : WearableListenerService() {
    private val requests = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        val component = BroadcastReceiverComponentManager.generatedComponent(applicationContext) as RepositoryProvider
        (this as WatchCompanionService).journals = component.journalRepository()
        super.onCreate()
    }

    override fun onDestroy() {
        requests.cancel()
        super.onDestroy()
    }

    override fun onRequest(nodeId: String, path: String, request: ByteArray): Task<ByteArray>? {
        if (!path.startsWith(PATH_PREFIX)) {
            return null
        }
        return requests.async {
            (this@WatchCompanionServiceBase as WatchCompanionService)
                .handleRequest(nodeId, JSONObject(String(request))).toString().toByteArray()
        }.asTask()
    }

    companion object {
        const val PATH_PREFIX = "/journey/watch/v1/"
    }
}
