/*
 * Routes every journal lookup to one of two repositories according to the selected linked account
 * id: ids passing isSyncOrSelfPrefix go to journalRepositoryV2, which takes numeric Long jIds and
 * ISO date strings, and all others go to journalRepository, which takes String jIds and epoch
 * milliseconds. The LiveData queries are built with switchMap on selectedLinkedAccountId, so
 * changing the account re-runs the query against the matching repository. The suspend methods run
 * on Dispatchers.IO, read the account id's current value once, usually obtain a Firebase id token,
 * and return null or false early when a required value is missing. fetchEntry pulls one remote
 * entry from the sync API or a cached self-hosted session, decrypts it when it is flagged as
 * encrypted, and stores it through updateJournalFromRemote.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.bridaren.app.mvvm.models.entity.JIdAndDate
import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SelfHostedSyncCache
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import java.io.InputStream
import java.security.PrivateKey
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EntryCrypto
import unnamed.FirebaseUserManager
import unnamed.ThrowbackHelper
import unnamed.isSyncOrSelfPrefix
import unnamed.stripSyncPrefixes
import unnamed.JournalListItem
import unnamed.JournalWrapper

/**
 * Only the two tag word bag repositories become properties of this class. The methods reach
 * selectedLinkedAccountId, firebaseHelper, syncApiService, apiService and the journal repositories
 * through GenericViewModel, because plain constructor parameters are not visible inside member
 * functions.
 */
