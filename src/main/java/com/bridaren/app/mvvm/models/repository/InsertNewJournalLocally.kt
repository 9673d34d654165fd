package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.`object`.Journal
import com.bridaren.app.`object`.Media
import java.util.Date

suspend fun JournalRepository.insertNewJournalLocallyTask(journal: Journal): Long {
    // Synced 0 and googleVersion -1 are the local values; the Drive path writes synced 1 and the
    // Drive time.
    journal.extraNumber = 0
    journal.extraText = ""
    journal.extraValue = -1
    journal.dateModified = Date()

    val returnID = journalDao.insertJournal(convertJournalObjectToEntity(journal))
    // Negative ID means the insert failed, so no media or tags are written.
    if (returnID < 0) {
        return returnID
    } else {
        for (media in journal.photos) {
            //failed with one media, return.
            if (!mediaRepository.insertOrUpdateMedia(media as Media)) {
                return -1
            }
        }
        for (newTag in journal.tags) {
            val tagWordBagId = tagWordBagRepository.insertIfNotExistTagWordBag(newTag as String, journal.linkedAccountId)
            if (tagWordBagId >= 0) {
                tagRepository.insertTag(journal.id, tagWordBagId)
            }
        }
        return returnID
    }
}
