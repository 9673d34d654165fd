/*
 * Runs journal-entry and media-file searches for the currently selected linked account. The
 * account prefix and the presence of search text and a filter decide the route: local V1
 * repository queries, local V2 queries, or a text search on the sync or self-hosted service.
 * Remote hits come back as external ids, and mapSyncResponse or mapSelfResponse turn them into
 * local JournalWrapper rows. Filters are strings of the form "tag:<word>", "sentiment:…",
 * "activity:<digits>" or "starred". Each search reads selectedLinkedAccountId at call time, runs
 * on Dispatchers.IO, and returns a lastId cursor that the caller passes back to fetch the next
 * page.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.models.entity.TagWordBagV2
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncCache
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FirebaseUserManager
import unnamed.JournalWrapper
import unnamed.TagWordBagWrapper
import unnamed.isSyncOrSelfPrefix
import unnamed.stripSyncPrefixes

/**
 * Of its constructor arguments, only the two tag-word repositories become properties here; the
 * rest go to GenericViewModel, and this class uses them through it.
 */
class SearchViewModel(context: Context, linkedAccountRepository: LinkedAccountRepository, journalRepository: JournalRepository, journalRepositoryV2: JournalRepositoryV2, mediaRepositoryV2: MediaRepositoryV2, val tagWordBagRepository: TagWordBagRepository, val tagWordBagRepositoryV2: TagWordBagRepositoryV2, firebaseHelper: FirebaseUserManager, apiService: ApiService, syncApiService: SyncApiService) : GenericViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService) {

    /**
     * switchMap re-subscribes whenever the selected account changes, so observers always see the
     * tags of the current account. Accounts with a sync or self prefix read from the V2 repository
     * and all others from the V1 repository, each Flow converted to LiveData.
     */
    val allTagWordWrappersFromBag: LiveData<List<TagWordBagWrapper>> = selectedLinkedAccountId.switchMap { accountId ->
        if ((accountId).isSyncOrSelfPrefix()) tagWordBagRepositoryV2.getAllTagWordWrappersFromBagAsFlow(accountId).asLiveData()
        else tagWordBagRepository.getAllTagWordWrappersFromBagAsFlow(accountId).asLiveData()
    }

    /**
     * Declared as a read-only List but backed by a Compose SnapshotStateList, created on first
     * access. searchFiles only queries the server while this list is empty.
     */
    val remoteMediaFiles: List<SyncApiGson.FileResponseGson> by lazy { SnapshotStateList<SyncApiGson.FileResponseGson>() }
    /**
     * Also a lazily created SnapshotStateList. fetchFileTypes returns no types once this list
     * holds anything.
     */
    val mediaFileImageTypes: List<SyncApiGson.FileResponseGson> by lazy { SnapshotStateList<SyncApiGson.FileResponseGson>() }

    /**
     * lastId is the paging cursor for the next call, and null when the route does not page.
     * isRemoteSearch is true only on the V2 routes that produced data.
     */
    data class SearchEntriesResult constructor(val entries: List<JournalWrapper>, val lastId: String?, val isRemoteSearch: Boolean)

    data class SearchFilesResult constructor(
        val files: List<SearchedFile>, val lastId: String?, val isRemoteSearch: Boolean)

    /**
     * Pairs a remote file record with the jId of its local journal and the mId of its local media
     * file, both found through external ids in applySearchFiles.
     */
    data class SearchedFile constructor(
        val file: SyncApiGson.FileResponseGson, val jId: Long, val mId: Long)

    // ── Entry search ──────────────────────────────────────────────────────────

    suspend fun searchEntries(context: Context, text: String, filter: String, lastId: String?): SearchEntriesResult {
        return withContext(Dispatchers.IO) {
            val account = selectedLinkedAccountId.value;
            // A null account is treated as an empty string. Accounts without a sync or self prefix
            // get V1 results with no cursor and isRemoteSearch false.
            if ((account ?: "").isSyncOrSelfPrefix()) return@withContext searchV2Entries(context, text, filter, lastId);
            val local: List<JournalWrapper> = searchV1Entries(text, filter);
            SearchEntriesResult(local, null, false)
        }
    }

