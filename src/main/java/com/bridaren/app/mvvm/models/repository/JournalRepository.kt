package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.JournalDao
import unnamed.ListHelpers

class JournalRepository(private val journalDao: JournalDao) {

    suspend fun getAllJournalJIdsByDateAndTags(
        filteredTags: IntArray,
        minDate: Long,
        maxDate: Long,
        linkedAccountId: String
    ): ArrayList<String> {
        // The HashSet merges journals returned for several tags (by their equals), and sorting
        // then fixes the order; no tags gives an empty list.
        val result =
            filteredTags.flatMapTo(HashSet()) { journalDao.getJournalJIdsByTWId(it, minDate, maxDate, linkedAccountId) }
                .sortedWith(JournalDateComparator()).map { it.jId }

        return ListHelpers.toArrayList(result)
    }

}
