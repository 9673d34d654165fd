/*
 * Saves a journal that came from Drive. The stored copy carries the Drive modification time, the
 * Drive file id, the version and the linked account, and is marked synced. Each non-empty tag
 * title is then linked to the journal through a tag word bag, which is found or created first. A
 * wrapper without a journal writes nothing.
 */
package com.bridaren.app.mvvm.models.repository

import unnamed.JournalWrapper

internal class InsertJournalFromDriveAction(
    private val entry: JournalWrapper,
    private val timeFromDrive: Long,
    private val googleFId: String,
    private val googleVersion: Long,
    private val linkedAccountId: String,
    private val repository: JournalRepository,
) {
    suspend fun invoke() {
        val journal =
            entry.journal?.copy(
                dateModified = timeFromDrive,
                synced = 1,
                googleFId = googleFId,
                googleVersion = googleVersion,
                linkedAccountId = linkedAccountId,
            ) ?: return
        // The journal row is written before any tag is linked to the journal.
        repository.journalDao.insertJournal(journal)
        // Null or empty titles are skipped.
        entry.tagWordBags.mapNotNull {
            it.tagWordBag?.title
        }.filter {
            it.isNotEmpty()
        }.forEach { tagTitle ->
            repository.tagWordBagRepository.insertIfNotExistTagWordBag(tagTitle, linkedAccountId).also {
                // Only a non-negative tag word bag id gets a tag row for this journal, so a
                // negative result leaves that title unlinked.
                if (it >= 0) {
                    repository.tagRepository.insertTag(journal.jId, it)
                }
            }
        }
    }
}