    private suspend fun searchV2Entries(context: Context, text: String, filter: String, lastId: String?): SearchEntriesResult {
        return withContext(Dispatchers.IO) {
            val account = selectedLinkedAccountId.value ?: "";
            // Every failure path returns this, so a missing token, an unknown prefix or a null
            // response all reach the caller as an empty, non-remote, unpaged result.
            val empty = SearchEntriesResult(emptyList(), null, false);
            // Without a filter the whole text search runs on the remote service
            if (filter.isBlank()) {
                val fbToken = firebaseHelper.getIdToken() ?: return@withContext empty;
                // The sync service takes the account id without its prefixes. The self-hosted
                // route instead gets its service instance and auth from SelfHostedSyncCache and
                // passes no account id.
                if (account.startsWith("sync-")) {
                    val response = syncApiService.searchByTextAndAttrs(fbToken, account.stripSyncPrefixes(), text, null, null, null, null, null, lastId);
                    return@withContext mapSyncResponse(account, response, empty);
                }
                if (account.startsWith("self-")) {
                    // fetch returns null when no self-hosted service can be resolved, and then the
                    // search yields the empty result.
                    val (service, auth) = SelfHostedSyncCache.getInstance().fetch(context, apiService, fbToken, account) ?: return@withContext empty;
                    val response = service.searchByTextAndAttrs(auth, text, null, null, null, null, null, lastId);
                    return@withContext mapSelfResponse(account, response, empty);
                }
                // Reached when the account has neither a "sync-" nor a "self-" prefix.
                return@withContext empty;
            }
            // A filter with search text is resolved remotely, a filter alone locally
            if (!text.isBlank()) {
                val fbToken = firebaseHelper.getIdToken() ?: return@withContext empty;
                return@withContext remoteSearch(context, account, fbToken, text, filter, lastId);
            }
            // From here on the search text is blank, so filter-only queries read the local V2
            // tables. They return no cursor but are flagged as remote.
            if (filter.startsWith("tag:")) {
                val filterValue: String = filter.removePrefix("tag:");
                return@withContext SearchEntriesResult(journalRepositoryV2.getJournalWrappersByTagWord(filterValue, account), null, true);
            }
            if (filter.startsWith("sentiment:")) {
                // Index 0 is passed as the lower bound and index 1 as the upper bound of the
                // sentiment query.
                val sentimentRange = SearchViewModelKt.getSentimentRangeFromMoodFilter(filter);
                return@withContext SearchEntriesResult(journalRepositoryV2.getJournalWrappersBySentiment(account, sentimentRange[0], sentimentRange[1]), null, true);
            }
            if (filter.startsWith("activity:")) {
                // replace removes every occurrence of "activity:", not only the leading one.
                // Values that are not all digits give the empty result, e.g. "activity:abc".
                val actValue: String = filter.replace("activity:", "");
                if (!TextUtils.isDigitsOnly(actValue)) return@withContext empty;
                return@withContext SearchEntriesResult(journalRepositoryV2.getJournalWrappersByActivity(account, actValue.toInt()), null, true);
            }
            if (filter == "starred") {
                return@withContext SearchEntriesResult(journalRepositoryV2.getJournalWrappersByFav(true, account), null, true);
            }
            // An unrecognised filter with blank text matches nothing.
            empty
        }
    }

    /**
     * Always searches local V1 data. With no usable filter it falls back to a plain text search,
     * for example when the filter is blank or unknown, or when an activity value has non-digits.
     */
    private suspend fun searchV1Entries(text: String, filter: String): List<JournalWrapper> {
        return withContext(Dispatchers.IO) {
            val account = selectedLinkedAccountId.value ?: "";
            if (!filter.isBlank()) {
                if (!text.isBlank()) {
                    if (filter.startsWith("tag:")) {
                        // A tag filter combined with text first resolves the tag word to its bag
                        // id for this account, then searches the text within that tag.
                        val twId = tagWordBagRepository.getTWIdFromWordBag(filter.removePrefix("tag:"), account);
                        return@withContext journalRepository.getJournalWrapperWithMediasAndTagWordBagsByTag(text, twId, account);
                    }
                    if (filter.startsWith("sentiment:")) {
                        val sentimentRange = SearchViewModelKt.getSentimentRangeFromMoodFilter(filter);
                        return@withContext journalRepository.getJournalWrapperWithMediasAndTagWordBagsBySentiment(text, sentimentRange[0], sentimentRange[1], account);
                    }
                    if (filter.startsWith("activity:")) {
                        val actValue: String = filter.replace("activity:", "");
                        // A non-numeric activity value skips this branch and drops to the
                        // text-only search at the end.
                        if (TextUtils.isDigitsOnly(actValue)) {
                            return@withContext journalRepository.getJournalWrapperWithMediasAndTagWordBagsByActivity(text, actValue.toInt(), account);
                        }
                    } else if (filter == "starred") {
                        return@withContext journalRepository.getJournalWrapperWithMediasAndTagWordBagsByFav(text, true, account);
                    }
                } else {
                    if (filter.startsWith("tag:")) {
                        return@withContext journalRepository.getJournalWrappersByTagWord(filter.removePrefix("tag:"), account);
                    }
                    if (filter.startsWith("sentiment:")) {
                        val sentimentRange = SearchViewModelKt.getSentimentRangeFromMoodFilter(filter);
                        return@withContext journalRepository.getJournalWrappersBySentiment(sentimentRange[0], sentimentRange[1], account);
                    }
                    if (filter.startsWith("activity:")) {
                        val actValue: String = filter.replace("activity:", "");
                        if (TextUtils.isDigitsOnly(actValue)) {
                            return@withContext journalRepository.getJournalWrappersByActivity(actValue.toInt(), account);
                        }
                    } else if (filter == "starred") {
                        return@withContext journalRepository.getJournalWrappersByFav(true, account);
                    }
                }
            }
            // This text-only query runs when the filter is blank or did not match any branch
            // above. A blank filter with blank text also lands here.
            journalRepository.getJournalWrapperWithMediasAndTagWordBagsByText(text, account)
        }
    }

