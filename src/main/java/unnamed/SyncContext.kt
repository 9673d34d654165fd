package unnamed

import android.content.Context
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2
import com.bridaren.app.mvvm.models.repository.TrashRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.google.firebase.storage.UploadTask
import java.io.BufferedWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sync of one self-hosted linked account: the repositories, the app's API service (which
 * tells the server's address and token) and the run's log and progress.
 */
class SyncContext(
    context: Context,
    writer: BufferedWriter?,
    @JvmField val userManager: FirebaseUserManager,
    @JvmField val apiService: ApiService,
    @JvmField val linkedAccountRepository: LinkedAccountRepository,
    @JvmField val journalRepository: JournalRepositoryV2,
    @JvmField val tagRepository: TagRepositoryV2,
    @JvmField val tagWordBagRepository: TagWordBagRepositoryV2,
    @JvmField val mediaRepository: MediaRepositoryV2,
    @JvmField val trashRepository: TrashRepositoryV2,
    @JvmField val progressListener: (UploadTask.TaskSnapshot) -> Unit,
    task: SyncProgress?,
) : SyncLogger(context, writer, "Journey Self-Hosted", task) {
    override suspend fun syncAccount(account: LinkedAccount): Boolean =
        withContext(Dispatchers.IO) { selfHostedJourneyCloudSyncFlow(this, account, this@SyncContext) }
}
