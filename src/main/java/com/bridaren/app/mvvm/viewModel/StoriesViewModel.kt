/*
 * Exposes journal statistics and a day-window journal list for the currently selected linked
 * account. Every stream starts from the inherited selectedLinkedAccountId through switchMap, so
 * picking another account drops the old repository source and subscribes to a new one. Account ids
 * that pass isSyncOrSelfPrefix read from JournalRepositoryV2, which works with ISO zoned date
 * strings converted to epoch milliseconds here; other ids read JournalRepository, which works in
 * milliseconds directly. Two MediatorLiveData objects merge separate sources into one DateRange or
 * JournalQuery, rebuilding the whole value from the other sources' current values on each
 * emission.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.DateRange
import unnamed.DateUtils
import unnamed.FirebaseUserManager
import unnamed.JournalQuery
import unnamed.JournalWrapper
import unnamed.getRelatedThrowbacks
import unnamed.isSyncOrSelfPrefix
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.math.abs

class StoriesViewModel(
    context: Context,
    linkedAccountRepository: LinkedAccountRepository,
    journalRepository: JournalRepository,
    journalRepositoryV2: JournalRepositoryV2,
    mediaRepositoryV2: MediaRepositoryV2,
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
    /**
     * switchMap hands over only the count for the latest account id; a count still pending for an
     * earlier account is discarded.
     */
    val journalCount: LiveData<Int> = selectedLinkedAccountId.switchMap {
        loadJournalCount(journalRepositoryV2, journalRepository, it)
    }

    private val journalFirstDate: LiveData<Long> = selectedLinkedAccountId.switchMap {
        loadJournalFirstDate(journalRepositoryV2, journalRepository, it)
    }

    private val journalLastDate: LiveData<Long> = selectedLinkedAccountId.switchMap {
        loadJournalLastDate(journalRepositoryV2, journalRepository, it)
    }

    /**
     * Callers set this and dayMaxDate to choose the window that dayJournalAll loads; until one is
     * set, loadDayJournalAll uses its fallback date for the missing bound.
     */
    val dayMinDate: MutableLiveData<Long> by lazy {
        createDayMinDate()
    }

    val dayMaxDate: MutableLiveData<Long> by lazy {
        createDayMaxDate()
    }

    /**
     * Emits as soon as either date arrives, so the first DateRange may have one side null until
     * the other source emits.
     */
    private val firstAndLastDate = MediatorLiveData<DateRange>().apply {
        addSource(journalFirstDate) { date -> setFirstDateParams(this, this@StoriesViewModel, date) }
        addSource(journalLastDate) { date -> setLastDateParams(this, this@StoriesViewModel, date) }
    }

    /**
     * Any one of the three sources is enough to emit a query, so early queries can hold null dates
     * or a null account, which loadDayJournalAll fills in.
     */
    private val dayJournalAllParams = MediatorLiveData<JournalQuery>().apply {
        addSource(dayMinDate) { date -> setMinDateParams(this, this@StoriesViewModel, date) }
        addSource(dayMaxDate) { date -> setMaxDateParams(this, this@StoriesViewModel, date) }
        addSource(selectedLinkedAccountId) { id -> setAccountParams(this, this@StoriesViewModel, id) }
    }

    /**
     * Every change to the query starts a fresh repository load and drops the previous one. The
     * V2 tables give journal wrappers, the old table journal objects.
     */
    val dayJournalAll: LiveData<out List<Any>> = dayJournalAllParams.switchMap { params ->
        loadDayJournalAll(journalRepositoryV2, journalRepository, params)
    }

    /**
     * Recomputed on each new DateRange; a range still missing one side yields 0 until both dates
     * are known.
     */
    val journalDays: LiveData<Int> = firstAndLastDate.switchMap { range ->
        countJournalDays(range)
    }

    companion object {
        private fun createDayMinDate(): MutableLiveData<Long> {
            return MutableLiveData()
        }

        private fun createDayMaxDate(): MutableLiveData<Long> {
            return MutableLiveData()
        }

        /**
         * Pairs the new first date with whatever last date is current, which may still be null.
         */
        private fun setFirstDateParams(data: MediatorLiveData<DateRange>, vm: StoriesViewModel, date: Long?) {
            data.value = DateRange(date, vm.journalLastDate.value)
        }

        private fun setLastDateParams(data: MediatorLiveData<DateRange>, vm: StoriesViewModel, date: Long?) {
            data.value = DateRange(vm.journalFirstDate.value, date)
        }

        /**
         * The other two query fields are read at the moment this date changes, so the query always
         * reflects the latest of all three sources.
         */
        private fun setMinDateParams(data: MediatorLiveData<JournalQuery>, vm: StoriesViewModel, date: Long?) {
            data.value = JournalQuery(date, vm.dayMaxDate.value, vm.selectedLinkedAccountId.value)
        }

        private fun setMaxDateParams(data: MediatorLiveData<JournalQuery>, vm: StoriesViewModel, date: Long?) {
            data.value = JournalQuery(vm.dayMinDate.value, date, vm.selectedLinkedAccountId.value)
        }

        private fun setAccountParams(data: MediatorLiveData<JournalQuery>, vm: StoriesViewModel, id: String?) {
            data.value = JournalQuery(vm.dayMinDate.value, vm.dayMaxDate.value, id)
        }

        private fun loadJournalCount(
            v2: JournalRepositoryV2,
            journalRepository: JournalRepository,
            accountId: String
        ): LiveData<Int> {
            // Same routing rule as every other load here: prefixed ids go to the V2 repository,
            // the rest to the old one.
            return if (accountId.isSyncOrSelfPrefix()) {
                v2.getJournalCountAsFlow(accountId).asLiveData()
            } else {
                journalRepository.getJournalCountAsFlow(accountId).asLiveData()
            }
        }

        private fun loadJournalFirstDate(
            v2: JournalRepositoryV2,
            journalRepository: JournalRepository,
            accountId: String
        ): LiveData<Long> {
            return if (accountId.isSyncOrSelfPrefix()) {
                // V2 stores dates as ISO zoned strings, so each one is parsed to epoch
                // milliseconds; the cast keeps the Long? values, so a null still reaches
                // firstAndLastDate.
                v2.getJournalFirstDateAsFlow(accountId).map { dateString ->
                    if (dateString != null) {
                        Date.from(
                            ZonedDateTime.parse(dateString, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant()
                        ).time
                    } else {
                        // With no stored date, the result is null.
                        null
                    }
                }.asLiveData() as LiveData<Long>
            } else {
                journalRepository.getJournalFirstDateAsFlow(accountId).asLiveData()
            }
        }

        private fun loadJournalLastDate(
            v2: JournalRepositoryV2,
            journalRepository: JournalRepository,
            accountId: String
        ): LiveData<Long> {
            return if (accountId.isSyncOrSelfPrefix()) {
                v2.getJournalLastDateAsFlow(accountId).map { dateString ->
                    if (dateString != null) {
                        Date.from(
                            ZonedDateTime.parse(dateString, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant()
                        ).time
                    } else {
                        null
                    }
                }.asLiveData() as LiveData<Long>
            } else {
                journalRepository.getJournalLastDateAsFlow(accountId).asLiveData()
            }
        }

        // Number of days spanned by the first and last entry, counting both ends
        private fun countJournalDays(date: DateRange) = liveData<Int> {
            // Both dates missing means no journals yet, so zero days.
            if (date.firstDate == null && date.lastDate == null) {
                emit(0)
            } else if (date.firstDate == date.lastDate) {
                emit(1)
            } else if (date.firstDate != null && date.lastDate != null) {
                // abs keeps the count positive even if the dates arrive in reverse order.
                val differenceInTime = abs(date.lastDate - date.firstDate)
                // Whole days by integer division plus one for the inclusive end: 0 and 172800000
                // ms give 2 + 1 = 3, while a gap of 129600000 ms (1.5 days) gives 1 + 1 = 2.
                val countDay = (differenceInTime / (1000 * 60 * 60 * 24)).toInt() + 1
                emit(countDay)
            } else {
                // Only one side known, as while the mediator waits for the other date, reports
                // zero rather than guessing.
                emit(0)
            }
        }

        private fun loadDayJournalAll(
            v2: JournalRepositoryV2,
            journalRepository: JournalRepository,
            params: JournalQuery
        ): LiveData<out List<Any>> {
            // A query can arrive before dayMinDate or dayMaxDate has a value; the fallback date
            // stands in for the missing bound.
            val minDate = params.minDate ?: DateUtils.fallbackDateMillis()
            val maxDate = params.maxDate ?: DateUtils.fallbackDateMillis()
            // A null account id becomes an empty string so the prefix check and the old repository
            // always get a non-null value.
            val account = params.linkedAccountId.orEmpty()
            return if (account.isSyncOrSelfPrefix()) {
                // The V2 repository filters by ISO zoned strings, so both millisecond bounds are
                // formatted in UTC; the old repository below takes the raw milliseconds.
                val startIso = ZonedDateTime.ofInstant(
                    Date(minDate).toInstant(),
                    ZoneOffset.UTC
                ).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                val endIso = ZonedDateTime.ofInstant(
                    Date(maxDate).toInstant(),
                    ZoneOffset.UTC
                ).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                v2.getAllJournalsAsFlow(account, startIso, endIso).asLiveData()
            } else {
                journalRepository.getAllJournalsAsFlow(minDate, maxDate, account).asLiveData()
            }
        }
    }

    /**
     * Runs on the IO dispatcher and chooses the repository with the same prefix rule as the loads
     * above; a null account id is checked as empty but passed on unchanged.
     */
    suspend fun getRelatedThrowbacks(linkedAccountId: String?, throwbackId: String?): List<JournalWrapper> {
        return withContext(Dispatchers.IO) {
            if (linkedAccountId.orEmpty().isSyncOrSelfPrefix()) {
                withContext(Dispatchers.IO) {
                    journalRepositoryV2.getRelatedThrowbacks(linkedAccountId, throwbackId)
                }
            } else {
                withContext(Dispatchers.IO) {
                    journalRepository.getRelatedThrowbacks(linkedAccountId, throwbackId)
                }
            }
        }
    }

}