    /**
     * Builds one remote text search per filter kind. The call patterns show the slot order after
     * the text: the activity list, the sentiment score list, the tag id list, then the starred
     * flag, with lastId last.
     */
    private suspend fun remoteSearch(context: Context, account: String, fbToken: String, text: String, filter: String, lastId: String?): SearchEntriesResult {
        val empty = SearchEntriesResult(emptyList(), null, false);
        if (filter.startsWith("tag:")) {
            val filterValue: String = filter.removePrefix("tag:");
            val tagWord: TagWordBagV2? = tagWordBagRepositoryV2.getTagWordBagByWord(account, filterValue);
            // A tag word with no local V2 record, or one lacking an external id, cannot be sent to
            // the server, so the search yields the empty result.
            val externalTagId: String = tagWord?.externalTId ?: return empty;
            if (account.startsWith("sync-")) {
                val response = syncApiService.searchByTextAndAttrs(fbToken, account.stripSyncPrefixes(), text, null, null, listOf(externalTagId), null, null, lastId);
                return mapSyncResponse(account, response, empty);
            }
            if (account.startsWith("self-")) {
                val (service, auth) = SelfHostedSyncCache.getInstance().fetch(context, apiService, fbToken, account) ?: return empty;
                val response = service.searchByTextAndAttrs(auth, text, null, null, listOf(externalTagId), null, null, lastId);
                return mapSelfResponse(account, response, empty);
            }
            return empty;
        }
        if (filter.startsWith("sentiment:")) {
            val sentimentRange = SearchViewModelKt.getSentimentRangeFromMoodFilter(filter);
            // The range is sent as its midpoint. Bounds -1 and 0 give -0.5, formatted as "-0.50".
            // String.format uses the root locale, so the decimal separator is always a dot.
            val avgScore = (sentimentRange[0] + sentimentRange[1]).toDouble() / 2.0;
            if (account.startsWith("sync-")) {
                val response = syncApiService.searchByTextAndAttrs(fbToken, account.stripSyncPrefixes(), text, null, listOf(String.format(java.util.Locale.ROOT, "%.2f", java.lang.Double.valueOf(avgScore))), null, null, null, lastId);
                return mapSyncResponse(account, response, empty);
            }
            if (account.startsWith("self-")) {
                val (service, auth) = SelfHostedSyncCache.getInstance().fetch(context, apiService, fbToken, account) ?: return empty;
                val response = service.searchByTextAndAttrs(auth, text, null, listOf(String.format(java.util.Locale.ROOT, "%.2f", java.lang.Double.valueOf(avgScore))), null, null, null, lastId);
                return mapSelfResponse(account, response, empty);
            }
            return empty;
        }
        if (filter.startsWith("activity:")) {
            // Unlike the local routes, the activity value goes to the server as a string without a
            // digit check.
            val filterValue: String = filter.replace("activity:", "");
            if (account.startsWith("sync-")) {
                val response = syncApiService.searchByTextAndAttrs(fbToken, account.stripSyncPrefixes(), text, listOf(filterValue), null, null, null, null, lastId);
                return mapSyncResponse(account, response, empty);
            }
            if (account.startsWith("self-")) {
                val (service, auth) = SelfHostedSyncCache.getInstance().fetch(context, apiService, fbToken, account) ?: return empty;
                val response = service.searchByTextAndAttrs(auth, text, listOf(filterValue), null, null, null, null, lastId);
                return mapSelfResponse(account, response, empty);
            }
            return empty;
        }
        // A starred filter on an account with neither prefix skips both calls and reaches the
        // final empty return.
        if (filter == "starred") {
            if (account.startsWith("sync-")) {
                val response = syncApiService.searchByTextAndAttrs(fbToken, account.stripSyncPrefixes(), text, null, null, null, true, null, lastId);
                return mapSyncResponse(account, response, empty);
            }
            if (account.startsWith("self-")) {
                val (service, auth) = SelfHostedSyncCache.getInstance().fetch(context, apiService, fbToken, account) ?: return empty;
                val response = service.searchByTextAndAttrs(auth, text, null, null, null, true, null, lastId);
                return mapSelfResponse(account, response, empty);
            }
        }
        return empty;
    }

