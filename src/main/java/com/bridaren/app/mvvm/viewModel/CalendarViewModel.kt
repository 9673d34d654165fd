/*
 * Supplies a calendar screen with two journal lists bounded by a date range, and re-queries them
 * whenever a range or the selected linked account changes. Each pipeline merges a min date, a max
 * date and the inherited selectedLinkedAccountId into one MonthJournalParams through a
 * MediatorLiveData. switchMap then turns each new params value into a repository Flow exposed as
 * LiveData. The account id decides whether a JournalRepositoryV2 query with ISO-8601 UTC strings
 * or a JournalRepository query with epoch millis runs. The two pipelines keep separate date fields
 * but share the account, so changing the account re-queries both.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiService
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import unnamed.FirebaseUserManager
import unnamed.JournalWrapper
import unnamed.MonthJournalParams
import unnamed.defaultDateMillis
import unnamed.isSyncOrSelfPrefix

class CalendarViewModel(
    context: Context,
    linkedAccountRepository: LinkedAccountRepository,
    journalRepository: JournalRepository,
    journalRepositoryV2: JournalRepositoryV2,
    mediaRepositoryV2: MediaRepositoryV2,
    firebaseHelper: FirebaseUserManager,
    apiService: ApiService,
    syncApiService: SyncApiService,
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
    /**
     * Builds the query LiveData for one params value. A missing date falls back to
     * defaultDateMillis(), so a range set on only one side still produces a query.
     */
    private fun switchToJournalsAsJIdWithMedias(
        journalRepositoryV2: JournalRepositoryV2,
        journalRepository: JournalRepository,
        params: MonthJournalParams
    ): LiveData<List<JournalWrapper>> {
        val minDate = params.minDate ?: defaultDateMillis()
        val maxDate = params.maxDate ?: defaultDateMillis()
        // A null account becomes the empty string, and isSyncOrSelfPrefix decides which branch that
        // takes.
        val linkedAccountId = params.linkedAccountId ?: ""
        
        // Linked accounts are read through the V2 repository with ISO dates in UTC
        return if (linkedAccountId.isSyncOrSelfPrefix()) {
            // Example: minDate 86_400_000 becomes the instant 1970-01-02T00:00Z and formats as
            // "1970-01-02T00:00:00Z". A ZoneOffset zone adds no bracketed region id, and zero
            // nanoseconds print no fraction.
            val minDateISOString = ZonedDateTime.ofInstant(Date(minDate).toInstant(), ZoneOffset.UTC)
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
            val maxDateISOString = ZonedDateTime.ofInstant(Date(maxDate).toInstant(), ZoneOffset.UTC)
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
            journalRepositoryV2.getAllBareJournalsAsJIdWithMediaFilesAsFlow(linkedAccountId, minDateISOString, maxDateISOString)
                .asLiveData()
        } else {
            // This branch passes the raw millis and the account id, which may be the empty string.
            journalRepository.getPartialJournalsObjectByDateAsFlow(minDate, maxDate, linkedAccountId)
                .asLiveData()
        }
    }

    /**
     * Setting a value rebuilds the params and re-runs the first query. The mediator initializer
     * below forces this lazy creation during construction.
     */
    val monthMinDate: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val monthMaxDate: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    
    /**
     * Each source rebuilds the whole params from the current values of the other two, which stay
     * null until set. Nothing is queried until journalsAsJIdWithMedias is observed and at least
     * one of the three sources holds a value.
     */
    private val monthJournalAllParams: MediatorLiveData<MonthJournalParams> =
        MediatorLiveData<MonthJournalParams>().also { result ->
            result.addSource(monthMinDate) {
                result.value = MonthJournalParams(it, monthMaxDate.value, selectedLinkedAccountId.value)
            }
            result.addSource(monthMaxDate) {
                result.value = MonthJournalParams(monthMinDate.value, it, selectedLinkedAccountId.value)
            }
            result.addSource(selectedLinkedAccountId) {
                result.value = MonthJournalParams(monthMinDate.value, monthMaxDate.value, it)
            }
        }
    
    /**
     * switchMap drops the previous repository LiveData whenever new params arrive, so observers
     * only see results for the latest range. Setting the min and then the max date starts two
     * queries, and the first is discarded.
     */
    val journalsAsJIdWithMedias: LiveData<List<JournalWrapper>> =
        monthJournalAllParams.switchMap {
            switchToJournalsAsJIdWithMedias(journalRepositoryV2, journalRepository, it)
        }

    /**
     * A second, independent range that shares only the account with the first pipeline.
     */
    val monthMinDate2: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val monthMaxDate2: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    
    private val monthJournalAllParams2: MediatorLiveData<MonthJournalParams> =
        MediatorLiveData<MonthJournalParams>().also { result ->
            result.addSource(monthMinDate2) {
                result.value = MonthJournalParams(it, monthMaxDate2.value, selectedLinkedAccountId.value)
            }
            result.addSource(monthMaxDate2) {
                result.value = MonthJournalParams(monthMinDate2.value, it, selectedLinkedAccountId.value)
            }
            // selectedLinkedAccountId can be a source of both mediators because each
            // MediatorLiveData keeps its own source list. One account change therefore emits on
            // both.
            result.addSource(selectedLinkedAccountId) {
                result.value = MonthJournalParams(monthMinDate2.value, monthMaxDate2.value, it)
            }
        }
    
    val journalsAsJIdWithMedias2: LiveData<List<JournalWrapper>> =
        monthJournalAllParams2.switchMap {
            // Differs from the first pipeline only in the V2 repository method it queries.
            switchToJournalsAsJIdWithMedias2(journalRepositoryV2, journalRepository, it)
        }

    private fun switchToJournalsAsJIdWithMedias2(
        journalRepositoryV2: JournalRepositoryV2,
        journalRepository: JournalRepository,
        params: MonthJournalParams
    ): LiveData<List<JournalWrapper>> {
        val minDate = params.minDate ?: defaultDateMillis()
        val maxDate = params.maxDate ?: defaultDateMillis()
        // The null fallbacks match the first pipeline, so an unset account id reaches the branch
        // below as the empty string.
        val linkedAccountId = params.linkedAccountId ?: ""
        
        // Linked accounts are read through the V2 repository with ISO dates in UTC
        return if (linkedAccountId.isSyncOrSelfPrefix()) {
            val minDateISOString = ZonedDateTime.ofInstant(Date(minDate).toInstant(), ZoneOffset.UTC)
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
            val maxDateISOString = ZonedDateTime.ofInstant(Date(maxDate).toInstant(), ZoneOffset.UTC)
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
            journalRepositoryV2.getAllJournalsAsJIdWithMediaFilesAsFlow(linkedAccountId, minDateISOString, maxDateISOString)
                .asLiveData()
        } else {
            // The non-V2 branch is identical to the first pipeline's, so for these accounts both
            // lists come from the same query.
            journalRepository.getPartialJournalsObjectByDateAsFlow(minDate, maxDate, linkedAccountId)
                .asLiveData()
        }
    }
}