class DetailedTimelineViewModel(
    context: android.content.Context,
    linkedAccountRepository: LinkedAccountRepository,
    journalRepository: JournalRepository,
    journalRepositoryV2: JournalRepositoryV2,
    mediaRepositoryV2: MediaRepositoryV2,
    val tagWordBagRepository: TagWordBagRepository,
    val tagWordBagRepositoryV2: TagWordBagRepositoryV2,
    firebaseHelper: FirebaseUserManager,
    apiService: com.bridaren.app.mvvm.service.ApiService,
    syncApiService: SyncApiService,
) : GenericViewModel(
    context,
    linkedAccountRepository,
    journalRepository,
    journalRepositoryV2,
    mediaRepositoryV2,
    firebaseHelper,
    apiService,
    syncApiService,
) {
    /**
     * Created on first access and starts with no value, so its observers receive nothing until a
     * caller sets a tag word id.
     */
    val tWId: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Each new account id swaps in a fresh repository flow and detaches the previous one. Both
     * repositories are given the account id unchanged, prefix included.
     */
    val allJournalsJIdAndDate: LiveData<List<JournalListItem>> =
        selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                journalRepositoryV2.getAllJournalsJIdAndDateAsFlow(accountId).asLiveData()
            } else {
                journalRepository.getAllJournalsJIdAndDateAsFlow(accountId).asLiveData()
            }
        }

    /**
     * The jId is always resolved through journalRepositoryV2, whatever account is selected. The
     * server is sent the journal's externalId, not its local jId.
     */
    suspend fun createWebLink(
        syncDriveId: String,
        title: String,
        description: String,
        passphrase: String,
        jId: String,
    ): SyncApiGson.CreateUpdateWebLinkResponseGson? = withContext(Dispatchers.IO) {
        // Any null in this chain returns null before the server is contacted. For example, jId
        // "abc" fails toLongOrNull and ends the call here.
        val token = firebaseHelper.getIdToken() ?: return@withContext null
        val id = jId.toLongOrNull() ?: return@withContext null
        val journalV2 = journalRepositoryV2.getJournalByJId(id) ?: return@withContext null
        val externalId = journalV2.externalId ?: return@withContext null
        // The single externalId is wrapped in a one-element list.
        syncApiService.createWebLink(token, syncDriveId, title, description, passphrase, listOf(externalId))
    }

    /**
     * Resolves the entry the same way as createWebLink, then sends the existing webLinkId along
     * with a one-element list holding that entry's externalId.
     */
    suspend fun updateWebLink(
        syncDriveId: String,
        webLinkId: String,
        jId: String,
    ): SyncApiGson.CreateUpdateWebLinkResponseGson? = withContext(Dispatchers.IO) {
        val token = firebaseHelper.getIdToken() ?: return@withContext null
        val id = jId.toLongOrNull() ?: return@withContext null
        val journalV2 = journalRepositoryV2.getJournalByJId(id) ?: return@withContext null
        val externalId = journalV2.externalId ?: return@withContext null
        syncApiService.updateWebLink(token, syncDriveId, webLinkId, listOf(externalId))
    }

    /**
     * Returns false without a token. Otherwise the result of syncApiService.deleteWebLink is
     * returned as it is.
     */
    suspend fun deleteWebLink(syncDriveId: String, webLinkId: String): Boolean = withContext(Dispatchers.IO) {
        val token = firebaseHelper.getIdToken() ?: return@withContext false
        syncApiService.deleteWebLink(token, syncDriveId, webLinkId)
    }

    /**
     * Legacy accounts get null. For sync or self accounts, the prefix is stripped to form the
     * journey id, a list holding only "*" is passed along, and the response's data is returned
     * (null when the response is null).
     */
    suspend fun fetchAccount(): SyncApiGson.AccountResponseGson? {
        return withContext(Dispatchers.IO) {
            // Reads a snapshot of the selected account rather than observing it, so this is null
            // until an account has been selected.
            val justAccountId = selectedLinkedAccountId.value ?: return@withContext null
            if (!justAccountId.isSyncOrSelfPrefix()) return@withContext null
            val token = firebaseHelper.getIdToken() ?: return@withContext null
            val journeyId = justAccountId.stripSyncPrefixes()
            syncApiService.fetchAccount(token, journeyId, listOf("*"))?.data
        }
    }

    /**
     * Turns entry ids into list items for the selected account's storage. Ids that do not resolve
     * are dropped, so the result can be shorter than the input. For example, a V2 account given
     * ["12", "x", "99"] with no journal 99 yields one item, for 12. Empty input gives an empty
     * list. The result is null only when no account is selected.
     */
    suspend fun fetchEntries(entryIds: List<String>): List<JournalListItem>? {
        return withContext(Dispatchers.IO) {
            val justAccountId = selectedLinkedAccountId.value ?: return@withContext null
            if (justAccountId.isSyncOrSelfPrefix()) {
                entryIds.mapNotNull { entryId ->
                    val journalV2 = entryId.toLongOrNull()?.let { journalRepositoryV2.getJournalByJId(it) } ?: return@mapNotNull null
                    JournalListItem(jIdAndDateV2 = JIdAndDateV2(journalV2.jId, journalV2.dateOfJournal))
                }
            } else {
                entryIds.mapNotNull { entryId ->
                    val journal = journalRepository.getJournalByJId(entryId) ?: return@mapNotNull null
                    JournalListItem(jIdAndDate = JIdAndDate(journal.jId, journal.dateOfJournal))
                }
            }
        }
    }

    /**
     * Refreshes one local V2 journal from its remote copy and reports whether the local row was
     * updated. The remote id comes from entry.journalV2.externalId, so a wrapper without journalV2
     * always yields false.
     */
    suspend fun fetchEntry(context: android.content.Context, entry: JournalWrapper, privateKey: PrivateKey?): Boolean {
        return withContext(Dispatchers.IO) {
            val justAccountId = selectedLinkedAccountId.value ?: return@withContext false
            val entryId = entry.journalV2?.externalId
            val localizedEntry = entry.journalV2
            when {
                // This branch and the self-hosted one test the raw id prefix rather than
                // isSyncOrSelfPrefix. An account id with neither prefix falls through to the
                // else branch and returns false.
                justAccountId.startsWith("sync-") -> {
                    // Both values are needed: the externalId to fetch the remote copy, and the
                    // local record as the row to overwrite.
                    if (entryId == null || localizedEntry == null) return@withContext false
                    val token = firebaseHelper.getIdToken() ?: return@withContext false
                    val journeyId = justAccountId.stripSyncPrefixes()
                    // The journey id is the account id with its prefix stripped. A null response
                    // or null data ends the call with false and leaves the local row untouched.
                    val remoteEntry = syncApiService.fetchEntry(token, journeyId, entryId)?.data ?: return@withContext false
                    // encrypted is compared with true, so a null flag is treated as plaintext. An
                    // encrypted entry needs privateKey, and a missing key or a null decryption
                    // result returns false.
                    val localExtractedEntry = if (remoteEntry.encrypted == true) {
                        privateKey ?: return@withContext false
                        (EntryCrypto.decryptSyncEntry(privateKey, remoteEntry) ?: return@withContext false)
                    } else {
                        remoteEntry
                    }
                    // Reached only after a successful fetch and any needed decryption, so a
                    // failure never leaves a partial update.
                    journalRepositoryV2.updateJournalFromRemote(justAccountId, localizedEntry, localExtractedEntry)
                    true
                }

                justAccountId.startsWith("self-") -> {
                    if (entryId == null || localizedEntry == null) return@withContext false
                    val token = firebaseHelper.getIdToken() ?: return@withContext false
                    // The cache is queried with the caller's context, apiService, the token and
                    // the full account id. If no session comes back, the whole cache is cleared
                    // before returning false.
                    val session = SelfHostedSyncCache.getInstance().fetch(
                        context,
                        apiService,
                        token,
                        justAccountId,
                    ) ?: run {
                        SelfHostedSyncCache.getInstance().clear()
                        return@withContext false
                    }
                    // session.first is called with session.second and the entry id. The entry sits
                    // under data.entry, and a null anywhere along that path also clears the cache.
                    val remoteEntry = session.first.fetchEntry(session.second, entryId)?.data?.entry
                        ?: run {
                            SelfHostedSyncCache.getInstance().clear()
                            return@withContext false
                        }
                    // Same null-safe check as the sync branch, but uses the self-hosted decryptor.
                    val localExtractedEntry = if (remoteEntry.encrypted == true) {
                        privateKey ?: return@withContext false
                        (EntryCrypto.decryptSelfHostedEntry(privateKey, remoteEntry) ?: return@withContext false)
                    } else {
                        // Plaintext self-hosted entries are converted with
                        // EntryCrypto.fromSelfHosted rather than passed on as fetched, unlike the
                        // sync branch.
                        EntryCrypto.fromSelfHosted(remoteEntry)
                    }
                    journalRepositoryV2.updateJournalFromRemote(justAccountId, localizedEntry, localExtractedEntry)
                    true
                }

                else -> false

            }
        }
    }


    /**
     * Gets throwbacks from ThrowbackHelper using whichever repository matches the account, then
     * maps each one to a list item in that repository's id and date form. The result has one item
     * per throwback and is null only when no account is selected.
     */
    suspend fun fetchThrowbacks(): List<JournalListItem>? {
        return withContext(Dispatchers.IO) {
            val justAccountId = selectedLinkedAccountId.value ?: return@withContext null
            if (justAccountId.isSyncOrSelfPrefix()) {
                val throwbacks: List<JournalWrapper> = withContext(Dispatchers.IO) {
                    ThrowbackHelper.getThrowbacks(
                        journalRepositoryV2,
                        justAccountId,
                    )
                }
                // A wrapper without journalV2 still yields an item, with jId 0 and an empty date
                // string, so the list size always matches the throwbacks.
                throwbacks.map {
                    return@map JournalListItem(
                        jIdAndDateV2 = JIdAndDateV2(
                            it.journalV2?.jId ?: 0L,
                            it.journalV2?.dateOfJournal ?: "",
                        )
                    )
                }
            } else {
                val throwbacks: List<JournalWrapper> = ThrowbackHelper.getThrowbacks(
                    journalRepository,
                    justAccountId,
                )
                // Legacy wrappers give their jId through getJId() and their date as a Date, which
                // is turned into epoch milliseconds through date.time.
                throwbacks.map {
                    return@map JournalListItem(
                        jIdAndDate = JIdAndDate(
                            it.getJId(),
                            it.date.time
                        )
                    )
                }
            }
        }
    }

    /**
     * Null for legacy accounts, when no account is selected, or when there is no token. lastId is
     * passed through unchanged, null included, and the account id goes in with its prefix
     * stripped.
     */
    suspend fun fetchWebLinks(lastId: String?): SyncApiGson.ListWebLinksResponseGson? = withContext(Dispatchers.IO) {
        val justAccountId = selectedLinkedAccountId.value ?: return@withContext null
        if (!justAccountId.isSyncOrSelfPrefix()) return@withContext null
        val token = firebaseHelper.getIdToken() ?: return@withContext null
        syncApiService.listWebLinks(token, justAccountId.stripSyncPrefixes(), lastId)
    }

    /**
     * Uses the accountId argument, not the selected account, and is not a suspend function, so the
     * lookup runs on the caller's thread. The legacy repository takes the externalId first and the
     * account id second.
     */
    fun getJournalFromExternalId(accountId: String, externalId: String): JournalWrapper? {
        return if (accountId.isSyncOrSelfPrefix()) {
            journalRepositoryV2.getJournalWrapperByExternalId(accountId, externalId)
        } else {
            journalRepository.getJournalWrapperByGoogleId(externalId, accountId)
        }
    }

    /**
     * For V2 accounts, s must parse as a Long. Otherwise the result is a MutableLiveData with no
     * value that never emits. Legacy accounts pass s through as a String jId.
     */
    fun getJournalTextLiveData(s: String): LiveData<String?> {
        return selectedLinkedAccountId.switchMap { account ->
            if (account.isSyncOrSelfPrefix()) {
                val lIds = s.toLongOrNull()
                if (lIds == null) {
                    MutableLiveData<String?>()
                } else {
                    journalRepositoryV2.getJournalTextByJIdAsFlow(lIds).asLiveData()
                }
            } else {
                journalRepository.getJournalTextByJIdAsFlow(s).asLiveData()
            }
        }
    }

    /**
     * Follows the same id rules as getJournalTextLiveData: a non-numeric s on a V2 account gives
     * LiveData that never emits.
     */
    fun getJournalWithMediasAndTagWordBagsLiveData(s: String): LiveData<JournalWrapper?> {
        return selectedLinkedAccountId.switchMap { account ->
            if (account.isSyncOrSelfPrefix()) {
                val lIds = s.toLongOrNull()
                if (lIds == null) {
                    MutableLiveData<JournalWrapper?>()
                } else {
                    journalRepositoryV2.getJournalWithMediasAndTagWordBagsByJIdAsFlow(lIds).asLiveData()
                }
            } else {
                journalRepository.getJournalWithMediasAndTagWordBagsByJIdAsFlow(s).asLiveData()
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and returns -1 when no account is selected. The V2
     * result is converted with toInt(). The two repositories take the word bag and the account id
     * in opposite orders.
     */
    fun getTWIdFromWordBag(s: String): Int {
        val justAccountId = selectedLinkedAccountId.value ?: return -1
        return if (justAccountId.isSyncOrSelfPrefix()) {
            tagWordBagRepositoryV2.getTWIdFromWordBag(justAccountId, s).toInt()
        } else {
            tagWordBagRepository.getTWIdFromWordBag(s, justAccountId)
        }
    }

    /**
     * Bounds the query by north and south latitude and west and east longitude. The bounds reach
     * both repositories in the same order, but the account id leads for V2 and trails for the
     * legacy repository.
     */
    fun journalsJIdAndDateByBound(
        latN: Double,
        latS: Double,
        lonW: Double,
        lonE: Double,
    ): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                journalRepositoryV2.getJournalsJIdAndDateByBoundAsFlow(
                    accountId,
                    latN,
                    latS,
                    lonW,
                    lonE,
                ).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByBoundAsFlow(
                    latN,
                    latS,
                    lonW,
                    lonE,
                    accountId,
                ).asLiveData()
            }
        }
    }

    /**
     * V2 gets the epoch-millisecond bounds as UTC ISO_ZONED_DATE_TIME strings, and the legacy
     * repository gets them raw. For example, 1500 becomes "1970-01-01T00:00:01.5Z" and 0 becomes
     * "1970-01-01T00:00:00Z". The conversion runs again on every account change.
     */
    fun journalsJIdAndDateByDate(startDate: Long, endDate: Long): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                val formattedStart = ZonedDateTime.ofInstant(Date(startDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                val formattedEnd = ZonedDateTime.ofInstant(Date(endDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                journalRepositoryV2.getJournalsJIdAndDateByDateAsFlow(
                    accountId,
                    formattedStart,
                    formattedEnd,
                ).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByDateAsFlow(
                    startDate,
                    endDate,
                    accountId,
                ).asLiveData()
            }
        }
    }

    /**
     * Uses the same UTC string conversion as journalsJIdAndDateByDate for V2. The sentiment range
     * and activityId are passed unchanged, with the account id first for V2 and last for legacy.
     */
    fun journalsJIdAndDateByDateAndSentimentAndActivity(
        startDate: Long,
        endDate: Long,
        startSentiment: Double,
        endSentiment: Double,
        activityId: Int,
    ): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                val formattedStartDate = ZonedDateTime.ofInstant(Date(startDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                val formattedEndDate = ZonedDateTime.ofInstant(Date(endDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                journalRepositoryV2.getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(
                    accountId,
                    formattedStartDate,
                    formattedEndDate,
                    startSentiment,
                    endSentiment,
                    activityId,
                ).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(
                    startDate,
                    endDate,
                    startSentiment,
                    endSentiment,
                    activityId,
                    accountId,
                ).asLiveData()
            }
        }
    }

    /**
     * Converts dates as in journalsJIdAndDateByDate. temp is passed unchanged to whichever
     * repository is chosen, just before the account id on the legacy side.
     */
    fun journalsJIdAndDateByDateAndSentimentAndLocation(
        startDate: Long,
        endDate: Long,
        startSentiment: Double,
        endSentiment: Double,
        temp: String,
    ): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                val formattedStartDate = ZonedDateTime.ofInstant(Date(startDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                val formattedEndDate = ZonedDateTime.ofInstant(Date(endDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                journalRepositoryV2.getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(
                    accountId,
                    formattedStartDate,
                    formattedEndDate,
                    startSentiment,
                    endSentiment,
                    temp,
                ).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(
                    startDate,
                    endDate,
                    startSentiment,
                    endSentiment,
                    temp,
                    accountId,
                ).asLiveData()
            }
        }
    }

    /**
     * Converts dates as in journalsJIdAndDateByDate. twId is passed unchanged, so a -1 from
     * getTWIdFromWordBag would reach the repository as it is.
     */
    fun journalsJIdAndDateByDateAndSentimentAndTag(
        startDate: Long,
        endDate: Long,
        startSentiment: Double,
        endSentiment: Double,
        twId: Int,
    ): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                val formattedStartDate = ZonedDateTime.ofInstant(Date(startDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                val formattedEndDate = ZonedDateTime.ofInstant(Date(endDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                journalRepositoryV2.getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(
                    accountId,
                    formattedStartDate,
                    formattedEndDate,
                    startSentiment,
                    endSentiment,
                    twId,
                ).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(
                    startDate,
                    endDate,
                    startSentiment,
                    endSentiment,
                    twId,
                    accountId,
                ).asLiveData()
            }
        }
    }

    /**
     * Converts dates as in journalsJIdAndDateByDate. The weather string is passed unchanged to
     * either repository.
     */
    fun journalsJIdAndDateByDateAndSentimentAndWeather(
        startDate: Long,
        endDate: Long,
        startSentiment: Double,
        endSentiment: Double,
        weather: String,
    ): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                val formattedStartDate = ZonedDateTime.ofInstant(Date(startDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                val formattedEndDate = ZonedDateTime.ofInstant(Date(endDate).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                journalRepositoryV2.getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(
                    accountId,
                    formattedStartDate,
                    formattedEndDate,
                    startSentiment,
                    endSentiment,
                    weather,
                ).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(
                    startDate,
                    endDate,
                    startSentiment,
                    endSentiment,
                    weather,
                    accountId,
                ).asLiveData()
            }
        }
    }

    /**
     * Text search that passes v unchanged. V2 takes the account id first, and the legacy
     * repository takes it last.
     */
    fun journalsJIdAndDateByText(v: String): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                journalRepositoryV2.getJournalsJIdAndDateByTextAsFlow(accountId, v).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByTextAsFlow(v, accountId).asLiveData()
            }
        }
    }

    /**
     * Text search narrowed by activityId, with the same argument ordering difference between the
     * repositories.
     */
    fun journalsJIdAndDateByTextAndActivity(
        v: String,
        activityId: Int,
    ): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                journalRepositoryV2.getJournalsJIdAndDateByTextAndActivityAsFlow(accountId, v, activityId).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByTextAndActivityAsFlow(v, activityId, accountId).asLiveData()
            }
        }
    }

    /**
     * Text search narrowed by the fav flag, with the account id first for V2 and last for legacy.
     */
    fun journalsJIdAndDateByTextAndFav(
        v: String,
        fav: Boolean,
    ): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                journalRepositoryV2.getJournalsJIdAndDateByTextAndFavAsFlow(accountId, v, fav).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByTextAndFavAsFlow(v, fav, accountId).asLiveData()
            }
        }
    }

    /**
     * Text search within the sentiment range startSentiment to endSentiment. The bounds are passed
     * unchanged to both repositories.
     */
    fun journalsJIdAndDateByTextAndSentiment(
        v: String,
        startSentiment: Double,
        endSentiment: Double,
    ): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                journalRepositoryV2.getJournalsJIdAndDateByTextAndSentimentAsFlow(accountId, v, startSentiment, endSentiment).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByTextAndSentimentAsFlow(v, startSentiment, endSentiment, accountId).asLiveData()
            }
        }
    }

    /**
     * Text search narrowed by tag word id twId. Either repository receives it unchanged.
     */
    fun journalsJIdAndDateByTextAndTag(v: String, twId: Int): LiveData<List<JournalListItem>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                journalRepositoryV2.getJournalsJIdAndDateByTextAndTagAsFlow(accountId, v, twId).asLiveData()
            } else {
                journalRepository.getJournalsJIdAndDateByTextAndTagAsFlow(v, twId, accountId).asLiveData()
            }
        }
    }

    /**
     * V2 accounts need lIds to parse as a Long, and legacy accounts use the string as it is.
     * Returning null from switchMap detaches any earlier source, so the result keeps its last
     * value and stops updating.
     */
    fun partialJournalObject(lIds: String): LiveData<List<JournalWrapper>> {
        return selectedLinkedAccountId.switchMap { accountId ->
            if (accountId.isSyncOrSelfPrefix()) {
                // No source is switched to when the id is not numeric
                val id = lIds.toLongOrNull() ?: return@switchMap null
                // The parsed Long id goes to the V2 repository with the account id first.
                journalRepositoryV2.getPartialJournalWrapperAsFlow(accountId, id).asLiveData()
            } else {
                journalRepository.getPartialJournalWrapperAsFlow(lIds, accountId).asLiveData()
            }
        }
    }
}