    /**
     * Keeps only the hits that have an id and a matching local journal for this account, so a page
     * can hold fewer entries than the server returned. The cursor is the response's lastId.
     */
    private fun mapSyncResponse(account: String, response: SyncApiGson.SearchResponseGson?, fallback: SearchEntriesResult): SearchEntriesResult {
        val data = response?.data ?: return fallback;
        val journals: java.util.ArrayList<JournalWrapper> = java.util.ArrayList();
        for (item in data) {
            val id = item.id;
            if (id != null) journalRepositoryV2.getJournalWithMediasAndTagWordBagsByExternalId(account, id)?.let(journals::add);
        }
        // response is smart-cast to non-null here, because a null response already returned
        // fallback above.
        return SearchEntriesResult(journals, response.lastId, true);
    }

    /**
     * The self-hosted response nests its hits under data.entries and names the cursor nextId. A
     * missing data or entries object returns fallback instead of an empty remote page.
     */
    private fun mapSelfResponse(account: String, response: SelfHostedSyncApiGson.SearchResponseGson?, fallback: SearchEntriesResult): SearchEntriesResult {
        val data = response?.data ?: return fallback;
        val entries = data.entries ?: return fallback;
        val journals: java.util.ArrayList<JournalWrapper> = java.util.ArrayList();
        for (item in entries) {
            val id = item.id;
            if (id != null) journalRepositoryV2.getJournalWithMediasAndTagWordBagsByExternalId(account, id)?.let(journals::add);
        }
        return SearchEntriesResult(journals, data.nextId, true);
    }

    // ── Media/file search ─────────────────────────────────────────────────────

    suspend fun fetchFileTypes(): List<SyncApiGson.CountedFileGson> {
        return withContext(Dispatchers.IO) {
            val fileTypes = java.util.ArrayList<SyncApiGson.CountedFileGson>();
            val account = selectedLinkedAccountId.value ?: "";
            if (!(account).isSyncOrSelfPrefix() || mediaFileImageTypes.isNotEmpty()) return@withContext fileTypes;
            val fbToken = firebaseHelper.getIdToken() ?: return@withContext fileTypes;
            val response: SyncApiGson.CountedFilesResponseGson? = syncApiService.fetchFileTypes(fbToken, account.stripSyncPrefixes());
            // A response with null data adds nothing, leaving the list empty rather than failing.
            if (response != null) fileTypes.addAll(response.data ?: emptyList());
            fileTypes
        }
    }

    /**
     * Appends to files in place and returns the response cursor. A null response returns null, but
     * a response with null data still returns its lastId.
     */
    private fun applySearchFiles(account: String, response: SyncApiGson.SearchFileResponseGson?, files: MutableList<SearchedFile>): String? {
        if (response == null) return null;
        val data = response.data;
        if (data != null) {
            for (item in data) {
                val id = item.id;
                val entryRef = item.entryRef;
                // Hits lacking an id or an entry reference are skipped, because both are needed to
                // find the local media file and journal.
                if (id == null || entryRef == null) continue;
                val mediaFile: MediaFileV2? = mediaRepositoryV2.getMediaFileByExternalId(account, id);
                val journal: JournalV2? = journalRepositoryV2.getJournalByExternalId(account, entryRef);
                // Hits are added only when both the media file and its journal exist locally for
                // this account.
                if (mediaFile != null && journal != null) files.add(SearchedFile(item, journal.jId, mediaFile.mId));
            }
        }
        return response.lastId;
    }

    /**
     * A null query is sent as an empty string. The result is always flagged remote, even when the
     * account has no sync or self prefix, remoteMediaFiles already holds items, or no token is
     * available; in those cases files is empty and the cursor is null.
     */
    suspend fun searchFiles(query: String?, lastId: String?): SearchFilesResult {
        return withContext(Dispatchers.IO) {
            val files = java.util.ArrayList<SearchedFile>();
            var nextLastId: String? = null;
            val account = selectedLinkedAccountId.value ?: "";
            if ((account).isSyncOrSelfPrefix() && remoteMediaFiles.isEmpty()) {
                val fbToken = firebaseHelper.getIdToken();
                if (fbToken != null) {
                    val response: SyncApiGson.SearchFileResponseGson? = syncApiService.searchFiles(fbToken, account.stripSyncPrefixes(), query.orEmpty(), lastId);
                    nextLastId = applySearchFiles(account, response, files);
                }
            }
            SearchFilesResult(files, nextLastId, true)
        }
    }

}
