/*
 * Saves an edit to an existing journal: it resets extraNumber to 0, stamps the current time and
 * updates the row. It then writes each new media and links each non-empty new tag. It returns
 * false when no row was updated or when any media write fails.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.`object`.Journal
import com.bridaren.app.`object`.Media
import java.util.Date

suspend fun JournalRepository.updateJournalLocallyTask(
    journal: Journal,
    newMedias: ArrayList<Media>,
    newTags: ArrayList<String>
): Boolean {
    journal.extraNumber = 0
    journal.dateModified = Date()

    val returnCount = journalDao.updateJournal(convertJournalObjectToEntity(journal))
    if (returnCount <= 0) {
        return false
    } else {
        // Media written before a failing one stay saved, and the tags are not processed after that
        // failure.
        for (media in newMedias) {
            //failed with one media, return.
            if (!mediaRepository.insertOrUpdateMedia(media)) {
                return false
            }
        }
        for (newTag in newTags) {
            if (newTag.isNotEmpty()) {
                val tagWordBagId = tagWordBagRepository.insertIfNotExistTagWordBag(newTag, journal.linkedAccountId)
                if (tagWordBagId >= 0) {
                    tagRepository.insertTag(journal.id, tagWordBagId)
                }
            }
        }
        return true
    }

}
