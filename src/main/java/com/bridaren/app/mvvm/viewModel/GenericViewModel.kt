/*
 * Routes journal and media work to one of two repository families, depending on whether an account
 * id has a sync-or-self prefix; every other id goes to the legacy repositories. The selected
 * account id is read live from shared preferences, and the private key LiveData follows it through
 * switchMap. Journal lists are flattened into day header rows, each followed by that day's entry
 * rows. Media originals are fetched from the sync API using an ID token, and encrypted originals
 * are decrypted to a local file before a stream is returned. Repository and network work runs on
 * Dispatchers.IO.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiService
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URL
import java.security.PrivateKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import androidx.lifecycle.switchMap
import unnamed.EntryDecryptor
import unnamed.FirebaseUserManager
import unnamed.JournalWrapper
import unnamed.JourneyListItemInfo
import unnamed.MediaStorage
import unnamed.MediaWrapper
import unnamed.SharedPreferenceStringLiveData
import unnamed.ThrowbackHelper
import unnamed.downloadToFile
import unnamed.isSyncOrSelfPrefix
import unnamed.localFileFor
import unnamed.selectedAccountPrefsName
import unnamed.stripSyncPrefixes

open class GenericViewModel(
    context: Context,
    val linkedAccountRepository: LinkedAccountRepository,
    val journalRepository: JournalRepository,
    val journalRepositoryV2: JournalRepositoryV2,
    val mediaRepositoryV2: MediaRepositoryV2,
    val firebaseHelper: FirebaseUserManager,
    val apiService: ApiService,
    val syncApiService: SyncApiService,
) : ViewModel() {

    internal val keysHash = HashMap<String, PrivateKey>()
    /**
     * The yyyy-MM-dd pattern makes the string order of the keys match date order, so sorting the
     * keys in groupAndFlattenToInfo also sorts the days; days follow the default time zone.
     */
    private val groupDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US) // group buckets by day
    val selectedLinkedAccountId = SharedPreferenceStringLiveData(context.getSharedPreferences(context.selectedAccountPrefsName(), Context.MODE_PRIVATE))
    /**
     * Each new account id swaps in a fresh key source built by linkedAccountPrivateKeyOf, and the
     * previous source stops feeding this LiveData.
     */
    val linkedAccountPrivateKey: LiveData<PrivateKey?> = selectedLinkedAccountId.switchMap(::linkedAccountPrivateKeyOf)

    /**
     * The choice comes from the currently selected id, not from uid; a null selection takes the
     * legacy path, which may return null.
     */
    fun journalPreviewText(uid: String): String? {
        val isv2 = selectedLinkedAccountId.value
        if (isv2 != null && isv2.isSyncOrSelfPrefix()) {
            // On the v2 path a non-numeric uid or a missing preview both give "" rather than null.
            return journalRepositoryV2
                .getJournalPreviewText(uid.toLongOrNull() ?: return "") ?: ""
        } else {
            return journalRepository.getJournalPreviewText(uid)
        }
    }

    /**
     * Example with DESC: day B (later) has one entry and day A has two, giving five rows: header
     * B, B1 (first and last), header A, A1 (first), A2 (last); entries keep their input order
     * within a day.
     */
    fun groupAndFlattenToInfo(
        journals: List<JournalWrapper>,
        order: EntriesOrderBy = EntriesOrderBy.DESC
    ): List<JourneyListItemInfo> {
        val grouped = journals.groupBy { groupDateFormatter.format(it.date) }
        val days = if (order == EntriesOrderBy.DESC) grouped.keys.sortedDescending() else grouped.keys.sorted()
        return days.flatMap { day ->
            val list = grouped[day]
            // Keys come from groupBy, so every list has at least one entry; this check only
            // handles the nullable map lookup.
            if (list.isNullOrEmpty()) return@flatMap emptyList<JourneyListItemInfo>()
            buildList {
                // The header row uses the day string as its id, carries no wrapper, and is dated
                // by the day's first entry.
                add(
                    JourneyListItemInfo(day, null, list.firstOrNull()?.date ?: Date(), false, false, 0)
                )
                list.forEachIndexed { i, ja -> // each entry
                    add(JourneyListItemInfo(ja.getJId(), ja, null, i == 0, i + 1 == list.size, 0))
                }
            }
        }
    }

    suspend fun getThrowbacks(linkedAccountId: String): List<JournalWrapper> =
        withContext(Dispatchers.IO) {
            // The branch follows the passed id, not the selected one.
            if (linkedAccountId.isSyncOrSelfPrefix()) {
                ThrowbackHelper.getThrowbacks(journalRepositoryV2, linkedAccountId)
            } else ThrowbackHelper.getThrowbacks(journalRepository, linkedAccountId)
        }

    suspend fun deleteJournalEntry(context: Context, linkedAccountId: String, jId: String): Boolean =
        withContext(Dispatchers.IO) {
            if (linkedAccountId.isSyncOrSelfPrefix()) {
                // V2 journal ids must be numeric; otherwise false is returned without calling any
                // repository.
                val journalId = jId.toLongOrNull() ?: return@withContext false
                journalRepositoryV2.deleteJournalFromLocal(context, linkedAccountId, journalId)
            } else {
                journalRepository.deleteJournal(context, linkedAccountId, jId)
            }
        }

    /**
     * Returns null when there is no ID token, no external id, a blank external id, no "original"
     * variant, or any decryption step fails; a non-null stream is open and the caller must close
     * it.
     */
    internal suspend fun saveJourneySync(context: Context, mediaWrapper: MediaWrapper, linkedAccountId: String, privateKey: PrivateKey?): InputStream? =
        withContext(Dispatchers.IO) {
            // The value held in blogUrl is the ID token, sent as the first argument of fetchFile.
            val blogUrl =
                firebaseHelper.getIdToken() ?: return@withContext null
            val eventId = mediaWrapper.mediaFileV2?.externalId ?: return@withContext null
            var inputStream: InputStream? = null
            if (eventId.isBlank()) return@withContext inputStream

            // The API takes the account id with its sync prefixes removed.
            val encryptedMediaRes = syncApiService.fetchFile(blogUrl, linkedAccountId.stripSyncPrefixes(), eventId, listOf(
                "original"))
            val encryptedMediaInfo = encryptedMediaRes?.data?.variants?.get("original")
            if (encryptedMediaInfo != null) {
                if (encryptedMediaInfo.encrypted == true) {
                    val ext = encryptedMediaInfo.ext
                    // The decrypted result goes to the account's local file for this event and
                    // variant, and the encrypted download goes to a sibling file.
                    val tempDecFile = context.localFileFor(linkedAccountId, eventId, "original", ext)
                    val parentDir = tempDecFile.parentFile
                    if (parentDir != null) {
                        // Make sure the file name is different so the decrypted file is not overwritten
                        val fileName = "original" + "-encrypted" + ext
                        val tempEncFile = File(parentDir, fileName)

                        // The file is encrypted so it is decrypted with a shared key unwrapped by the PrivateKey
                        val encryptedSharedKey = encryptedMediaInfo.encryption?.encryptedSharedKey
                        val encIv = encryptedMediaInfo.encryption?.iv
                        // All three must be present; if key unwrapping, download or decryption
                        // fails, inputStream stays null, and after a failed decryption the
                        // encrypted file stays on disk.
                        if (privateKey != null && encryptedSharedKey != null && encIv != null) {
                            val aesKey = EntryDecryptor.toAesKey(privateKey, encryptedSharedKey)
                            if (aesKey != null && tempEncFile.downloadToFile(encryptedMediaInfo.path)) {
                                val isSuccess = EntryDecryptor.decryptFile(aesKey, encIv, tempEncFile, tempDecFile)
                                if (isSuccess) {
                                    tempEncFile.delete() // delete encrypted tempfile silently
                                    inputStream = FileInputStream(tempDecFile)
                                }
                            }
                        }
                    }

                } else {
                    // Unencrypted media is streamed straight from its path URL; a null path leaves
                    // the result null.
                    val fileStream = encryptedMediaInfo.path
                        ?.let { URL(it).openConnection().getInputStream() }
                    if (fileStream != null) {
                        inputStream = fileStream
                    }
                }
            }
            inputStream
        }

    suspend fun remoteStreamFile(context: Context, uid: String, eId: String, media: Long, key: PrivateKey?): File? {
        return withContext(Dispatchers.IO) {
            // The file is located by the media id, with its extension looked up from
            // mediaRepositoryV2; eId and key do not affect the result.
            MediaStorage.mediaFileById(context, uid, media, mediaRepositoryV2.getMediaFile(media)?.ext)
        }
    }

    suspend fun remoteThumbnailFile(context: Context, uid: String, entryId: String, eId: String, outputName: String, key: PrivateKey?): File? {
        return withContext(Dispatchers.IO) {
            // Only outputName selects the file; entryId, eId and key do not affect the result.
            MediaStorage.mediaFile(context, uid, outputName)
        }
    }

    /**
     * The account flow is wrapped together with this view model, and asLiveData collects it only
     * while the result has active observers.
     */
    private fun linkedAccountPrivateKeyOf(linkedAccountId: String): LiveData<PrivateKey?> {
        // Decoded keys are cached per encrypted key.
        return LinkedAccountPrivateKeyFlow(linkedAccountRepository.getLinkedAccountAsFlow(linkedAccountId), this).asLiveData()
    }

}
