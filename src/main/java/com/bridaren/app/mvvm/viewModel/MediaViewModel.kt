/*
 * Backs the media screens by exposing the selected account's local media as LiveData, looking up
 * local journal entries and media files, and filling Compose snapshot lists with remote categories
 * and search results from the sync API. Category lists are cached on disk under the app cache
 * directory. Each category fetch stamps a per-count version and rechecks version, signed-in user
 * and selected account after its own suspending steps, so a stale request does not write into the
 * visible list. Search results page through a cursor held in lastId.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.FirebaseUserManager
import unnamed.JourneyUtils
import unnamed.asCommaList
import unnamed.isSyncOrSelfPrefix
import unnamed.stripSyncPrefixes

class MediaViewModel(
    context: Context,
    linkedAccountRepository: LinkedAccountRepository,
    mediaRepository: MediaRepository,
    mediaRepositoryV2: MediaRepositoryV2,
    journalRepository: JournalRepository,
    journalRepositoryV2: JournalRepositoryV2,
    firebaseHelper: FirebaseUserManager,
    apiService: ApiService,
    syncApiService: SyncApiService
) : GenericViewModel(
    context,
    linkedAccountRepository,
    journalRepository,
    journalRepositoryV2,
    mediaRepositoryV2,
    firebaseHelper,
    apiService,
    syncApiService
) {
    private val categoryContext = context.applicationContext
    private val categoryCache = MediaCategoryCache(File(context.cacheDir, "media-categories"))
    /**
     * Latest request version per category count, touched only on the main dispatcher. Example: a
     * featured fetch takes version 1, clearFeaturedCategories raises it to 2, so the first fetch
     * fails its later checks.
     */
    private val categoryVersions = mutableMapOf<Int, Long>()

    /**
     * Re-subscribes whenever the selected account changes: sync or self-prefixed ids read the V2
     * repository, other ids the older one.
     */
    val mediaDatePairs = selectedLinkedAccountId.switchMap { accountId: String ->
        if (accountId.isSyncOrSelfPrefix()) {
            mediaRepositoryV2.getExtMediaFilesAsFlow(accountId).asLiveData()
        } else {
            mediaRepository.getExtMediaAndDateAsFlow(accountId).asLiveData()
        }
    }

    /**
     * Only sync or self-prefixed accounts are looked up in the V2 repository, so other accounts
     * get null; an unset account id becomes an empty string before the check.
     */
    fun getLocalJournalEntry(externalId: String): JournalV2? {
        val accountId = selectedLinkedAccountId.value.orEmpty()
        return if (accountId.isSyncOrSelfPrefix()) {
            journalRepositoryV2.getJournalByExternalId(accountId, externalId)
        } else {
            null
        }
    }

    /**
     * Same account rule as getLocalJournalEntry, applied to media files.
     */
    fun getLocalMediaFile(externalId: String): MediaFileV2? {
        val accountId = selectedLinkedAccountId.value.orEmpty()
        return if (accountId.isSyncOrSelfPrefix()) {
            mediaRepositoryV2.getMediaFileByExternalId(accountId, externalId)
        } else {
            null
        }
    }

    val featuredCategories: MutableList<SyncApiGson.CountedFileGson> by lazy { SnapshotStateList<SyncApiGson.CountedFileGson>() }
    val topCategories: MutableList<SyncApiGson.CountedFileGson> by lazy { SnapshotStateList<SyncApiGson.CountedFileGson>() }
    val remoteMediaFiles: MutableList<SyncApiGson.FileResponseGson> by lazy { SnapshotStateList<SyncApiGson.FileResponseGson>() }
    /**
     * Paging cursor shared by both searches; null is sent as an empty string and each non-null
     * response replaces it.
     */
    val lastId by lazy { mutableStateOf<String?>(null) }
    /**
     * Serves as the featured request size, its version key and the endpoint switch in
     * fetchCategories.
     */
    val categoriesCount = 16

    // Checks that a category request still matches the current version, user and account.
    private suspend fun isCategoryAllowed(
        categoryCount: Int,
        version: Long,
        requestedUserId: String?,
        accountId: String
    ): Boolean {
        // Throws if the coroutine was cancelled, so a cancelled fetch stops before writing.
        coroutineContext.ensureActive()
        if (requestedUserId == null || categoryVersions[categoryCount] != version) {
            return false
        }

        // The request must come from the current Firebase user, and the account must still be
        // selected and carry a sync or self prefix.
        val sessionUserId = firebaseHelper.auth.currentUser?.uid
        if (
            requestedUserId != sessionUserId ||
            accountId != JourneyUtils.getLinkedAccountId(categoryContext) ||
            !accountId.isSyncOrSelfPrefix()
        ) {
            return false
        }

        // True only when the linked account row exists and has no encrypted private key.
        val keyMissing = withContext(Dispatchers.IO) {
            val linkedAccount = linkedAccountRepository.getLinkedAccount(accountId)
            linkedAccount != null && linkedAccount.encryptedPrivateKey.isNullOrBlank()
        }

        // The IO lookup suspends, so account, version and user are compared again afterwards.
        return keyMissing &&
            accountId == JourneyUtils.getLinkedAccountId(categoryContext) &&
            categoryVersions[categoryCount] == version &&
            requestedUserId == firebaseHelper.auth.currentUser?.uid
    }

    /**
     * Runs on the main dispatcher so the version map and snapshot list change from one thread.
     */
    private suspend fun fetchCategories(categoryCount: Int, storage: MutableList<SyncApiGson.CountedFileGson>) = withContext(Dispatchers.Main.immediate) {
        val requestedAccountId = JourneyUtils.getLinkedAccountId(categoryContext)
        val requestedUserId = firebaseHelper.auth.currentUser?.uid
        // A new version invalidates any earlier fetch for this count; clearing at once hides old
        // results.
        val version = (categoryVersions[categoryCount] ?: 0L) + 1L
        categoryVersions[categoryCount] = version
        storage.clear()

        if (
            requestedUserId == null ||
            !isCategoryAllowed(categoryCount, version, requestedUserId, requestedAccountId)
        ) {
            return@withContext
        }

        // Cached categories appear before the network result; the check after the disk read drops
        // them if user or account changed.
        val cached = withContext(Dispatchers.IO) {
            categoryCache.load(requestedUserId, requestedAccountId, categoryCount)
        }
        if (!isCategoryAllowed(categoryCount, version, requestedUserId, requestedAccountId)) {
            return@withContext
        }

        storage.addAll(cached)
        guardedMediaCategories(
            isCurrent = { isCategoryAllowed(categoryCount, version, requestedUserId, requestedAccountId) },
            load = {
                withContext(Dispatchers.IO) {
                    val token = firebaseHelper.getIdToken() ?: return@withContext null
                    val accountKey = requestedAccountId.stripSyncPrefixes()
                    // A count equal to categoriesCount selects the featured endpoint, any other
                    // the top endpoint; load yields null without a token or when status is not
                    // "ok".
                    val response = if (categoryCount == categoriesCount) {
                        syncApiService.fetchFeaturedFileCategories(token, accountKey, categoryCount)
                    } else {
                        syncApiService.fetchTopFileCategories(token, accountKey, categoryCount)
                    }
                    if (response?.status == "ok") response.data else null
                }
            },
            publish = { categories ->
                withContext(Dispatchers.IO) {
                    // The cache is written even when the request is no longer current; only the
                    // visible list is guarded.
                    categoryCache.save(requestedUserId, requestedAccountId, categoryCount, categories)
                }
                if (isCategoryAllowed(categoryCount, version, requestedUserId, requestedAccountId)) {
                    storage.clear()
                    storage.addAll(categories)
                }
            }
        )
    }

    /**
     * Bumping the featured version makes a running featured fetch fail its next check, so it
     * cannot refill the list.
     */
    suspend fun clearFeaturedCategories() {
        withContext(Dispatchers.Main.immediate) {
            categoryVersions[categoriesCount] = (categoryVersions[categoriesCount] ?: 0L) + 1L
            featuredCategories.clear()
        }
    }

    suspend fun fetchFeaturedCategories() {
        fetchCategories(categoriesCount, featuredCategories)
    }

    suspend fun fetchTopCategories() {
        // Top categories use 30 as request size and version key.
        fetchCategories(30, topCategories)
    }

    /**
     * Searches synced media by file categories.
     *
     * @param name Category to search for.
     * @param loadMore When true, appends to existing results; otherwise searches only when empty.
     */
    suspend fun searchByFileCategories(name: String, loadMore: Boolean) = withContext(Dispatchers.IO) {
        // Without loadMore, existing results are kept and no request is made; with it, the stored
        // cursor fetches and appends the next page.
        if (!loadMore && remoteMediaFiles.isNotEmpty()) return@withContext
        val accountId = selectedLinkedAccountId.value.orEmpty()
        if (!accountId.isSyncOrSelfPrefix()) return@withContext
        val token = firebaseHelper.getIdToken() ?: return@withContext
        // A null response leaves list and cursor unchanged.
        val result = syncApiService.searchByFileCategories(token, accountId.stripSyncPrefixes(), name.asCommaList(), lastId.value.orEmpty())
        if (result != null) {
            lastId.value = result.lastId
            result.data?.let { remoteMediaFiles.addAll(it) }
        }
    }

    /**
     * Searches synced media by file types.
     *
     * @param type File type to search for.
     * @param loadMore When true, appends to existing results; otherwise searches only when empty.
     */
    suspend fun searchByFileTypes(type: String, loadMore: Boolean) = withContext(Dispatchers.IO) {
        // Shares the result list and cursor with searchByFileCategories, so both searches continue
        // one page sequence.
        if (!loadMore && remoteMediaFiles.isNotEmpty()) return@withContext
        val accountId = selectedLinkedAccountId.value.orEmpty()
        if (!accountId.isSyncOrSelfPrefix()) return@withContext
        val token = firebaseHelper.getIdToken() ?: return@withContext
        val result = syncApiService.searchByFileTypes(token, accountId.stripSyncPrefixes(), type.asCommaList(), lastId.value.orEmpty())
        if (result != null) {
            lastId.value = result.lastId
            result.data?.let { remoteMediaFiles.addAll(it) }
        }
    }
}
