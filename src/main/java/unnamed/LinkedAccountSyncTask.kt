/*
 * Records one linked account's low and high values in a shared map and publishes the whole map as
 * the worker's progress.
 */
package unnamed

import androidx.work.Data
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.worker.SyncWorker

class LinkedAccountSyncTask(
    private val thresholds: MutableMap<String, Any>,
    private val account: LinkedAccount,
    private val worker: SyncWorker,
) : SyncProgress {

    override suspend fun sync(lowValue: Int, highValue: Int) {
        // Keyed by account id, so this overwrites only this account's entry, and entries under
        // other keys are republished unchanged.
        thresholds[account.linkedAccountId.toString()] = arrayOf(lowValue, highValue, 1)
        val builder = Data.Builder()
        builder.putAll(thresholds)
        worker.setProgress(builder.build())
    }
}
