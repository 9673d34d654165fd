package com.bridaren.app.mvvm.models.repository

internal class InsertJournalFromDriveAction(
    private val entry: DriveJournalEntry,
    private val timeFromDrive: Long,
    private val googleFId: String,
    private val googleVersion: Long,
    private val linkedAccountId: String,
    private val repository: JournalRepository,
) {
    /**
     * A null entry.journal writes nothing, neither journal nor tags.
     */
    suspend fun invoke() {
        val journal =
            entry.journal?.copy(
                driveTime = timeFromDrive,
                syncState = 1,
                googleFileId = googleFId,
                googleVersion = googleVersion,
                linkedAccountId = linkedAccountId,
            ) ?: return
        // The journal row is written before any tag is linked to entry.entryId().
        repository.journalDao.insertJournal(journal)
        // Null or empty titles are skipped; a null tag list links no tags.
        entry.tags?.mapNotNull {
            it.title
        }?.filter {
            it.isNotEmpty()
        }?.forEach { tagTitle ->
            repository.tagWordBagRepository.insertIfNotExistTagWordBag(tagTitle, linkedAccountId).also {
                // A negative id from insertIfNotExistTagWordBag links no tag for that title.
                if (it >= 0) {
                    repository.tagRepository.insertTag(entry.entryId(), it)
                }
            }
        }
    }
}
