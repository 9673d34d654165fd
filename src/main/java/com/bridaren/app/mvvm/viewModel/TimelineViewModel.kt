/*
 * Builds the timeline's journal list and unsynced-journal count from four inputs: the selected
 * linked account, a limit flag, a sort field and a sort order. Whenever any input changes, a fresh
 * EntriesMediator carrying all four values is placed in journalParams. Both public streams
 * switchMap on journalParams, so every new parameter set drops the previous repository query and
 * starts a new one. When isSyncOrSelfPrefix holds for the account id, JournalRepositoryV2 is
 * queried; otherwise JournalRepository is. Separately, renderStories turns throwback entries into
 * stories unless the throwback preference is off.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.preference.PreferenceManager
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.FirebaseUserManager
import unnamed.JourneyListItemInfo
import unnamed.isSyncOrSelfPrefix
import unnamed.Story
import unnamed.StoryRenderer

class TimelineViewModel(
    context: Context,
    linkedAccountRepository: LinkedAccountRepository,
    journalRepository: JournalRepository,
    journalRepositoryV2: JournalRepositoryV2,
    mediaRepositoryV2: MediaRepositoryV2,
    firebaseHelper: FirebaseUserManager,
    apiService: ApiService,
    syncApiService: SyncApiService
) : GenericViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, firebaseHelper, apiService, syncApiService) {

    companion object {
        /**
         * Each createJournalParamsFrom* helper rebuilds the whole EntriesMediator: the changed
         * value comes from the argument, the rest from the view model's current values. A null
         * current value falls back to limit false, DateOfJournal or DESC.
         */
        private fun createJournalParamsFromAccount(data: MediatorLiveData<EntriesMediator>, viewModel: TimelineViewModel, linkedAccountId: String?) {
            data.value = EntriesMediator(linkedAccountId, viewModel.limit.value ?: false, viewModel.sortBy.value ?: EntriesSortBy.DateOfJournal, viewModel.orderBy.value ?: EntriesOrderBy.DESC)
        }
        private fun createLimitDelegate() = MutableLiveData(true)
        private fun createJournalParamsFromLimit(data: MediatorLiveData<EntriesMediator>, viewModel: TimelineViewModel, limit: Boolean) {
            data.value = EntriesMediator(viewModel.selectedLinkedAccountId.value, limit, viewModel.sortBy.value ?: EntriesSortBy.DateOfJournal, viewModel.orderBy.value ?: EntriesOrderBy.DESC)
        }
        private fun createOrderByDelegate() = MutableLiveData(EntriesOrderBy.DESC)
        private fun createJournalParamsFromOrderBy(data: MediatorLiveData<EntriesMediator>, viewModel: TimelineViewModel, orderBy: EntriesOrderBy) {
            data.value = EntriesMediator(viewModel.selectedLinkedAccountId.value, viewModel.limit.value ?: false, viewModel.sortBy.value ?: EntriesSortBy.DateOfJournal, orderBy)
        }
        private fun createSortByDelegate() = MutableLiveData(EntriesSortBy.DateOfJournal)
        private fun createJournalParamsFromSortBy(data: MediatorLiveData<EntriesMediator>, viewModel: TimelineViewModel, sortBy: EntriesSortBy) {
            data.value = EntriesMediator(viewModel.selectedLinkedAccountId.value, viewModel.limit.value ?: false, sortBy, viewModel.orderBy.value ?: EntriesOrderBy.DESC)
        }
        private fun createUnsyncedJournalsCount(journalRepositoryV2: JournalRepositoryV2, journalRepository: JournalRepository, journalParams: EntriesMediator): LiveData<Int> {
            // A null account id becomes an empty string, and the prefix check and both repository
            // calls receive that string.
            val linkedAccountId = journalParams.linkedAccountId ?: ""

            if (linkedAccountId.isSyncOrSelfPrefix()) {
                val journalCountAsFlow = journalRepositoryV2.getJournalCountAsFlow(linkedAccountId, 0)
                return journalCountAsFlow.asLiveData()
            }

            // The legacy repository takes the count first and the account id last, the reverse of
            // the V2 call above.
            val journalCountBySyncStatusAsLD = journalRepository.getJournalCountBySyncStatusAsFlow(0, linkedAccountId)
            return journalCountBySyncStatusAsLD.asLiveData()
        }
        private fun createLimitedPartialJournals(journalRepositoryV2: JournalRepositoryV2, viewModel: TimelineViewModel, journalRepository: JournalRepository, journalParams: EntriesMediator): LiveData<List<JourneyListItemInfo>> {
            val linkedAccountId = journalParams.linkedAccountId ?: ""
            val limit = journalParams.limit
            val sortBy = journalParams.sortBy
            val orderBy = journalParams.orderBy
            val isUsingV2Table = linkedAccountId.isSyncOrSelfPrefix()

            if (isUsingV2Table) {
                // Enums become query strings: DateOfJournal or DateModified, and desc or asc. With
                // limit true, at most LIST_ITEM_INIT_THRESHOLD rows are requested; with false,
                // null is passed. Each emitted list is then regrouped by groupAndFlattenToInfo
                // using the same order.
                return journalRepositoryV2.getAllPartialJournalsAsFlow(linkedAccountId, if(sortBy == EntriesSortBy.DateOfJournal) "DateOfJournal" else "DateModified", if(orderBy == EntriesOrderBy.DESC) "desc" else "asc", if (limit) viewModel.LIST_ITEM_INIT_THRESHOLD else null).map { viewModel.groupAndFlattenToInfo(it, orderBy) }.asLiveData()
            }

            // Same mapping as the V2 branch, but this repository takes the limit first and the
            // account id last.
            return journalRepository.getAllPartialJournalsAsFlow(if (limit) viewModel.LIST_ITEM_INIT_THRESHOLD else null, if(sortBy == EntriesSortBy.DateOfJournal) "DateOfJournal" else "DateModified", if(orderBy == EntriesOrderBy.DESC) "desc" else "asc", linkedAccountId).map { viewModel.groupAndFlattenToInfo(it, orderBy) }.asLiveData()
        }
    }

    /**
     * Row cap used only while limit is true, for example 300 rows instead of the full list.
     */
    val LIST_ITEM_INIT_THRESHOLD = 300L
    /**
     * Starts as true, so the first query is capped until a caller sets limit to false.
     */
    val limit by lazy { createLimitDelegate() }
    val sortBy by lazy { createSortByDelegate() }
    val orderBy by lazy { createOrderByDelegate() }
    /**
     * Declared before the two switchMap properties because initializers run in order, and they
     * need this mediator to exist.
     */
    private val journalParams = MediatorLiveData<EntriesMediator>()
    /**
     * Yields nothing until journalParams first receives a value from one of the sources added in
     * init.
     */
    val limitedPartialJournals = journalParams.switchMap { createLimitedPartialJournals(journalRepositoryV2, this, journalRepository, it) }
    val unsyncedJournalsCount = journalParams.switchMap { createUnsyncedJournalsCount(journalRepositoryV2, journalRepository, it) }
    /**
     * MediatorLiveData forwards source values only while it has active observers. When it becomes
     * active, each source that already holds a value emits it. That can set journalParams several
     * times in a row, and each setting restarts both switchMaps. For example, account A, limit
     * true, DateOfJournal and DESC end as (A, true, DateOfJournal, DESC), a capped query.
     */
    init {
        journalParams.addSource(selectedLinkedAccountId) { createJournalParamsFromAccount(journalParams, this, it) }
        journalParams.addSource(limit) { createJournalParamsFromLimit(journalParams, this, it) }
        journalParams.addSource(sortBy) { createJournalParamsFromSortBy(journalParams, this, it) }
        journalParams.addSource(orderBy) { createJournalParamsFromOrderBy(journalParams, this, it) }
    }

    suspend fun renderStories(
        context: Context,
        linkedAccountId: String,
        accentColor: Int
    ): List<Story> {
        // Runs on the IO dispatcher, so reading preferences and fetching throwbacks stay off the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)

            // The throwback preference defaults to true when unset. When it is false, the renderer
            // receives an empty list instead of calling getThrowbacks.
            val entries = if (!pref.getBoolean("throwback", true)) listOf() else getThrowbacks(
                linkedAccountId
            )

            return@withContext StoryRenderer.render(context, entries, accentColor)
        }
    }
}
