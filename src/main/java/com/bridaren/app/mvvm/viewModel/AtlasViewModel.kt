/*
 * Supplies map screens with journal lists for the currently selected linked account. When
 * isSyncOrSelfPrefix holds for the account id, the data comes from JournalRepositoryV2; otherwise
 * it comes from JournalRepository. Both paths use switchMap on selectedLinkedAccountId, so a
 * change of account drops the old source and starts a new repository query. Bounded results are
 * regrouped by groupAndFlattenToInfo into list items before reaching observers.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.flow.map
import unnamed.FirebaseUserManager
import unnamed.JourneyListItemInfo
import unnamed.JournalWrapper
import unnamed.isSyncOrSelfPrefix

class AtlasViewModel(
    context: Context,
    linkedAccountRepository: LinkedAccountRepository,
    journalRepository: JournalRepository,
    journalRepositoryV2: JournalRepositoryV2,
    mediaRepositoryV2: MediaRepositoryV2,
    authStateFlow: FirebaseUserManager,
    apiService: ApiService,
    syncApiService: SyncApiService
) : GenericViewModel(
    context,
    linkedAccountRepository,
    journalRepository,
    journalRepositoryV2,
    mediaRepositoryV2,
    authStateFlow,
    apiService,
    syncApiService
) {
    /**
     * The helpers live in the companion, so they take the repositories or the view model as
     * arguments instead of reading instance state.
     */
    companion object {

        private fun journalMapLookup(
            journalRepositoryV2: JournalRepositoryV2,
            journalRepository: JournalRepository,
            linkedAccountId: String
        ): LiveData<List<JournalWrapper>> {
            // The id prefix alone decides which repository answers; both branches return the same
            // wrapper type.
            return if (linkedAccountId.isSyncOrSelfPrefix()) {
                journalRepositoryV2.getJournalsMap(linkedAccountId).asLiveData()
            } else {
                journalRepository.getJournalsMap(linkedAccountId).asLiveData()
            }
        }

        private fun partialJournalsByBoundLookup(
            viewModel: AtlasViewModel,
            minLat: Double,
            maxLat: Double,
            minLong: Double,
            maxLong: Double,
            linkedAccountId: String
        ): LiveData<List<JourneyListItemInfo>> {
            // Both branches share the grouping step, so only the source repository differs.
            return if (linkedAccountId.isSyncOrSelfPrefix()) {
                viewModel.journalRepositoryV2.getPartialJournalsObjectByBoundAsFlow(
                    linkedAccountId,
                    minLat,
                    maxLat,
                    minLong,
                    maxLong
                ).map { journals ->
                    val allJournalsMap = viewModel.groupAndFlattenToInfo(journals)
                    allJournalsMap
                }.asLiveData()
            } else {
                // This repository takes the account id last, while the V2 call takes it first;
                // keep this order if either signature changes.
                viewModel.journalRepository.getPartialJournalsObjectByBoundAsFlow(
                    minLat,
                    maxLat,
                    minLong,
                    maxLong,
                    linkedAccountId
                ).map { journals ->
                    val allJournalsMap = viewModel.groupAndFlattenToInfo(journals)
                    allJournalsMap
                }.asLiveData()
            }
        }
    }

    /**
     * Built once at construction, so all observers share one switchMap that follows the selected
     * account.
     */
    val journalMap: LiveData<List<JournalWrapper>> =
        selectedLinkedAccountId.switchMap { linkedAccountId ->
            journalMapLookup(journalRepositoryV2, journalRepository, linkedAccountId)
        }

    /**
     * Each call builds a new LiveData for fixed bounds, so a moved map needs a new call and
     * observation of the returned object.
     */
    fun partialJournalsObjectByBound(
        minLat: Double,
        maxLat: Double,
        minLong: Double,
        maxLong: Double
    ): LiveData<List<JourneyListItemInfo>> {
        return selectedLinkedAccountId.switchMap { linkedAccountId ->
            partialJournalsByBoundLookup(
                this,
                minLat,
                maxLat,
                minLong,
                maxLong,
                linkedAccountId
            )
        }
    }
}
