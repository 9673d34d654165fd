package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.`object`.Journal
import java.util.Date

suspend fun JournalRepository.insertNewJournalLocally(journal: Journal): Long {
    // Status 0 and creationTime -1 are the local values; the Drive path writes status 1 and the
    // Drive time.
    journal.status = 0
    journal.title = ""
    journal.creationTime = -1
    journal.dateModified = Date()

    val returnID = journalDao.insertJournal(convertJournalObjectToEntity(journal))
    // Negative ID means the insert failed, so no media or tags are written.
    if (returnID < 0) {
        return returnID
    } else {
        for (media in journal.photos) {
            //failed with one media, return.
            if (mediaRepository.insertOrUpdateMedia(media)) {
                return -1
            }
        }
        for (newTag in journal.tags) {
            val tagWordBagId = tagWordBagRepository.insertIfNotExistTagWordBag(newTag, journal.linkedAccountId)
            if (tagWordBagId >= 0) {
                tagRepository.insertTag(journal.id, tagWordBagId)
            }
        }
        return returnID
    }
}
